/*
 * Holds typed references to the views of one suggested-message inbox row, plus the row's view
 * model, as an abstract base that a binding implementation fills in. The constructor takes views
 * the implementation has already located and stores each in a final field. setViewModel is left
 * abstract; the implementation shown alongside stores the model, observes it and schedules a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.common.views.MessageListRestTimeView;
import dating.dine.dine.message.suggestList.SuggestMessageInboxItemViewModel;

/**
 * Binding for one suggested-message inbox row.
 */
public abstract class SuggestMessageInboxItemViewBinding extends ViewDataBinding {

    /**
     * The implementation passes an id-mapped view here, not the row's root, which it keeps in its
     * own field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout badgeLayout;
    @NonNull
    public final TextView timeText;
    /**
     * The implementation shows this only while shouldShowFixedDate() is true, otherwise GONE.
     */
    @NonNull
    public final ImageView statusImage;
    /**
     * The implementation sets its visibility straight from icLockMessageVisible().
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The implementation makes this VISIBLE only while isTonightIconVisible() is true.
     */
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView previewText;
    @NonNull
    public final ImageView unreadImage;
    /**
     * The implementation makes this GONE unless isEndMatchVisible() is true.
     */
    @NonNull
    public final ConstraintLayout itemLayout;
    /**
     * The implementation maps this by id, and no binding writes to it.
     */
    @NonNull
    public final MessageListRestTimeView restTimeView;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TextView lastMessageText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RoundedImageView coverImage;
    /**
     * Null until a view model is assigned.
     */
    @Nullable
    public SuggestMessageInboxItemViewModel mViewModel;

    /**
     * The arguments are stored in declaration order. Four ConstraintLayouts, five TextViews and
     * three ImageViews share types, so a swapped argument compiles but binds the wrong view.
     */
    public SuggestMessageInboxItemViewBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView nameText, ImageView avatarImage, LinearLayout badgeLayout, TextView timeText, ImageView statusImage, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView previewText, ImageView unreadImage, ConstraintLayout itemLayout, MessageListRestTimeView restTimeView, LinearLayout tagLayout, TextView lastMessageText, TextView countText, RoundedImageView coverImage) {
        // localFieldCount is the number of observed slots; the implementation passes 1, for the
        // view model in slot 0.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.badgeLayout = badgeLayout;
        this.timeText = timeText;
        this.statusImage = statusImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.previewText = previewText;
        this.unreadImage = unreadImage;
        this.itemLayout = itemLayout;
        this.restTimeView = restTimeView;
        this.tagLayout = tagLayout;
        this.lastMessageText = lastMessageText;
        this.countText = countText;
        this.coverImage = coverImage;
    }

    /**
     * With a null model, the next bind clears the row's click listener, and the views fall back to
     * empty text and zero values.
     */
    public abstract void setViewModel(@Nullable SuggestMessageInboxItemViewModel viewModel);

    @Nullable
    public SuggestMessageInboxItemViewModel getViewModel() {
        // This may return null before setViewModel has run.
        return this.mViewModel;
    }
}
