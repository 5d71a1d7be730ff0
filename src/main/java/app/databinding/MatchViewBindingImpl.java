/*
 * setMatch and BR._all notifications set dirtyFlags and request a rebind. executeBindings
 * snapshots and clears those flags under the lock, reads every value from mMatch once, then writes
 * every bound view. The two listener fields are created on the first bind that has a model and are
 * reused after that, each repointed at the current model, so status clicks reach onClose and name
 * clicks reach onMessageClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.data.users.ProfileImage;
import dating.dine.dine.home.match.MatchViewModel;

/**
 * Binds a MatchViewModel to the mMatch card: both profile images, the message, the action label,
 * and the open and close click handlers.
 */
public class MatchViewBindingImpl extends MatchViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five views found by id take slots 6 to 10 of the eleven-slot array. Slots 0 to 5 come
        // from views tagged for binding, and slot 0 is the root.
        sViewsWithIds.put(R.id.before_match_view, 6);
        sViewsWithIds.put(R.id.match_lottie_animation_view, 7);
        sViewsWithIds.put(R.id.after_match_view, 8);
        sViewsWithIds.put(R.id.linearLayout7, 9);
        sViewsWithIds.put(R.id.char_matched_view, 10);
    }

    public final FrameLayout root;
    /**
     * Created in executeBindings on first use and reused, so status and name keep the same
     * listener objects across rebinds.
     */
    public OpenListener openListener;
    public CloseListener closeListener;
    /**
     * Bit 0x1 marks a new or changed mMatch and 0x2 a full invalidation. The constructor's
     * invalidateAll sets this to 0x2.
     */
    public long dirtyFlags = -1L;

    public MatchViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public MatchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order decides the fields. Slot 8 (after_match_view) becomes contentView, 6
        // (before_match_view) becomes backgroundView, 10 (char_matched_view) becomes titleView, 9
        // (linearLayout7) becomes jobTitle, and 7 (the Lottie view) becomes animationView. The
        // tagged slots 1 to 5 become status, subtitleView, leftCard, rightCard and name.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (android.widget.FrameLayout) bindings[6],
                (android.widget.ImageView) bindings[1],
                (com.google.android.material.button.MaterialButton) bindings[5],
                (android.widget.ImageView) bindings[10],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[4],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[3],
                (android.widget.LinearLayout) bindings[9],
                (com.airbnb.lottie.LottieAnimationView) bindings[7],
                (android.widget.TextView) bindings[2]);
        // Only the views found through binding tags, plus the root, have their tags cleared here.
        this.rightCard.setTag(null);
        this.subtitleView.setTag(null);
        this.status.setTag(null);
        this.leftCard.setTag(null);
        this.name.setTag(null);
        this.root  = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so the first executeBindings writes every view and clears both
        // listeners while mMatch is still null.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldChange, Object modifiedObject, int fieldId) {
        switch (fieldChange) {
            case 0 :
                return onChangeMatch((MatchViewModel) modifiedObject, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks mMatch dirty; a notification for a single property id returns false, so
     * such changes do not rebind through this path.
     */
    public final boolean onChangeMatch(MatchViewModel mMatch, int fieldId) {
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
    public void setMatch(MatchViewModel mMatch) {
        // Moves observation to the new model as local field 0 before storing it, so its later
        // notifications reach onChangeMatch.
        updateRegistration(0, mMatch);
        this.mMatch = mMatch;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 13 is also the id that setVariable routes to setMatch.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen in one locked step, so flags set by a notification
            // mid-bind survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String matchActionLabel = null;
        OpenListener matchOpenListener = null;
        ProfileImage matchMatchProfileImageTapQualifier = null;
        MatchViewModel mMatch = this.mMatch;
        CloseListener matchCloseListener = null;
        ProfileImage matchSelfProfileImageTapQualifier = null;
        String matchMessage = null;

        // With a null mMatch, the label, message and both images stay null and both click listeners
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            if (mMatch != null) {
                // read mMatch != null ? mMatch.actionLabel : null
                matchActionLabel = mMatch.getActionLabelText();
                // read mMatch != null ? mMatch.matchProfileImage : null
                matchMatchProfileImageTapQualifier = mMatch.getMatchProfileImage();
                // read mMatch != null ? mMatch.selfProfileImage : null
                matchSelfProfileImageTapQualifier = mMatch.getSelfProfileImage();
                // read mMatch != null ? mMatch.message : null
                matchMessage = mMatch.getMessage();

                // The cached listener is reused when present; withViewModel repoints it and,
                // because mMatch is non-null here, returns the same instance.
                matchOpenListener = openListener;
                if (matchOpenListener == null) {
                    matchOpenListener = new OpenListener();
                    openListener = matchOpenListener;
                }
                matchOpenListener = matchOpenListener.withViewModel(mMatch);

                matchCloseListener = closeListener;
                if (matchCloseListener == null) {
                    matchCloseListener = new CloseListener();
                    closeListener = matchCloseListener;
                }
                matchCloseListener = matchCloseListener.withViewModel(mMatch);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener, which comes from a null mMatch, removes the click handlers from
            // status and name.
            this.status.setOnClickListener(matchCloseListener);
            TextViewBindingAdapter.setText(this.name, matchActionLabel);
            this.name.setOnClickListener(matchOpenListener);
            // rightCard gets matchProfileImage and leftCard gets selfProfileImage.
            DatabindingHelperKt.bindImageUrl(this.rightCard, matchMatchProfileImageTapQualifier);
            DatabindingHelperKt.bindImageUrl(this.leftCard, matchSelfProfileImageTapQualifier);
            TextViewBindingAdapter.setText(this.subtitleView, matchMessage);
        }
    }
    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations

    public static class OpenListener implements android.view.View.OnClickListener{
        public MatchViewModel viewModel;
        /**
         * Returns null for a null model, so the caller attaches no listener; onClick dereferences
         * viewModel and so depends on this.
         */
        public OpenListener withViewModel(MatchViewModel value) {
            this.viewModel = value;
            return (viewModel == null ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onMessageClick(view);
        }
    }
    public static class CloseListener implements android.view.View.OnClickListener{
        public MatchViewModel viewModel;
        public CloseListener withViewModel(MatchViewModel value) {
            this.viewModel = value;
            return (viewModel == null ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onClose(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted; any other id returns false and leaves mMatch unchanged.
        if (13 == variableId) {
            setMatch((MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
