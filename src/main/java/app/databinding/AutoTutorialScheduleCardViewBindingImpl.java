/*
 * Binds the schedule tutorial card, a ConstraintLayout root with text views, a divider and a
 * FrameLayout container, all found by id. No model is bound, so executeBindings only resets the
 * pending flag that invalidateAll sets. The two-argument constructor resolves the views through
 * mapBindings. The three-argument constructor then casts the seven slots and triggers the first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class AutoTutorialScheduleCardViewBindingImpl extends AutoTutorialScheduleCardViewBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Starts with every bit set, so the binding reports pending work from creation. invalidateAll
	 * narrows the flag to 1 and executeBindings sets it to 0.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.auto_setting_label, 1);
		sViewsWithIds.put(R.id.auto_setting_page_textView, 2);
		sViewsWithIds.put(R.id.auto_setting_title_text_view, 3);
		sViewsWithIds.put(R.id.auto_setting_description_text_view, 4);
		sViewsWithIds.put(R.id.divider, 5);
		sViewsWithIds.put(R.id.auto_setting_schedule_layout, 6);
	}

	// views
	@NonNull
	public final ConstraintLayout rootLayout;

	public AutoTutorialScheduleCardViewBindingImpl(@NonNull final DataBindingComponent bindingComponent,
	                           @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
				sIncludes, sViewsWithIds));
	}
	public AutoTutorialScheduleCardViewBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
		// Argument order follows the base constructor, not the slot numbers. Slot 6, the
		// auto_setting_schedule_layout FrameLayout, is passed fourth, so a wrong index here either
		// throws a ClassCastException or binds the wrong view.
		super(bindingComponent, root, 0
			, (TextView) bindings[4]
			, (TextView) bindings[1]
			, (TextView) bindings[2]
			, (FrameLayout) bindings[6]
			, (TextView) bindings[3]
			, (View) bindings[5]
				);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root's tag, which mapBindings used to locate views, before setRootTag stores
		// this binding on the root.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// The base was given a local field count of 0, so no observable is registered and this
		// always returns false.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
}
