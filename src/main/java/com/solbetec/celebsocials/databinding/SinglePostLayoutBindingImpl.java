/*
 * Connects the single post screen's views to one binding object and keeps the nested toolbar
 * binding in step with it. The public constructor maps the inflated tree into seventeen slots,
 * hands the typed views to the base class in that class's parameter order, and then calls
 * invalidateAll so that a first pass is queued. Rebind requests flow through mDirtyFlags.
 * invalidateAll or a whole-toolbar change sets a bit, and hasPendingBindings reports it together
 * with the toolbar's own state. executeBindings then clears the bits and runs the toolbar's pass.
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
 * Binds single_post_layout. The toolbar include is observed as local field 0; every other view is
 * reached by id.
 */
public class SinglePostLayoutBindingImpl extends SinglePostLayoutBinding {

    /**
     * Read once, by mapBindings in the public constructor, to find where the toolbar include sits
     * and which slot receives its binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot that mapBindings fills. The private constructor casts from the
     * same slot numbers, so the two must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root LinearLayout, 1 is the included toolbar, and 2 to 16 are
        // the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include's parent is slot 0, the root. It is tagged common_black_toolbar_layout, its
        // binding lands in slot 1, and it is inflated from R.layout.common_black_toolbar_layout.
        sIncludes.setIncludes(0, 
            new String[] {"common_black_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.common_black_toolbar_layout});
        // Values follow document order, from the poster's image down to the date.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageItemSingle, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.txtUserName, 4);
        sViewsWithIds.put(R.id.imgVerified, 5);
        sViewsWithIds.put(R.id.imgEdit, 6);
        sViewsWithIds.put(R.id.rlViewPager, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.imgPreview, 9);
        sViewsWithIds.put(R.id.txtPostDescription, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.chkInterested, 12);
        sViewsWithIds.put(R.id.imgComment, 13);
        sViewsWithIds.put(R.id.txtLikes, 14);
        sViewsWithIds.put(R.id.txtComment, 15);
        sViewsWithIds.put(R.id.txtDate, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds the slot array and passes it on. Every cast in the private constructor depends on the
     * slot numbers set in the static block above.
     */
    public SinglePostLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = root + 1 include + 15 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Views are passed in the base constructor's parameter order, not slot order. For example slot
     * 12, the check box, goes first and slot 8, the ViewPager, goes last. Pairing a slot with the
     * wrong parameter would fail the cast at construction.
     */
    private SinglePostLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the toolbar binding, which is why onFieldChange only
        // handles case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // The root LinearLayout has no entry in sViewsWithIds, so slot 0 is the only way to reach
        // it, and it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root came with. setRootTag below then attaches this binding to the
        // root instead.
        this.mboundView0.setTag(null);
        // Registers the toolbar so its rebinds follow this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, so the first queued pass sees every view field and the registered toolbar. It
        // also invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means rebind everything. 0x1 marks a toolbar change and is set in
            // onChangeToolbar.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes a full rebind reach the included views, not just
        // this binding's flags.
        toolbar.invalidateAll();
        // Queues a pass instead of running one now. executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll, onChangeToolbar and executeBindings
        // all write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The value is discarded. No field of this binding holds variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was registered with the toolbar binding through setContainedBinding, so
                // the object here is that binding and the cast holds.
                return onChangeToolbar((com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the caller that this change needs a rebind, and returning false lets it
     * pass without one.
     */
    private boolean onChangeToolbar(com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-binding change of the toolbar marks it dirty. Single-field changes are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag field's initializer sets every bit, but the constructor's invalidateAll has
        // already narrowed it to 0x2 before any pass runs.
        synchronized(this) {
            // Flags are cleared before the pass runs, so a change that arrives during the pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings on every pass, whichever bit was set, since this
        // method applies nothing else.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
