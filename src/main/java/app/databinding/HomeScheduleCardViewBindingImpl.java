/*
 * Binds a ScheduleCardViewModel onto a picker layout whose views are found once by mapBindings and
 * split between this class (slots 0 to 8) and the superclass fields (slots 7 and 9 to 22).
 * setSchedule or setVariable registers the model in observed slot 0, sets dirty bit 0x1 and
 * requests a rebind, and an all-properties change from the model sets the same bit through
 * onFieldChange. executeBindings then snapshots the flags, reads each value from the current
 * mSchedule and writes five thumbnail slots, the overflow label, the loading overlay and the tap
 * handler in one pass. The flags, mSchedule and the reused tap listener are the state shared
 * between these calls, and the flags are guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import app.schedule.ScheduleCardViewModel;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.data.users.ProfileImage;

/**
 * Binds a ScheduleCardViewModel to the mSchedule picker: up to five thumbnails, an overflow label,
 * a loading overlay and a tap handler.
 */
public class HomeScheduleCardViewBindingImpl extends HomeScheduleCardViewBinding  {

    /**
     * No layouts are included, so mapBindings only fills slots from tagged views and from the id
     * table below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 9 to 22 after the tagged slots 0 to 8, so mapBindings is asked for 23
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_view, 9);
        sViewsWithIds.put(R.id.description_view, 10);
        sViewsWithIds.put(R.id.image_layout, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.skip_content_layout, 13);
        sViewsWithIds.put(R.id.left_skip_view, 14);
        sViewsWithIds.put(R.id.right_skip_view, 15);
        // Each number here is the index the constructor reads from bindings, so changing a slot
        // here means changing the matching bindings index there too, or a view is cast to the
        // wrong type.
        sViewsWithIds.put(R.id.gesture_view, 16);
        sViewsWithIds.put(R.id.card_bg_layout, 17);
        sViewsWithIds.put(R.id.left_handle_image_view, 18);
        sViewsWithIds.put(R.id.right_handle_image_view, 19);
        sViewsWithIds.put(R.id.item_card_view, 20);
        sViewsWithIds.put(R.id.request_status_view, 21);
        sViewsWithIds.put(R.id.selection_view, 22);
    }

    /**
     * Stays null until the first pass that sees a non-null mSchedule, and is then reused by every
     * later pass.
     */
    public OnTapListenerImpl3 tapListener;
    /**
     * Hides the inherited field of the same name. Inside this class, root is the slot 0
     * RelativeLayout, while the superclass field holds the slot 17 view.
     */
    public final RelativeLayout root;
    /**
     * Slots 1 to 5 hold the five thumbnails in order, driven by the first to fifth match flags and
     * images.
     */
    public final RoundedImageView profileImageView;
    public final RoundedImageView secondImageView;
    public final RoundedImageView thirdImageView;
    public final RoundedImageView fourthImageView;
    public final RoundedImageView fifthImageView;
    /**
     * Slot 6, which shows the overflow label.
     */
    public final TextView descriptionView;
    /**
     * Slot 8, whose visibility tracks the loading flag.
     */
    public final FrameLayout skipLayout;
    /**
     * Bit 0x1 marks a new or changed mSchedule and 0x2 a full invalidation. The constructor's
     * invalidateAll replaces this starting value with 0x2.
     */
    public long dirtyFlags = -1L;

