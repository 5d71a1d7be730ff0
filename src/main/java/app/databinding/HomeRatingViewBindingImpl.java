/*
 * Binds a rating card layout to a RatingViewModel. The constructor maps the layout's views into an
 * array, stores them and marks all bindings dirty so that a first binding pass follows. Dirty
 * state is one bit mask guarded by the instance lock: invalidateAll and view-model change
 * callbacks set bits, and requestRebind schedules executeBindings, which takes and clears the
 * mask. That pass reads isLoading and attaches five lazily created listener objects, each
 * forwarding a click or text change to one view-model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.legacy.widget.Space;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.home.rating.AppRatingView;
import rating.RatingViewModel;

/**
 * Bit 0x1 marks a view-model change and bit 0x2 a full invalidation; executeBindings tests both
 * through the 0x3 mask, and either one rebinds every view.
 */
public class HomeRatingViewBindingImpl extends HomeRatingViewBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 7 to 10 to views that have ids but no binding expressions; slots 0 to 6 are the
     * tagged views whose tags the constructor clears.
     */
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.review_card_view, 7);
        sViewsWithIds.put(R.id.rating_header_view, 8);
        sViewsWithIds.put(R.id.rating_view, 9);
        sViewsWithIds.put(R.id.spaceview, 10);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final EditText mboundView4;
    @NonNull
    public final TextView mboundView5;
    // listeners
    @Nullable
    public TextViewBindingAdapterTextChangeListEditTextWatcher mTextWatcherListener;
    @Nullable
    public PrimaryClickListener mPrimaryListener;
    @Nullable
    public CancelClickListener mCancelListener;
    @Nullable
    public SubmitClickListener mSubmitListener;
    @Nullable
    public ActionClickListener mActionListener;


    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    public long mDirtyFlags = -1L;

    public HomeRatingViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 sizes the mapped array for slots 0 to 10, the highest index used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public HomeRatingViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 declares one observable field slot, id 0, which onFieldChange sends to
        // onChangeViewModel.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[8]
            , (AppRatingView) bindings[9]
            , (RelativeLayout) bindings[7]
            , (Space) bindings[10]
            , (TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.starsFrame.setTag(null);
        this.ratingFrame.setTag(null);
        this.dismissText.setTag(null);
        // Tags the root so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 already covers every binding; for example, 0x1
            // becomes 0x2, and 0x2 & 0x3 = 2 still triggers a rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
                return onChangeViewModel((RatingViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(RatingViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty; a single-property id
        // returns false and causes no rebind.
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
        // Reading and zeroing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelIsLoading = false;
        int ViewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean ViewModelIsLoadingViewModelLoadingBooleanFalseBooleanTrue = false;
        RatingViewModel ViewModel = mViewModel;
        PrimaryClickListener ViewModelPrimaryViewJavaLangObjectNull = null;
        CancelClickListener ViewModelOnCancelViewJavaLangObjectNull = null;
        ActionClickListener ViewModelActionViewJavaLangObjectNull = null;
        SubmitClickListener ViewModelOnSubmitViewJavaLangObjectNull = null;
        TextViewBindingAdapterTextChangeListEditTextWatcher ViewModelTextChangedJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, isLoading stays false and all listeners stay null, so
                // the views lose their listeners, starsFrame becomes GONE and mboundView5 stays
                // clickable.
                if (ViewModel != null) {
                    // read RatingViewModel.isLoading
                    ViewModelIsLoading = ViewModel.isLoading();
                    // Each listener is created once and reused; setValue points it at the current
                    // view model and returns it, or returns null for null.
                    ViewModelPrimaryViewJavaLangObjectNull = ((mPrimaryListener == null) ? (mPrimaryListener = new PrimaryClickListener()) : mPrimaryListener).setValue(ViewModel);
                    ViewModelOnCancelViewJavaLangObjectNull = ((mCancelListener == null) ? (mCancelListener = new CancelClickListener()) : mCancelListener).setValue(ViewModel);
                    ViewModelActionViewJavaLangObjectNull = ((mActionListener == null) ? (mActionListener = new ActionClickListener()) : mActionListener).setValue(ViewModel);
                    ViewModelOnSubmitViewJavaLangObjectNull = ((mSubmitListener == null) ? (mSubmitListener = new SubmitClickListener()) : mSubmitListener).setValue(ViewModel);
                    ViewModelTextChangedJavaLangObjectNull = ((mTextWatcherListener == null) ? (mTextWatcherListener = new TextViewBindingAdapterTextChangeListEditTextWatcher()) : mTextWatcherListener).setValue(ViewModel);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelIsLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read RatingViewModel.isLoading ? View.VISIBLE : View.GONE
                ViewModelIsLoadingViewVISIBLEViewGONE = ((ViewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
                // read !RatingViewModel.isLoading
                ViewModelIsLoadingViewModelLoadingBooleanFalseBooleanTrue = ((ViewModelIsLoading) == false);



        }
        // Example: isLoading true makes starsFrame VISIBLE and mboundView5 non-clickable; false
        // makes starsFrame GONE and mboundView5 clickable.
        if ((dirtyFlags & 0x3L) != 0) {
            // titleText forwards to onCancel, ratingFrame to onPrimaryClick and dismissText to
            // onSubmit.
            this.titleText.setOnClickListener(ViewModelOnCancelViewJavaLangObjectNull);
            // Only the on-change callback is supplied; the before- and after-change callbacks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, ViewModelTextChangedJavaLangObjectNull, null, null);
            ViewBindingAdapter.setOnClick(this.mboundView5, ViewModelActionViewJavaLangObjectNull, ViewModelIsLoadingViewModelLoadingBooleanFalseBooleanTrue);
            this.starsFrame.setVisibility(ViewModelIsLoadingViewVISIBLEViewGONE);
            this.ratingFrame.setOnClickListener(ViewModelPrimaryViewJavaLangObjectNull);
            this.dismissText.setOnClickListener(ViewModelOnSubmitViewJavaLangObjectNull);
        }
    }


    /**
     * It is attached to a view only while its value is non-null, because setValue returns null
     * otherwise.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        public RatingViewModel value;
        public PrimaryClickListener setValue(RatingViewModel viewModel) {
            value = viewModel;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPrimaryClick(view);
        }
    }
    public static class CancelClickListener implements View.OnClickListener {
        public RatingViewModel value;
        public CancelClickListener setValue(RatingViewModel viewModel) {
            value = viewModel;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancel(view);
        }
    }
    public static class ActionClickListener implements View.OnClickListener {
        public RatingViewModel value;
        public ActionClickListener setValue(RatingViewModel viewModel) {
            value = viewModel;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onActionClick(view);
        }
    }
    public static class SubmitClickListener implements View.OnClickListener {
        public RatingViewModel value;
        public SubmitClickListener setValue(RatingViewModel viewModel) {
            value = viewModel;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSubmit(view);
        }
    }
    /**
     * Forwards each onTextChanged call, with its start, before and count values, to
     * onInputTextChanged.
     */
    public static class TextViewBindingAdapterTextChangeListEditTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        public RatingViewModel value;
        public TextViewBindingAdapterTextChangeListEditTextWatcher setValue(RatingViewModel viewModel) {
            value = viewModel;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onInputTextChanged(text, start, before, count);
        }
    }

    /**
     * Reports every id as handled without changing any field or dirty bit.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
