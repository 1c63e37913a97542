/*
 * Fills EditUserProfileLayoutBinding from an inflated edit_user_profile_layout and keeps it in
 * step with the included toolbar binding. mapBindings resolves eight slots, and the private
 * constructor casts each slot to its field, registers the toolbar as a contained binding and
 * invalidates. Dirty state lives in mDirtyFlags under synchronized(this): invalidateAll sets 0x2,
 * a toolbar change sets 0x1 through onFieldChange and onChangeToolbar, and executeBindings clears
 * both and runs the toolbar's pass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar, so the two bindings behave as one unit.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Binding for edit_user_profile_layout; slots: root LinearLayout 0, toolbar include 1, the five
 * fields 2 to 6 and the save button 7.
 */
public class EditUserProfileLayoutBindingImpl extends EditUserProfileLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the included toolbar, and 2 to 7 are the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The three arrays are parallel, with one entry per include directly under slot 0. The
        // include name, its slot (1) and its layout id must stay aligned for mapBindings to place
        // the toolbar binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_black_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.common_black_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 follow the order of the views in the layout. The super call below reorders
        // them into the parent's parameter order.
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.etUserName, 3);
        sViewsWithIds.put(R.id.etMobile, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.etGender, 6);
        sViewsWithIds.put(R.id.txtBtnSave, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditUserProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must equal the IncludedLayouts size and stay one above the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditUserProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the toolbar binding, which is why onFieldChange only
        // handles case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 is always the root, so this cast holds only while the layout's outer element is a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar so its rebinds follow this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        // Must run after the fields are assigned, because invalidateAll dereferences toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. 0x1 marks a toolbar change and is set in
                // onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means one call refreshes both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, after a pass the flags are 0; a toolbar change with fieldId 0 sets them to
        // 0x1, and this check then returns true.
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
        // Passes the same owner down, so the included toolbar observes on the same lifecycle as
        // this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id falls through to false, and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty. Any other property id returns false and
            // schedules nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the pass runs, so a change that arrives during the pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, inside this pass. The cleared bits are not
        // inspected, so every pass ends here whichever flag was set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
