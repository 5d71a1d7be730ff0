/*
 * Binds the optimize screen's layout to an OptimizeViewModel. Four text getters fill titleText,
 * subtitleText, subtitleView and footerView, and seven click handlers are forwarded to view model
 * methods, some of them from two views. setViewModel, onViewModelChanged and invalidateAll only
 * set bits in dirtyFlags and request a rebind. executeBindings then reads and clears those bits
 * under the lock and rewrites all bound views at once. Each click handler is a small class holding
 * the current view model; it is cached in one field and reused across passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;

public class FragmentOptimizeBindingImpl extends FragmentOptimizeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 35 of the 36-slot array are filled by id. Slot 0 is the root, and slots 1 to
        // 12 come from binding tags in the layout.
        sViewsWithIds.put(dating.dine.dine.R.id.smart_optimize_layout, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.optimize_header_view, 14);
        sViewsWithIds.put(dating.dine.dine.R.id.place_holder_view, 15);
        sViewsWithIds.put(dating.dine.dine.R.id.target_view, 16);
        sViewsWithIds.put(dating.dine.dine.R.id.user_image_view, 17);
        sViewsWithIds.put(dating.dine.dine.R.id.mask_imge_view, 18);
        sViewsWithIds.put(dating.dine.dine.R.id.dislike_view, 19);
        sViewsWithIds.put(dating.dine.dine.R.id.dislike_view_left, 20);
        sViewsWithIds.put(dating.dine.dine.R.id.dislike_space_view, 21);
        sViewsWithIds.put(dating.dine.dine.R.id.dislike_view_right, 22);
        sViewsWithIds.put(dating.dine.dine.R.id.like_view, 23);
        sViewsWithIds.put(dating.dine.dine.R.id.gesture_view, 24);
        sViewsWithIds.put(dating.dine.dine.R.id.optimize_intaraction_view, 25);
        sViewsWithIds.put(dating.dine.dine.R.id.ripple_animation, 26);
        sViewsWithIds.put(dating.dine.dine.R.id.circular_view, 27);
        sViewsWithIds.put(dating.dine.dine.R.id.no_images_layout, 28);
        sViewsWithIds.put(dating.dine.dine.R.id.complete_image_view, 29);
        sViewsWithIds.put(dating.dine.dine.R.id.general_optimize_layout, 30);
        sViewsWithIds.put(dating.dine.dine.R.id.space_line_view, 31);
        sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 32);
        sViewsWithIds.put(dating.dine.dine.R.id.tab_layout, 33);
        sViewsWithIds.put(dating.dine.dine.R.id.selectable_card_view, 34);
        sViewsWithIds.put(dating.dine.dine.R.id.selectable_recycler_view, 35);
    }
    // views
    public final android.widget.FrameLayout rootView;
    /**
     * Slot 10. Shows getTitle().
     */
    public final android.widget.TextView titleText;
    /**
     * Slot 3. Its clicks go to onImageClick.
     */
    public final android.widget.FrameLayout imageFrame;
    /**
     * Slot 4. Shows getSubtitle().
     */
    public final android.widget.TextView subtitleText;
    /**
     * Slot 9. Its clicks go to onOverlayClick.
     */
    public final android.widget.FrameLayout overlayFrame;
    // listeners
    public app.databinding.FragmentOptimizeBindingImpl.OptimizeRListener aListenerCache;
    public app.databinding.FragmentOptimizeBindingImpl.OptimizeOListener bListenerCache;
    public app.databinding.FragmentOptimizeBindingImpl.OptimizeBackListener cListenerCache;
    public app.databinding.FragmentOptimizeBindingImpl.OptimizePListener dListenerCache;
    public app.databinding.FragmentOptimizeBindingImpl.OptimizeQListener eListenerCache;
    public app.databinding.FragmentOptimizeBindingImpl.OptimizeNListener fListenerCache;
    public app.databinding.FragmentOptimizeBindingImpl.OptimizePriceListener gListenerCache;
    /**
     * Starts with every bit set until the constructor calls invalidateAll. Bit 0 marks a view
     * model change and bit 1 a full invalidation.
     */
    public long dirtyFlags = -1L;

    public FragmentOptimizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 36 slots: the root, twelve tagged views and the 23 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FragmentOptimizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at index 0. The 31 casts fill the base class's
        // view fields in its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (dating.dine.dine.common.views.SqueareLayout) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (androidx.legacy.widget.Space) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (dating.dine.dine.optimizes.OptimizeInteractingView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[31]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other code.
        this.leftIcon.setTag(null);
        this.secondaryImage.setTag(null);
        this.playIcon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Slot 0 is the layout's root.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.imageFrame = (android.widget.FrameLayout) bindings[3];
        this.imageFrame.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.overlayFrame = (android.widget.FrameLayout) bindings[9];
        this.overlayFrame.setTag(null);
        this.priceView.setTag(null);
        this.footerView.setTag(null);
        this.scrollLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Bit 1 forces the first pass. Without a view model, that pass sets every listener and
        // text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 1 alone already makes executeBindings rewrite
            // everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(dating.dine.dine.optimizes.OptimizeViewModel ViewModel) {
        // Swaps the observed object at local field 0, so later notifications from this view model
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((dating.dine.dine.optimizes.OptimizeViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(dating.dine.dine.optimizes.OptimizeViewModel ViewModel, int fieldId) {
        // Only BR._all marks the binding dirty. A notification for a single property such as the
        // title returns false, and the views stay as they are until a whole-object notification, a
        // new view model or invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent change from
            // being lost: it sets bits again, and the next pass picks them up.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        // The field is read once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        dating.dine.dine.optimizes.OptimizeViewModel mViewModel = this.mViewModel;
        app.databinding.FragmentOptimizeBindingImpl.OptimizeRListener viewModelOnTitleClickAndroidViewViewOnClickListener = null;
        app.databinding.FragmentOptimizeBindingImpl.OptimizeOListener viewModelOnImageClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSecondaryText = null;
        app.databinding.FragmentOptimizeBindingImpl.OptimizeBackListener viewModelOnBackAndroidViewViewOnClickListener = null;
        app.databinding.FragmentOptimizeBindingImpl.OptimizePListener viewModelOnPlayClickAndroidViewViewOnClickListener = null;
        app.databinding.FragmentOptimizeBindingImpl.OptimizeQListener viewModelOnOverlayClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelFooterText = null;
        app.databinding.FragmentOptimizeBindingImpl.OptimizeNListener viewModelOnSecondaryImageClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;
        app.databinding.FragmentOptimizeBindingImpl.OptimizePriceListener viewModelOnPriceClickAndroidViewViewOnClickListener = null;

        // Both dirty bits lead to the same full rewrite. With a null view model every local stays
        // null, so texts are set to null and all click listeners are removed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.Subtitle
                    viewModelSubtitle = mViewModel.getSubtitle();
                    // read mViewModel.Title
                    viewModelTitle = mViewModel.getTitle();
                    // read mViewModel::onPriceClick
                    viewModelOnPriceClickAndroidViewViewOnClickListener = (((gListenerCache == null) ? (gListenerCache = new app.databinding.FragmentOptimizeBindingImpl.OptimizePriceListener()) : gListenerCache).setValue(mViewModel));
                    // read mViewModel::onTitleClick
                    viewModelOnTitleClickAndroidViewViewOnClickListener = (((aListenerCache == null) ? (aListenerCache = new app.databinding.FragmentOptimizeBindingImpl.OptimizeRListener()) : aListenerCache).setValue(mViewModel));
                    // read mViewModel::onImageClick
                    viewModelOnImageClickAndroidViewViewOnClickListener = (((bListenerCache == null) ? (bListenerCache = new app.databinding.FragmentOptimizeBindingImpl.OptimizeOListener()) : bListenerCache).setValue(mViewModel));
                    // read mViewModel.SecondaryText
                    viewModelSecondaryText = mViewModel.getSecondaryText();
                    // read mViewModel::onBack
                    viewModelOnBackAndroidViewViewOnClickListener = (((cListenerCache == null) ? (cListenerCache = new app.databinding.FragmentOptimizeBindingImpl.OptimizeBackListener()) : cListenerCache).setValue(mViewModel));
                    // read mViewModel::onPlayClick
                    viewModelOnPlayClickAndroidViewViewOnClickListener = (((dListenerCache == null) ? (dListenerCache = new app.databinding.FragmentOptimizeBindingImpl.OptimizePListener()) : dListenerCache).setValue(mViewModel));
                    // read mViewModel::onOverlayClick
                    viewModelOnOverlayClickAndroidViewViewOnClickListener = (((eListenerCache == null) ? (eListenerCache = new app.databinding.FragmentOptimizeBindingImpl.OptimizeQListener()) : eListenerCache).setValue(mViewModel));
                    // read mViewModel.FooterText
                    viewModelFooterText = mViewModel.getFooterText();
                    // read mViewModel::onSecondaryImageClick
                    viewModelOnSecondaryImageClickAndroidViewViewOnClickListener = (((fListenerCache == null) ? (fListenerCache = new app.databinding.FragmentOptimizeBindingImpl.OptimizeNListener()) : fListenerCache).setValue(mViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // leftIcon and scrollLayout both run onBack.
            this.leftIcon.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
            // secondaryImage clicks run onSecondaryImageClick.
            this.secondaryImage.setOnClickListener(viewModelOnSecondaryImageClickAndroidViewViewOnClickListener);
            this.playIcon.setOnClickListener(viewModelOnPlayClickAndroidViewViewOnClickListener);
            // titleView and subtitleView share one listener instance, so both run onTitleClick.
            this.titleView.setOnClickListener(viewModelOnTitleClickAndroidViewViewOnClickListener);
            // subtitleView shows getSecondaryText(). getSubtitle() goes to subtitleText instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSecondaryText);
            this.subtitleView.setOnClickListener(viewModelOnTitleClickAndroidViewViewOnClickListener);
            // titleText shows getTitle().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.imageFrame.setOnClickListener(viewModelOnImageClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            this.overlayFrame.setOnClickListener(viewModelOnOverlayClickAndroidViewViewOnClickListener);
            // priceView and footerView share the onPriceClick listener, and footerView also shows
            // getFooterText().
            this.priceView.setOnClickListener(viewModelOnPriceClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, viewModelFooterText);
            this.footerView.setOnClickListener(viewModelOnPriceClickAndroidViewViewOnClickListener);
            this.scrollLayout.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OptimizeRListener implements android.view.View.OnClickListener{
        public dating.dine.dine.optimizes.OptimizeViewModel value;
        /**
         * Stores the view model and returns this listener only when it is non-null, so a null view
         * model detaches the listener from its views.
         */
        public OptimizeRListener setValue(dating.dine.dine.optimizes.OptimizeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is made here. That holds while the listener is attached, because
            // setValue returns null for a null view model.
            this.value.onTitleClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onImageClick, with the same null contract as OptimizeRListener. It is
     * bound to imageFrame.
     */
    public static class OptimizeOListener implements android.view.View.OnClickListener{
        public dating.dine.dine.optimizes.OptimizeViewModel value;
        public OptimizeOListener setValue(dating.dine.dine.optimizes.OptimizeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onImageClick(arg0); 
        }
    }
    /**
     * Same null contract as OptimizeRListener, forwarding to onBack. It is bound to leftIcon and
     * scrollLayout.
     */
    public static class OptimizeBackListener implements android.view.View.OnClickListener{
        public dating.dine.dine.optimizes.OptimizeViewModel value;
        public OptimizeBackListener setValue(dating.dine.dine.optimizes.OptimizeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
    /**
     * Forwards clicks to onPlayClick, with the same null contract as OptimizeRListener. It is
     * bound to playIcon.
     */
    public static class OptimizePListener implements android.view.View.OnClickListener{
        public dating.dine.dine.optimizes.OptimizeViewModel value;
        public OptimizePListener setValue(dating.dine.dine.optimizes.OptimizeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onOverlayClick, with the same null contract as OptimizeRListener. It is
     * bound to overlayFrame.
     */
    public static class OptimizeQListener implements android.view.View.OnClickListener{
        public dating.dine.dine.optimizes.OptimizeViewModel value;
        public OptimizeQListener setValue(dating.dine.dine.optimizes.OptimizeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOverlayClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onSecondaryImageClick, with the same null contract as OptimizeRListener.
     * It is bound to secondaryImage.
     */
    public static class OptimizeNListener implements android.view.View.OnClickListener{
        public dating.dine.dine.optimizes.OptimizeViewModel value;
        public OptimizeNListener setValue(dating.dine.dine.optimizes.OptimizeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondaryImageClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onPriceClick, with the same null contract as OptimizeRListener. It is
     * bound to priceView and footerView.
     */
    public static class OptimizePriceListener implements android.view.View.OnClickListener{
        public dating.dine.dine.optimizes.OptimizeViewModel value;
        public OptimizePriceListener setValue(dating.dine.dine.optimizes.OptimizeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPriceClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled. A value of another type throws ClassCastException from
        // the cast, and any other id returns false with the value ignored.
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.optimizes.OptimizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
