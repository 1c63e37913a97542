/*
 * Concrete binding for news_layout, whose RelativeLayout at slot 1 holds an included
 * common_progressbar layout. The static tables tell mapBindings where each view with an id, and
 * the included binding, go in a 12-slot array. The constructor hands these to the parent and
 * registers the included binding as a child. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to that child; dirty bit 0 records a change reported by it and bit 1
 * records a full invalidation.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.solbetec.celebsocials.R;

public class NewsLayoutBindingImpl extends NewsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 12 is the total slot count. The view in slot 1 holds the include tagged common_progressbar,
    // and the binding built for that include goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
        new String[] {"common_progressbar"},
        new int[] {2},
        new int[] {R.layout.common_progressbar});
    // The ids take slots 3 to 11. With the root in slot 0 and the include entries in slots 1 and
    // 2, that makes 12 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.technique_one_toolbar, 4);
    sViewsWithIds.put(R.id.txtTitle, 5);
    sViewsWithIds.put(R.id.imgSearch, 6);
    sViewsWithIds.put(R.id.recyclerCat, 7);
    sViewsWithIds.put(R.id.txtLoading, 8);
    sViewsWithIds.put(R.id.dashBoardRefresh, 9);
    sViewsWithIds.put(R.id.dashBoardRecycler, 10);
    sViewsWithIds.put(R.id.ad_container, 11);
  }
  /**
   * RelativeLayout from slot 1 that wraps the include; it has no entry in the id table, so it is
   * reached only through this private field.
   */
  @NonNull
  private final RelativeLayout mboundView1;

  public NewsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private NewsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers progress, which is observed as field 0. The casts follow the
    // parent's parameter order, so adContainer comes from slot 11 and progress from slot 2.
    super(bindingComponent, root, 1
        , (CoordinatorLayout) bindings[0]
        , (RelativeLayout) bindings[11]
        , (AppBarLayout) bindings[3]
        , (RecyclerView) bindings[10]
        , (SwipeRefreshLayout) bindings[9]
        , (AppCompatImageView) bindings[6]
        , (CommonProgressbarBinding) bindings[2]
        , (RecyclerView) bindings[7]
        , (Toolbar) bindings[4]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[5]
        );
    // Clears the marker tags mapBindings read on the root and on slot 1, before setRootTag stores
    // this binding on the root.
    this.DrawerLayout.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Makes this binding the parent of progress, so rebinds that the child requests are routed
    // through this binding.
    setContainedBinding(this.progress);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) means every binding is stale; bit 0 is kept for changes reported by
        // progress.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding too, so both are refreshed in the next pass.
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
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // zero.
    if (progress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so its rebinds follow the same lifecycle as this binding's.
    progress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is progress; any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeProgress((CommonProgressbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgress(CommonProgressbarBinding Progress, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, and a true result tells the base class to
    // schedule a rebind; any other fieldId changes nothing.
    switch (fieldId) {
      // 0 marks a change of all fields
      case 0: {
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
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings within this pass after the flags are cleared, so the
    // included layout is refreshed whenever this binding executes.
    executeBindingsOn(progress);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): progress
      flag 1 (0x2L): null
    flag mapping end*/
}
