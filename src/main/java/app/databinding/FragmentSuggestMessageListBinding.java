/*
 * Gives typed access to the views of the fragment_suggest_message_list layout and to the
 * SuggestMessageListViewModel bound to it. inflate passes the default binding component to
 * inflateInternal, which has ViewDataBinding build the binding from that layout resource and casts
 * it to this type. The constructor keeps each view from the inflated hierarchy in a final field. A
 * concrete subclass supplies setViewModel, and getViewModel reads the model back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.R;
import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.message.spreq.SpecialRequestView;
import dating.dine.dine.message.suggestList.SuggestMessageListViewModel;
import dating.dine.dine.restaurants.RestaurantDetailListView;

public abstract class FragmentSuggestMessageListBinding extends ViewDataBinding {

	/**
	 * Public and not assigned anywhere in this class, so getViewModel returns null until some code
	 * stores a model here.
	 */
	public SuggestMessageListViewModel mViewModel;

	public final RecyclerView recyclerView;
	public final LinearLayout headerLayout;
	public final FrameLayout frameLayout;
	public final CardView cardView;
	public final View divider;
	public final CoordinatorLayout coordinatorLayout;
	public final TextView titleText;
	public final ConstraintLayout contentLayout;
	public final FrameLayout footerFrame;
	public final RecyclerView listRecycler;
	public final RestaurantDetailListView restaurantDetailListView;
	public final ConstraintLayout rootView;
	public final SpecialRequestView specialRequestView;
	public final RecyclerView suggestRecycler;
	public final UnlockView unlockView;
	public final FrameLayout bottomFrame;

	/**
	 * The first three arguments go straight to ViewDataBinding. The rest must arrive in the same
	 * order as the assignments below. Several share a type (three RecyclerView and three
	 * FrameLayout), so swapping two of them would still compile but wire the wrong views.
	 */
	public FragmentSuggestMessageListBinding(final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final RecyclerView recyclerView,
			final LinearLayout headerLayout,
			final FrameLayout frameLayout,
			final CardView cardView,
			final View divider,
			final CoordinatorLayout coordinatorLayout,
			final TextView titleText,
			final ConstraintLayout contentLayout,
			final FrameLayout footerFrame,
			final RecyclerView listRecycler,
			final RestaurantDetailListView restaurantDetailListView,
			final ConstraintLayout rootView,
			final SpecialRequestView specialRequestView,
			final RecyclerView suggestRecycler,
			final UnlockView unlockView,
			final FrameLayout bottomFrame) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.headerLayout = headerLayout;
		this.frameLayout = frameLayout;
		this.cardView = cardView;
		this.divider = divider;
		this.coordinatorLayout = coordinatorLayout;
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.footerFrame = footerFrame;
		this.listRecycler = listRecycler;
		this.restaurantDetailListView = restaurantDetailListView;
		this.rootView = rootView;
		this.specialRequestView = specialRequestView;
		this.suggestRecycler = suggestRecycler;
		this.unlockView = unlockView;
		this.bottomFrame = bottomFrame;
	}

	/**
	 * There is no body here, so how the model reaches the views is decided entirely by the
	 * subclass.
	 */
	public abstract void setViewModel(SuggestMessageListViewModel viewModel);

	public static FragmentSuggestMessageListBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
		// The default component from DataBindingUtil is used here. Callers needing a custom
		// component must call inflateInternal directly.
		return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentSuggestMessageListBinding inflateInternal(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
		// The cast succeeds only if this layout resource produces a binding of this type. Any
		// other layout id would throw ClassCastException at runtime.
		return (FragmentSuggestMessageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_suggest_message_list, root, attachToRoot, bindingComponent);
	}

    public SuggestMessageListViewModel getViewModel() {
        return mViewModel;
    }
}
