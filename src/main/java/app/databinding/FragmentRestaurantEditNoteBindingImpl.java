/*
 * Keeps three note fields on the restaurant note edit screen in step with a
 * RestaurantEditNoteViewModel. Dirty bit 0x1 comes from setViewModel or a whole-model change
 * notice, bit 0x2 from invalidateAll; executeBindings takes and clears the bits under the object
 * lock, then reads the model's names, notes, visibility flags and single-restaurant flag into the
 * text views, edit texts, row visibilities and two click listeners. The three text watchers are
 * attached only on a 0x2 pass, which the constructor triggers, and typed text returns to the model
 * through _internalCallbackOnTextChanged with the row's index.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.AfterTextChangedDelegate;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.restaurants.editnote.RestaurantEditNoteViewModel;

import java.util.List;

/**
 * Binds the three-note edit screen to RestaurantEditNoteViewModel. Edits in the three EditTexts
 * are sent back to the model through AfterTextChangedDelegate callbacks.
 */
public class FragmentRestaurantEditNoteBindingImpl extends FragmentRestaurantEditNoteBinding implements AfterTextChangedDelegate.TextChangeCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 15 to 20 belong to views that have an id but no bound expression; the other slots up to
   * 14 are filled from the views mapBindings finds by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 15);
    sViewsWithIds.put(R.id.title_view, 16);
    sViewsWithIds.put(R.id.textView7, 17);
    sViewsWithIds.put(R.id.note_title_label1, 18);
    sViewsWithIds.put(R.id.note_title_label2, 19);
    sViewsWithIds.put(R.id.note_title_label3, 20);
  }

  // views
  public final ConstraintLayout rootLayout;
  public final View thirdDivider;
  public final LinearLayout thirdNoteLayout;
  public final LinearLayout firstNoteLayout;
  public final View secondDivider;
  public final LinearLayout secondNoteLayout;
  /**
   * mCallback7, mCallback8 and mCallback9 carry ids 1, 2 and 3 and are attached to firstEditText,
   * secondEditText and thirdEditText, so callback id n reaches the model as note index n - 1; for
   * example typing in secondEditText runs case 2 and calls onTextChanged(value, 1).
   */
  public final TextViewBindingAdapter.AfterTextChanged mCallback8;
  public final TextViewBindingAdapter.AfterTextChanged mCallback7;
  public final TextViewBindingAdapter.AfterTextChanged mCallback9;

  // listeners
  public BackClickListener callbackBack;

  public CompleteClickListener callbackComplete;

  /**
   * All bits set until the constructor's invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public FragmentRestaurantEditNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 21 is the slot count, one for each index 0 to 20 read in the other constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public FragmentRestaurantEditNoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 passed up is the number of observable slots; slot 0 holds the view model registered in
    // setViewModel.
    super(bindingComponent, root, 1,
        (RelativeLayout) bindings[1],
        (RelativeLayout) bindings[2],
        (EditText) bindings[6],
        (EditText) bindings[10],
        (EditText) bindings[14],
        (TextView) bindings[18],
        (TextView) bindings[19],
        (TextView) bindings[20],
        (FrameLayout) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[9],
        (TextView) bindings[13],
        (TextView) bindings[17],
        (TextView) bindings[16],
        (RelativeLayout) bindings[15]
        );
    // Each view taken from a binding tag has that tag cleared, and setRootTag then ties the root
    // view to this binding.
    this.contentLayout.setTag(null);
    this.actionFrame.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.thirdDivider = (View) bindings[11];
    this.thirdDivider.setTag(null);
    this.thirdNoteLayout = (LinearLayout) bindings[12];
    this.thirdNoteLayout.setTag(null);
    this.firstNoteLayout = (LinearLayout) bindings[3];
    this.firstNoteLayout.setTag(null);
    this.secondDivider = (View) bindings[7];
    this.secondDivider.setTag(null);
    this.secondNoteLayout = (LinearLayout) bindings[8];
    this.secondNoteLayout.setTag(null);
    this.hintText.setTag(null);
    this.firstEditText.setTag(null);
    this.counterText.setTag(null);
    this.footerLayout.setTag(null);
    this.secondEditText.setTag(null);
    this.errorText.setTag(null);
    this.thirdEditText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new AfterTextChangedDelegate(this, 2);
    mCallback7 = new AfterTextChangedDelegate(this, 1);
    mCallback9 = new AfterTextChangedDelegate(this, 3);
    // Runs after the three delegates exist, because the 0x2 pass it schedules hands mCallback7 to
    // mCallback9 to setTextWatcher.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the 0x2 from the constructor, counts as pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Unlike setViewModel, which ORs in 0x1, this replaces the flags with 0x2, the only bit that
      // makes executeBindings attach the text watchers.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, the view model from setViewModel.
    switch (localFieldId) {
    case 0 :
      return onViewModelChanged((RestaurantEditNoteViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onViewModelChanged(RestaurantEditNoteViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // Only a whole-object notice marks the model dirty; a notice for any single property id
      // returns false and changes nothing here.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(RestaurantEditNoteViewModel ViewModel) {
    // Moves the slot 0 observer from the old model to the new one before storing it, so notices
    // from a replaced model no longer reach onFieldChange; a null model just drops the observer.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that viewModel changed, then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Routes a text change from one of the three EditTexts to mViewModel.onTextChanged with a
   * zero-based note index. Nothing happens while no model is set.
   */
  @Override
  public final void _internalCallbackOnTextChanged(int __internalInnerClassRefId, Editable value) {
    // Ids 1 to 3 come from the delegates created in the constructor; any other id does nothing.
    switch(__internalInnerClassRefId) {
      case 1: {
        // localize variables for thread safety
        // mViewModel
        RestaurantEditNoteViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel.onTextChanged(editable, 0)
        boolean viewModelOnTextChangedAnonymousClassEditableNonNull_0 = false;



        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelOnTextChangedAnonymousClassEditableNonNull_0 = true;
        }
        if (viewModelOnTextChangedAnonymousClassEditableNonNull_0) {
          mViewModel.onTextChanged(value, 0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // mViewModel
        RestaurantEditNoteViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel.onTextChanged(editable, 1)
        boolean viewModelOnTextChangedAnonymousClassEditableNonNull_0 = false;



        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelOnTextChangedAnonymousClassEditableNonNull_0 = true;
        }
        if (viewModelOnTextChangedAnonymousClassEditableNonNull_0) {
          mViewModel.onTextChanged(value, 1);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel
        RestaurantEditNoteViewModel mViewModel = this.mViewModel;
        // mViewModel.onTextChanged(editable, 2)
        boolean viewModelOnTextChangedAnonymousClassEditableNonNull_0 = false;



        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelOnTextChangedAnonymousClassEditableNonNull_0 = true;
        }
        if (viewModelOnTextChangedAnonymousClassEditableNonNull_0) {
          mViewModel.onTextChanged(value, 2);
        }
        break;
      }
    }
  }
  @Override
  public void executeBindings() {
    // Copying and clearing the flags under the lock means a change that lands during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into a local, so every read in this pass uses the same object.
    RestaurantEditNoteViewModel mViewModel = this.mViewModel;
    List<String> viewModelRestaurantNames = null;
    List<String> viewModelRestaurantNotes = null;
    List<Boolean> viewModelRestaurantVisibilitys = null;
    boolean viewModelSingleRestaurant = false;
    View.OnClickListener viewModelOnBackViewViewOnClickListenerViewModelOnBack = null;
    View.OnClickListener viewModelOnCompleteViewViewOnClickListenerViewModelOnComplete = null;
    String viewModelRestaurantNamesGet0 = null;
    String viewModelRestaurantNamesGet1 = null;
    String viewModelRestaurantNamesGet2 = null;
    String viewModelRestaurantNotesGet0 = null;
    String viewModelRestaurantNotesGet1 = null;
    String viewModelRestaurantNotesGet2 = null;
    Boolean viewModelRestaurantVisibilitysGet0 = null;
    Boolean viewModelRestaurantVisibilitysGet1 = null;
    Boolean viewModelRestaurantVisibilitysGet2 = null;
    int viewModelIsSingleRestaurantViewGONEViewVISIBLE = 0;
    int viewModelRestaurantVisibilitysGet0ViewVISIBLEViewGONE = 0;
    int viewModelRestaurantVisibilitysGet1ViewVISIBLEViewGONE = 0;
    int viewModelRestaurantVisibilitysGet2ViewVISIBLEViewGONE = 0;

    // 0x3 covers both a model change (0x1) and a full invalidation (0x2); either one leads to the
    // same reads and view updates.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model every value keeps its default: null texts and click listeners, GONE
        // for the three note rows, and VISIBLE for footerLayout.
        if (mViewModel != null) {
          // read mViewModel.restaurantNames
          viewModelRestaurantNames = mViewModel.getRestaurantNames();
          // read mViewModel.restaurantNotes
          viewModelRestaurantNotes = mViewModel.getRestaurantNotes();
          // read mViewModel::onBack
          viewModelOnBackViewViewOnClickListenerViewModelOnBack = (((callbackBack == null) ? (callbackBack = new BackClickListener()) : callbackBack).setViewModel(mViewModel));
          // read mViewModel.restaurantVisibilitys
          viewModelRestaurantVisibilitys = mViewModel.getRestaurantVisibilitys();
          // read mViewModel.isSingleRestaurant()
          viewModelSingleRestaurant = mViewModel.isSingleRestaurant();
          // read mViewModel::onComplete
          viewModelOnCompleteViewViewOnClickListenerViewModelOnComplete = (((callbackComplete == null) ? (callbackComplete = new CompleteClickListener()) : callbackComplete).setViewModel(mViewModel));
        }

        // Bits above 0x3 record which branch of a conditional was taken, in the local dirtyFlags
        // only: 0x80 when isSingleRestaurant is true, 0x40 otherwise.
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelSingleRestaurant) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }

        // Names at indexes 0, 1 and 2 go to hintText, counterText and errorText. getFromList
        // yields null past the end of the list, so a short list leaves the later views blank.
        if (viewModelRestaurantNames != null) {
          // read mViewModel.restaurantNames.get(0)
          viewModelRestaurantNamesGet0 = ViewDataBinding.getFromList(viewModelRestaurantNames, 0);
          // read mViewModel.restaurantNames.get(1)
          viewModelRestaurantNamesGet1 = ViewDataBinding.getFromList(viewModelRestaurantNames, 1);
          // read mViewModel.restaurantNames.get(2)
          viewModelRestaurantNamesGet2 = ViewDataBinding.getFromList(viewModelRestaurantNames, 2);
        }
        // Notes and visibilities are read out of index order; each read is independent, so the
        // order has no effect, and entries not found stay null.
        if (viewModelRestaurantNotes != null) {
          // read mViewModel.restaurantNotes.get(1)
          viewModelRestaurantNotesGet1 = ViewDataBinding.getFromList(viewModelRestaurantNotes, 1);
          // read mViewModel.restaurantNotes.get(0)
          viewModelRestaurantNotesGet0 = ViewDataBinding.getFromList(viewModelRestaurantNotes, 0);
          // read mViewModel.restaurantNotes.get(2)
          viewModelRestaurantNotesGet2 = ViewDataBinding.getFromList(viewModelRestaurantNotes, 2);
        }
        if (viewModelRestaurantVisibilitys != null) {
          // read mViewModel.restaurantVisibilitys.get(1)
          viewModelRestaurantVisibilitysGet1 = ViewDataBinding.getFromList(viewModelRestaurantVisibilitys, 1);
          // read mViewModel.restaurantVisibilitys.get(2)
          viewModelRestaurantVisibilitysGet2 = ViewDataBinding.getFromList(viewModelRestaurantVisibilitys, 2);
          // read mViewModel.restaurantVisibilitys.get(0)
          viewModelRestaurantVisibilitysGet0 = ViewDataBinding.getFromList(viewModelRestaurantVisibilitys, 0);
        }

        // read mViewModel.isSingleRestaurant() ? View.GONE : View.VISIBLE
        viewModelIsSingleRestaurantViewGONEViewVISIBLE = ((viewModelSingleRestaurant) ? (View.GONE) : (View.VISIBLE));
        // safeUnbox turns a null Boolean, from a null list or an index past its end, into false,
        // so for example a visibility list of size 2 leaves the third row hidden.
        boolean safeUnboxViewModelRestaurantVisibilitysGet1 = ViewDataBinding.safeUnbox(viewModelRestaurantVisibilitysGet1);
        boolean safeUnboxViewModelRestaurantVisibilitysGet2 = ViewDataBinding.safeUnbox(viewModelRestaurantVisibilitysGet2);
        boolean safeUnboxViewModelRestaurantVisibilitysGet0 = ViewDataBinding.safeUnbox(viewModelRestaurantVisibilitysGet0);

        // Branch bits for the visibility entries: 0x20 or 0x10 for index 1, 0x200 or 0x100 for
        // index 2, 0x8 or 0x4 for index 0, the higher bit when the entry is true.
        if((dirtyFlags & 0x3L) != 0) {
          if(safeUnboxViewModelRestaurantVisibilitysGet1) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(safeUnboxViewModelRestaurantVisibilitysGet2) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(safeUnboxViewModelRestaurantVisibilitysGet0) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }

        // read mViewModel.restaurantVisibilitys.get(n) ? View.VISIBLE : View.GONE
        viewModelRestaurantVisibilitysGet1ViewVISIBLEViewGONE = safeUnboxViewModelRestaurantVisibilitysGet1 ? View.VISIBLE : View.GONE;
        viewModelRestaurantVisibilitysGet2ViewVISIBLEViewGONE = safeUnboxViewModelRestaurantVisibilitysGet2 ? View.VISIBLE : View.GONE;
        viewModelRestaurantVisibilitysGet0ViewVISIBLEViewGONE = safeUnboxViewModelRestaurantVisibilitysGet0 ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // contentLayout gets the back listener and actionFrame the complete listener; with no
        // model both are null, which removes any listener set on an earlier pass.
        this.contentLayout.setOnClickListener(viewModelOnBackViewViewOnClickListenerViewModelOnBack);
        this.actionFrame.setOnClickListener(viewModelOnCompleteViewViewOnClickListenerViewModelOnComplete);
        // Each divider shares its row's visibility entry, and no divider is bound for the first
        // row; for visibilities [true, false, true] the first and third rows show while the second
        // row and its divider are GONE.
        this.thirdDivider.setVisibility(viewModelRestaurantVisibilitysGet2ViewVISIBLEViewGONE);
        this.thirdNoteLayout.setVisibility(viewModelRestaurantVisibilitysGet2ViewVISIBLEViewGONE);
        this.firstNoteLayout.setVisibility(viewModelRestaurantVisibilitysGet0ViewVISIBLEViewGONE);
        this.secondDivider.setVisibility(viewModelRestaurantVisibilitysGet1ViewVISIBLEViewGONE);
        this.secondNoteLayout.setVisibility(viewModelRestaurantVisibilitysGet1ViewVISIBLEViewGONE);
        // Notes at indexes 0, 1 and 2 go to the three EditTexts, each under its restaurant's name.
        // setText skips unchanged text, so the cursor stays put while typing and the watchers do
        // not fire again.
        TextViewBindingAdapter.setText(this.firstEditText, viewModelRestaurantNotesGet0);
        TextViewBindingAdapter.setText(this.secondEditText, viewModelRestaurantNotesGet1);
        TextViewBindingAdapter.setText(this.thirdEditText, viewModelRestaurantNotesGet2);
        // The footer is GONE for a single restaurant and VISIBLE otherwise, including when the
        // model is null.
        this.footerLayout.setVisibility(viewModelIsSingleRestaurantViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.hintText, viewModelRestaurantNamesGet0);
        TextViewBindingAdapter.setText(this.counterText, viewModelRestaurantNamesGet1);
        TextViewBindingAdapter.setText(this.errorText, viewModelRestaurantNamesGet2);
    }
    // Watchers are attached only on a 0x2 pass; setViewModel sets just 0x1, so a new model keeps
    // the same delegates, which read this.mViewModel at the time of each edit.
    if ((dirtyFlags & 0x2L) != 0) {
        // Only the after-text-changed slot is filled; the before and on-change slots and the
        // attribute-change listener are null.
        TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, mCallback7, null);
        TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, mCallback8, null);
        TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, mCallback9, null);
    }
  }

  public static class BackClickListener implements View.OnClickListener {
    public RestaurantEditNoteViewModel mViewModel;

    /**
     * Returns null for a null model, so executeBindings installs no listener at all rather than
     * one whose onClick would dereference null.
     */
    public BackClickListener setViewModel(RestaurantEditNoteViewModel mViewModel) {
      this.mViewModel = mViewModel;
      return mViewModel == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      // mViewModel is non-null here when this listener was installed through setViewModel's return
      // value.
      this.mViewModel.onBack(view);
    }
  }

  public static class CompleteClickListener implements View.OnClickListener {
    public RestaurantEditNoteViewModel mViewModel;

    /**
     * Follows the same null rule as BackClickListener.setViewModel, here for onComplete.
     */
    public CompleteClickListener setViewModel(RestaurantEditNoteViewModel mViewModel) {
      this.mViewModel = mViewModel;
      return mViewModel == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      this.mViewModel.onComplete(view);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and cast; any other id returns false, and a value of
        // another type for viewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((RestaurantEditNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
