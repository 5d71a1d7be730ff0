/*
 * Binds the gift picker's header views to one SnackLiveViewModel variable. Setting the model or a
 * model-wide change sets bit 0 of dirtyFlags, invalidateAll sets bit 1, and each path requests a
 * rebind. executeBindings then snapshots and clears the flags under the lock. If either bit is
 * set, it reads the ticket text from the model and rewires the two click listeners, which are
 * cached and reused across rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.live.SnackLiveViewModel;

/**
 * Binds the gift list header to SnackLiveViewModel. The title shows the self ticket number, card
 * clicks call onCashClick and footer clicks call onGiftHintClick.
 */
public class OnlineSnackLiveGiftSelectViewBindingImpl extends OnlineSnackLiveGiftSelectViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout footerLayout;

    @Nullable
    public GiftCardClickListener cardListener;

    @Nullable
    public GiftActionClickListener actionListener;

    /**
     * Bit 0 marks a model change and bit 1 a full invalidation; -1 at construction leaves every
     * bit set.
     */
    public long dirtyFlags = -1L;

    static {
        // Only the RecyclerView gets an id entry; slots 0 to 3 hold the header, title, card and
        // footer, which the constructor reads directly.
        viewIdMap.put(R.id.gift_recycler_view, 4);
    }

    public OnlineSnackLiveGiftSelectViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public OnlineSnackLiveGiftSelectViewBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // 1 local field: the view model, registered at index 0 so its notifications reach
        // onFieldChange.
        super(
                bindingComponent,
                root,
                1,
                (RecyclerView) bindings[4]);

        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);
        this.footerLayout = (LinearLayout) bindings[3];
        this.footerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1 and drops bit 0; executeBindings tests both with mask 3, so either
            // bit triggers a full rebind.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((SnackLiveViewModel) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onItemChanged(@Nullable SnackLiveViewModel itemViewModel,
                                  int fieldId) {
        // Only model-wide notifications count; a change to a single property id returns false and
        // marks nothing dirty.
        if (fieldId != dating.dine.dine.BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLiveViewModel(@Nullable SnackLiveViewModel viewModel) {
        // Registers the model in local field 0, so later notifications route through onFieldChange
        // to onItemChanged.
        updateRegistration(0, viewModel);
        this.mLiveViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and then clears the flags inside the lock, so a change that arrives mid-bind sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String giftNumber = null;

        SnackLiveViewModel itemViewModel = this.mLiveViewModel;
        GiftActionClickListener actionListener = null;
        GiftCardClickListener cardListener = null;

        if ((dirtyFlags & 3L) != 0) {
            // With a null model, the title gets null text and both listeners stay null, which
            // clears the card and footer click handlers.
            if (itemViewModel != null) {
                actionListener = this.actionListener;
                if (actionListener == null) {
                    actionListener = new GiftActionClickListener();
                    this.actionListener = actionListener;
                }
                giftNumber = itemViewModel.getTicketCountText();
                // For a non-null model, bind returns the same cached object, so every rebind
                // reuses it with the new model instead of allocating.
                actionListener = actionListener.bind(itemViewModel);
                cardListener = this.cardListener;
                if (cardListener == null) {
                    cardListener = new GiftCardClickListener();
                    this.cardListener = cardListener;
                }
                cardListener = cardListener.bind(itemViewModel);
            }
        }

        // Example: after setLiveViewModel the flags are 1, and 1 & 3 is nonzero, so the title and
        // both listeners are written.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, giftNumber);
            this.cardView.setOnClickListener(cardListener);
            this.footerLayout.setOnClickListener(actionListener);
        }
    }

    public static class GiftCardClickListener implements View.OnClickListener {

        public dating.dine.dine.onlineSnack.live.SnackLiveViewModel item;

        public GiftCardClickListener bind(SnackLiveViewModel item) {
            this.item = item;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            // executeBindings attaches this listener only after bind returned non-null, so item is
            // set whenever a click arrives.
            this.item.onCashClick(v);
        }
    }

    public static class GiftActionClickListener implements View.OnClickListener {

        public SnackLiveViewModel item;

        public GiftActionClickListener bind(SnackLiveViewModel item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.item.onGiftHintClick(v);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted, the same id passed to notifyPropertyChanged; any other id
        // returns false and is ignored.
        if (13 == variableId) {
            setLiveViewModel((SnackLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
