/*
 * Builds the add-social form's binding, which holds an included toolbar binding alongside the form
 * views. mapBindings fills 17 slots from the include table and the id table. The constructor then
 * casts them into the parent's fields and registers the toolbar as a child, so its changes mark
 * this binding dirty. Invalidation, pending checks, the lifecycle owner and each binding pass are
 * all forwarded to the toolbar, so the two stay in step; the form itself binds no data.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Binding for add_social_layout; slots: root LinearLayout 0, toolbar include 1, then the form views
 * 2 to 16 in the order they appear.
 */
public class AddSocialLayoutBindingImpl extends AddSocialLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots. The root (slot 0) hosts the toolbar include, which lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Index 0 is the slot of the view holding the include; the name, slot 1 and layout id tell
        // mapBindings to place a toolbar binding in slot 1 rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"common_black_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.common_black_toolbar_layout});
        // Slots 2 to 16 are resolved by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etLinkFrom, 2);
        sViewsWithIds.put(R.id.txtHandleType, 3);
        sViewsWithIds.put(R.id.etHandleType, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.etLinkName, 6);
        sViewsWithIds.put(R.id.llIcon, 7);
        sViewsWithIds.put(R.id.imgIcon, 8);
        sViewsWithIds.put(R.id.txtHandle, 9);
        sViewsWithIds.put(R.id.etHandle, 10);
        sViewsWithIds.put(R.id.txtLink, 11);
        sViewsWithIds.put(R.id.etLink, 12);
        sViewsWithIds.put(R.id.txtExample, 13);
        sViewsWithIds.put(R.id.switchVisible, 14);
        sViewsWithIds.put(R.id.switchFavourite, 15);
        sViewsWithIds.put(R.id.txtSubmit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddSocialLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must match the size given to IncludedLayouts and cover slot 16, the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order: bindings[10] goes
     * first and bindings[2] fourth. Changing the id table therefore means editing these casts to
     * match.
     */
    private AddSocialLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar is field 0, matching the case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[14]
            , (com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child so its changes reach onFieldChange here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit tied to no field; 0x1 is set by onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the included layout rather
        // than only this binding's flags.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, while the toolbar check below is made outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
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
        // localFieldId 0 is the toolbar, the only field this binding observes; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: the toolbar reports fieldId 0, so 0x1 is OR-ed into mDirtyFlags and true tells the
     * base class the change matters; any other fieldId is ignored.
     */
    private boolean onChangeToolbar(com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a toolbar change; only fieldId 0 counts.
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
            // Flags are cleared before the toolbar runs, so a change raised during it is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending pass; this binding has nothing of its own to bind, so
        // this is all a pass does.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
