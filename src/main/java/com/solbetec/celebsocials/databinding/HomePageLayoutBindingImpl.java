/*
 * Concrete binding for home_page_layout that owns no variables and instead coordinates the nested
 * bindings of its toolbar and progress includes. mDirtyFlags uses bit 0x1 for a toolbar change,
 * 0x2 for a progress change and 0x4 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both nested bindings. executeBindings
 * clears the flags under the lock and then runs the nested bindings outside it.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public class HomePageLayoutBindingImpl extends HomePageLayoutBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The 9 slots match the array that mapBindings fills. The view in slot 1 holds the toolbar
		// include, whose binding goes to slot 3, and the view in slot 2 holds the progress
		// include, bound into slot 4.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(1, 
			new String[] {"common_toolbar_with_logo"},
			new int[] {3},
			new int[] {R.layout.common_toolbar_with_logo});
		sIncludes.setIncludes(2, 
			new String[] {"common_progressbar"},
			new int[] {4},
			new int[] {R.layout.common_progressbar});
		sViewsWithIds = new SparseIntArray();
		// Slots 5 to 8 are views found by id, and slot 0 is the root DrawerLayout.
		sViewsWithIds.put(R.id.recyclerCat, 5);
		sViewsWithIds.put(R.id.txtLoading, 6);
		sViewsWithIds.put(R.id.dashBoardRefresh, 7);
		sViewsWithIds.put(R.id.dashBoardRecycler, 8);
	}
	// views
	@Nullable
	private final android.widget.LinearLayout mboundView1;
	@Nullable
	private final android.widget.RelativeLayout mboundView2;

	public HomePageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private HomePageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 reserves local field slots 0 and 1, which onFieldChange maps to toolbar and
		// progress.
		super(bindingComponent, root, 2
			, (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
			, (com.solbetec.celebsocials.databinding.CommonProgressbarBinding) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[5]
			, (com.solbetec.celebsocials.databinding.CommonToolbarWithLogoBinding) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
		);
		this.DrawerLayout.setTag(null);
		// These are the container views of the two includes. Their tags are cleared, like the
		// root's, once mapBindings has located them.
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
		this.mboundView2.setTag(null);
		// Marks each nested binding as contained in this one, so rebinds of the includes are
		// driven through this parent.
		setContainedBinding(this.progress);
		setContainedBinding(this.toolbar);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 marks a full rebind, separate from the per-include bits. The nested bindings
				// are invalidated too, so they rebind as well.
				mDirtyFlags = 0x4L;
		}
		toolbar.invalidateAll();
		progress.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either nested binding counts as pending here, even when this binding's
		// own flags are zero.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		if (progress.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbar.setLifecycleOwner(lifecycleOwner);
		progress.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeToolbar((com.solbetec.celebsocials.databinding.CommonToolbarWithLogoBinding) object, fieldId);
			case 1 :
				return onChangeProgress((com.solbetec.celebsocials.databinding.CommonProgressbarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeToolbar(com.solbetec.celebsocials.databinding.CommonToolbarWithLogoBinding Toolbar, int fieldId) {
		switch (fieldId) {
			// Only field id 0 sets the toolbar bit and reports a change; any other id falls
			// through and returns false.
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeProgress(com.solbetec.celebsocials.databinding.CommonProgressbarBinding Progress, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// The nested bindings run after the flags are cleared, so a change they raise sets fresh
		// bits instead of being wiped.
		executeBindingsOn(toolbar);
		executeBindingsOn(progress);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
