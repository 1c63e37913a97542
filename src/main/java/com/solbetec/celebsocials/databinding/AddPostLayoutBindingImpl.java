/*
 * Fills AddPostLayoutBinding by mapping the root and 13 id views into a 14-slot array. Slot 0 is
 * the root RelativeLayout and slots 1 to 13 are the views with ids. The layout has no includes, no
 * observed fields and no variables, so the one dirty bit, 0x1, is set by invalidateAll and cleared
 * by executeBindings without any view being updated.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class AddPostLayoutBindingImpl extends AddPostLayoutBinding {

    /**
     * Null because add_post_layout has no include tags for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();

        // Slots follow this table. rlHead takes slot 1 and txtBtnPost slot 13, and the constructor
        // reads the same indices.
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.rlHead, 1);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.imgProfile, 2);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.imgBackArrow, 3);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.txtTitle, 4);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.etPost, 5);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.txtCounter, 6);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.scroll1, 7);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.lnrImages, 8);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.llVehicle, 9);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.rlBottom, 10);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.imgPersonTag, 11);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.imgAddPic, 12);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.txtBtnPost, 13);
    }

    public AddPostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 here is the root plus the 13 ids above. A smaller count would leave no room for
        // the last slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AddPostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in the layout is observed. The arguments
        // follow the super constructor's order: etPost reads slot 5 and imgAddPic slot 12.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.HorizontalScrollView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit and schedules a rebind pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, because no observable is registered, so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending state, because no expression bindings exist.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
