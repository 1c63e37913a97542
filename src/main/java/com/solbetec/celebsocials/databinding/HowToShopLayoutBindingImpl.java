/*
 * Binds a layout holding an included toolbar, an included progress bar and a WebView, and tracks
 * its own dirty bits next to those of the two nested bindings. The constructor maps the inflated
 * tree into a five-slot array, hands the slots to the base class, registers both includes as
 * contained bindings and marks everything dirty. When either include reports a change,
 * onFieldChange sets that include's bit, and requestRebind schedules executeBindings.
 * executeBindings clears the bits and runs the toolbar's pending bindings, then the progress
 * bar's. It sets no view values itself.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public class HowToShopLayoutBindingImpl extends HowToShopLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, the same count passed to mapBindings: the toolbar include sits under the
        // root (slot 0) and is stored at slot 2, and the progress include sits under the
        // RelativeLayout (slot 1) and is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_black_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.common_black_toolbar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"common_progressbar"},
            new int[] {3},
            new int[] {R.layout.common_progressbar});
        sViewsWithIds = new SparseIntArray();
        // The WebView is found by its id and goes to slot 4, the last of the five.
        sViewsWithIds.put(R.id.web, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public HowToShopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns views and include bindings at the
        // indexes set up in the static block, so the private constructor can cast each slot
        // directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HowToShopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observed fields: the toolbar binding is field 0 and the
        // progress binding is field 1, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solbetec.celebsocials.databinding.CommonProgressbarBinding) bindings[3]
            , (com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the includes as contained bindings lets their invalidations reach this
        // binding. This has to come after super, which assigns the progress and toolbar fields.
        setContainedBinding(this.progress);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the layout-wide bit, then
                // invalidates both includes so the whole tree rebinds.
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
        // Pending work in either include counts as pending here, even when this binding's own bits
        // are clear.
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
        // Accepts any variable id and stores nothing.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar and field 1 is the progress include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeProgress((com.solbetec.celebsocials.databinding.CommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1. For example, a toolbar change after a full bind turns 0
                        // into 0x1, and hasPendingBindings stays true until executeBindings clears
                        // it.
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
            // The bits are cleared before the includes run, so a change that arrives during their
            // pass sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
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
