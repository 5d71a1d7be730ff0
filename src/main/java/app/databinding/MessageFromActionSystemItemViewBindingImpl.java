/*
 * Binds a system message row that has an optional banner icon and action button to a
 * MessageItemViewModel. setViewModel and whole-model change callbacks set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings consumes those bits, reads the action label, message,
 * time, banner image and visibilities from the model, and applies them to the views. A reusable
 * MessageClickListener routes action-button taps to the model's onClickAction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.message.chat.MessageItemViewModel;

public class MessageFromActionSystemItemViewBindingImpl extends MessageFromActionSystemItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with ids but no binding tag go after the tagged ones: the icon in slot 5 and the
     * message body card in slot 6, so 7 slots are mapped.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.auto_suggestion_list_match_card_item_user_icon_view, 5);
        viewsWithIds.put(R.id.message_body_layout, 6);
    }

    // variables
    public MessageClickListener listener;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full rebind. The field starts at -1 and is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout root;
    /**
     * Bound views kept only in this class: slot 2 holds the banner icon and slot 4 the action
     * button.
     */
    public final ImageView bannerIcon;
    public final MaterialButton actionButton;

    public MessageFromActionSystemItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public MessageFromActionSystemItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is reserved for the view model; slot 3 becomes messageText and slot 1
        // becomes timeText.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (MaterialCardView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Inside this constructor, root names the parameter, so this.root is needed to reach the
        // field; setRootTag below receives the parameter view.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        bannerIcon = (ImageView) bindings[2];
        bannerIcon.setTag(null);
        actionButton = (MaterialButton) bindings[4];
        actionButton.setTag(null);
        messageText.setTag(null);
        timeText.setTag(null);
        setRootTag(root);
        // Called last, so the requested rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((MessageItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(MessageItemViewModel viewModel) {
        // Bit 0x1 is set after the model is stored, so the next executeBindings() rebinds from the new model.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only a BR._all notification marks the row dirty and returns true. A single-property change
     * id returns false and leaves the flags alone.
     */
    public final boolean onModelChanged(MessageItemViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String actionButtonName = null;
        String message = null;
        int actionVisible = 0;
        String messageTime = null;
        int banner = 0;
        int bannerVisible = 0;
        MessageClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        boolean modelJavaLangObjectNull = false;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and triggers another rebind instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so every value in this pass comes from one object even if
        // setViewModel runs concurrently.
        MessageItemViewModel model = mViewModel;
        modelJavaLangObjectNull = (model) == (null);
        // 0x3 covers the model bit and the full-rebind bit from invalidateAll(). With no model the locals keep
        // their defaults: null texts, no listener, image 0, and visibility 0, which is
        // View.VISIBLE. So the banner and button stay shown with empty content.
        if ((dirtyFlags & 0x3L) != 0 && !modelJavaLangObjectNull) {
            // withModel does not return null here because the model was checked to be non-null;
            // the same listener instance is reused across binds.
            listenerOnClickAndroidViewViewOnClickListener = (((listener == null) ? (listener = new MessageClickListener()) : listener)).withModel(model);


            actionButtonName = model.getActionButtonName();


            message = model.getMessage();


            // actionVisible and bannerVisible are passed straight to setVisibility, so the model's
            // values are used as View visibility constants such as View.GONE.
            actionVisible = model.getActionVisible();


            messageTime = model.getMessageTime();


            // banner is handed to bindImageRes as an image value; when there is no model, the icon
            // gets 0.
            banner = model.getBanner();


            bannerVisible = model.getBannerVisible();
        }
        // Every view is set on each pass that has either bit, even when only some of the values
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bannerIcon.setVisibility(bannerVisible);
            DatabindingHelperKt.bindImageRes(this.bannerIcon, banner);
            TextViewBindingAdapter.setText(this.actionButton, actionButtonName);
            this.actionButton.setVisibility(actionVisible);
            // A null listener, as when there is no model, removes any earlier click handler from
            // the button.
            this.actionButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.timeText, messageTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Held in a field of the binding and pointed at the current model on each bind.
     */
    public static class MessageClickListener implements View.OnClickListener {
        public MessageItemViewModel model;

        /**
         * Returns null for a null model, so no listener is installed when there is nothing to
         * call.
         */
        public MessageClickListener withModel(MessageItemViewModel model) {
            this.model = model;
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tapped view to the model. This listener is only installed with a
            // non-null model.
            this.model.onClickAction(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
