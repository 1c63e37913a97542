/*
 * Concrete binding for custom_dialog_layout that embeds the common_progressbar layout as a child
 * binding. mapBindings fills five slots, with slot 1 built as the included binding, and the
 * constructor links the child through setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach the child. A whole-binding change reported
 * by the child sets dirty bit 0x1 through onFieldChange. With no variables of its own,
 * executeBindings clears the flags and then runs the child's pending bindings.
 */
package com.solbetec.celebsocials.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.BR;
import com.solbetec.celebsocials.R;

public class CustomDialogLayoutBindingImpl extends CustomDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is keyed by slot 0, the root, and places its common_progressbar child
        // in slot 1. The views with ids take slots 2 to 4, so 5 entries are needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_progressbar"},
            new int[] {1},
            new int[] {com.solbetec.celebsocials.R.layout.common_progressbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.etDialog, 3);
        sViewsWithIds.put(R.id.recyclerViewDialog, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CustomDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which matches case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.solbetec.celebsocials.databinding.CommonProgressbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // This links the child to this binding, so the child's rebind requests are handled through
        // this one.
        setContainedBinding(this.commonProgress);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag has already been used by mapBindings, so it is cleared before
        // setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, this layout's own flag, is set. Bit 0x1 tracks changes reported by
                // the child, which is invalidated directly on the next step.
                mDirtyFlags = 0x2L;
        }
        commonProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers see the whole
        // dialog as settled only when both are done.
        if (commonProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding uses the same owner as this one.
        commonProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding, and any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonProgress((com.solbetec.celebsocials.databinding.CommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonProgress(com.solbetec.celebsocials.databinding.CommonProgressbarBinding CommonProgress, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets 0x1 and returns true; a change to a
            // single field of the child falls through and returns false.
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens under the lock before the child runs; both flag bits are cleared
            // here, including 0x1 from the child.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work as part of this pass.
        executeBindingsOn(commonProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
