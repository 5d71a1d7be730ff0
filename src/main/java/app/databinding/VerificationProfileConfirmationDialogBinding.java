/*
 * Holds the views of a profile confirmation dialog (two EditTexts, several TextViews, a Space and
 * two plain Views) together with an optional ProfileEditViewModel; subclasses implement
 * setViewModel to attach the model and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import dating.dine.dine.verification.ProfileEditViewModel;

/**
 * mViewModel is declared before the views, but that has no effect on the constructor's argument
 * order.
 */
public abstract class VerificationProfileConfirmationDialogBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Nullable
    public ProfileEditViewModel mViewModel;

    public final EditText codeInput1;

    public final TextView title;

    public final TextView subtitle;

    public final TextView resendText;

    public final TextView timerText;

    public final TextView errorText;

    public final EditText phoneInput;

    public final TextView submitText;

    public final Space spacer;

    public final View divider;

    public final View footer;

    /**
     * Arguments are positional: the first three go to ViewDataBinding, and each later one is
     * stored in the field at the same position whatever its parameter name. For example,
     * codeInput1 receives bandImageBlock and footer receives editName.
     */
    public VerificationProfileConfirmationDialogBinding(Object bindingComponent, View review2, int readMessage, EditText bandImageBlock,
                                   TextView newText2, TextView editLogo, TextView confirm, TextView noCopyright, TextView noConfirm,
                                   EditText detailText, TextView editSubtitle, Space prev, View divider1, View editName) {
        super(bindingComponent, review2, readMessage);
        this.codeInput1 = bandImageBlock;
        this.title = newText2;
        this.subtitle = editLogo;
        this.resendText = confirm;
        this.timerText = noCopyright;
        this.errorText = noConfirm;
        this.phoneInput = detailText;
        this.submitText = editSubtitle;
        this.spacer = prev;
        this.divider = divider1;
        this.footer = editName;
    }

    /**
     * Implementations must store the model in mViewModel, because getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(@Nullable ProfileEditViewModel profileEdit);

    public ProfileEditViewModel getViewModel() {
        return mViewModel;
    }
}
