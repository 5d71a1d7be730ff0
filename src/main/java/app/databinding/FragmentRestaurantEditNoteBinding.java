/*
 * Binds the note-editing layout to fifteen final view references and a nullable
 * RestaurantEditNoteViewModel. inflate supplies DataBindingUtil's default component to
 * inflateInternal, which inflates fragment_restaurant_edit_note and casts the binding produced for
 * it. Assigning the view model is left to a subclass through the abstract setViewModel, while
 * getViewModel just reads the shared mViewModel field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.restaurants.editnote.RestaurantEditNoteViewModel;

public abstract class FragmentRestaurantEditNoteBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final EditText thirdEditText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout actionFrame;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView clearText;
    @NonNull
    public final RelativeLayout footerLayout;
    /**
     * Public and mutable, so it holds null until something assigns it, and getViewModel hands back
     * exactly what is stored here.
     */
    @Nullable
    public RestaurantEditNoteViewModel mViewModel;

    /**
     * Views are taken by position and stored one for one, so callers must pass them in exactly
     * this parameter order; localFieldCount goes to ViewDataBinding unchanged.
     */
    public FragmentRestaurantEditNoteBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, RelativeLayout contentLayout, EditText firstEditText, EditText secondEditText, EditText thirdEditText, TextView cancelText, TextView saveText, TextView titleText, FrameLayout actionFrame, TextView hintText, TextView counterText, TextView errorText, TextView submitText, TextView clearText, RelativeLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.cancelText = cancelText;
        this.saveText = saveText;
        this.titleText = titleText;
        this.actionFrame = actionFrame;
        this.hintText = hintText;
        this.counterText = counterText;
        this.errorText = errorText;
        this.submitText = submitText;
        this.clearText = clearText;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static FragmentRestaurantEditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been set on DataBindingUtil, and it is
        // passed on as is.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestaurantEditNoteBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With a null viewGroup, LayoutInflater ignores attachToRoot and returns the inflated
        // layout unattached.
        return (FragmentRestaurantEditNoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restaurant_edit_note, viewGroup, attachToRoot, component);
    }

    /**
     * Subclasses decide how the model is stored and which bindings it refreshes; nothing in this
     * class writes mViewModel.
     */
    public abstract void setViewModel(@Nullable RestaurantEditNoteViewModel viewModel);

    public RestaurantEditNoteViewModel getViewModel() {
        return mViewModel;
    }
}
