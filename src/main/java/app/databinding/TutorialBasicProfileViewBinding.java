/*
 * Abstract binding for the basic-profile tutorial layout. It holds nineteen view references, each
 * a final field assigned from the constructor, and a mutable reference to the current view model.
 * A subclass supplies the views in the constructor's parameter order and implements setViewModel.
 * getViewModel only returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.tutorial.TutorialBasicProfileViewModel;

public abstract class TutorialBasicProfileViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final EditText birthInput;
    @NonNull
    public final CheckBox checkMan;
    @NonNull
    public final CheckBox checkWoman;
    @NonNull
    public final LinearLayout contentGender;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView emailState;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView phoneState;
    @NonNull
    public final LinearLayout phoneTitle;
    @NonNull
    public final TextView phoneWarn;
    @NonNull
    public final ConstraintLayout profileNick;
    @NonNull
    public final ConstraintLayout profileWrap1;
    @NonNull
    public final TextView registTitle;
    @NonNull
    public final TextView registTxt;
    @NonNull
    public final TextView registWrap;
    @NonNull
    public final TextView registWrap2;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtView;
    /**
     * Not final, because setViewModel in the subclass writes it. It may be null until a model is
     * set.
     */
    public TutorialBasicProfileViewModel mViewModel;

    /**
     * Arguments must follow this order. Several parameters share a type, so a swapped argument
     * would still compile but bind the wrong view. The local field count goes to ViewDataBinding
     * unchanged.
     */
    public TutorialBasicProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton,
            EditText birthInput, CheckBox checkMan, CheckBox checkWoman,
            LinearLayout contentGender, EditText emailInput, TextView emailState,
            EditText phoneInput, TextView phoneState, LinearLayout phoneTitle,
            TextView phoneWarn, ConstraintLayout profileNick, ConstraintLayout profileWrap1,
            TextView registTitle, TextView registTxt, TextView registWrap, TextView registWrap2,
            TextView txtTitle, TextView txtView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.birthInput = birthInput;
        this.checkMan = checkMan;
        this.checkWoman = checkWoman;
        this.contentGender = contentGender;
        this.emailInput = emailInput;
        this.emailState = emailState;
        this.phoneInput = phoneInput;
        this.phoneState = phoneState;
        this.phoneTitle = phoneTitle;
        this.phoneWarn = phoneWarn;
        this.profileNick = profileNick;
        this.profileWrap1 = profileWrap1;
        this.registTitle = registTitle;
        this.registTxt = registTxt;
        this.registWrap = registWrap;
        this.registWrap2 = registWrap2;
        this.txtTitle = txtTitle;
        this.txtView = txtView;
    }

    /**
     * Takes a nullable model. The Impl in this package stores it in mViewModel, registers it for
     * change notices and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TutorialBasicProfileViewModel viewModel);

    /**
     * Returns whatever was last stored in mViewModel, or null if nothing has been stored.
     */
    @Nullable
    public TutorialBasicProfileViewModel getViewModel() {
        return mViewModel;
    }
}
