/*
 * Binds the views of post_item_layout: a card holding a top row, a view pager area with a preview
 * image, a description, a nested recycler view, an interest checkbox, and like, comment and date
 * text. The abstract class holds the 20 typed view fields. The inflate and bind factories hand the
 * layout id to ViewDataBinding, and the concrete subclass finds the views and passes them to the
 * protected constructor in a fixed order.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solbetec.celebsocials.R;

public abstract class PostItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatCheckBox chkInterested;

  @NonNull
  public final AppCompatImageView imageItemSingle;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgVerified;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llName;

  /**
   * A second RecyclerView inside a post; whoever populates the item has to give it its own adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLikeComment;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final AppCompatTextView txtAnd;

  @NonNull
  public final AppCompatTextView txtComment;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtLikes;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPostDescription;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Pager inside rlViewPager; it shows nothing until an adapter is set on it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters arrive in alphabetical order of field name, and the subclass must supply views in
   * exactly this order. Swapping two arguments of the same type, such as txtDate and txtLikes,
   * still compiles but wires each field to the wrong view.
   */
  protected PostItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatCheckBox chkInterested, AppCompatImageView imageItemSingle,
      AppCompatImageView imgComment, AppCompatImageView imgEdit, AppCompatImageView imgPreview,
      AppCompatImageView imgVerified, LinearLayout llMain, LinearLayout llName,
      RecyclerView recyclerView, RelativeLayout rlLikeComment, RelativeLayout rlTop,
      RelativeLayout rlViewPager, AppCompatTextView txtAnd, AppCompatTextView txtComment,
      AppCompatTextView txtDate, AppCompatTextView txtLikes, AppCompatTextView txtName,
      AppCompatTextView txtPostDescription, AppCompatTextView txtUserName, ViewPager viewPager) {
    // Must run before the field assignments, because ViewDataBinding records the root view and the
    // local field count here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.chkInterested = chkInterested;
    this.imageItemSingle = imageItemSingle;
    this.imgComment = imgComment;
    this.imgEdit = imgEdit;
    this.imgPreview = imgPreview;
    this.imgVerified = imgVerified;
    this.llMain = llMain;
    this.llName = llName;
    this.recyclerView = recyclerView;
    this.rlLikeComment = rlLikeComment;
    this.rlTop = rlTop;
    this.rlViewPager = rlViewPager;
    this.txtAnd = txtAnd;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtLikes = txtLikes;
    this.txtName = txtName;
    this.txtPostDescription = txtPostDescription;
    this.txtUserName = txtUserName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The usual adapter path passes the parent with attachToRoot false, so the card gets the
    // parent's layout params without being added twice.
    return ViewDataBinding.<PostItemLayoutBinding>inflateInternal(inflater, R.layout.post_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and must be attached by the caller.
    return ViewDataBinding.<PostItemLayoutBinding>inflateInternal(inflater, R.layout.post_item_layout, null, false, component);
  }

  public static PostItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from post_item_layout rather than creating a new hierarchy.
    return (PostItemLayoutBinding)bind(component, view, R.layout.post_item_layout);
  }
}