    public HomeScheduleCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 23 here must cover every slot index, from tagged slot 0 up to id slot 22. A smaller
        // count would leave slot 22 out of the array, and the constructor's read of it would
        // throw.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public HomeScheduleCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 17 is passed first and slot 13 last.
        super(bindingComponent, root, 1,
                (android.view.View) bindings[17],
                (android.widget.FrameLayout) bindings[12],
                (android.widget.TextView) bindings[10],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
                (android.widget.TextView) bindings[9],
                (android.widget.LinearLayout) bindings[11],
                (androidx.cardview.widget.CardView) bindings[20],
                (android.widget.ImageView) bindings[18],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[21],
                (android.widget.ImageView) bindings[19],
                (android.widget.LinearLayout) bindings[15],
                (dating.dine.dine.user.schedules.ScheduleSelectionView) bindings[22],
                (android.widget.FrameLayout) bindings[13]);
        // Each setTag(null) below clears the tag that mapBindings used to find that view. Slot 7,
        // timePickerContainer, is the superclass field and is cleared at the end of this block.
        this.root  = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.profileImageView = (RoundedImageView) bindings[1];
        this.profileImageView.setTag(null);
        this.secondImageView = (RoundedImageView) bindings[2];
        this.secondImageView.setTag(null);
        this.thirdImageView = (RoundedImageView) bindings[3];
        this.thirdImageView.setTag(null);
        this.fourthImageView = (RoundedImageView) bindings[4];
        this.fourthImageView.setTag(null);
        this.fifthImageView = (RoundedImageView) bindings[5];
        this.fifthImageView.setTag(null);
        this.descriptionView = (TextView) bindings[6];
        this.descriptionView.setTag(null);
        this.skipLayout = (android.widget.FrameLayout) bindings[8];
        this.skipLayout.setTag(null);
        this.timePickerContainer.setTag(null);
        // This root is the constructor parameter, not the field that hides the inherited one, so
        // the binding is attached to the inflated root view.
        setRootTag(root);
        // Sets flag 0x2, so the first pass runs with whatever mSchedule is set by then. If none is
        // set yet, it hides every slot and removes the tap handler.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldChange, Object modifiedObject, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to the superclass, so any other
        // id returns false.
        switch (fieldChange) {
            case 0 :
                return onChangeSchedule((ScheduleCardViewModel) modifiedObject, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the framework request a rebind. Returning false for a single-property
     * field id means such notifications leave the views stale until an all-properties change or
     * setSchedule.
     */
    public final boolean onChangeSchedule(ScheduleCardViewModel mSchedule, int fieldId) {
        // 0 is BR._all
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSchedule(ScheduleCardViewModel mSchedule) {
        // Uses slot 0, the one onFieldChange handles as case 0. This replaces whatever mSchedule
        // was registered there before.
        updateRegistration(0, mSchedule);
        // The field is assigned after registration, and the flag is set under the lock before the
        // rebind request, so the next pass reads the new model.
        this.mSchedule = mSchedule;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, using the same variable id 13 that setVariable
        // routes here.
        notifyPropertyChanged(13);
        // The rebind is scheduled, not run now, so several calls before the next frame produce one
        // executeBindings pass using the latest mSchedule.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made while binding trigger
        // another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass binds from a single model even if
        // setSchedule replaces it meanwhile.
        ScheduleCardViewModel mSchedule = this.mSchedule;
        boolean hasSecondMatch = false;
        boolean hasFourthMatch = false;
        int thirdImageViewVisibility = 0;
        ProfileImage fifthImageViewProfileImageTapQualifier = null;
        int firstImageViewVisibility = 0;
        boolean isLoading = false;
        int fourthImageViewVisibility = 0;
        boolean hasFifthMatch = false;
        ProfileImage fourthImageViewProfileImageTapQualifier = null;
        String descriptionViewTextViewString = null;
        boolean hasThirdMatch = false;
        boolean hasSecondMatchHasMoreThanFive = false;
        ProfileImage thirdImageViewProfileImageTapQualifier = null;
        int secondImageViewVisibility = 0;
        int descriptionViewVisibility = 0;
        int fifthImageViewVisibility = 0;
        boolean hasFirstMatch = false;
        int isLoadingVisibility = 0;
        ProfileImage secondImageViewProfileImageTapQualifier = null;
        ProfileImage firstImageViewProfileImageTapQualifier = null;
        OnTapListenerImpl3 scheduleOnTap = null;

        // Both bits pass this test. setSchedule gives 0x1 and invalidateAll gives 0x2, so either
        // one recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null mSchedule every flag stays false. All five thumbnails, the description
            // and skipLayout go GONE, the thumbnails are bound with null, and the tap handler is
            // removed.
            if (mSchedule != null) {
                // read mSchedule.firstProfileImage
                firstImageViewProfileImageTapQualifier = mSchedule.getFirstProfileImage();
                // read mSchedule.fourthProfileImage
                fourthImageViewProfileImageTapQualifier = mSchedule.getFourthProfileImage();
                // read mSchedule.isLoading
                isLoading = mSchedule.isLoading();
                // read mSchedule.hasSecondMatch
                hasSecondMatch = mSchedule.hasSecondMatch();
                // read mSchedule.overflowLabel
                descriptionViewTextViewString = mSchedule.getOverflowLabel();
                // read mSchedule.thirdProfileImage
                thirdImageViewProfileImageTapQualifier = mSchedule.getThirdProfileImage();
                // read mSchedule.hasThirdMatch
                hasThirdMatch = mSchedule.hasThirdMatch();
                // read mSchedule.hasMoreThanFive
                hasSecondMatchHasMoreThanFive = mSchedule.hasMoreThanFive();
                // read mSchedule.fifthProfileImage
                fifthImageViewProfileImageTapQualifier = mSchedule.getFifthProfileImage();
                // The listener is created on first use and kept in a field. Each pass only
                // replaces its mSchedule.
                if (this.tapListener == null) {
                    this.tapListener = new OnTapListenerImpl3();
                }
                // While mSchedule is non-null this returns the same listener instance, now
                // pointing at the new model.
                scheduleOnTap = this.tapListener.withViewModel(mSchedule);
                // read mSchedule.hasFifthMatch
                hasFifthMatch = mSchedule.hasFifthMatch();
                // read mSchedule.hasFirstMatch
                hasFirstMatch = mSchedule.hasFirstMatch();
                // read mSchedule.secondProfileImage
                secondImageViewProfileImageTapQualifier = mSchedule.getSecondProfileImage();
                // read mSchedule.hasFourthMatch
                hasFourthMatch = mSchedule.hasFourthMatch();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (isLoading) {
                    dirtyFlags = dirtyFlags | 0x8000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasSecondMatch) {
                    dirtyFlags = dirtyFlags | 0x80L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasThirdMatch) {
                    dirtyFlags = dirtyFlags | 0x800L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasSecondMatchHasMoreThanFive) {
                    dirtyFlags = dirtyFlags | 0x8L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasFifthMatch) {
                    dirtyFlags = dirtyFlags | 0x2000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasFirstMatch) {
                    dirtyFlags = dirtyFlags | 0x200L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasFourthMatch) {
                    dirtyFlags = dirtyFlags | 0x20L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x10L;
                }
            }


            // Example: hasFirstMatch and hasSecondMatch are true and the rest false. Slots 1 and 2
            // become VISIBLE and slots 3 to 5 become GONE, regardless of which images are present.
            secondImageViewVisibility = hasSecondMatch ? android.view.View.VISIBLE : android.view.View.GONE;
            // This value drives skipLayout, not any of the thumbnail or description views.
            isLoadingVisibility = isLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            // The description shows only when hasMoreThanFive is true, whatever the overflow label
            // holds. The label text is still set while hidden.
            descriptionViewVisibility = hasSecondMatchHasMoreThanFive ? android.view.View.VISIBLE : android.view.View.GONE;
            fifthImageViewVisibility = hasFifthMatch ? android.view.View.VISIBLE : android.view.View.GONE;
            firstImageViewVisibility = hasFirstMatch ? android.view.View.VISIBLE : android.view.View.GONE;
            fourthImageViewVisibility = hasFourthMatch ? android.view.View.VISIBLE : android.view.View.GONE;
            thirdImageViewVisibility = hasThirdMatch ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each slot gets its visibility and its thumbnail together. A hidden slot still
            // receives its image, which may be null.
            this.profileImageView.setVisibility(firstImageViewVisibility);
            DatabindingHelperKt.bindThumbNail(this.profileImageView, firstImageViewProfileImageTapQualifier);
            this.secondImageView.setVisibility(secondImageViewVisibility);
            DatabindingHelperKt.bindThumbNail(this.secondImageView, secondImageViewProfileImageTapQualifier);
            this.thirdImageView.setVisibility(thirdImageViewVisibility);
            DatabindingHelperKt.bindThumbNail(this.thirdImageView, thirdImageViewProfileImageTapQualifier);
            this.fourthImageView.setVisibility(fourthImageViewVisibility);
            DatabindingHelperKt.bindThumbNail(this.fourthImageView, fourthImageViewProfileImageTapQualifier);
            this.fifthImageView.setVisibility(fifthImageViewVisibility);
            DatabindingHelperKt.bindThumbNail(this.fifthImageView, fifthImageViewProfileImageTapQualifier);
            // The text is written before the visibility, so the label is already current when it
            // becomes visible.
            TextViewBindingAdapter.setText(this.descriptionView, descriptionViewTextViewString);
            this.descriptionView.setVisibility(descriptionViewVisibility);
            // skipLayout follows the loading flag, not any skip state.
            this.skipLayout.setVisibility(isLoadingVisibility);
            // Tapping the slot 7 view calls mSchedule.onTap. A null scheduleOnTap, from a null
            // mSchedule, detaches the listener.
            this.timePickerContainer.setOnClickListener(scheduleOnTap);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as setSchedule, onChangeSchedule, executeBindings and invalidateAll.
        // It reports true from construction until the first pass clears the flags.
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
            // Overwrites rather than ORs. 0x2 alone still passes the 0x3 test, so a full pass
            // recomputes everything the 0x1 bit would have covered.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations

    public static class OnTapListenerImpl3 implements android.view.View.OnClickListener{
        public ScheduleCardViewModel mSchedule;
        /**
         * Returns null for a null mSchedule, so the click is cleared instead of pointing at a
         * handler that would dereference null.
         */
        public OnTapListenerImpl3 withViewModel(ScheduleCardViewModel value) {
            // The same instance stays attached to the view across passes, so replacing this field
            // redirects the attached handler at once.
            this.mSchedule = value;
            return (mSchedule == null ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            mSchedule.onTap(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 is the only variable id accepted, the same id setSchedule notifies. Any other id is
        // ignored, and false is returned.
        if (13 == variableId) {
            setSchedule((ScheduleCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
