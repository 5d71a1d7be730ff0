/*
 * Creates the match card binding for the auto suggestion list. Mapping fills 47 slots from the
 * inflated layout: slot 0 is the root card view and slots 1 to 46 are the views in the id table.
 * The constructor hands those 46 views to its parent in the parent's parameter order, clears the
 * root's tag and schedules a rebind. No variables are bound, so each rebind only clears the dirty
 * flag, and content must be set on the views directly.
 */
package app.databinding;

import android.view.View;

public class AutoSuggestionListMatchCardItemBindingImpl extends AutoSuggestionListMatchCardItemBinding   {

    /**
     * With no included layouts, mapping creates no nested bindings for this card.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Each id gets a fixed slot from 1 to 46, and the slot, not the id, decides which constructor
     * argument receives the view. Adding a view means adding an entry here, raising the slot count
     * passed to mapBindings and adding the matching argument in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 cover the message-area ids; the constructor casts slots 5 and 6 to TextView
        // and slot 7 to ImageView.
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_message_area, 1);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_message_overview_message, 2);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_message_main_message, 3);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_message_limit_time, 4);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_message_limit_time_hh, 5);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_message_limit_time_mm, 6);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_message_chat_button, 7);
        // Slots 8 to 27 cover the match-area ids; slot 8 is cast to ConstraintLayout and is the
        // first argument passed to the parent.
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_area, 8);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_category_label, 9);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_limit_time, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_limit_time_hh, 11);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_limit_time_mm, 12);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_summary, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_ic_time_area, 14);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_ic_launch_time_area, 15);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_ic_launch_time, 16);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_ic_dinner_time_area, 17);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_ic_dinner_time, 18);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_treat_area, 19);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_treat_image_view, 20);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_treat_user_name, 21);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_user_area, 22);
        // Slot 23 is cast to RoundedImageView, so that id must name that widget type in the
        // layout.
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_user_icon_view, 23);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_badge, 24);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_user_name, 25);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_user_message_unread, 26);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_chat_button, 27);
        // Slots 28 and 29 are cast to ViewPager2 and CircleIndicator3, so these ids must name
        // those widget classes in the layout.
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_restaurant_viewPager, 28);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_restaurant_viewPagerIndicator, 29);
        // Slots 30 to 46 are cast to ConstraintLayout or FrameLayout for the container ids and to
        // TextView or ImageView for the rest.
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_notice_message_normal, 30);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_notice_message_normal_label, 31);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_notice_message_error, 32);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_notice_message_error_label, 33);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_researve_area, 34);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_ok_button, 35);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_ng_button, 36);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_researve_button, 37);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_researve_unread_dot, 38);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_confirm_area, 39);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_confirm_button, 40);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_course_message_area, 41);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_course_reservation_status_label, 42);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_course_researve_button, 43);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_course_researve_unread_dot, 44);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_review_area, 45);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_match_card_item_review_button, 46);
    }
    // views
    public final androidx.cardview.widget.CardView rootCardView;

    /**
     * Forty-seven is one more than the highest slot, 46, so the array has room for every mapped
     * view plus the root at index 0.
     */
    public AutoSuggestionListMatchCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    public AutoSuggestionListMatchCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives views out of index order: the first argument is slot 8, the second
        // slot 24 and the last slot 2, so this order must track the parent constructor's
        // parameters. Each cast must also match the layout's widget type or construction throws
        // ClassCastException. Zero local fields are declared because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            , (me.relex.circleindicator.CircleIndicator3) bindings[29]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the layout root and is kept here rather than in the parent; its tag is cleared
        // after mapping, and setRootTag links the root view back to this binding.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Queues the first rebind, which only clears the flag since nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The constructor calls this after the field initializers ran, so the field holds 1 rather
        // than all bits until the first rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction until the first executeBindings, and again after
        // any later invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag only; no view is written, so the card's text, images and visibility stay
        // as the layout or calling code leaves them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
