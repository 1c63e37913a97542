/*
 * Concrete binding for post_item_layout that locates each view once and hands them to
 * PostItemLayoutBinding. A static table maps each view id to a slot in a 22-entry array, and the
 * root LinearLayout takes slot 0. The constructor fills that array with mapBindings, casts each
 * slot to its view type, then marks the binding dirty and asks for a rebind. The layout declares
 * no variables or expressions, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solbetec.celebsocials.R;

public class PostItemLayoutBindingImpl extends PostItemLayoutBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers run from 1 to 21, for example R.id.txtDate to 21. That is why mapBindings is
    // asked for 22 entries: the 21 ids plus the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.llMain, 2);
    sViewsWithIds.put(R.id.rlTop, 3);
    sViewsWithIds.put(R.id.imageItemSingle, 4);
    sViewsWithIds.put(R.id.llName, 5);
    sViewsWithIds.put(R.id.txtName, 6);
    sViewsWithIds.put(R.id.txtUserName, 7);
    sViewsWithIds.put(R.id.imgVerified, 8);
    sViewsWithIds.put(R.id.imgEdit, 9);
    sViewsWithIds.put(R.id.rlViewPager, 10);
    sViewsWithIds.put(R.id.viewPager, 11);
    sViewsWithIds.put(R.id.imgPreview, 12);
    sViewsWithIds.put(R.id.txtPostDescription, 13);
    sViewsWithIds.put(R.id.recyclerView, 14);
    sViewsWithIds.put(R.id.chkInterested, 15);
    sViewsWithIds.put(R.id.imgComment, 16);
    sViewsWithIds.put(R.id.rlLikeComment, 17);
    sViewsWithIds.put(R.id.txtLikes, 18);
    sViewsWithIds.put(R.id.txtAnd, 19);
    sViewsWithIds.put(R.id.txtComment, 20);
    sViewsWithIds.put(R.id.txtDate, 21);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public PostItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and puts each view with a listed id into its slot, so
    // no findViewById calls are needed later.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private PostItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because this binding observes nothing. Each cast index must agree with
    // the slot in sViewsWithIds; for example, slot 1 is the CardView.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (AppCompatCheckBox) bindings[15]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[8]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[14]
        , (RelativeLayout) bindings[17]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[10]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[21]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[7]
        , (ViewPager) bindings[11]
        );
    // Slot 0 always holds the root. Its plain tag is cleared, and setRootTag then records this
    // binding on the root so it can be looked up from that view.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag and means a full rebind is pending. The field's all-ones
        // initial value keeps the binding dirty until this line runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Turns false only after executeBindings clears the flag.
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables to hold; the method stores nothing and reports true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, change notifications never trigger a rebind.
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding step, since the layout has no expressions to
      // evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
