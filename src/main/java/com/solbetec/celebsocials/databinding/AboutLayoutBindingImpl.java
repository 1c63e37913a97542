/*
 * Fills AboutLayoutBinding by mapping layout views into an 11-slot array. Slot 0 is the root
 * LinearLayout, slot 1 the included toolbar binding and slots 2 to 10 the views with ids. The
 * toolbar is the only observed local field. Bit 0x1 of mDirtyFlags marks a toolbar change and bit
 * 0x2 marks a full invalidation, and executeBindings clears both before rebinding the toolbar. No
 * variables are declared, so executeBindings only forwards the rebind to the toolbar.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.BR;

public class AboutLayoutBindingImpl extends AboutLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 11 matches the slot count that mapBindings receives, slots 0 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the root, slot 0, contains one include of common_black_toolbar_layout,
        // whose binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_black_toolbar_layout"}, new int[]{1}, new int[]{com.solbetec.celebsocials.R.layout.common_black_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, and the constructor reads the same slots. For example,
        // txtAbout sits in slot 2 and becomes the txtAbout argument.
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.txtAbout, 2);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.txtLink, 3);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.txtFollowUS, 4);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.imgFacebook, 5);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.imgTwitter, 6);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.imgPin, 7);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.imgInsta, 8);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.imgGoogle, 9);
        sViewsWithIds.put(com.solbetec.celebsocials.R.id.imgYoutube, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public AboutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an Object array of 11 entries, using sIncludes
        // and sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AboutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes the toolbar local field 0, which is the case
        // onFieldChange handles. The argument order follows the super constructor, not the slot
        // order: imgFacebook comes from slot 5 and imgGoogle from slot 9.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one, so the toolbar's rebinds run as
        // part of this binding's pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with 0x2. Because the toolbar is invalidated too, the
            // next pass redoes both bindings.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when the toolbar has unflushed work, even after this binding's own flags
        // are cleared.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the toolbar so both follow one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a BR._all change on the toolbar sets bit 0x1 and returns true to ask for a rebind.
        // Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock before doing the work, so an invalidation that
            // arrives during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // Flushes any pending bindings of the included toolbar.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing anything, because the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

}
