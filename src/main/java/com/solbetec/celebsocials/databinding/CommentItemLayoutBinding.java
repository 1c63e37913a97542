/*
 * Holds references to the views of comment_item_layout, nine in all including the root. The static
 * inflate and bind overloads either inflate that layout through data binding or wrap a view that
 * is already inflated, using the default component unless one is given.
 * CommentItemLayoutBindingImpl fills the fields through the protected constructor.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class CommentItemLayoutBinding extends ViewDataBinding {
  /**
   * CommentItemLayoutBindingImpl takes this from slot 6, which its id map assigns to
   * R.id.chkInterested.
   */
  @NonNull
  public final CheckBox chkInterested;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgVerified;

  /**
   * The root of the layout, filled from slot 0 of the bindings array rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final AppCompatTextView txtComment;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtLikeCount;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Parameters follow field order, and the subclass casts must list its slots in this same order.
   * Swapping any two of the four AppCompatTextView parameters would compile but put text in the
   * wrong views.
   */
  protected CommentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkInterested, AppCompatImageView imgProfile, AppCompatImageView imgVerified,
      LinearLayout llMain, RelativeLayout rlCheck, AppCompatTextView txtComment,
      AppCompatTextView txtDate, AppCompatTextView txtLikeCount, AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkInterested = chkInterested;
    this.imgProfile = imgProfile;
    this.imgVerified = imgVerified;
    this.llMain = llMain;
    this.rlCheck = rlCheck;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtLikeCount = txtLikeCount;
    this.txtName = txtName;
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in and the call goes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.comment_item_layout and returns the binding for it, typed as this class.
    return ViewDataBinding.<CommentItemLayoutBinding>inflateInternal(inflater, R.layout.comment_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<CommentItemLayoutBinding>inflateInternal(inflater, R.layout.comment_item_layout, null, false, component);
  }

  public static CommentItemLayoutBinding bind(@NonNull View view) {
    // The view has to come from comment_item_layout, because the binding is resolved by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast on the result is unchecked, so a view from another layout fails here at runtime.
    return (CommentItemLayoutBinding)bind(component, view, R.layout.comment_item_layout);
  }
}
