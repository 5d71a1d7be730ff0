/*
 * Gives callers typed access to eight views of the tutorial layout through public final fields.
 * The constructor hands the binding component, root view and observable-slot count to
 * ViewDataBinding, then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base that holds the layout's views. Subclasses pass them in already found and cast, and the
 * fields never change afterwards.
 */
public abstract class ActivityAutoTutorialBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;
    /**
     * Passed in separately from the root View given to super, so it need not be that root view
     * itself.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager2 pager;

    /**
     * Views are matched by position: the two buttons share a type, as do the two texts, so
     * swapping either pair still compiles but wires the wrong view.
     */
    public ActivityAutoTutorialBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull AppCompatButton primaryButton,
        @NonNull AppCompatButton secondaryButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull FrameLayout frameContainer,
        @NonNull LinearLayout linearContainer, @NonNull ConstraintLayout rootLayout, @NonNull ViewPager2 pager) {
        // _localFieldCount sets how many observable slots the binding can register. Zero means it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once here, and Java rejects a constructor that
        // leaves one unset.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.rootLayout = rootLayout;
        this.pager = pager;
    }
}
