/*
 * Holds the views of the photo editing screen as public final fields, including a crop view, a
 * photo list and an included layout that arrives as its own binding object. The constructor copies
 * each view into its field and passes the root, the component and the slot count to
 * ViewDataBinding. FragmentProfileEditPhotoBindingImpl supplies the views from the mapped layout.
 * It also implements setViewModel, which stores the presenter in mViewModel for getViewModel to
 * read back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import dating.dine.dine.user.editprofile.photo.EditProfilePhotoPresenter;
import dating.dine.dine.user.myprofile.MatchDownView;

/**
 * Abstract, so instances come from FragmentProfileEditPhotoBindingImpl. That class uses two
 * observable slots: one for the included layout and one for the presenter.
 */
public abstract class FragmentProfileEditPhotoBinding extends ViewDataBinding {

    public final Button backButton;
    public final RelativeLayout headerLayout;
    public final ImageCropView cropView;
    /**
     * Typed as UserProfileDoAndDontsViewBinding, not a View, so its child views are reached through that
     * object.
     */
    public final UserProfileDoAndDontsViewBinding content;
    public final Button saveButton;
    public final ConstraintLayout contentLayout;
    public final FrameLayout overlayLayout;
    /** The name PhotoEditFragment fades in and out: the overlay panel. */
    public final FrameLayout imageEditDialog;
    public final MatchDownView matchDownView;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    /**
     * Neither final nor set anywhere in this class. Only setViewModel in the subclass assigns it,
     * so it stays null until that call.
     */
    public EditProfilePhotoPresenter mViewModel;

    /**
     * Each parameter is stored as it is, with no null checks, so the caller must pass every view
     * already resolved from the layout.
     */
    public FragmentProfileEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, RelativeLayout headerLayout, ImageCropView cropView, UserProfileDoAndDontsViewBinding content, Button saveButton, ConstraintLayout contentLayout, FrameLayout overlayLayout, MatchDownView matchDownView, LinearLayout footerLayout, RecyclerView recyclerView, LinearLayout bottomLayout, ConstraintLayout rootLayout, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.cropView = cropView;
        this.content = content;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
        // overlayLayout is stored a second time, so imageEditDialog and overlayLayout are the same
        // object and a change made through one shows through the other.
        this.imageEditDialog = overlayLayout;
        this.matchDownView = matchDownView;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
    }

    public abstract void setViewModel(EditProfilePhotoPresenter viewModel);

    /**
     * Returns whatever setViewModel last stored, which may be null.
     */
    public EditProfilePhotoPresenter getViewModel() {
        return mViewModel;
    }
}
