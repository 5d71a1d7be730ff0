/*
 * Declares the typed handle to the standard profile edit screen's views. The constructor takes
 * each view a subclass has already found and stores it in a public final field, and the bound view
 * model sits in mViewModel. The subclass supplies setViewModel and all binding logic, while
 * getViewModel only reads back what setViewModel stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.common.views.MultipleSelectionView;
import dating.dine.dine.user.editprofile.standard.StandardProfileViewModel;

public abstract class FragmentProfileEditStandardBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs. The subclass's bindings and inverse text listeners read this
     * field when they bind and when text is edited, so code that swaps the model should go through
     * setViewModel rather than writing the field directly.
     */
    public StandardProfileViewModel mViewModel;
    public final Button saveButton;
    public final EditText nameEditText;
    public final Button cancelButton;
    public final NestedScrollView scrollView;
    public final EditText bioEditText;
    public final View dividerView;
    public final LinearLayout formLayout;
    public final ConstraintLayout rootLayout;
    public final CardView photoCard;
    public final FrameLayout photoLayout;
    public final RecyclerView photoList;
    public final RecyclerView interestList;
    public final MultipleSelectionView selectionView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final CardView footerCard;
    public final FrameLayout extraLayout;
    public final RecyclerView extraList;

    /**
     * Arguments are stored purely by position, so this order must match the order in which the
     * subclass passes views. Two Buttons, two EditTexts, three RecyclerViews and several layouts
     * share types, so a swapped pair still compiles but points a field at the wrong view.
     */
    public FragmentProfileEditStandardBinding(Object component, View view, int id, Button button, EditText editText, Button button2, NestedScrollView nestedScrollView, EditText editText2, View view2, LinearLayout linearLayout, ConstraintLayout constraintLayout, CardView cardView, FrameLayout frameLayout, RecyclerView recyclerView, RecyclerView recyclerView2, MultipleSelectionView multipleSelectionView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CardView cardView2, FrameLayout frameLayout2, RecyclerView recyclerView3) {
        super(component, view, id);
        this.saveButton = button;
        this.nameEditText = editText;
        this.cancelButton = button2;
        this.scrollView = nestedScrollView;
        this.bioEditText = editText2;
        this.dividerView = view2;
        this.formLayout = linearLayout;
        this.rootLayout = constraintLayout;
        this.photoCard = cardView;
        this.photoLayout = frameLayout;
        this.photoList = recyclerView;
        this.interestList = recyclerView2;
        this.selectionView = multipleSelectionView;
        this.contentLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.footerCard = cardView2;
        this.extraLayout = frameLayout2;
        this.extraList = recyclerView3;
    }

    /**
     * Implementations must store the model in mViewModel.
     */
    public abstract void setViewModel(StandardProfileViewModel viewModel);

    /**
     * Returns null before the first setViewModel call.
     */
    public StandardProfileViewModel getViewModel() {
        return mViewModel;
    }
}
