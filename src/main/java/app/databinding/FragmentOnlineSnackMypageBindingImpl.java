/*
 * Binds OnlineSnackMyPagePresenter to the my-page header. setViewModel(), or a whole-object change
 * notice from the presenter, sets dirty bit 1 and requests a rebind. executeBindings() then reads
 * the presenter's loading state and title, shows or hides headerFrame, sets titleText and wires
 * backButton through a cached MypageClickListener. With a null presenter the title is null,
 * headerFrame is gone and backButton has no listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter;

public class FragmentOnlineSnackMypageBindingImpl extends FragmentOnlineSnackMypageBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	// 0x1: presenter changed, 0x2: full rebind requested, 0x4/0x8: loading false/true
	public long dirtyFlags = -1L;
	public final ConstraintLayout headerArea;
	public final TextView titleText;
	/**
	 * Created on the first pass that sees a non-null presenter, then reused and re-pointed at the
	 * current presenter on every later pass.
	 */
	public FragmentOnlineSnackMypageBindingImpl.MypageClickListener mypageClickListener;

	public FragmentOnlineSnackMypageBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public FragmentOnlineSnackMypageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 1 as the local field count, for the presenter observed in slot 0; the base class
		// receives the views from slots 1, 4, 3, 5 and 6 in that order.
		super(bindingComponent, root, 1, (ImageButton) bindings[1], (ConstraintLayout) bindings[4],
				(FrameLayout) bindings[3], (FrameLayout) bindings[5], (FrameLayout) bindings[6]);
		this.backButton.setTag(null);
		this.headerArea = (ConstraintLayout) bindings[0];
		this.headerArea.setTag(null);
		this.titleText = (TextView) bindings[2];
		this.titleText.setTag(null);
		this.headerFrame.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return this.onChangeMypage((OnlineSnackMyPagePresenter) object, fieldId);
		default:
			return false;
		}
	}

	/**
	 * Only a whole-object change (BR._all) sets bit 1 and returns true; any other field id returns
	 * false, so a single-property notice does not rebind.
	 */
	public final boolean onChangeMypage(OnlineSnackMyPagePresenter Mypage, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public void setViewModel(OnlineSnackMyPagePresenter Mypage) {
		// Moves change registration to this presenter in local field slot 0, the slot
		// onFieldChange() routes to onChangeMypage().
		this.updateRegistration(0, Mypage);
		this.mViewModel = Mypage;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		OnlineSnackMyPagePresenter Mypage = this.mViewModel;
		String presenterTitle = null;
		int isLoading = 0;
		// Both bit 1 and bit 2 lead to a full rebind. For example, after invalidateAll() the flags
		// are 2, and 2 & 3 = 2, so the views are bound even if no presenter was ever set.
		long l = dirtyFlags & 3L;
		if (l != 0L) {
			boolean nullChecked = false;
			FragmentOnlineSnackMypageBindingImpl.MypageClickListener newListener = null;
			if (Mypage != null) {
				nullChecked = Mypage.isLoading();
				if (this.mypageClickListener == null) {
					this.mypageClickListener = new FragmentOnlineSnackMypageBindingImpl.MypageClickListener();
				}

				newListener = this.mypageClickListener.bind(Mypage);
				presenterTitle = Mypage.getTitle();
			}

			if (l != 0L) {
				if (nullChecked) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}

			// 0 is View.VISIBLE and 8 is View.GONE. A loading presenter shows headerFrame; a
			// presenter that is not loading, or a null one, hides it.
			isLoading = nullChecked ? 0 : 8;
			this.backButton.setOnClickListener(newListener);
		}

		// Uses the same mask as the block above, so the title and visibility are updated on
		// exactly the passes that rewired backButton.
		if ((dirtyFlags & 3L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterTitle);
			this.headerFrame.setVisibility(isLoading);
		}

	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 4 to 6 carry no binding expressions and are found by these ids; slots 0 to 3 are
		// not listed here.
		sViewsWithIds.put(R.id.header_area, 4);
		sViewsWithIds.put(R.id.snack_profile_area, 5);
		sViewsWithIds.put(R.id.user_detail_layout, 6);
	}

	public static class MypageClickListener implements View.OnClickListener {
		public OnlineSnackMyPagePresenter mypage;

		public FragmentOnlineSnackMypageBindingImpl.MypageClickListener bind(OnlineSnackMyPagePresenter value) {
			this.mypage = value;
			// A null presenter yields null, so backButton is left with no listener rather than one
			// holding a null presenter.
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.mypage.onBackClick(arg0);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only BR.viewModel is accepted; any other id returns false and changes nothing.
		if (BR.viewModel == variableId) {
			setViewModel((OnlineSnackMyPagePresenter) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
