/*
 * Binds home_page_layout without variables of its own and keeps the nested bindings of its toolbar
 * and progress includes in step with itself. The dirty mask holds 0x1 for a toolbar change, 0x2
 * for a progress change and 0x4 for a full invalidation. Invalidation, pending checks, lifecycle
 * owner and binding execution all pass through to both nested bindings. Flags are reset inside the
 * lock, and the nested bindings are executed after it is released.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public class HomePageLayoutBindingLandImpl extends HomePageLayoutBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The array has 9 slots. The container in slot 1 receives the toolbar include's binding in
		// slot 3, and the container in slot 2 receives the progress include's binding in slot 4.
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
		// Views located by id fill slots 5 to 8, while slot 0 stays for the root DrawerLayout.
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

	public HomePageLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private HomePageLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passing 2 reserves observed slots 0 and 1, which onFieldChange routes to toolbar and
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
		// The two include containers are kept as private fields. Their marker tags are cleared
		// after mapBindings has found them.
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
		this.mboundView2.setTag(null);
		// Registers both nested bindings as contained, so requests to rebind them are routed
		// through this binding.
		setContainedBinding(this.progress);
		setContainedBinding(this.toolbar);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The full-rebind bit 0x4 is kept apart from the per-include bits 0x1 and 0x2.
				// Both nested bindings are invalidated as well.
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
		// Either nested binding having work left makes this binding report pending, even with its
		// own mask at zero.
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
		// Passes the owner on so both includes observe the same lifecycle.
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
			// Field id 0 is the only id that sets the toolbar bit and returns true; others return
			// false.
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
		// The nested bindings run after the reset, so bits they raise while running are kept for
		// the next pass.
		executeBindingsOn(toolbar);
		executeBindingsOn(progress);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
