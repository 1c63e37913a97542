/*
 * Connects search_layout to its base fields and keeps the two included bindings, toolbar and
 * progress, in step with it. mapBindings fills a ten-slot array, inflating the includes into slots
 * 1 and 2, and the constructor casts every slot into place and registers the includes. Three dirty
 * bits are kept under the instance lock. 0x4 asks for a full rebind, while 0x1 and 0x2 mark a
 * whole-binding change in the toolbar or progress include. executeBindings clears all three and
 * then runs each include's own pass.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solbetec.celebsocials.BR;
import com.solbetec.celebsocials.R;

/**
 * Binds search_layout. It forwards invalidation, pending checks, lifecycle owner and rebinds to the
 * included toolbar and progress bindings.
 */
public class SearchLayoutBindingImpl extends SearchLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the bindings array. Both includes hang off slot 0, the root: the
        // toolbar takes slot 1 and the progress bar slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays are read by position, so adding an include means adding one entry to
        // each of them at the same index.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_black", "common_progressbar"},
            new int[] {1, 2},
            new int[] {R.layout.common_toolbar_black, R.layout.common_progressbar});
        // Ids start at slot 3 because slots 0 to 2 hold the root and the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.rlCountry, 5);
        sViewsWithIds.put(R.id.txtCountry, 6);
        sViewsWithIds.put(R.id.txtReset, 7);
        sViewsWithIds.put(R.id.txtLoading, 8);
        // Slot 9 is the last index of the ten-slot array. Another id would need slot 10 and a
        // larger count in both the IncludedLayouts size and the public constructor.
        sViewsWithIds.put(R.id.recyclerview, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = root + 2 includes + 7 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: toolbar is 0 and progress is 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.solbetec.celebsocials.databinding.CommonProgressbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.solbetec.celebsocials.databinding.CommonToolbarBlackBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 holds the RelativeLayout root, which no base field takes, so it is kept only
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the includes so their rebinds follow this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.progress);
        setRootTag(root);
        // The includes are already registered above, so this invalidateAll reaches them as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 means rebind everything; the lower bits mark single include changes and are set
            // in the onChange methods.
            mDirtyFlags = 0x4L;
        }
        // Each include is marked dirty too, so a full rebind also redoes their own bindings.
        toolbar.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits first under the lock, then asks each include in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an include counts as pending here, even when this binding's own flags are
        // clear.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class receives the owner first, then both includes get the same value,
        // including null.
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the includes observe with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 1 match the two local fields declared in the constructor. Any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.solbetec.celebsocials.databinding.CommonToolbarBlackBinding) object, fieldId);
            case 1 :
                return onChangeProgress((com.solbetec.celebsocials.databinding.CommonProgressbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A true return tells the base class to schedule a rebind. Example: a toolbar change ORs in
     * 0x1 and a later progress change ORs in 0x2, leaving 0x3 until the next pass sets the flags
     * to 0.
     */
    private boolean onChangeToolbar(com.solbetec.celebsocials.databinding.CommonToolbarBlackBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks the include dirty. Single-field changes are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Mirrors onChangeToolbar for the progress include and sets bit 0x2 in place of 0x1.
     */
    private boolean onChangeProgress(com.solbetec.celebsocials.databinding.CommonProgressbarBinding Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include passes run, so a change that arrives during them schedules
            // another pass.
            mDirtyFlags = 0;
        }
        // Runs the includes' passes now, toolbar first, as part of this binding's pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): progress
        flag 2 (0x4L): null
    flag mapping end*/
}
