/*
 * Concrete binding for request_verification_layout. It maps nine ids to slots 2–10 and fills slot
 * 1 with the included toolbar binding, in an array of 11 entries whose slot 0 is the root. It
 * treats the toolbar as its one observed local field: a change in the toolbar sets flag 0x1.
 * invalidateAll and hasPendingBindings cover both this binding and the toolbar, and
 * executeBindings clears this binding's flags before running the toolbar's pending work. The
 * layout has no expressions of its own, so the flags only decide whether a rebind is pending.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solbetec.celebsocials.BR;
import com.solbetec.celebsocials.R;

public class RequestVerificationLayoutBindingImpl extends RequestVerificationLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven entries match the slot count. setIncludes(0, ...) says the view in slot 0 (the root)
    // includes common_black_toolbar_layout, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"common_black_toolbar_layout"},
            new int[] {1},
            new int[] {com.solbetec.celebsocials.R.layout.common_black_toolbar_layout});
    // Slot 1 is absent from this table because the include supplies it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etCategory, 2);
    sViewsWithIds.put(R.id.txtName, 3);
    sViewsWithIds.put(R.id.etName, 4);
    sViewsWithIds.put(R.id.txtUsername, 5);
    sViewsWithIds.put(R.id.etUsername, 6);
    sViewsWithIds.put(R.id.etKnownAs, 7);
    sViewsWithIds.put(R.id.llIcon, 8);
    sViewsWithIds.put(R.id.imgIcon, 9);
    sViewsWithIds.put(R.id.txtSubmit, 10);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public RequestVerificationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once; it fills the view slots and creates the toolbar's binding
    // for slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private RequestVerificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the toolbar, observed as field 0, which is the id onFieldChange checks.
    super(bindingComponent, root, 1
        , (AppCompatEditText) bindings[2]
        , (AppCompatEditText) bindings[7]
        , (AppCompatEditText) bindings[4]
        , (AppCompatEditText) bindings[6]
        , (AppCompatImageView) bindings[9]
        , (LinearLayout) bindings[8]
        , (CommonBlackToolbarLayoutBinding) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatButton) bindings[10]
        , (AppCompatTextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes the toolbar's binding belong to this one, so a rebind the toolbar requests is run
    // through this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Ends by marking both bindings dirty so the first frame binds everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 lies outside the flag mapping, where only 0x1 is used; it marks a full rebind.
        mDirtyFlags = 0x2L;
    }
    // The nested toolbar is invalidated too, or its views would keep stale values after a full
    // refresh.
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
    // Even with this binding's flags clear, a pending toolbar change still counts as pending work.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the toolbar's lifecycle-aware observers follow this binding's
    // lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables are declared, so nothing is stored, and every id gets true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar, as set up by the local field count of 1.
        return onChangeToolbar((CommonBlackToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(CommonBlackToolbarLayoutBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Only BR._all, meaning the toolbar changed as a whole, sets bit 0x1 and returns true. Any
      // other field id returns false and schedules nothing.
      case BR._all: {
        synchronized(this) {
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
      // Flags are cleared first, so a change that arrives while the bindings run sets them again
      // and is not lost.
      mDirtyFlags = 0;
    }
    // This binding has nothing of its own to set, so running the toolbar's pending bindings is the
    // only remaining work.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
    flag mapping end*/
}
