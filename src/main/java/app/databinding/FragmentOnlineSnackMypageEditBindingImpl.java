/*
 * Connects MypageEditViewModel to the profile edit screen. setViewModel(), or a whole-object
 * change notice from the model, sets dirty bit 1, and requestRebind() schedules executeBindings().
 * That pass reads the model's name, description and two image URLs into the views. It also hands
 * them small listener objects that forward clicks, editor actions and text changes back to the
 * same model. Each listener class is instantiated once, kept in a field and re-pointed at the
 * current model on every pass. A null model binds null text, null image URLs and no listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.CustomTextViewBindingAdapter;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.common.views.ImageViewExtKt;
import dating.dine.dine.onlineSnack.mypageEdit.MypageEditViewModel;

/**
 * Binding for the profile-edit layout. Each pass through executeBindings() reads the model once and rebinds
 * every bound view together; there is no per-view dirty tracking.
 */
public class FragmentOnlineSnackMypageEditBindingImpl extends FragmentOnlineSnackMypageEditBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only header_area is matched by id, into slot 7, which the base class receives as container;
    // slots 0 to 6 are not listed here.
    sViewsWithIds.put(R.id.header_area, 7);
  }

  /**
   * Dirty bits: 1 means the view model was set or changed, and 2 comes from invalidateAll(). Starting at -1L
   * sets every bit, so hasPendingBindings() reports pending work before the first pass.
   */
  public long pendingFlags = -1L;

  /**
   * Holds slot 0, the root view; executeBindings() gives it the DescriptionClickListener.
   */
  public final ConstraintLayout headerArea;

  public final EditText nameEditText;

  public final EditText descriptionEditText;

  /**
   * These cached listener fields are each filled on the first pass with a non-null model and then
   * reused. Across rebinds the views keep the same listener objects, pointed at the newest model.
   */
  public EditorActionListener editorActionListener;

  public ClickListener clickListener;

  public FragmentOnlineSnackMypageEditBindingImpl.NameClickListener nameClickListener;

  public NameTextWatcher nameTextWatcher;

  public DescriptionClickListener descriptionClickListener;

  public DescriptionTextWatcher descriptionTextWatcher;

  public FragmentOnlineSnackMypageEditBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }

  public FragmentOnlineSnackMypageEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count, for the model observed in slot 0. Slots 1, 2, 3, 7 and 4
    // become backButton, saveButton, divider, container and avatarImage.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[1]
        , (Button) bindings[2]
        , (View) bindings[3]
        , (ConstraintLayout) bindings[7]
        , (RoundedImageView) bindings[4]
        );
    // mapBindings() has already used each view's tag to place it in its slot, so the tags are
    // cleared.
    this.backButton.setTag(null);
    this.saveButton.setTag(null);
    this.headerArea = (ConstraintLayout) bindings[0];
    this.headerArea.setTag(null);
    this.nameEditText = (EditText) bindings[5];
    this.nameEditText.setTag(null);
    this.descriptionEditText = (EditText) bindings[6];
    this.descriptionEditText.setTag(null);
    this.divider.setTag(null);
    this.avatarImage.setTag(null);
    setRootTag(root);
    // invalidateAll() sets flag 2, so the first pass binds every view even if no model was ever set.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Slot 0, the view model, is the only registered field; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onViewModelChange((MypageEditViewModel) variable, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(MypageEditViewModel viewModel) {
    // Moves change registration from any earlier model to this one in slot 0, so later notices
    // from it reach onFieldChange().
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      pendingFlags |= 1L;
    }
    // Tells observers of this binding that its viewModel property changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public final boolean onViewModelChange(MypageEditViewModel viewModel, int fieldId) {
    // Only a whole-object change (BR._all) marks the model dirty. A notice for a single property
    // returns false and leaves the views as they are.
    if (fieldId == BR._all) {
      synchronized (this) {
          pendingFlags |= 1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
        // Reading and clearing under the same lock that setters use means a change arriving during
        // this pass sets fresh bits for another pass and is not wiped out.
        dirtyFlags = this.pendingFlags;
        this.pendingFlags = 0L;
    }
    MypageEditViewModel model = this.mViewModel;
    // Example: after invalidateAll() the flags are 2, and 2 & 3 = 2, so views are bound even though the model
    // never changed.
    long viewModelFlags = dirtyFlags & 3L;
    EditorActionListener editorAction;
    String userName;
    ClickListener saveClick;
    FragmentOnlineSnackMypageEditBindingImpl.NameClickListener backClick;
    NameTextWatcher nameChanged;
    String description;
    DescriptionClickListener rootClick;
    String profileImageUrl;
    String backgroundImageUrl;
    DescriptionTextWatcher descriptionChanged;
    // Values are read only when a bit is set and a model exists. With flags 1 and a null model,
    // the else branch nulls every value, and the block below still clears the views.
    if (viewModelFlags != 0L && model != null) {
        EditorActionListener editorActionValue = editorActionListener;
        if (editorActionValue == null) {
            editorActionValue = new EditorActionListener();
            editorActionListener = editorActionValue;
        }
        // Each cached listener's setViewModel() returns the listener itself for a non-null model,
        // so the view receives the same object bound to the new model.
        editorAction = editorActionValue.setViewModel(model);
        userName = model.getUserName();
        ClickListener clickValue = clickListener;
        if (clickValue == null) {
            clickValue = new ClickListener();
            clickListener = clickValue;
        }
        saveClick = clickValue.setViewModel(model);
        FragmentOnlineSnackMypageEditBindingImpl.NameClickListener nameClickValue = nameClickListener;
        if (nameClickValue == null) {
            nameClickValue = new FragmentOnlineSnackMypageEditBindingImpl.NameClickListener();
            nameClickListener = nameClickValue;
        }
        backClick = nameClickValue.setViewModel(model);
        NameTextWatcher nameWatcherValue = nameTextWatcher;
        if (nameWatcherValue == null) {
            nameWatcherValue = new NameTextWatcher();
            nameTextWatcher = nameWatcherValue;
        }
        nameChanged = nameWatcherValue.setViewModel(model);
        description = model.getDescription();
        DescriptionClickListener descriptionClickValue = descriptionClickListener;
        if (descriptionClickValue == null) {
            descriptionClickValue = new DescriptionClickListener();
            descriptionClickListener = descriptionClickValue;
        }
        rootClick = descriptionClickValue.setViewModel(model);
        profileImageUrl = model.getOwnerImageUrl();
        backgroundImageUrl = model.getBackgroundImageUrl();
        DescriptionTextWatcher descriptionWatcherValue = descriptionTextWatcher;
        if (descriptionWatcherValue == null) {
            descriptionWatcherValue = new DescriptionTextWatcher();
            descriptionTextWatcher = descriptionWatcherValue;
        }
        descriptionChanged = descriptionWatcherValue.setViewModel(model);
    } else {
        editorAction = null;
        userName = null;
        saveClick = null;
        backClick = null;
        descriptionChanged = null;
        nameChanged = null;
        description = null;
        rootClick = null;
        profileImageUrl = null;
        backgroundImageUrl = null;
    }

    // Views are touched only when bit 1 or 2 was set; a pass that finds the flags at 0 changes
    // nothing.
    if (viewModelFlags != 0L) {
        this.backButton.setOnClickListener(backClick);
        this.saveButton.setOnClickListener(saveClick);
        // divider receives the background image URL and avatarImage the owner image URL, through
        // project adapters.
        ImageViewExtKt.setBackgroundImageUrl(this.divider, backgroundImageUrl);
        this.headerArea.setOnClickListener(rootClick);
        CustomTextViewBindingAdapter.onEditorAction(this.nameEditText, editorAction);
        TextViewBindingAdapter.setText(this.nameEditText, userName);
        // The watcher fills only the on-text-changed position. The before-change and after-change
        // callbacks and the attribute-changed listener are passed as null.
        TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, nameChanged, null, null);
        TextViewBindingAdapter.setText(this.descriptionEditText, description);
        TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, null, descriptionChanged, null, null);
        DatabindingHelperKt.bindImageUrl(this.avatarImage, profileImageUrl);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    // This replaces the flags rather than ORing them, which drops a pending bit 1. Bit 2 alone
    // still rebinds everything, because executeBindings() treats both bits alike.
    synchronized (this) {
      pendingFlags = 2L;
    }
    requestRebind();
  }

  /**
   * Forwards editor actions from nameEditText to the model and hands the model's boolean result
   * back to the adapter.
   */
  public static class EditorActionListener implements CustomTextViewBindingAdapter.OnEditorAction {
      public MypageEditViewModel viewModel;
      public EditorActionListener setViewModel(MypageEditViewModel value) {
          this.viewModel = value;
          return value == null ? null : this;
      }
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
          // viewModel is non-null whenever this listener is attached, because setViewModel()
          // returns null instead of the listener for a null model.
          return viewModel.onEditorAction(view, actionId, event);
      }
  }

    /**
     * executeBindings() wires this to backButton, and it forwards clicks to onBackClick.
     */
    public static class NameClickListener implements View.OnClickListener{
        public MypageEditViewModel viewModel;

        public FragmentOnlineSnackMypageEditBindingImpl.NameClickListener setViewModel(MypageEditViewModel viewModel){
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onBackClick(view);
        }
    }

  /**
   * executeBindings() wires this to headerArea, and it forwards clicks to hideKeyboard.
   */
  public static class DescriptionClickListener implements View.OnClickListener{
        public MypageEditViewModel viewModel;

        public DescriptionClickListener setViewModel(MypageEditViewModel viewModel){
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }


        @Override
        public void onClick(View arg0) {
            viewModel.hideKeyboard(arg0);
        }
    }

  /**
   * Attached to descriptionEditText as its on-text-changed callback. It passes the text, start,
   * before and count arguments unchanged to onDescriptionChanged.
   */
  public static class DescriptionTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        public MypageEditViewModel viewModel;

        public DescriptionTextWatcher setViewModel(MypageEditViewModel viewModel){
           this.viewModel = viewModel;
           return viewModel == null ? null : this;
        }


        @Override
        public void onTextChanged(CharSequence arg0, int arg1,
                                  int arg2, int arg3){
            viewModel.onDescriptionChanged(arg0,arg1, arg2,arg3);
        }
  }

  /**
   * Attached to nameEditText as its on-text-changed callback. It passes all four arguments
   * unchanged to onUserNameChanged.
   */
  public static class NameTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        public MypageEditViewModel viewModel;

        public NameTextWatcher setViewModel(MypageEditViewModel viewModel){
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }


        @Override
        public void onTextChanged(CharSequence arg0, int arg1,
                                  int arg2, int arg3){
            viewModel.onUserNameChanged(arg0, arg1, arg2, arg3);
        }
  }

    /**
     * executeBindings() wires this to saveButton, and it forwards clicks to onSaveClick.
     */
    public static class ClickListener implements View.OnClickListener {
        public MypageEditViewModel viewModel;

        public ClickListener setViewModel(MypageEditViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }


        @Override
        public void onClick(View arg0) {
            viewModel.onSaveClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((MypageEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
