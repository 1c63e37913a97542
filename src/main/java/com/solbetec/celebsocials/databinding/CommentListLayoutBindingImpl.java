/*
 * Builds the concrete binding for comment_list_layout. Its RelativeLayout root holds two included
 * layouts, head and progress, plus a list, a loading text and a comment entry bar. mapBindings
 * fills an eight-slot array, creating the two child bindings for slots 1 and 2 from sIncludes and
 * resolving slots 3 to 7 by id. The private constructor casts them into CommentListLayoutBinding's
 * fields, registers both children and schedules the first pass. From then on invalidation,
 * lifecycle and execution are passed on to head and progress, and a change either child reports
 * sets its own dirty bit here.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Binding for comment_list_layout; slots: root RelativeLayout 0, head include 1, progress include
 * 2, then the list, the loading text and the comment bar 3 to 7.
 */
public class CommentListLayoutBindingImpl extends CommentListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. Both includes are direct children of the root (slot 0), head first and
        // progress second, the order they appear in.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 of the three parallel arrays describes head (tag name common_toolbar_black, slot
        // 1, R.layout.common_toolbar_black), and index 1 describes progress in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_black", "common_progressbar"},
            new int[] {1, 2},
            new int[] {R.layout.common_toolbar_black, R.layout.common_progressbar});
        // Slots 3 to 7 are resolved by view id.
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these out of order; bindings[6] becomes its first view argument.
        // Slot numbers here and the indexes there must change together.
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.txtLoading, 4);
        sViewsWithIds.put(R.id.rlComment, 5);
        sViewsWithIds.put(R.id.etComment, 6);
        sViewsWithIds.put(R.id.txtAddComment, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommentListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommentListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: head is field 0 and progress field 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.solbetec.celebsocials.databinding.CommonToolbarBlackBinding) bindings[1]
            , (com.solbetec.celebsocials.databinding.CommonProgressbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slot 0 is the root RelativeLayout. Its plain tag is cleared before setRootTag ties this
        // binding to root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included bindings as children so their changes reach onFieldChange here.
        setContainedBinding(this.head);
        setContainedBinding(this.progress);
        setRootTag(root);
        // Runs after both children are registered, so the first scheduled pass also runs theirs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit tied to no field; setting only it marks a full rebind without
                // claiming a child changed.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so one full rebind refreshes all three bindings.
        head.invalidateAll();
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
        // Pending if this binding or either included binding still has work.
        if (head.hasPendingBindings()) {
            return true;
        }
        // head is asked first. progress is asked only when neither this binding nor head has work.
        if (progress.hasPendingBindings()) {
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
        // The lifecycle owner is passed down so the included bindings observe with the same owner.
        head.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.solbetec.celebsocials.databinding.CommonToolbarBlackBinding) object, fieldId);
            case 1 :
                return onChangeProgress((com.solbetec.celebsocials.databinding.CommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.solbetec.celebsocials.databinding.CommonToolbarBlackBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a head change and 0x2 a progress change; only fieldId 0
                        // counts.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onChangeHead, but with bit 0x2. A head change followed by a progress change
     * leaves 0x1 | 0x2 = 0x3.
     */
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
            // Flags are cleared before the child bindings run, so a change raised during them is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // Each child's pass runs within this one, head before progress.
        executeBindingsOn(head);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): progress
        flag 2 (0x4L): null
    flag mapping end*/
}
