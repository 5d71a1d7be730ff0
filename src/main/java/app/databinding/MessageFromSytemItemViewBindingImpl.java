/*
 * Binds a plain system message row to a MessageItemViewModel. The message text goes into
 * messageView and the message time into titleView, whose visibility follows isMessageTimeVisible;
 * taps on either view call the model's onSystemMessageClicked. Model updates set dirty bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings takes both bits under the lock and applies the
 * model's values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.message.chat.MessageItemViewModel;

public class MessageFromSytemItemViewBindingImpl extends MessageFromSytemItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views this binding keeps carry binding tags, so no id-based lookup is
     * needed.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView messageView;
    // listeners
    public SystemMessageClickListener systemMessageListener;

    public MessageFromSytemItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, titleView at 1 and messageView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MessageFromSytemItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is reserved for the view model.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the dirtyFlags initializer declared lower in the
        // class has already run and is replaced by 2 here.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((MessageItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A switch with a single case: only BR._all dirties the row and returns true, and any other
     * property id returns false.
     */
    public final boolean onModelChanged(MessageItemViewModel Model, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(MessageItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that lands mid-bind set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean ModelIsMessageTimeVisible = false;
        java.lang.String ModelMessage = null;
        java.lang.String ModelMessageTime = null;
        // Read once, so the whole pass uses one model.
        MessageItemViewModel Model = mViewModel;
        MessageFromSytemItemViewBindingImpl.SystemMessageClickListener ModelOnSystemMessageClickedAndroidViewViewStaticBindingAdapterOnClickListener = null;
        int ModelMessageTimeVisibleVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only entered with a non-null model. The listener is created on first use and
                // then pointed at the current model.
                if (Model != null) {
                    // read model.isMessageTimeVisible
                    ModelIsMessageTimeVisible = Model.isMessageTimeVisible();
                    // read model.message
                    ModelMessage = Model.getMessage();
                    // read model::onSystemMessageClicked
                    if (systemMessageListener == null) {
                        systemMessageListener = new MessageFromSytemItemViewBindingImpl.SystemMessageClickListener();
                    }
                    ModelOnSystemMessageClickedAndroidViewViewStaticBindingAdapterOnClickListener = systemMessageListener.setValue(Model);
                    // read model.messageTime
                    ModelMessageTime = Model.getMessageTime();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ModelIsMessageTimeVisible) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read model.isMessageTimeVisible ? View.VISIBLE : View.GONE
            ModelMessageTimeVisibleVISIBLEViewGONE = ((ModelIsMessageTimeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isMessageTimeVisible true gives View.VISIBLE for titleView, while false or no
        // model gives View.GONE, so the time line takes no space.
        if ((dirtyFlags & 0x3L) != 0) {

            // messageView and titleView share one listener, so both forward the tapped view to
            // onSystemMessageClicked; a null listener removes their click handlers.
            this.messageView.setOnClickListener(ModelOnSystemMessageClickedAndroidViewViewStaticBindingAdapterOnClickListener);
            TextViewBindingAdapter.setText(this.messageView, ModelMessage);
            this.titleView.setOnClickListener(ModelOnSystemMessageClickedAndroidViewViewStaticBindingAdapterOnClickListener);
            TextViewBindingAdapter.setText(this.titleView, ModelMessageTime);
            this.titleView.setVisibility(ModelMessageTimeVisibleVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class SystemMessageClickListener implements android.view.View.OnClickListener{
        public MessageItemViewModel value;
        /**
         * Returns null for a null model, so no listener is set on the views.
         */
        public SystemMessageClickListener setValue(MessageItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called here with a non-null model, so value is set whenever this
            // listener is installed.
            this.value.onSystemMessageClicked(arg0);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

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
