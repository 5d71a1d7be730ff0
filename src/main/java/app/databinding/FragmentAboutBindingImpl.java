/*
 * Connects the about screen's views to an AboutViewModel. The constructor takes the views from the
 * array that mapBindings fills. setViewModel stores the model and registers it as observed field
 * 0, and onFieldChange sets a dirty bit when that model reports a whole-object change.
 * executeBindings then takes and clears mDirtyFlags under the instance lock, gives each row a
 * reused listener object that forwards its click to one view-model method, and sets nine views
 * VISIBLE or GONE from a single isJapan() call. mDirtyFlags is the only state these paths share,
 * and every write to it is made while holding the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.abouts.AboutViewModel;

/**
 * Binds the about-screen layout to an AboutViewModel: one click listener per row, plus one shared
 * visibility for the rows gated by isJapan(). Dirty bit 0x1 means the view model reference or its
 * whole state changed, and 0x2 means invalidateAll. Either bit triggers the same full rebind.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    /**
     * Handed to mapBindings as the table of included layouts. It is null because this binding
     * declares none.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no expression, and each is keyed to its slot in the bindings
     * array. Slots 20 to 23 follow the expression-bound views in slots 0 to 19, so mapBindings is
     * given 24 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slots also feed the parent constructor by position. Slot 20 is its fifth argument,
        // so the toolbar view becomes footerLayout.
        sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 20);
        // Slot 21 is the parent's third argument, so this view becomes titleText.
        sViewsWithIds.put(dating.dine.dine.R.id.header_text_view, 21);
        // Slot 22 is the parent's first argument, so this card becomes rootCard.
        sViewsWithIds.put(dating.dine.dine.R.id.about_card_layout, 22);
        // Slot 23 is the parent's fourth argument, so this view becomes descriptionText.
        sViewsWithIds.put(dating.dine.dine.R.id.section_header_settigns_view, 23);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout17;
    /**
     * Slot 10. Always shown, because its visibility is never set.
     */
    @NonNull
    public final TextView contactText;
    /**
     * Slot 11. Not gated, and TermsClickListener handles its clicks.
     */
    @NonNull
    public final RelativeLayout reportLayout16;
    /**
     * Slot 12, a gated row whose clicks go to FeedbackClickListener.
     */
    @NonNull
    public final RelativeLayout rateLayout;
    /**
     * Slot 13. It is gated and gets no click listener; only its visibility changes.
     */
    @NonNull
    public final View rateDivider;
    /**
     * Slot 14, not gated. It is the one row whose listener class matches its own name.
     */
    @NonNull
    public final TextView coinHistoryText;
    /**
     * Slot 15. Clicks go to FaqClickListener.
     */
    @NonNull
    public final TextView termsText;
    /**
     * Slot 16. Clicks go to SupportClickListener.
     */
    @NonNull
    public final TextView faqText;
    /**
     * Slot 17, gated. Clicks go to RestoreClickListener.
     */
    @NonNull
    public final TextView feedbackText;
    /**
     * Slot 18, gated, with no listener.
     */
    @NonNull
    public final View feedbackDivider;
    /**
     * Slot 19 is the highest slot bound by expressions. Clicks go to ContactClickListener.
     */
    @NonNull
    public final TextView licenseText;
    /**
     * Slot 2, not gated. Clicks go to ShareClickListener.
     */
    @NonNull
    public final TextView shareText;
    /**
     * Slot 3. Clicks go to PrivacyPolicyClickListener.
     */
    @NonNull
    public final TextView privacyPolicyText;
    /**
     * Slot 4. Its visibility is never set, while the divider in slot 5 is gated. With isJapan()
     * false, this row stays visible without its divider.
     */
    @NonNull
    public final TextView logoutText;
    /**
     * Slot 5, gated, with no listener.
     */
    @NonNull
    public final View logoutDivider;
    /**
     * Slot 6, gated. Clicks go to ReportClickListener.
     */
    @NonNull
    public final TextView privacyText;
    /**
     * Slot 7, gated. Clicks go to RateClickListener.
     */
    @NonNull
    public final TextView aboutText;
    /**
     * Slot 8, gated. Clicks go to LogoutClickListener.
     */
    @NonNull
    public final TextView deleteText;
    /**
     * Slot 9, gated. Clicks go to DeleteClickListener.
     */
    @NonNull
    public final TextView restoreText;
    /**
     * Every bit starts set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public FragmentAboutBindingImpl.ContactClickListener contactListener;
    /**
     * Each listener field is null until the first pass with a non-null model creates it. If a
     * later pass sees a null model, setValue is not called, so the instance keeps its earlier
     * model while the views receive null instead.
     */
    @Nullable
    public FragmentAboutBindingImpl.ReportClickListener reportListener;
    @Nullable
    public FragmentAboutBindingImpl.RateClickListener rateListener;
    @Nullable
    public FragmentAboutBindingImpl.CoinHistoryClickListener coinHistoryListener;
    @Nullable
    public FragmentAboutBindingImpl.TermsClickListener termsListener;
    @Nullable
    public FragmentAboutBindingImpl.FaqClickListener faqListener;
    @Nullable
    public FragmentAboutBindingImpl.FeedbackClickListener feedbackListener;
    @Nullable
    public FragmentAboutBindingImpl.LicenseClickListener licenseListener;
    @Nullable
    public FragmentAboutBindingImpl.ShareClickListener shareListener;
    @Nullable
    public FragmentAboutBindingImpl.SupportClickListener supportListener;
    @Nullable
    public FragmentAboutBindingImpl.AccountClickListener accountListener;
    @Nullable
    public FragmentAboutBindingImpl.BackClickListener backListener;
    @Nullable
    public FragmentAboutBindingImpl.LogoutClickListener logoutListener;
    @Nullable
    public FragmentAboutBindingImpl.PrivacyPolicyClickListener privacyPolicyListener;
    @Nullable
    public FragmentAboutBindingImpl.DeleteClickListener deleteListener;
    @Nullable
    public FragmentAboutBindingImpl.RestoreClickListener restoreListener;

    /**
     * Used when only the root is known. It builds the bindings array and passes it to the
     * constructor below, which does all of the field setup.
     */
    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must stay one more than the highest slot used (23). A smaller size would leave
        // views out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * For example, bindings[22] is the first argument and becomes rootCard, while bindings[1] is
     * the second and becomes headerLayout.
     */
    public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and setViewModel registers the view model as
        // field 0. The remaining arguments are positional and must follow the parent constructor's
        // order, not the slot numbers.
        super(bindingComponent, root, 1
            , (CardView) bindings[22]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (RelativeLayout) bindings[20]
            );
        // mapBindings found these views by their layout tags. Each tag is cleared once its view
        // has been captured.
        this.headerLayout.setTag(null);
        // Slots 0 to 19 hold views tagged for expressions. Each cast must match the view type in
        // the layout, or a ClassCastException is thrown here during construction.
        this.rootLayout17 = (RelativeLayout) bindings[0];
        this.rootLayout17.setTag(null);
        this.contactText = (TextView) bindings[10];
        this.contactText.setTag(null);
        this.reportLayout16 = (RelativeLayout) bindings[11];
        this.reportLayout16.setTag(null);
        this.rateLayout = (RelativeLayout) bindings[12];
        this.rateLayout.setTag(null);
        this.rateDivider = (View) bindings[13];
        this.rateDivider.setTag(null);
        this.coinHistoryText = (TextView) bindings[14];
        this.coinHistoryText.setTag(null);
        this.termsText = (TextView) bindings[15];
        this.termsText.setTag(null);
        this.faqText = (TextView) bindings[16];
        this.faqText.setTag(null);
        this.feedbackText = (TextView) bindings[17];
        this.feedbackText.setTag(null);
        this.feedbackDivider = (View) bindings[18];
        this.feedbackDivider.setTag(null);
        this.licenseText = (TextView) bindings[19];
        this.licenseText.setTag(null);
        this.shareText = (TextView) bindings[2];
        this.shareText.setTag(null);
        this.privacyPolicyText = (TextView) bindings[3];
        this.privacyPolicyText.setTag(null);
        this.logoutText = (TextView) bindings[4];
        this.logoutText.setTag(null);
        this.logoutDivider = (View) bindings[5];
        this.logoutDivider.setTag(null);
        this.privacyText = (TextView) bindings[6];
        this.privacyText.setTag(null);
        this.aboutText = (TextView) bindings[7];
        this.aboutText.setTag(null);
        this.deleteText = (TextView) bindings[8];
        this.deleteText.setTag(null);
        this.restoreText = (TextView) bindings[9];
        this.restoreText.setTag(null);
        // Tags the root view with this binding. The library uses that tag to find a binding from
        // its root view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds even if setViewModel is never called. With no
        // model, every listener is null and the gated rows are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of OR-ing them in. That is safe because executeBindings
            // treats 0x1 and 0x2 alike.
            mDirtyFlags = 0x2L;
        }
        // Requests a pass instead of running executeBindings at once. The 0x2 bit set above makes
        // that pass do the full rebind.
        requestRebind();
    }

    /**
     * Any set bit counts, including the starting all-ones value. The result is true from
     * construction until executeBindings clears the flags.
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
    public void setViewModel(@Nullable AboutViewModel viewModel) {
        // Moves the field-0 observer to the new view model before the reference is stored and bit
        // 0x1 is set.
        updateRegistration(0, viewModel);
        // Stored only after the registration moves, so the observed object and mViewModel refer to
        // the same model once this method returns.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take and clear the flags. A
            // rebind already running therefore cannot wipe this bit before it is read.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's viewModel property that it changed. This is separate
        // from the view rebind requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0 exists: the view model registered in setViewModel. Any other id is
        // ignored.
        switch (localFieldId) {
            // The cast holds because setViewModel is the only place that registers field 0, and it
            // always passes an AboutViewModel.
            case 0 :
                return onAboutChanged((AboutViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onAboutChanged(AboutViewModel about, int fieldId) {
        // Field id 0 is the whole-object change signal (BR._all). A notification for a single
        // property returns false and causes no rebind, so the view model must signal a full change
        // before isJapan() is read again.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true reports that this change made the binding dirty. The false paths
                // report that nothing needs rebinding.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the snapshot below is read after this point. Bits set by other threads during the
        // pass are left in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives mid-bind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean modelIsAdmin = false;
        // Every listener and the isJapan() result in this pass come from this one reference, even
        // if setViewModel runs while the pass is in progress.
        AboutViewModel about = mViewModel;
        boolean modelNotNull = false;
        // Only read inside the view-update block, and that block always follows the ternary that
        // assigns this variable. The starting 0 therefore never reaches a view.
        int modelIsAdminViewVISIBLEViewGONE = 0;
        FragmentAboutBindingImpl.ContactClickListener contactClick = null;
        FragmentAboutBindingImpl.ReportClickListener reportClick = null;
        FragmentAboutBindingImpl.RateClickListener rateClick = null;
        FragmentAboutBindingImpl.CoinHistoryClickListener coinHistoryClick = null;
        FragmentAboutBindingImpl.TermsClickListener termsClick = null;
        FragmentAboutBindingImpl.FaqClickListener faqClick = null;
        FragmentAboutBindingImpl.FeedbackClickListener feedbackClick = null;
        FragmentAboutBindingImpl.LicenseClickListener licenseClick = null;
        FragmentAboutBindingImpl.ShareClickListener shareClick = null;
        FragmentAboutBindingImpl.SupportClickListener supportClick = null;
        FragmentAboutBindingImpl.AccountClickListener accountClick = null;
        FragmentAboutBindingImpl.BackClickListener backClick = null;
        FragmentAboutBindingImpl.LogoutClickListener logoutClick = null;
        FragmentAboutBindingImpl.PrivacyPolicyClickListener privacyPolicyClick = null;
        FragmentAboutBindingImpl.DeleteClickListener deleteClick = null;
        FragmentAboutBindingImpl.RestoreClickListener restoreClick = null;

        // When about is null, this block leaves every listener null and modelIsAdmin false. That
        // detaches all click handlers and hides the gated rows.
        if ((dirtyFlags & 0x3L) != 0) {
                // Decides between two cases. A non-null model gets all sixteen listeners pointed
                // at it, and a null model leaves every local listener null.
                modelNotNull = (about) != (null);
            if (modelNotNull) {
                // Each listener object is created once and reused on later passes; setValue only
                // points it at the current view model.
                if (this.contactListener == null) {
                    this.contactListener = new FragmentAboutBindingImpl.ContactClickListener();
                }
                contactClick = this.contactListener.setValue(about);
                if (this.reportListener == null) {
                    this.reportListener = new FragmentAboutBindingImpl.ReportClickListener();
                }
                reportClick = this.reportListener.setValue(about);
                if (this.rateListener == null) {
                    this.rateListener = new FragmentAboutBindingImpl.RateClickListener();
                }
                rateClick = this.rateListener.setValue(about);
                if (this.coinHistoryListener == null) {
                    this.coinHistoryListener = new FragmentAboutBindingImpl.CoinHistoryClickListener();
                }
                coinHistoryClick = this.coinHistoryListener.setValue(about);
                if (this.termsListener == null) {
                    this.termsListener = new FragmentAboutBindingImpl.TermsClickListener();
                }
                termsClick = this.termsListener.setValue(about);
                if (this.faqListener == null) {
                    this.faqListener = new FragmentAboutBindingImpl.FaqClickListener();
                }
                faqClick = this.faqListener.setValue(about);
                if (this.feedbackListener == null) {
                    this.feedbackListener = new FragmentAboutBindingImpl.FeedbackClickListener();
                }
                feedbackClick = this.feedbackListener.setValue(about);
                if (this.licenseListener == null) {
                    this.licenseListener = new FragmentAboutBindingImpl.LicenseClickListener();
                }
                licenseClick = this.licenseListener.setValue(about);
                if (this.shareListener == null) {
                    this.shareListener = new FragmentAboutBindingImpl.ShareClickListener();
                }
                shareClick = this.shareListener.setValue(about);
                if (this.supportListener == null) {
                    this.supportListener = new FragmentAboutBindingImpl.SupportClickListener();
                }
                supportClick = this.supportListener.setValue(about);
                if (this.accountListener == null) {
                    this.accountListener = new FragmentAboutBindingImpl.AccountClickListener();
                }
                accountClick = this.accountListener.setValue(about);
                if (this.backListener == null) {
                    this.backListener = new FragmentAboutBindingImpl.BackClickListener();
                }
                backClick = this.backListener.setValue(about);
                if (this.logoutListener == null) {
                    this.logoutListener = new FragmentAboutBindingImpl.LogoutClickListener();
                }
                logoutClick = this.logoutListener.setValue(about);
                if (this.privacyPolicyListener == null) {
                    this.privacyPolicyListener = new FragmentAboutBindingImpl.PrivacyPolicyClickListener();
                }
                privacyPolicyClick = this.privacyPolicyListener.setValue(about);
                if (this.deleteListener == null) {
                    this.deleteListener = new FragmentAboutBindingImpl.DeleteClickListener();
                }
                deleteClick = this.deleteListener.setValue(about);
                // isJapan() is read once per rebind, and its result drives the visibility of nine
                // views below.
                modelIsAdmin = about.isJapan();
                if (this.restoreListener == null) {
                    this.restoreListener = new FragmentAboutBindingImpl.RestoreClickListener();
                }
                restoreClick = this.restoreListener.setValue(about);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsAdmin) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Worked case: isJapan() returning true gives View.VISIBLE. A false result, or a null
            // model that skipped the call, gives View.GONE.
            modelIsAdminViewVISIBLEViewGONE = modelIsAdmin ? View.VISIBLE : View.GONE;
        }
        // The listener a view receives does not follow its field name. For example, contactText
        // gets accountClick, which calls onLicense, and headerLayout gets backClick. Read the
        // listener class before rewiring a row.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setOnClickListener(backClick);
            this.contactText.setOnClickListener(accountClick);
            this.reportLayout16.setOnClickListener(termsClick);
            // The gated views are rateLayout, rateDivider, feedbackText, feedbackDivider,
            // logoutDivider, privacyText, aboutText, deleteText and restoreText. They are VISIBLE
            // only while isJapan() is true and GONE otherwise.
            this.rateLayout.setVisibility(modelIsAdminViewVISIBLEViewGONE);
            this.rateLayout.setOnClickListener(feedbackClick);
            this.rateDivider.setVisibility(modelIsAdminViewVISIBLEViewGONE);
            this.coinHistoryText.setOnClickListener(coinHistoryClick);
            this.termsText.setOnClickListener(faqClick);
            this.faqText.setOnClickListener(supportClick);
            this.feedbackText.setVisibility(modelIsAdminViewVISIBLEViewGONE);
            this.feedbackText.setOnClickListener(restoreClick);
            this.feedbackDivider.setVisibility(modelIsAdminViewVISIBLEViewGONE);
            this.licenseText.setOnClickListener(contactClick);
            this.shareText.setOnClickListener(shareClick);
            this.privacyPolicyText.setOnClickListener(privacyPolicyClick);
            this.logoutText.setOnClickListener(licenseClick);
            this.logoutDivider.setVisibility(modelIsAdminViewVISIBLEViewGONE);
            this.privacyText.setOnClickListener(reportClick);
            this.privacyText.setVisibility(modelIsAdminViewVISIBLEViewGONE);
            this.aboutText.setOnClickListener(rateClick);
            this.aboutText.setVisibility(modelIsAdminViewVISIBLEViewGONE);
            this.deleteText.setOnClickListener(logoutClick);
            this.deleteText.setVisibility(modelIsAdminViewVISIBLEViewGONE);
            this.restoreText.setOnClickListener(deleteClick);
            this.restoreText.setVisibility(modelIsAdminViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class AccountClickListener implements android.view.View.OnClickListener{
        /**
         * Public and not final. setValue overwrites it on every pass that has a non-null model.
         */
        public AboutViewModel viewModel;

        /**
         * Returns this only for a non-null model, so the result can go straight to
         * setOnClickListener, where null removes the click handler. Every listener class here
         * follows the same rule.
         */
        public FragmentAboutBindingImpl.AccountClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // onClick dereferences viewModel without a check. It depends on the view holding this
            // listener only after setValue returned this, which happens only for a non-null model.
            this.viewModel.onLicense(arg0);
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.ShareClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to shareText, which is never hidden.
            this.viewModel.onEuraPolicy(arg0);
        }
    }
    public static class ContactClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.ContactClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to licenseText, so a tap on that row calls onFaq.
            this.viewModel.onFaq(arg0);
        }
    }
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.FeedbackClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to rateLayout, one of the rows hidden unless isJapan() is true.
            this.viewModel.onCommunity(arg0);
        }
    }
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.DeleteClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to restoreText, a gated row, so a tap calls onProfilePrivacy.
            this.viewModel.onProfilePrivacy(arg0);
        }
    }
    public static class PrivacyPolicyClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.PrivacyPolicyClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to privacyPolicyText, which is never hidden.
            this.viewModel.onPrivacyPolicy(arg0);
        }
    }
    public static class RateClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.RateClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to aboutText, a gated row.
            this.viewModel.onSubscriptions(arg0);
        }
    }
    public static class SupportClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.SupportClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to faqText, so a tap calls onSentMessages.
            this.viewModel.onSentMessages(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.BackClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // headerLayout's visibility is never set, so this handler stays reachable whatever
            // isJapan() returns.
            this.viewModel.onBack(arg0);
        }
    }
    public static class TermsClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.TermsClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to reportLayout16, so a tap calls onTerms.
            this.viewModel.onTerms(arg0);
        }
    }
    public static class FaqClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.FaqClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to termsText, so a tap calls onEmailSetting.
            this.viewModel.onEmailSetting(arg0);
        }
    }
    public static class ReportClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.ReportClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to privacyText, a gated row.
            this.viewModel.onSecurity(arg0);
        }
    }
    public static class RestoreClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.RestoreClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to feedbackText, a gated row.
            this.viewModel.onAuthentication(arg0);
        }
    }
    public static class LicenseClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.LicenseClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to logoutText, which is not gated.
            this.viewModel.onSafety(arg0);
        }
    }
    public static class LogoutClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.LogoutClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to deleteText, a gated row, so a tap on that row calls onLogout.
            this.viewModel.onLogout(arg0);
        }
    }
    public static class CoinHistoryClickListener implements android.view.View.OnClickListener{
        public AboutViewModel viewModel;

        public FragmentAboutBindingImpl.CoinHistoryClickListener setValue(AboutViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to coinHistoryText, which is not gated.
            this.viewModel.onCoinHistory(arg0);
        }
    }

    /**
     * Any variable id other than BR.viewModel returns false and leaves all state unchanged. For
     * BR.viewModel, an object that is not an AboutViewModel fails the cast with a
     * ClassCastException before setViewModel runs.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
