/*
 * Concrete binding for header_navigation with no variables and no observed fields. It locates its
 * views once, hands them to the parent constructor, and afterwards only tracks whether a rebind is
 * pending. The static id table drives mapBindings, the constructor marks the binding dirty, and
 * executeBindings just clears that mark, so binding never changes a view here.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public class HeaderNavigationBindingImpl extends HeaderNavigationBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
		// becomes parentLayout, and slots 1 to 18 must match the indices the private constructor
		// reads.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rlTop, 1);
		sViewsWithIds.put(R.id.backButton, 2);
		sViewsWithIds.put(R.id.txtLogout, 3);
		sViewsWithIds.put(R.id.llProfile, 4);
		sViewsWithIds.put(R.id.txtProfile, 5);
		sViewsWithIds.put(R.id.profilePic, 6);
		sViewsWithIds.put(R.id.name, 7);
		sViewsWithIds.put(R.id.txtCustId, 8);
		sViewsWithIds.put(R.id.txtEmail, 9);
		sViewsWithIds.put(R.id.view1, 10);
		sViewsWithIds.put(R.id.txtDetail, 11);
		sViewsWithIds.put(R.id.txtMobile, 12);
		sViewsWithIds.put(R.id.txtAddress, 13);
		sViewsWithIds.put(R.id.txtEditDetail, 14);
		sViewsWithIds.put(R.id.view2, 15);
		sViewsWithIds.put(R.id.llEditProfile, 16);
		sViewsWithIds.put(R.id.txtEditProfile, 17);
		sViewsWithIds.put(R.id.viewBottom, 18);
	}

	public HeaderNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the tree under root and returns 19 slots: one for the root and one for
		// each id in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}
	private HeaderNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (android.widget.LinearLayout) bindings[16]
			, (android.widget.LinearLayout) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			, (android.widget.RelativeLayout) bindings[0]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
			, (android.widget.RelativeLayout) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[13]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[8]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[11]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[14]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[17]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[12]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			, (android.view.View) bindings[10]
			, (android.view.View) bindings[15]
			, (android.view.View) bindings[18]
		);
		// Clears the root's tag once mapBindings has found it. setRootTag then stores this binding
		// on root, so a later bind on that view can return it.
		this.parentLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Any non-zero value counts as pending, and 0x1 is the only bit this class sets.
				mDirtyFlags = 0x1L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Stores nothing and reports every id as set.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Nothing is bound, so running the bindings only marks them done. hasPendingBindings
			// returns false until invalidateAll runs again.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
