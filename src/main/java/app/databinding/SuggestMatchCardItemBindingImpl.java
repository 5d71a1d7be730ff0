/*
 * Binds a match card layout of 21 views: the static table maps 20 child ids to slots 1–20 of the
 * bindings array, and slot 0 holds the root FrameLayout. The short constructor calls mapBindings
 * to fill that array, and the array constructor casts each slot into the superclass's fields.
 * Dirty flags start at -1, the constructor's invalidateAll sets them to 1 and requests a rebind,
 * and executeBindings resets them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Layout with no variables: every child is reached only through its id, so executeBindings() never touches a
 * view and just clears the flags.
 */
public class SuggestMatchCardItemBindingImpl extends SuggestMatchCardItemBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must agree with the
     * casts in the array constructor: for example, the badge id goes to slot 16, and slot 16 is
     * cast to ImageView and passed as the second view argument.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view at slot 0; it has no entry in sViewsWithIds.
     */
    public final FrameLayout mboundView0;
    /**
     * All bits set, so hasPendingBindings() is true from the moment the object exists.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_suggestion_list_match_area, 1);

        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_category_label, 2);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_summary, 3);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_researve_area, 4);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_researve_button, 5);

        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_ic_time_area, 6);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_ic_launch_time_area, 7);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_ic_launch_time, 8);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_ic_dinner_time_area, 9);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_ic_dinner_time, 10);

        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_treat_area, 11);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_treat_image_view, 12);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_treat_user_name, 13);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_user_area, 14);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_user_icon_view, 15);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_badge, 16);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_user_name, 17);

        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_chat_button, 18);

        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_restaurant_viewPager, 19);
        sViewsWithIds.put(R.id.auto_suggestion_list_match_card_item_restaurant_viewPagerIndicator, 20);
    }

    public SuggestMatchCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the array size: slot 0 for the root plus the 20 id entries numbered 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed (the superclass gets a local field count of 0), so no field change
        // can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with a single bit; hasPendingBindings() stays true until executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public SuggestMatchCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The view arguments follow the superclass parameter
        // order, not slot order, so slot 16 comes before slot 2.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[16],
                (TextView) bindings[2],
                (ImageView) bindings[18],
                (TextView) bindings[10],
                (LinearLayout) bindings[9],
                (TextView) bindings[8],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[6],
                (ConstraintLayout) bindings[4],
                (ImageView) bindings[5],
                (ViewPager2) bindings[19],
                (CircleIndicator3) bindings[20],
                (TextView) bindings[3],
                (LinearLayout) bindings[11],
                (ImageView) bindings[12],
                (TextView) bindings[13],
                (ConstraintLayout) bindings[14],
                (RoundedImageView) bindings[15],
                (TextView) bindings[17]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 1 and schedules the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
