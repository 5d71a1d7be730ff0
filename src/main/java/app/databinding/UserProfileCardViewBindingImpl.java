/*
 * Binds a CardItemViewModel to the profile card layout. setViewModel, or a whole-object change
 * notification, sets a dirty bit and requests a rebind. executeBindings then pushes the model's
 * image resource and caption onto two views and hooks onCardClick to a third. Bit 1 marks a model
 * change and bit 2 a full invalidation, and either triggers the same work. One
 * ProfileClickListener is created lazily and reused, always pointing at the last bound model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cards.CardItemViewModel;
import dating.dine.dine.BR;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.common.views.SqueareLayout;

public class UserProfileCardViewBindingImpl extends UserProfileCardViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 17 are found by resource id. Slots 0 to 3 are left for mapBindings to fill
        // from the views whose tags the constructor later clears.
        sViewsWithIds.put(dating.dine.dine.R.id.bg_image_layout, 4);
        sViewsWithIds.put(dating.dine.dine.R.id.header_text_view, 5);
        sViewsWithIds.put(dating.dine.dine.R.id.sub_header_text_view, 6);
        sViewsWithIds.put(dating.dine.dine.R.id.profile_paper_image_layout, 7);
        sViewsWithIds.put(dating.dine.dine.R.id.content_layout, 8);
        sViewsWithIds.put(dating.dine.dine.R.id.skip_content_layout, 9);
        sViewsWithIds.put(dating.dine.dine.R.id.left_skip_view, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.right_skip_view, 11);
        sViewsWithIds.put(dating.dine.dine.R.id.gesture_view, 12);
        sViewsWithIds.put(dating.dine.dine.R.id.card_bg_layout, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.left_handle_image_view, 14);
        sViewsWithIds.put(dating.dine.dine.R.id.right_handle_image_view, 15);
        sViewsWithIds.put(dating.dine.dine.R.id.item_card_view, 16);
        sViewsWithIds.put(dating.dine.dine.R.id.request_status_view, 17);
    }
    // views
    public final RelativeLayout rootLayout;
    public final ImageView bgImage;
    public final TextView captionText;
    public UserProfileCardViewBindingImpl.ProfileClickListener clickListener;

    public UserProfileCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots, one for each index from 0 to 17 used above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public UserProfileCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions differ from declaration order: coverImage is slot 4, ageText slot 3, cityText
        // slot 17, and so on. A layout change must keep these indices in step with sViewsWithIds.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (View) bindings[13]
            , (FrameLayout) bindings[8]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[5]
            , (CardView) bindings[16]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[10]
            , (SqueareLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgImage = (ImageView) bindings[1];
        this.bgImage.setTag(null);
        this.captionText = (TextView) bindings[2];
        this.captionText.setTag(null);
        // ageText is the only inherited view whose tag is cleared, because it is the one that
        // receives a binding (the click listener).
        this.ageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class ProfileClickListener implements View.OnClickListener{
        public CardItemViewModel item;

        @Override
        public void onClick(View view) {
            this.item.onCardClick(view);
        }

        public ProfileClickListener bindItem ( CardItemViewModel item) {
            this.item = item;
            // A null item yields a null listener, which removes click handling from ageText
            // instead of leaving a handler with no item.
            return item == null ? null : this;
        }
    }

    /**
     * The initial -1 counts as pending, and the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public final boolean onChangeViewModel(CardItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all dirties the binding. Changes to single properties of the model are
            // ignored here.
            case BR._all :
        {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CardItemViewModel) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(CardItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The local dirtyFlags shadows the field, so the field is reached as this.dirtyFlags. It
        // is read and zeroed under the lock, so changes made during binding set new bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int imageRes = 0;
        String caption = null;
        CardItemViewModel mViewModel = this.mViewModel;
        UserProfileCardViewBindingImpl.ProfileClickListener viewModelClickProfileAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 3) != 0) {



                // Without a model, imageRes stays 0, caption stays null and the listener stays
                // null, and those are what the views receive.
                if (mViewModel != null) {
                    // read mViewModel.imageRes
                    imageRes = mViewModel.getImageRes();
                    // read mViewModel.caption
                    caption = mViewModel.getCaption();
                    // read mViewModel::onCardClick
                    viewModelClickProfileAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new UserProfileCardViewBindingImpl.ProfileClickListener()) : clickListener).bindItem(mViewModel));
                }
        }
        if ((dirtyFlags & 3) != 0) {

            // The image goes through the app helper bindVector and the caption into captionText. A
            // tap on ageText calls onCardClick.
            DatabindingHelperKt.bindVector(this.bgImage, imageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, caption);
            this.ageText.setOnClickListener(viewModelClickProfileAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so any earlier bits are replaced by 2.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
