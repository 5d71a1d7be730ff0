/*
 * Binds the home screen to a HomeViewModel by toggling the visibility of its loading, card,
 * notification, request and headline views, wiring a click listener onto the title image and
 * showing or hiding an included offline layout. setViewModel, onFieldChange and invalidateAll only
 * set bits in dirtyFlags and request a rebind. executeBindings later snapshots those bits,
 * reapplies only the views whose masks they hit, and then flushes the included binding. Change
 * reports arrive for local field 1, the view model, and local field 0, the included offline
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.views.DineDialogView;
import dating.dine.dine.common.views.InAppNotificationView;
import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.home.HomeViewModel;
import dating.dine.dine.home.LoadingView;
import dating.dine.dine.home.dinegold.HomeDineGoldAddView;
import dating.dine.dine.home.match.AcceptOfferSuccessView;
import dating.dine.dine.home.nomorecard.RequestDoneView;
import dating.dine.dine.home.nomorecard.ReservationHeadlineView;
import dating.dine.dine.home.verifications.VerificationResultView;
import dating.dine.dine.restaurants.RestaurantDetailListView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final LoadingView loadingView;
    /**
     * Cached listener reused on every rebind; executeBindings creates it the first time a non-null
     * view model is bound.
     */
    public FragmentHomeBindingImpl.ViewModelClickHandler clickHandler;
    // Dirty bits: 1 offline view, 2 view model, 4 and 8 view model properties, 16 invalidate all.
    public long dirtyFlags;

    public FragmentHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into 25 slots: slot 0 is the root, slot 5 the loading view, slot 9 the
        // included offline layout, and slots 10 to 24 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 leaves room for both observed fields, the included binding (0)
        // and the view model (1).
        super(bindingComponent, root, 2, (AcceptOfferSuccessView)bindings[14], (FrameLayout)bindings[10], (FrameLayout)bindings[11], (RelativeLayout)bindings[1], (HomeDineGoldAddView)bindings[15], (FrameLayout)bindings[23], (DineDialogView)bindings[22], (LinearLayout)bindings[6], (FrameLayout)bindings[4], (ImageView)bindings[7], (InAppNotificationView)bindings[21], (FrameLayout)bindings[20], (OfflineViewBinding)bindings[9], (FrameLayout)bindings[8], (RequestDoneView)bindings[3], (DineDialogView)bindings[17], (ReservationHeadlineView)bindings[2], (RestaurantDetailListView)bindings[24], (DineDialogView)bindings[18], (TextView)bindings[13], (RelativeLayout)bindings[12], (UnlockView)bindings[16], (VerificationResultView)bindings[19]);
        // All bits stay set only until invalidateAll below narrows the value to bit 16.
        this.dirtyFlags = -1L;
        this.contentLayout.setTag((Object)null);
        this.linearContainer.setTag((Object)null);
        this.frameContainer.setTag((Object)null);
        this.ivTitle.setTag((Object)null);
        // rootContainer and loadingView are declared in this class, so they can only be assigned
        // after the superclass constructor has stored its own fields.
        this.rootContainer = (FrameLayout)bindings[0];
        this.rootContainer.setTag((Object)null);
        this.loadingView = (LoadingView)bindings[5];
        this.loadingView.setTag((Object)null);
        this.setContainedBinding(this.middleImageLayout);
        this.notificationContainer.setTag((Object)null);
        this.requestDoneView.setTag((Object)null);
        this.reservationHeadlineView.setTag((Object)null);
        this.setRootTag(root);
        // Sets bit 16 and schedules the first pass; 16 lies in every mask in executeBindings, so
        // every view is written.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set and a rebind is due; unknown local fields return
        // false.
        switch(localFieldId) {
            case 0:
                return this.onChangeOfflineView((OfflineViewBinding)object, fieldId);
            case 1:
                return this.onChangeViewModel((HomeViewModel)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // Registers the new model under local field 1 so its property changes come back through
        // onFieldChange.
        this.updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 lies in every mask (30, 26, 18, 22), so a new view model refreshes all bound
            // views.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeOfflineView(OfflineViewBinding OfflineView, int fieldId) {
        // Only an all-properties change counts. Bit 1 is outside every view mask, so its only
        // effect is a pass in which executeBindingsOn flushes the included binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModel(HomeViewModel viewModel, int fieldId) {
        // Maps the change to a bit: any property sets 2, field id 8 sets 4 and field id 7 sets 8;
        // other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 8) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 7) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits that are kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HomeViewModel viewModel = this.mViewModel;
        int linearContainerVisibility;
        int loadingViewVisibility;
        int frameContainerVisibility;
        int noMoreCardVisibility;
        int requestFrameVisibility;
        int offlineViewVisibility;
        FragmentHomeBindingImpl.ViewModelClickHandler clickListener;
        // 30 is 2+4+8+16, any bit tied to the view model; a lone bit 1 skips every block and goes
        // straight to the included-binding flush.
        if ((dirtyFlags & 30L) != 0L) {
            // 26 is 2+8+16, so a new view model, field id 7 or invalidate-all re-evaluates
            // loading.
            if ((dirtyFlags & 26L) != 0L) {
                boolean loading = false;
                // With no view model, loading stays false, so the content container shows and the
                // loading view hides.
                if (viewModel != null) {
                    loading = viewModel.isLoading();
                }

                if ((dirtyFlags & 26L) != 0L) {
                    long loadingFlags;
                    if (loading) {
                        dirtyFlags |= 256L;
                        loadingFlags = 65536L;
                    } else {
                        dirtyFlags |= 128L;
                        loadingFlags = 32768L;
                    }

                    dirtyFlags |= loadingFlags;
                }

                // The two views get opposite values, so exactly one of them shows; INVISIBLE keeps
                // the container's layout space while the loading view is up.
                linearContainerVisibility = loading ? View.INVISIBLE : View.VISIBLE;
                loadingViewVisibility = loading ? View.VISIBLE : View.INVISIBLE;
            } else {
                // Placeholders only; the apply block below uses the same mask and is skipped in
                // this case.
                linearContainerVisibility = 0;
                loadingViewVisibility = 0;
            }

            // 18 is 2+16, so these values are refreshed only when the view model is replaced,
            // reports a change to all properties, or everything is invalidated.
            if ((dirtyFlags & 18L) != 0L) {
                boolean frameContainerVisible;
                boolean noMoreCard;
                boolean posting;
                if (viewModel != null) {
                    frameContainerVisible = viewModel.isFrameContainerVisible();
                    noMoreCard = viewModel.isNoMoreCard();
                    posting = viewModel.isPosting();
                    FragmentHomeBindingImpl.ViewModelClickHandler handler;
                    // Creates the handler once, then points the same instance at the current view
                    // model on each pass.
                    if (this.clickHandler == null) {
                        handler = new FragmentHomeBindingImpl.ViewModelClickHandler();
                        this.clickHandler = handler;
                    } else {
                        handler = this.clickHandler;
                    }

                    clickListener = handler.withViewModel(viewModel);
                } else {
                    // Without a view model, the title image loses its click listener and the three
                    // dependent views become GONE.
                    clickListener = null;
                    frameContainerVisible = false;
                    noMoreCard = false;
                    posting = false;
                }

                if ((dirtyFlags & 18L) != 0L) {
                    dirtyFlags |= frameContainerVisible ? 1024L : 512L;
                }

                if ((dirtyFlags & 18L) != 0L) {
                    dirtyFlags |= noMoreCard ? 16384L : 8192L;
                }

                if ((dirtyFlags & 18L) != 0L) {
                    dirtyFlags |= posting ? 4096L : 2048L;
                }

                // noMoreCard drives two views.
                frameContainerVisibility = frameContainerVisible ? View.VISIBLE : View.GONE;
                noMoreCardVisibility = noMoreCard ? View.VISIBLE : View.GONE;
                // This value is applied to notificationContainer below.
                requestFrameVisibility = posting ? View.VISIBLE : View.GONE;
            } else {
                clickListener = null;
                frameContainerVisibility = 0;
                noMoreCardVisibility = 0;
                requestFrameVisibility = 0;
            }

            // 22 is 2+4+16, so field id 8 refreshes only the offline state.
            if ((dirtyFlags & 22L) != 0L) {
                boolean offline = false;
                if (viewModel != null) {
                    offline = viewModel.isOffline();
                }

                if ((dirtyFlags & 22L) != 0L) {
                    dirtyFlags |= offline ? 64L : 32L;
                }

                offlineViewVisibility = offline ? View.VISIBLE : View.GONE;
            } else {
                offlineViewVisibility = 0;
            }
        } else {
            // No view-model bit is set, so every apply block below is skipped and these defaults
            // are never written to a view.
            clickListener = null;
            linearContainerVisibility = 0;
            loadingViewVisibility = 0;
            frameContainerVisibility = 0;
            noMoreCardVisibility = 0;
            requestFrameVisibility = 0;
            offlineViewVisibility = 0;
        }

        // Each apply block uses the same mask as the block that computed its values, so a view is
        // written only with a value computed in this pass.
        if ((dirtyFlags & 26L) != 0L) {
            this.linearContainer.setVisibility(linearContainerVisibility);
            this.loadingView.setVisibility(loadingViewVisibility);
        }

        if ((dirtyFlags & 18L) != 0L) {
            this.frameContainer.setVisibility(frameContainerVisibility);
            // A null listener clears any handler left from an earlier view model.
            this.ivTitle.setOnClickListener(clickListener);
            this.notificationContainer.setVisibility(requestFrameVisibility);
            this.requestDoneView.setVisibility(noMoreCardVisibility);
            this.reservationHeadlineView.setVisibility(noMoreCardVisibility);
        }

        if ((dirtyFlags & 22L) != 0L) {
            // The offline state is applied to the root view of the included layout rather than to
            // a field of this class.
            this.middleImageLayout.getRoot().setVisibility(offlineViewVisibility);
        }

        // Runs on every pass, even when no bit of this binding matched, so pending work in the
        // included binding is flushed.
        executeBindingsOn(this.middleImageLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or the included offline binding still has
            // work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.middleImageLayout.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 16, which every view mask contains, and also invalidates the
            // included binding so both rebind fully.
            this.dirtyFlags = 16L;
        }

        this.middleImageLayout.invalidateAll();
        this.requestRebind();
    }

    static {
        // 25 matches the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);
        // offline_view is included inside the view at slot 1, and its binding is placed in slot 9.
        includes.setIncludes(1, new String[]{"offline_view"}, new int[]{9}, new int[]{R.layout.offline_view});
        sIncludes = includes;
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_layout, 10);
        viewsWithIds.put(R.id.card_content_layout, 11);
        viewsWithIds.put(R.id.toolbar, 12);
        viewsWithIds.put(R.id.title_view, 13);
        viewsWithIds.put(R.id.accept_offer_success_view, 14);
        viewsWithIds.put(R.id.dine_gold_add_view, 15);
        viewsWithIds.put(R.id.unlock_view, 16);
        viewsWithIds.put(R.id.request_tutorial_done_dialog_view, 17);
        viewsWithIds.put(R.id.skip_tutorial_done_dialog_view, 18);
        viewsWithIds.put(R.id.verification_result_view, 19);
        viewsWithIds.put(R.id.match_view, 20);
        viewsWithIds.put(R.id.in_app_notification_view, 21);
        viewsWithIds.put(R.id.general_dialog, 22);
        viewsWithIds.put(R.id.dummy_skip_content_layout, 23);
        viewsWithIds.put(R.id.restaurant_detail_list_view, 24);
        sViewsWithIds = viewsWithIds;
    }

    public static class ViewModelClickHandler implements View.OnClickListener {
        public HomeViewModel viewModel;

        /**
         * Retargets the handler and returns null for a null model, so the result can be passed
         * straight to setOnClickListener to clear the listener.
         */
        public FragmentHomeBindingImpl.ViewModelClickHandler withViewModel(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the view model set at the last rebind.
            this.viewModel.onImageClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is supported; any other id returns false without changing
        // state.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
