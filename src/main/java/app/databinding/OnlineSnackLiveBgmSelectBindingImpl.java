/*
 * Binding for the live background-music picker. It pushes a SnackLiveViewModel's loading flag,
 * volume and playing state into a header image tint, a volume seek bar and the bottom layout's
 * visibility, and it routes seek bar progress back to the model. setLiveItem, or setVariable with
 * id 13, stores the model, registers it as observable slot 0 and sets dirty bit 0x1; invalidateAll
 * sets 0x2. A whole-object change notice from the model sets 0x1 again through onFieldChange.
 * executeBindings clears the flags under the lock and, if either bit was set, reads the model once
 * and writes every bound view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.live.SnackLiveViewModel;

public class OnlineSnackLiveBgmSelectBindingImpl extends OnlineSnackLiveBgmSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids occupy slots 4 to 7. Slots 0 to 3 are the root, bottom layout, header image
        // and seek bar, which the constructor reads and binds.
        sViewsWithIds.put(R.id.header_area, 4);
        sViewsWithIds.put(R.id.volume_seek_layout, 5);
        sViewsWithIds.put(R.id.bgm_select_list_label, 6);
        sViewsWithIds.put(R.id.bgm_select_list_view, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final android.widget.SeekBar volumeSeekBar;
    @Nullable
    public VolumeChangeListener mLiveItemOnVolumeChangedAndroidWidgetSeekBarAndroidWidgetSeekBarOnSeekBarChangeListener;

    public OnlineSnackLiveBgmSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OnlineSnackLiveBgmSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the live item. The base receives
        // slots 6, 7, 4, 1 and 5 as the title, list, top, bottom and footer views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerImage = (android.widget.ImageView) bindings[2];
        this.headerImage.setTag(null);
        this.volumeSeekBar = (android.widget.SeekBar) bindings[3];
        this.volumeSeekBar.setTag(null);
        // The bottom layout's tag is cleared too, because executeBindings sets its visibility.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone forces a full rebind without any live item change; executeBindings
            // treats it like 0x1 through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLiveItem(@Nullable SnackLiveViewModel LiveItem) {
        // Registering in slot 0 first ties the new model's change notices to case 0 of
        // onFieldChange.
        updateRegistration(0, LiveItem);
        this.mLiveItem = LiveItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the same variable id that setVariable checks; observers of this binding are told
        // the live item changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dating.dine.dine.onlineSnack.live.SnackLiveViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(dating.dine.dine.onlineSnack.live.SnackLiveViewModel ViewModel, int fieldId) {
        // Only a whole-object notice marks the binding dirty; single-property notices return false
        // and leave the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        int viewModelIsLoadingAndroidViewGONEAndroidViewVISIBLE = 0;
        int viewModelVolumeEnabledColorDineLabelPrimaryColorDineLabelTertiary = 0;
        VolumeChangeListener viewModelOnVolumeChangedAndroidWidgetSeekBarAndroidWidgetSeekBarOnSeekBarChangeListener = null;
        int viewModelVolume = 0;
        // The model is read once into a local, so every view in this pass sees the same object.
        dating.dine.dine.onlineSnack.live.SnackLiveViewModel viewModel = mLiveItem;
        boolean viewModelVolumeEnabled = false;

        // Worked case: with a null live item the defaults hold. setTintColorExt gets
        // dine_label_tertiary, progress is 0, setEnabledExt gets false, no progress listener is
        // set and the bottom layout is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();

                    // One listener object is created lazily and reused across passes; setModel
                    // only retargets it at the current model.
                    if (mLiveItemOnVolumeChangedAndroidWidgetSeekBarAndroidWidgetSeekBarOnSeekBarChangeListener == null) {
                        mLiveItemOnVolumeChangedAndroidWidgetSeekBarAndroidWidgetSeekBarOnSeekBarChangeListener = new VolumeChangeListener();
                    }
                    viewModelOnVolumeChangedAndroidWidgetSeekBarAndroidWidgetSeekBarOnSeekBarChangeListener = mLiveItemOnVolumeChangedAndroidWidgetSeekBarAndroidWidgetSeekBarOnSeekBarChangeListener.setModel(viewModel);
                    // read viewModel.volumeEnabled
                    viewModelVolumeEnabled = viewModel.isBgmPlaying();
                    // read viewModel.volume
                    viewModelVolume = viewModel.getVolume();
                }
                // Bit 0x8 (loading) or 0x4 records the chosen branch in the local copy only; the
                // view writes below test mask 0x3.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Likewise, 0x20 or 0x10 records whether isBgmPlaying returned true; neither
                // affects which views are written.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelVolumeEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.isLoading ? View.GONE : View.VISIBLE
                viewModelIsLoadingAndroidViewGONEAndroidViewVISIBLE = ((viewModelIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.volumeEnabled ? @color/dine_label_primary : @color/dine_label_tertiary
                viewModelVolumeEnabledColorDineLabelPrimaryColorDineLabelTertiary = ((viewModelVolumeEnabled) ? (R.color.dine_label_primary) : (R.color.dine_label_tertiary));
        }
        // All of these view properties are written together whenever bit 0x1 or 0x2 was set, even
        // if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            dating.dine.dine.common.views.ImageViewExtKt.setTintColorExt(this.headerImage, viewModelVolumeEnabledColorDineLabelPrimaryColorDineLabelTertiary);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.volumeSeekBar, viewModelVolume);
            dating.dine.dine.common.views.ViewExtKt.setEnabledExt(this.volumeSeekBar, viewModelVolumeEnabled);
            // Only the progress-changed callback is supplied; the start, stop and attribute-change
            // callbacks are passed as null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.volumeSeekBar, null, null, viewModelOnVolumeChangedAndroidWidgetSeekBarAndroidWidgetSeekBarOnSeekBarChangeListener, null);
            this.bottomLayout.setVisibility(viewModelIsLoadingAndroidViewGONEAndroidViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItem
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isLoading ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.isLoading ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.volumeEnabled ? @color/dine_label_primary : @color/dine_label_tertiary
        flag 5 (0x20L): viewModel.volumeEnabled ? @color/dine_label_primary : @color/dine_label_tertiary
    flag mapping end*/

    public static class VolumeChangeListener implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        /**
         * Target of forwarded progress events; replaced on each setModel call.
         */
        public dating.dine.dine.onlineSnack.live.SnackLiveViewModel value;
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Forwards the seek bar, the progress value and the from-user flag to the model
            // unchanged.
            this.value.onVolumeChanged(arg0, arg1, arg2);
        }
        public VolumeChangeListener setModel(dating.dine.dine.onlineSnack.live.SnackLiveViewModel value) {
            this.value = value;
            // Returning null for a null model means executeBindings passes no progress listener to
            // the seek bar.
            return value == null ? null : this;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 13, the id notifyPropertyChanged uses in setLiveItem; any other id
        // returns false.
        if (13 == variableId) {
            setLiveItem((SnackLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
