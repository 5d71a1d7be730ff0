/*
 * Binds a special card layout to a CardItemViewModel. setViewModel registers the model as
 * observable slot 0, sets dirty bit 0x1 and requests a rebind. executeBindings then copies the
 * model's name, label, title and two image URLs into the views. A whole-object change on the model
 * also sets 0x1, while invalidateAll sets 0x2, and either bit triggers a full pass. The label view
 * is also a click target whose listener forwards to onLabelClick on the current model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class HomeSpecialCardViewBindingImpl extends HomeSpecialCardViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 6 to 14 to views that have ids but no binding expressions; slots 0 to 5 are the
     * tagged views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.skip_content_layout, 7);
        sViewsWithIds.put(R.id.left_skip_view, 8);
        sViewsWithIds.put(R.id.right_skip_view, 9);
        sViewsWithIds.put(R.id.gesture_view, 10);
        sViewsWithIds.put(R.id.card_bg_layout, 11);
        sViewsWithIds.put(R.id.left_handle_image_view, 12);
        sViewsWithIds.put(R.id.right_handle_image_view, 13);
        sViewsWithIds.put(R.id.item_card_view, 14);
    }
    // views
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.ImageView cardImage;
    public ItemClickListener itemClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long dirtyFlags = -1L;

    public HomeSpecialCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 sizes the mapped array for slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public HomeSpecialCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[11]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
        );
        this.nameText.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.cardImage = (android.widget.ImageView) bindings[2];
        this.cardImage.setTag(null);
        this.avatarFrame.setTag(null);
        this.ageText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(cards.CardItemViewModel ViewModel) {
        // Registering slot 0 lets later whole-object changes on this model reach onChangeItem;
        // passing null drops the previous registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells this binding's own property listeners that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItem((cards.CardItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(cards.CardItemViewModel ViewModelItem, int fieldId) {
        // Only BR._all counts; a single-property notification returns false and leaves the views
        // as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy shadows the field; zeroing the field under the lock keeps changes
            // made during this pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cards.CardItemViewModel item = this.mViewModel;
        java.lang.String ViewModelLabel = null;
        int viewModelNameVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelNameVisible = false;
        java.lang.String ViewModelImage = null;
        java.lang.String viewModelName = null;
        java.lang.String ViewModelTitle = null;
        java.lang.String ViewModelCardImageUrl = null;
        app.databinding.HomeSpecialCardViewBindingImpl.ItemClickListener viewModelOnLabelClickKotlinJvmFunctionsFunction1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every text and URL null, the click listener null and the name
                // GONE, which clears what a previous item bound; otherwise the reused listener is
                // repointed at this item.
                if (item != null) {
                    // read item.label
                    ViewModelLabel = item.getLabel();
                    // read item.nameVisible
                    viewModelNameVisible = item.isNameVisible();
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewModelNameVisible) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    // read item.image
                    ViewModelImage = item.getImage();
                    // read item.name
                    viewModelName = item.getName();
                    // read item.title
                    ViewModelTitle = item.getTitle();
                    // read item::onLabelClick
                    viewModelOnLabelClickKotlinJvmFunctionsFunction1 = (((itemClickListener == null) ? (itemClickListener = new ItemClickListener()) : itemClickListener).setValue(item));
                    // read item.cardImageUrl
                    ViewModelCardImageUrl = item.getCardImageUrl();
                }
                // read item.nameVisible ? View.VISIBLE : View.GONE
                viewModelNameVisibleViewVISIBLEViewGONE = ((viewModelNameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an item with nameVisible false still has its name written to nameText, but the
        // view is GONE; with true it is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
            this.nameText.setVisibility(viewModelNameVisibleViewVISIBLEViewGONE);
            // Image loading for both cardImage and avatarImage goes through the app's bindImageUrl
            // helper, which gets the raw URL, including null.
            dating.dine.dine.common.DatabindingHelperKt.bindImageUrl(this.cardImage, ViewModelCardImageUrl);
            // distanceText receives both the label text and the click listener, so tapping the
            // label calls onLabelClick.
            this.distanceText.setOnClickListener(viewModelOnLabelClickKotlinJvmFunctionsFunction1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, ViewModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, ViewModelTitle);
            dating.dine.dine.common.DatabindingHelperKt.bindImageUrl(this.avatarImage, ViewModelImage);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        /**
         * The item whose onLabelClick receives clicks; setValue returns null for a null item, so
         * no listener is attached and onClick does not run with a null value.
         */
        public cards.CardItemViewModel value;
        public ItemClickListener setValue(cards.CardItemViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLabelClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((cards.CardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
