/*
 * Binds the area selection screen to a TutorialViewModel, and only the back button uses the model:
 * a tap calls the model's onStartClick. setTutorial, reached through setVariable with id 13,
 * registers the model as observed field 0, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the bits and sets or clears the back button's listener.
 * The other views are mapped and passed to the superclass but are not written during binding.
 */
package app.databinding;

import android.view.View;

import dating.dine.dine.BR;
import dating.dine.dine.tutorial.TutorialViewModel;

public class AreaSelectionViewBindingImpl extends AreaSelectionViewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.header_view, 2);
        sViewsWithIds.put(dating.dine.dine.R.id.textView20, 3);
        sViewsWithIds.put(dating.dine.dine.R.id.section_header_text_view, 4);
        sViewsWithIds.put(dating.dine.dine.R.id.header_text_view, 5);
        sViewsWithIds.put(dating.dine.dine.R.id.area_recycler_view, 6);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // variables
    public AreaSelectionViewBindingImpl.TutorialClickListener clickListener;

    public AreaSelectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AreaSelectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order: recyclerView from area_recycler_view
        // (6), backButton from slot 1, titleView from header_text_view (5), contentLayout from
        // header_view (2), firstText from section_header_text_view (4) and secondText from
        // textView20 (3).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a variable change; executeBindings() tests the mask
                // 0x3, so either one rewires the back button.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTutorialChanged((dating.dine.dine.tutorial.TutorialViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onTutorialChanged(TutorialViewModel Tutorial, int fieldId) {
        // Only BR._all, a whole-object change, marks the binding dirty; any other field id returns
        // false and no rebind follows.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTutorial(dating.dine.dine.tutorial.TutorialViewModel Tutorial) {
        updateRegistration(0, Tutorial);
        this.mTutorial = Tutorial;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same literal id 13 that setVariable matches.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dating.dine.dine.tutorial.TutorialViewModel tutorial = mTutorial;
        AreaSelectionViewBindingImpl.TutorialClickListener androidViewViewOnClickListenerTutorialPresenterOnStartClickAndroidViewView1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no tutorial the listener stays null, and the button below loses any earlier
                // listener; otherwise the one cached clickListener is pointed at the current model
                // and reused.
                if (tutorial != null) {
                    // read Tutorial::onStartClick
                    androidViewViewOnClickListenerTutorialPresenterOnStartClickAndroidViewView1 = (((clickListener == null) ? (clickListener = new AreaSelectionViewBindingImpl.TutorialClickListener()) : clickListener).setValue(tutorial));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(androidViewViewOnClickListenerTutorialPresenterOnStartClickAndroidViewView1);
        }
    }
    // Listener Stub Implementations
    public static class TutorialClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.tutorial.TutorialViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public TutorialClickListener setValue(TutorialViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted; any other id leaves the model unchanged and returns false.
        if (13 == variableId) {
            setTutorial((dating.dine.dine.tutorial.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
