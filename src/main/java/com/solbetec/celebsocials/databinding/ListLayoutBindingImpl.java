/*
 * Binds list_layout, which owns an included progress bar binding and keeps that binding in step
 * with itself. The constructor fills a 9-slot array, with the root RelativeLayout in slot 0, the
 * included binding in slot 1 and the seven id'd views in slots 2 to 8, and then registers progress
 * as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding first and then forward to progress, so rebinding the list also rebinds
 * the progress bar. Two dirty bits are used: 0x2 marks a full invalidation, and 0x1 marks a change
 * reported by progress.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solbetec.celebsocials.BR;
import com.solbetec.celebsocials.R;

public class ListLayoutBindingImpl extends ListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the array at 9 slots. The include entry sits under the root at index 0, is named
        // common_progressbar, fills slot 1 and is inflated from the common_progressbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_progressbar"},
            new int[] {1},
            new int[] {R.layout.common_progressbar});
        sViewsWithIds = new SparseIntArray();
        // The ids start at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.imgBackArrow, 3);
        sViewsWithIds.put(R.id.rlHead, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.txtLoading, 6);
        sViewsWithIds.put(R.id.dashBoardRefresh, 7);
        sViewsWithIds.put(R.id.dashBoardRecycler, 8);
    }
    private long mDirtyFlags = -1L; //to store changes since last UI update


/**
 * Keeps the root RelativeLayout, because the parent class has no field for it.
 */
private final android.widget.RelativeLayout mboundView0;


    public ListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The local field count of 1 is the progress binding. onFieldChange watches it as local
        // field 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.solbetec.celebsocials.databinding.CommonProgressbarBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers progress as a child of this binding, so it is bound as part of this binding.
        setContainedBinding(this.progress);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, which is kept apart from bit 0x1 so that a full invalidation and a
                // change inside progress are told apart.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the progress bar is rebound together with the list.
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
        // Reports pending work if either this binding or the child has any. For example, if this
        // binding's flags are 0 but progress is still dirty, the method returns true.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner, so it observes under the same lifecycle as the
        // list.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs any bindings that are pending on the child.
        executeBindingsOn(progress);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress binding, is watched, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.solbetec.celebsocials.databinding.CommonProgressbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgress(com.solbetec.celebsocials.databinding.CommonProgressbarBinding Progress, int fieldId) {
        // Only a change to all fields marks bit 0x1 and returns true, which tells the base class
        // the change matters. A change to any single field id returns false and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
