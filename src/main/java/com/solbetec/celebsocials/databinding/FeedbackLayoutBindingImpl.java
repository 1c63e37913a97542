/*
 * Builds FeedbackLayoutBinding from an inflated feedback_layout and ties its life to the included
 * toolbar binding. mapBindings fills five slots, and the private constructor casts them into
 * fields, registers the toolbar as a contained binding and invalidates. mDirtyFlags, guarded by
 * synchronized(this), carries the pending state: invalidateAll sets 0x2, a toolbar change sets
 * 0x1, and executeBindings clears both before running the toolbar's pass. Invalidation, pending
 * checks and the lifecycle owner all reach the toolbar too.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Binding for feedback_layout; slots: root LinearLayout 0, toolbar include 1, etTitle 2, etFeed 3,
 * txtSubmit 4.
 */
public class FeedbackLayoutBindingImpl extends FeedbackLayoutBinding {

    /**
     * Built once in the static block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. The root (slot 0) hosts the toolbar include, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The parallel arrays hold one include under slot 0, the toolbar, bound into slot 1 with
        // its own layout id.
        sIncludes.setIncludes(0, 
            new String[] {"common_black_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.common_black_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // These slots must match the indexes cast in the private constructor: 2 for the title, 3
        // for the feedback text, 4 for submit.
        sViewsWithIds.put(R.id.etTitle, 2);
        sViewsWithIds.put(R.id.etFeed, 3);
        sViewsWithIds.put(R.id.txtSubmit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeedbackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 matches the IncludedLayouts size and is one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar is field 0, matching the case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // This cast requires the outer element of the layout to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child so its changes reach onFieldChange here.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so binding the same view again returns it.
        setRootTag(root);
        // Called only after toolbar is assigned, because invalidateAll calls
        // toolbar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit tied to no field; 0x1 is set by onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated along with this binding, so both rebind on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // For example, with this binding's flags at 0 and the toolbar still dirty, the result is
        // true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar observes with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a toolbar change; only fieldId 0 counts.
                        mDirtyFlags |= 0x1L;
                }
                // True makes the base class request a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change raised during it is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The flag bits are not read: every pass just runs the toolbar's bindings immediately.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
