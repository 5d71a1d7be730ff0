/*
 * Binds an AuthenticationViewModel to a screen with three account rows. A has-check on the model
 * decides whether each row shows a linked account name or the authentication_add string, and in
 * which color. The same model gives each row, the topLayout and the loading frame a listener or a
 * visibility. setViewModel and whole-model notices set bit 0x1 and invalidateAll sets 0x2.
 * executeBindings then records each branch in higher bits of a local copy, fetches only the names
 * it will show and writes all views in one block, while four cached listener classes forward
 * clicks to one model method each.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.abouts.authentications.AuthenticationViewModel;

public class FragmentAuthenticationBindingImpl extends FragmentAuthenticationBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only toolbar (slot 9) and about_card_layout (slot 10) are found by id. Slots 0 to 8 come
        // from the layout's binding tags, which the constructor clears.
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.about_card_layout, 10);
    }
    /**
     * The row and value views are kept only here, while the base class holds topLayout,
     * frameContainer and the view model.
     */
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout emailRow;
    public final android.widget.TextView emailValue;
    public final android.widget.LinearLayout phoneRow;
    public final android.widget.TextView phoneValue;
    public final android.widget.LinearLayout addressRow;
    public final android.widget.TextView addressValue;
    /**
     * Listener caches are created on the first bind and reused, and each pass only swaps the model
     * they point at.
     */
    public RowClickListener mClickListener;
    public AddClickListener mAddListener;
    public BackClickListener mBackListener;
    public ActionClickListener mActionListener;

    public FragmentAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public FragmentAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, which holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.topLayout.setTag(null);
        this.frameContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailRow = (android.widget.LinearLayout) bindings[2];
        this.emailRow.setTag(null);
        this.emailValue = (android.widget.TextView) bindings[3];
        this.emailValue.setTag(null);
        this.phoneRow = (android.widget.LinearLayout) bindings[4];
        this.phoneRow.setTag(null);
        this.phoneValue = (android.widget.TextView) bindings[5];
        this.phoneValue.setTag(null);
        this.addressRow = (android.widget.LinearLayout) bindings[6];
        this.addressRow.setTag(null);
        this.addressValue = (android.widget.TextView) bindings[7];
        this.addressValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. Mask 0x3 in
                // executeBindings covers either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, since the flags start as all ones and
     * invalidateAll then sets 0x2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AuthenticationViewModel Authentication) {
        // Moves the change listener to the new model before storing it, and a null model just
        // unregisters.
        updateRegistration(0, Authentication);
        this.mViewModel = Authentication;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onAuthentication((AuthenticationViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set new bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasAuthenticationHasFacebookAuthentication = false;
        boolean authenticationHasPhoneAuthentication = false;
        boolean authenticationHasTwitterAuthentication = false;
        boolean authenticationLoading = false;
        AddClickListener authenticationViewModelOnPhoneClickAuthenticationTempVar = null;
        ActionClickListener authenticationViewModelOnFacebookClickAuthenticationTempVar = null;
        BackClickListener authenticationViewModelOnBackAuthenticationTempVar = null;
        RowClickListener authenticationViewModelOnTwitterClickAuthenticationTempVar = null;
        // Read once into a local, so every read in this pass uses one model reference.
        AuthenticationViewModel authentication = mViewModel;
        java.lang.String authenticationFacebookName = null;
        java.lang.String phone = null;
        java.lang.String twitterName = null;
        int loadingVisibility = 0;
        int emailValueTextColor = 0;
        int phoneValueTextColor = 0;
        int addressValueTextColor = 0;

        // With a null model every boolean stays false. The listeners are then removed,
        // frameContainer is GONE, and all three value views show authentication_add in
        // colorAccent.
        if ((dirtyFlags & 0x3L) != 0) {



                if (authentication != null) {
                    // read Authentication.loading
                    authenticationLoading = authentication.getLoading();
                    // read Authentication.hasFacebookAuthentication
                    hasAuthenticationHasFacebookAuthentication = authentication.hasFacebookAuthentication();
                    // read Authentication.hasTwitterAuthentication
                    authenticationHasTwitterAuthentication = authentication.hasTwitterAuthentication();

                    // setValue returns the listener, or null for a null model. phoneRow gets this
                    // one, which calls onTwitterClick.
                    authenticationViewModelOnTwitterClickAuthenticationTempVar = (((mClickListener == null) ? (mClickListener = new RowClickListener()) : mClickListener).setValue(authentication));

                    // read Authentication.hasPhoneAuthentication
                    authenticationHasPhoneAuthentication = authentication.hasPhoneAuthentication();

                    // Goes to addressRow and calls onPhoneClick.
                    authenticationViewModelOnPhoneClickAuthenticationTempVar = (((mAddListener == null) ? (mAddListener = new AddClickListener()) : mAddListener).setValue(authentication));

                    // Goes to topLayout and calls onBack.
                    authenticationViewModelOnBackAuthenticationTempVar = (((mBackListener == null) ? (mBackListener = new BackClickListener()) : mBackListener).setValue(authentication));

                    // Goes to emailRow and calls onFacebookClick.
                    authenticationViewModelOnFacebookClickAuthenticationTempVar = (((mActionListener == null) ? (mActionListener = new ActionClickListener()) : mActionListener).setValue(authentication));
                }
            // Branch bits are set only on the local copy, never on mDirtyFlags, so they steer this
            // pass alone. For loading, 0x8000 means true and 0x4000 means false, and neither is
            // read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(authenticationLoading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // For Facebook, a linked account sets 0x800 and 0x2000 and an unlinked one sets 0x400
            // and 0x1000. Later, 0x2000 gates the facebookName read.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasAuthenticationHasFacebookAuthentication) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // For Twitter, a linked account sets 0x20 and 0x80 and an unlinked one sets 0x10 and
            // 0x40. Later, 0x80 gates the twitterName read.
            if((dirtyFlags & 0x3L) != 0) {
                if(authenticationHasTwitterAuthentication) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // For phone, a linked account sets 0x8 and 0x200 and an unlinked one sets 0x4 and
            // 0x100. Later, 0x200 gates the phoneName read.
            if((dirtyFlags & 0x3L) != 0) {
                if(authenticationHasPhoneAuthentication) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read Authentication.loading ? View.VISIBLE : View.GONE
                loadingVisibility = ((authenticationLoading) ? (View.VISIBLE) : (View.GONE));
                // Linked rows use text_content_gray_strong and unlinked ones colorAccent, each
                // resolved through the view's own resources.
                emailValueTextColor = ((hasAuthenticationHasFacebookAuthentication) ? (getColorFromResource(emailValue, R.color.text_content_gray_strong)) : (getColorFromResource(emailValue, R.color.colorAccent)));
                phoneValueTextColor = ((authenticationHasTwitterAuthentication) ? (getColorFromResource(phoneValue, R.color.text_content_gray_strong)) : (getColorFromResource(phoneValue, R.color.colorAccent)));
                addressValueTextColor = ((authenticationHasPhoneAuthentication) ? (getColorFromResource(addressValue, R.color.text_content_gray_strong)) : (getColorFromResource(addressValue, R.color.colorAccent)));
        }

        // A name is read only when its row will show it, so an unlinked account's getter is never
        // called.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (authentication != null) {
                    // read Authentication.facebookName
                    authenticationFacebookName = authentication.getFacebookName();
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            if (authentication != null) {
                    // read Authentication.twitterName
                    twitterName = authentication.getTwitterName();
            }
        }

        if ((dirtyFlags & 0x200L) != 0) {
            if (authentication != null) {
                    // read Authentication.phoneName
                    phone = authentication.getPhoneName();
            }
        }

        // The texts are chosen after the names are fetched, because each choice may need a name
        // read above.
        java.lang.String emailValueAndroidDatingStringAuthenticationAddEmailValueIFacebookName = null;
        java.lang.String phoneValueAndroidDatingStringAuthenticationAddPhoneValueITwitterName = null;
        java.lang.String addressValueAndroidDatingStringAuthenticationAddressAddress = null;

        // For example, hasTwitterAuthentication true sets 0x80, so twitterName is read and
        // phoneValue shows it in gray. False leaves twitterName null, and phoneValue shows
        // authentication_add in colorAccent.
        if ((dirtyFlags & 0x3L) != 0) {



                // read Authentication.hasFacebookAuthentication ? Authentication.facebookName : @string/authentication_add
                emailValueAndroidDatingStringAuthenticationAddEmailValueIFacebookName = ((hasAuthenticationHasFacebookAuthentication) ? (authenticationFacebookName) : (emailValue.getResources().getString(R.string.authentication_add)));
                // read Authentication.hasTwitterAuthentication ? Authentication.twitterName : @string/authentication_add
                phoneValueAndroidDatingStringAuthenticationAddPhoneValueITwitterName = ((authenticationHasTwitterAuthentication) ? (twitterName) : (phoneValue.getResources().getString(R.string.authentication_add)));
                // read Authentication.hasPhoneAuthentication ? Authentication.phoneName : @string/authentication_add
                addressValueAndroidDatingStringAuthenticationAddressAddress = ((authenticationHasPhoneAuthentication) ? (phone) : (addressValue.getResources().getString(R.string.authentication_add)));
        }
        // All view writes happen together after every value is computed, and only when bit 0x1 or
        // 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.topLayout.setOnClickListener(authenticationViewModelOnBackAuthenticationTempVar);
            // frameContainer is VISIBLE while the model reports loading, and GONE otherwise.
            this.frameContainer.setVisibility(loadingVisibility);
            this.emailRow.setOnClickListener(authenticationViewModelOnFacebookClickAuthenticationTempVar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailValue, emailValueAndroidDatingStringAuthenticationAddEmailValueIFacebookName);
            this.emailValue.setTextColor(emailValueTextColor);
            this.phoneRow.setOnClickListener(authenticationViewModelOnTwitterClickAuthenticationTempVar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneValue, phoneValueAndroidDatingStringAuthenticationAddPhoneValueITwitterName);
            this.phoneValue.setTextColor(phoneValueTextColor);
            this.addressRow.setOnClickListener(authenticationViewModelOnPhoneClickAuthenticationTempVar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressValue, addressValueAndroidDatingStringAuthenticationAddressAddress);
            this.addressValue.setTextColor(addressValueTextColor);
        }
    }
    /**
     * Each listener keeps the model from its last setValue and forwards onClick to one model
     * method.
     */
    public static class RowClickListener implements android.view.View.OnClickListener{
        public AuthenticationViewModel value;
        public RowClickListener setValue(AuthenticationViewModel value) {
            this.value = value;
            // A null model returns null, so setOnClickListener clears the row's listener.
            return value == null ? null : this;
        }
    @Override
        public void onClick(android.view.View arg0) {

            this.value.onTwitterClick(arg0);
        }
    }
    public static class AddClickListener implements android.view.View.OnClickListener{
        public AuthenticationViewModel value;
        public AddClickListener setValue(AuthenticationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    @Override
        public void onClick(android.view.View arg0) {

            this.value.onPhoneClick(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public AuthenticationViewModel value;
        public BackClickListener setValue(AuthenticationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    @Override
        public void onClick(android.view.View arg0) {

            this.value.onBack(arg0);
        }
    }
    public static class ActionClickListener implements android.view.View.OnClickListener{
        public AuthenticationViewModel value;
        public ActionClickListener setValue(AuthenticationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    @Override
        public void onClick(android.view.View arg0) {

            this.value.onFacebookClick(arg0);
        }
    }

    /**
     * Only the all-properties notice (BR._all) marks 0x1, and returning true asks for a rebind.
     * Single-property notices are ignored.
     */
    public final boolean onAuthentication(AuthenticationViewModel Authentication, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // 0x1: view model changed, 0x2: full rebind requested; higher bits record which branch each condition took
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
