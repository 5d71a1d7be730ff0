/*
 * Gives typed access to every view of the profile edit layout and carries the presenter those
 * views bind to. A caller gets an instance through inflate, which inflates
 * R.layout.fragment_profile_edit through ViewDataBinding.inflateInternal and casts the result to
 * this type. The concrete subclass's constructor passes each view to this constructor, which
 * stores it in a final public field. Afterwards the caller hands over a MyProfilePresenter through
 * setProfile. getProfile only reads the mProfile field, so it returns whatever a setProfile
 * implementation or a direct write last put there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import dating.dine.dine.R;
import dating.dine.dine.common.views.MultipleSelectionView;
import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.restaurants.RestaurantDetailListView;
import dating.dine.dine.user.myprofile.MatchDownView;
import dating.dine.dine.user.myprofile.MyProfilePresenter;

/**
 * Abstract base for the mProfile edit layout binding. The subclass implements setProfile and does
 * the binding work. It holds one final field per view, several typed only as View, plus profileTop
 * as its own binding object.
 */
public abstract class FragmentProfileEditBinding extends ViewDataBinding {

    /**
     * Arguments are matched by position, not by name. Many of them share a type (View, TextView,
     * RelativeLayout, RecyclerView, FrameLayout), so swapping two of the same type still compiles
     * but wires the wrong view into a field. The order here must stay in step with the caller.
     * Only the first three arguments go to ViewDataBinding; the rest are stored in this class.
     */
    public FragmentProfileEditBinding(Object bindingComponent, View rootView, int localFieldCount
            , View root, ProgressBar progressBar, EditText primaryInput, TextView secondaryInput
            , TextView editText, RelativeLayout contentLayout, ImageButton changeLayout
            , EditText changeText, RelativeLayout imageCropLayout, ImageCropView imageCropView
            , View topDividerLayout, View bottomDividerLayout, LinearLayout multilineSelectableLayout
            , FrameLayout profileImageLayout, TextView subTitleLayout, UserProfileDoAndDontsViewBinding profileTop
            , TextView headerLayout, NestedScrollView scrollView, EditText aboutMeLayout
            , View sudoDividerLayout, View sudoDividerLayout2, LinearLayout containerLayout
            , TextView aboutMeText, FrameLayout emptyLayout, MatchDownView matchDownView
            , TextView messageText, CardView sudoLayout, FrameLayout sudoImageLayout
            , RecyclerView categoryRecyclerView, RecyclerView profileImageRecyclerView
            , MultipleSelectionView multipleSelectionView, LinearLayout choiceTwoSubTitleLayout
            , View choiceTwoTopLayout, View mainLayout, LinearLayout presentLayout
            , TextView emptyLayout2, RelativeLayout titleLayout2, RecyclerView restaurantRecyclerView
            , View addressLayout, RelativeLayout emptyFrame, View choiceTwoMainLayout
            , RestaurantDetailListView mapTitle, RecyclerView selectableRecyclerView, RelativeLayout rtlLocation
            , RelativeLayout sudoMainLayout, RelativeLayout settingsLayout, CardView rootMySettings
            , FrameLayout emptyLayout3, RecyclerView subcategoryRecyclerView, View ddcTitle, SwitchCompat viewOr
            , TextView subTitleLayout2, TextView choicesLayout, TextView appLayout
            , LinearLayout compoundLayout, UnlockView unlockView, FrameLayout flLocalization) {
        // Java requires the super call to come first. This lets ViewDataBinding record the root
        // view, the binding component and the local field count before any field of this class is
        // set.
        super(bindingComponent, rootView, localFieldCount);
        // Every view field is final, so each must be assigned exactly once in this constructor.
        // Adding a field without assigning it here, or assigning it twice, fails to compile.
        this.root = root;
        this.progressBar = progressBar;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.editText = editText;
        this.contentLayout = contentLayout;
        this.changeLayout = changeLayout;
        this.changeText = changeText;
        this.imageCropLayout = imageCropLayout;
        this.imageCropView = imageCropView;
        this.topDividerLayout = topDividerLayout;
        this.bottomDividerLayout = bottomDividerLayout;
        this.multilineSelectableLayout = multilineSelectableLayout;
        this.profileImageLayout = profileImageLayout;
        this.subTitleLayout = subTitleLayout;
        // profileTop holds a binding object rather than a view. Views of that nested layout are
        // reached through its own fields, for example profileTop's fields, not through fields of
        // this class.
        this.profileTop = profileTop;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.aboutMeLayout = aboutMeLayout;
        this.sudoDividerLayout = sudoDividerLayout;
        this.sudoDividerLayout2 = sudoDividerLayout2;
        this.containerLayout = containerLayout;
        this.aboutMeText = aboutMeText;
        this.emptyLayout = emptyLayout;
        this.matchDownView = matchDownView;
        this.messageText = messageText;
        this.sudoLayout = sudoLayout;
        this.sudoImageLayout = sudoImageLayout;
        this.categoryRecyclerView = categoryRecyclerView;
        this.profileImageRecyclerView = profileImageRecyclerView;
        this.multipleSelectionView = multipleSelectionView;
        this.choiceTwoSubTitleLayout = choiceTwoSubTitleLayout;
        this.choiceTwoTopLayout = choiceTwoTopLayout;
        this.mainLayout = mainLayout;
        this.presentLayout = presentLayout;
        this.emptyLayout2 = emptyLayout2;
        this.titleLayout2 = titleLayout2;
        this.restaurantRecyclerView = restaurantRecyclerView;
        this.addressLayout = addressLayout;
        this.emptyFrame = emptyFrame;
        this.choiceTwoMainLayout = choiceTwoMainLayout;
        this.mapTitle = mapTitle;
        this.selectableRecyclerView = selectableRecyclerView;
        this.rtlLocation = rtlLocation;
        this.sudoMainLayout = sudoMainLayout;
        this.settingsLayout = settingsLayout;
        this.rootMySettings = rootMySettings;
        this.emptyLayout3 = emptyLayout3;
        this.subcategoryRecyclerView = subcategoryRecyclerView;
        this.ddcTitle = ddcTitle;
        this.viewOr = viewOr;
        this.subTitleLayout2 = subTitleLayout2;
        this.choicesLayout = choicesLayout;
        this.appLayout = appLayout;
        this.compoundLayout = compoundLayout;
        this.unlockView = unlockView;
        this.flLocalization = flLocalization;
    }
    /**
     * Delegates to the four-argument overload and supplies the component returned by
     * DataBindingUtil.getDefaultComponent(). Callers therefore never pass a component themselves.
     */
    public static FragmentProfileEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated but still does the actual inflation. The three-argument inflate above
     * calls it, so removing or changing it also changes that method.
     */
    @Deprecated
    public static FragmentProfileEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes inflateInternal returns a subclass of this class for this layout id;
        // any other binding type throws ClassCastException. When attachToRoot is true, the
        // inflated view is added to root. When it is false, root is used only for layout
        // parameters.
        return (FragmentProfileEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, component);
    }

    /**
     * Several fields, this one included, are typed only as View. Code that needs methods of a more
     * specific widget must cast, and the cast fails at runtime if the layout holds a different
     * class.
     */
    public final View root;
    public final ProgressBar progressBar;
    public final EditText primaryInput;
    public final TextView secondaryInput;
    public final TextView editText;
    public final RelativeLayout contentLayout;
    public final ImageButton changeLayout;
    public final EditText changeText;
    public final RelativeLayout imageCropLayout;
    public final ImageCropView imageCropView;
    public final View topDividerLayout;
    public final View bottomDividerLayout;
    public final LinearLayout multilineSelectableLayout;
    public final FrameLayout profileImageLayout;
    public final TextView subTitleLayout;
    public final UserProfileDoAndDontsViewBinding profileTop;
    public final TextView headerLayout;
    public final NestedScrollView scrollView;
    public final EditText aboutMeLayout;
    public final View sudoDividerLayout;
    public final View sudoDividerLayout2;
    public final LinearLayout containerLayout;
    public final TextView aboutMeText;
    public final FrameLayout emptyLayout;
    public final MatchDownView matchDownView;
    public final TextView messageText;
    public final CardView sudoLayout;
    public final FrameLayout sudoImageLayout;
    public final RecyclerView categoryRecyclerView;
    public final RecyclerView profileImageRecyclerView;
    public final MultipleSelectionView multipleSelectionView;
    public final LinearLayout choiceTwoSubTitleLayout;
    public final View choiceTwoTopLayout;
    public final View mainLayout;
    public final LinearLayout presentLayout;
    public final TextView emptyLayout2;
    public final RelativeLayout titleLayout2;
    public final RecyclerView restaurantRecyclerView;
    public final View addressLayout;
    public final RelativeLayout emptyFrame;
    public final View choiceTwoMainLayout;
    public final RestaurantDetailListView mapTitle;
    public final RecyclerView selectableRecyclerView;
    public final RelativeLayout rtlLocation;
    public final RelativeLayout sudoMainLayout;
    public final RelativeLayout settingsLayout;
    public final CardView rootMySettings;
    public final FrameLayout emptyLayout3;
    public final RecyclerView subcategoryRecyclerView;
    public final View ddcTitle;
    public final SwitchCompat viewOr;
    public final TextView subTitleLayout2;
    public final TextView choicesLayout;
    public final TextView appLayout;
    public final LinearLayout compoundLayout;
    public final UnlockView unlockView;
    public final FrameLayout flLocalization;
    /**
     * Unlike the view fields, this field is neither final nor set by the constructor. It stays
     * null until a setProfile implementation or a direct assignment fills it. Because it is
     * public, code can replace it without going through setProfile.
     */
    public MyProfilePresenter mProfile;

    /**
     * Each concrete subclass decides here how the presenter is stored and applied to the views.
     * Nothing in this class forces the subclass to write mProfile.
     */
    public abstract void setProfile(MyProfilePresenter profile);
    /**
     * Returns the field as it stands, with no fallback, so a caller that reads it before any
     * setProfile receives null.
     */
    public MyProfilePresenter getProfile() { return mProfile; }
}
