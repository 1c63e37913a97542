/*
 * Binds the dashboard-update layout: a root LinearLayout, one included toolbar layout and nineteen
 * views found by id, all handed to the parent binding's fields. The static tables tell mapBindings
 * where each view lands in a 21-slot array, and the private constructor casts those slots into the
 * parent's fields in its parameter order. The only state is mDirtyFlags, guarded by this object's
 * lock. Every rebind, field change, invalidation and lifecycle owner is passed on to the included
 * toolbar binding, which keeps its own flags.
 */
package com.solbetec.celebsocials.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.solbetec.celebsocials.R;

public class UserDashboardUpdateLayoutBindingImpl extends UserDashboardUpdateLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout and slot 1 the included toolbar. The SparseIntArray below
        // fills slots 2 to 20, so the size 21 must equal the highest slot plus one and must match
        // the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_black_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.common_black_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. For example,
        // R.id.btnAnalytics goes to slot 6, which the constructor then casts to AppCompatButton.
        sViewsWithIds.put(R.id.txtView, 2);
        sViewsWithIds.put(R.id.txtShare, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.imgProfileBack, 5);
        sViewsWithIds.put(R.id.btnAnalytics, 6);
        sViewsWithIds.put(R.id.txtPersonalDetailEdit, 7);
        sViewsWithIds.put(R.id.txtPersonalName, 8);
        sViewsWithIds.put(R.id.txtPersonalUsername, 9);
        sViewsWithIds.put(R.id.txtPersonalMobile, 10);
        sViewsWithIds.put(R.id.txtPersonalEmail, 11);
        sViewsWithIds.put(R.id.txtPersonalGender, 12);
        sViewsWithIds.put(R.id.txtAddCategoryEdit, 13);
        sViewsWithIds.put(R.id.recyclerViewCategory, 14);
        sViewsWithIds.put(R.id.txtAboutEdit, 15);
        sViewsWithIds.put(R.id.txtAbout, 16);
        sViewsWithIds.put(R.id.txtLocationEdit, 17);
        sViewsWithIds.put(R.id.txtLocation, 18);
        sViewsWithIds.put(R.id.txtAddSocialsEdit, 19);
        sViewsWithIds.put(R.id.recyclerViewSocials, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserDashboardUpdateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in the slot order set by
        // the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private UserDashboardUpdateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar, local field 0. The casts
        // follow the parent constructor's parameter order, not slot order, so bindings[6] comes
        // first. A slot paired with the wrong parameter would fail the cast or bind the wrong
        // view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout carried so mapBindings could find this
        // view.
        this.rootLayout.setTag(null);
        // Registers the included toolbar so its changes reach onFieldChange under local field 0.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh flag. The assignment replaces any earlier bits rather
                // than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, and it is checked outside this
        // object's lock.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (toolbar), and returning true asks the caller to schedule a
                    // rebind. Any other field id returns false and changes nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change that arrives during that run
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
