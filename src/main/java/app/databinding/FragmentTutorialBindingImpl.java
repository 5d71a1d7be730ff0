/*
 * Binds a tutorial screen whose layout nests four included layouts; it sets no view values itself
 * and only routes change notices and rebind requests. The library's field callbacks reach
 * onFieldChange, which picks a handler by local field id. Each handler sets one bit of mDirtyFlags
 * and returns true so that a rebind is scheduled. executeBindings clears the bits and runs the
 * contained child bindings, while hasPendingBindings and invalidateAll consult or reset both the
 * bits and those children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.views.MultipleSelectionView;
import dating.dine.dine.restaurants.RestaurantDetailListView;
import dating.dine.dine.restaurants.RestaurantSelectView;
import dating.dine.dine.tutorial.TutorialViewModel;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root frame, the four included layouts take slots 1 to 4 in the order of
        // their names and resource ids, and the views listed by id below take slots 5 to 8, for 9
        // slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"tutorial_view", "tutorial_basic_profile_view", "area_selection_view", "pre_registration_view"},
            new int[]{1, 2, 3, 4},
            new int[]{R.layout.tutorial_view, R.layout.tutorial_basic_profile_view, R.layout.area_selection_view, R.layout.pre_registration_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.prefecture_select_view, 6);
        sViewsWithIds.put(R.id.restaurant_selection, 7);
        sViewsWithIds.put(R.id.restaurant_detail_list_view, 8);
    }
    @NonNull
    public final FrameLayout rootFrame;

    public FragmentTutorialBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observed fields, matching the ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (app.databinding.AreaSelectionViewBinding) bindings[3]
            , (app.databinding.PreRegistrationViewBinding) bindings[4]
            , (MultipleSelectionView) bindings[6]
            , (RestaurantDetailListView) bindings[8]
            , (RestaurantSelectView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (app.databinding.TutorialBasicProfileViewBinding) bindings[2]
            , (app.databinding.TutorialViewBinding) bindings[1]
            );
        // Each contained child sends its rebind requests through this binding rather than
        // scheduling its own.
        this.setContainedBinding(headerBinding);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.setContainedBinding(actionBinding);
        this.setContainedBinding(loadingBinding);
        this.setContainedBinding(errorBinding);
        // Stores this binding as the root view's tag, which is how the library finds a binding
        // from its view.
        setRootTag(root);
        // Runs last so every field is assigned first; it also replaces the all-ones start value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier bits are overwritten by bit 5 alone; each child is then told to redo all
            // of its bindings before a single rebind is requested.
            mDirtyFlags = 0x20L;
        }
        errorBinding.invalidateAll();
        loadingBinding.invalidateAll();
        headerBinding.invalidateAll();
        actionBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TutorialViewModel ViewModel) {
        // Keeps the reference without marking a bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: id 3 with fieldId BR._all sets 0x8 and returns true; another fieldId, or an id
        // outside 0 to 4, returns false and the library schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialView((TutorialViewBinding) object, fieldId);
            case 1 :
                return onChangePreRegistration((PreRegistrationViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((dating.dine.dine.tutorial.TutorialViewModel) object, fieldId);
            case 3 :
                return onChangeAreaSelection((AreaSelectionViewBinding) object, fieldId);
            case 4 :
                return onChangeBasicProfile((TutorialBasicProfileViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTutorialView(TutorialViewBinding ViewModel, int fieldId) {
        // Only whole-object notices (BR._all) count, and a notice about one property is ignored;
        // the four handlers below follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreRegistration(PreRegistrationViewBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(dating.dine.dine.tutorial.TutorialViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAreaSelection(AreaSelectionViewBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBasicProfile(TutorialBasicProfileViewBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing first keeps a change that arrives mid-pass, because it sets a new bit for
            // the next pass. No bit selects which child runs; all four go through
            // executeBindingsOn on every pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.errorBinding);
        ViewDataBinding.executeBindingsOn(this.loadingBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.actionBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorialView
        flag 1 (0x2L): preRegistration
        flag 2 (0x4L): mViewModel
        flag 3 (0x8L): areaSelection
        flag 4 (0x10L): basicProfile
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is taken; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
