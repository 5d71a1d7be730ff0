/*
 * Keeps the header views in sync with a MatchStepHeaderViewModel: the date, time, day-or-night
 * icon and colors, restaurant name and image, and the restaurant click handler. setHeaderViewModel
 * and model change notifications set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits under the lock, reads each value from the model once and
 * writes all of them to the views. A null model still binds, leaving the texts empty, the colors
 * at zero and the click listener cleared.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.message.chat.MatchStepHeaderView.MatchStepHeaderViewModel;

public class MatchStepHeaderViewBindingImpl extends MatchStepHeaderViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The view with id detail_arrow_view takes slot 8 of the nine-slot bindings array, and the
    // constructor hands it to the base class as backgroundImage. Slots 0 to 7 come from views the
    // layout tags for binding.
    sViewsWithIds.put(R.id.detail_arrow_view, 8);
  }

  // views
  public final CardView cardView;

  public final TextView datingDateText;

  public final TextView datingTimeText;

  public final ImageView dayNightIcon;

  public final LinearLayout colorBackground;

  public final TextView restaurantNameText;

  public final FrameLayout rootLayout;

  // variables
  public OnRestaurantClickListenerImpl mHeaderViewModelOnRestaurantClickR2;

  /**
   * Bit 0x1 marks a set or changed model and 0x2 a full invalidation. The initial -1 is replaced
   * by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1;

  public MatchStepHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public MatchStepHeaderViewBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 8 becomes backgroundImage and slot 7 becomes avatarImage. The local field count of 1
    // reserves field 0 for the observed header model.
    super(bindingComponent, root, 1, (ImageView) bindings[8], (RoundedImageView) bindings[7]
        );
    this.cardView = (CardView) bindings[1];
    this.cardView.setTag(null);
    this.datingDateText = (TextView) bindings[2];
    this.datingDateText.setTag(null);
    this.datingTimeText = (TextView) bindings[5];
    this.datingTimeText.setTag(null);
    this.dayNightIcon = (ImageView) bindings[4];
    this.dayNightIcon.setTag(null);
    this.colorBackground = (LinearLayout) bindings[3];
    this.colorBackground.setTag(null);
    this.restaurantNameText = (TextView) bindings[6];
    this.restaurantNameText.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarImage.setTag(null);
    setRootTag(root);

    // Makes the first executeBindings write every view, even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so 0x2 alone is pending; executeBindings tests 0x3, so it treats
      // this like a model change.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onHeaderViewModelChanged((MatchStepHeaderViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all notification marks the model dirty and returns true; a notification for a
   * single property id returns false and triggers no rebind from here.
   */
  public final boolean onHeaderViewModelChanged(MatchStepHeaderViewModel Object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setHeaderViewModel(MatchStepHeaderViewModel mHeaderViewModel) {
    // Observation moves to the new model under local field 0, so its later notifications reach
    // onFieldChange case 0.
    updateRegistration(0, mHeaderViewModel);
    this.mHeaderViewModel = mHeaderViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies this binding's observers under id 13, the same id that setVariable routes to this
    // setter.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means bits set by notifications during the
    // bind survive for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MatchStepHeaderViewModel mHeaderViewModel = this.mHeaderViewModel;
    int headerViewModelFixedDateDayOrNightTextColor = 0;
    Drawable headerViewModelFixedDateDayOrNightIcon = null;
    String headerViewModelRestaurantName = null;
    String headerViewModelDatingDate = null;
    int headerViewModelFixedDateDayOrNightColor = 0;
    OnRestaurantClickListenerImpl headerViewModelOnRestaurantClick = null;
    String headerViewModelDatingTime = null;
    String headerViewModelRestaurantImage = null;

    // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
    // views are written. With a null model the reads here are skipped and the defaults go out.
    if ((dirtyFlags & 0x3L) != 0 && mHeaderViewModel != null) {


        // read mHeaderViewModel.fixedDateDayOrNightTextColor
        headerViewModelFixedDateDayOrNightTextColor = mHeaderViewModel.getFixedDateDayOrNightTextColor();
        // read mHeaderViewModel.fixedDateDayOrNightIcon
        headerViewModelFixedDateDayOrNightIcon = mHeaderViewModel.getFixedDateDayOrNightIcon();
        // read mHeaderViewModel.restaurantName
        headerViewModelRestaurantName = mHeaderViewModel.getRestaurantName();
        // read mHeaderViewModel.datingDate
        headerViewModelDatingDate = mHeaderViewModel.getDatingDate();
        // read mHeaderViewModel.fixedDateDayOrNightColor
        headerViewModelFixedDateDayOrNightColor = mHeaderViewModel.getFixedDateDayOrNightColor();
        // read (mHeaderViewModel::onRestaurantClick)
        headerViewModelOnRestaurantClick = (mHeaderViewModelOnRestaurantClickR2 == null ? (mHeaderViewModelOnRestaurantClickR2 = new OnRestaurantClickListenerImpl()) : mHeaderViewModelOnRestaurantClickR2).setValue(mHeaderViewModel);
        // read mHeaderViewModel.datingTime
        headerViewModelDatingTime = mHeaderViewModel.getDatingTime();
        // read mHeaderViewModel.restaurantImage
        headerViewModelRestaurantImage = mHeaderViewModel.getRestaurantImage();
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.datingDateText, headerViewModelDatingDate);
      this.datingTimeText.setTextColor(headerViewModelFixedDateDayOrNightTextColor);
      TextViewBindingAdapter.setText(this.datingTimeText, headerViewModelDatingTime);
      ImageViewBindingAdapter.setImageDrawable(this.dayNightIcon, headerViewModelFixedDateDayOrNightIcon);
      // The color int becomes a color drawable; with a null model, the default of 0 gives a
      // transparent background.
      ViewBindingAdapter.setBackground(this.colorBackground, Converters.convertColorToDrawable(headerViewModelFixedDateDayOrNightColor));
      this.cardView.setOnClickListener(headerViewModelOnRestaurantClick);
      TextViewBindingAdapter.setText(this.restaurantNameText, headerViewModelRestaurantName);
      DatabindingHelperKt.bindImageUrl(this.avatarImage, headerViewModelRestaurantImage);
    }
  }
  // Listener Stub Implementations
  public static class OnRestaurantClickListenerImpl implements View.OnClickListener{
    public MatchStepHeaderViewModel value;
    /**
     * Returns null for a null model, so the card gets no listener; onClick depends on value being
     * non-null.
     */
    public OnRestaurantClickListenerImpl setValue(MatchStepHeaderViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(
        View arg0) {
      value.onRestaurantClick(arg0);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted; any other id returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setHeaderViewModel((MatchStepHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
