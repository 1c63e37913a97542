/*
 * Concrete binding for nav_row_layout. It walks the inflated view tree once, using a table from
 * view ids to array slots, and passes the views it finds to the parent constructor. The class
 * binds no variables, so its dirty-flag methods only record that a binding pass is due, and
 * executeBindings just clears that record.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public class NavRowLayoutBindingImpl extends NavRowLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root card, so the thirteen ids take slots 1 to 13, which is why the
    // array size passed to mapBindings is 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parentLayout, 1);
    sViewsWithIds.put(R.id.navIcon1, 2);
    sViewsWithIds.put(R.id.navTitle1, 3);
    sViewsWithIds.put(R.id.navArrowIcon, 4);
    sViewsWithIds.put(R.id.navArrowIconUp, 5);
    sViewsWithIds.put(R.id.rlImage, 6);
    sViewsWithIds.put(R.id.navIcon, 7);
    sViewsWithIds.put(R.id.navTitle, 8);
    sViewsWithIds.put(R.id.view3, 9);
    sViewsWithIds.put(R.id.subMenuItemParent, 10);
    sViewsWithIds.put(R.id.personalTitle, 11);
    sViewsWithIds.put(R.id.educationalTitle, 12);
    sViewsWithIds.put(R.id.teachingTitle, 13);
  }

  public NavRowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 14-entry array with root and the views whose ids appear in
    // sViewsWithIds; the private constructor then reads entries by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private NavRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 means no local fields are observed. Views are passed in the parent's parameter order, so
    // the slots jump around: educationalTitle comes from slot 12 because its id was mapped to 12.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (AppCompatTextView) bindings[12]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (AppCompatTextView) bindings[11]
        , (RelativeLayout) bindings[6]
        , (LinearLayout) bindings[10]
        , (AppCompatTextView) bindings[13]
        , (View) bindings[9]
        );
    // Clears the marker tag that mapBindings read from the root; setRootTag then stores this
    // binding on the root so a later bind() on that view can return it.
    this.cardItem.setTag(null);
    setRootTag(root);
    // Field initialisers run after the super constructor and before this body, so mDirtyFlags is
    // all ones here, and invalidateAll narrows it to 0x1. hasPendingBindings then stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later pass instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered here, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no values to push into the views, so clearing the flags is all that ends the
      // pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
