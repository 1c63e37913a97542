/*
 * Builds the binding for a layout whose root is a single text label, so the one-slot bindings
 * array holds only that label. There is nothing to observe or bind. The constructor queues one
 * pass, and the dirty flag is the only state that changes between invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds small_gray_view_layout, whose only view is the root label.
 */
public class SmallGrayViewLayoutBindingImpl extends SmallGrayViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        // Null because the root is the only view, so there are no children with ids to map.
        sViewsWithIds = null;
    }

    public SmallGrayViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: slot 0 is the root text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, cast to AppCompatTextView. A root of any other class would fail this
     * cast at construction.
     */
    private SmallGrayViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // txtItem is the root, so this clears the root's tag before setRootTag attaches this
        // binding to it.
        this.txtItem.setTag(null);
        setRootTag(root);
        // Queues the first pass, and until it runs hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and stands for everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against a concurrent invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing here ever requests a rebind.
        return false;
    }

    /**
     * The flag field's initializer sets every bit. That value is replaced by the constructor's
     * invalidateAll before any pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions update the label, so executing only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
