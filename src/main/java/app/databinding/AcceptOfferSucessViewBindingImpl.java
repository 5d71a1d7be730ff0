/*
 * Binds a MatchAnimationViewModel to the avatar image, the cover image and the message text. The
 * constructor looks the views up into a five-slot array, assigns them to fields, then marks
 * everything dirty and asks for a rebind. setMatch observes the new model in local field 0, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock
 * and pushes the model's user image, self image and message into the views. Bit 0x1 means the
 * match changed, and bit 0x2 means invalidate all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.data.users.ProfileImage;
import dating.dine.dine.home.match.MatchAnimationViewModel;

public class AcceptOfferSucessViewBindingImpl extends AcceptOfferSucessViewBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Only title_view is looked up by id; it goes to slot 4, which the constructor hands to the
     * base as label.
     */
    public static final SparseIntArray sViewsWithIds; static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView messageView;

    public AcceptOfferSucessViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AcceptOfferSucessViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the observed match. Slot 2 goes to avatar, 1 to
        // cover and 4 to label, while slot 0 is the root layout and slot 3 the message view.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.avatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (TextView) bindings[3];
        this.messageView.setTag(null);
        this.cover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMatch(@Nullable MatchAnimationViewModel match) {
        // Moves the observation from the old model to the new one, so a later change of the model
        // reaches onFieldChange with localFieldId 0.
        updateRegistration(0, match);
        this.mMatch = match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the same variable id that setVariable routes to setMatch.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMatch((MatchAnimationViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMatch(MatchAnimationViewModel match, int fieldId) {
        // Only a whole-object change marks the view dirty; a notification for a single property
        // returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step means a setMatch arriving while the
            // views are written sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        MatchAnimationViewModel match = this.mMatch;
        // 0x3 covers both bits. After the constructor the flags are 0x2 and after a setMatch they
        // include 0x1; either case gives a nonzero mask and rebinds all three views.
        long dirtyMasked = dirtyFlags & 0x3L;
        String matchMessage;
        ProfileImage matchSelfImage;
        ProfileImage matchUserImage;

        // A null match yields null images and a null message, and the views are still bound with
        // those nulls.
        if (dirtyMasked != 0 && match != null) {
            matchMessage = match.getMessage();
            matchSelfImage = match.getSelfImage();
            matchUserImage = match.getUserImage();
        }
        else {
            matchMessage = null;
            matchSelfImage = null;
            matchUserImage = null;
        }
        if (dirtyMasked != 0) {
            DatabindingHelperKt.bindThumbNail(this.avatar, matchUserImage);
            TextViewBindingAdapter.setText(this.messageView, matchMessage);
            DatabindingHelperKt.bindThumbNail(this.cover, matchSelfImage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and stores nothing.
        if (13 == variableId) {
            setMatch((MatchAnimationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
