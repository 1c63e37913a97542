/*
 * Holds references to the parts of comment_list_layout: an edit text, a recycler view, a relative
 * layout, two text views, and two fields, head and progress, that are bindings themselves rather
 * than views. The views of head and progress are reached one level down through their own fields.
 * As with the other bindings, the inflate overloads inflate R.layout.comment_list_layout and the
 * bind overloads wrap an existing view, filling in the default component unless one is given.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.celebsocials.R;

public abstract class CommentListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etComment;

  /**
   * A nested binding of type CommonToolbarBlackBinding, so its views are reached through head's
   * own fields instead of directly on this class.
   */
  @NonNull
  public final CommonToolbarBlackBinding head;

  /**
   * Also a nested binding, CommonProgressbarBinding, so its views are reached through progress's
   * fields.
   */
  @NonNull
  public final CommonProgressbarBinding progress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final AppCompatTextView txtAddComment;

  @NonNull
  public final AppCompatTextView txtLoading;

  /**
   * Subclasses pass the views and the two nested bindings in this order, and each argument is
   * stored unchanged in its final field.
   */
  protected CommentListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etComment, CommonToolbarBlackBinding head,
      CommonProgressbarBinding progress, RecyclerView recyclerview, RelativeLayout rlComment,
      AppCompatTextView txtAddComment, AppCompatTextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.head = head;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.rlComment = rlComment;
    this.txtAddComment = txtAddComment;
    this.txtLoading = txtLoading;
  }

  @NonNull
  public static CommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied and the call goes to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.comment_list_layout and returns the binding for that view tree.
    return ViewDataBinding.<CommentListLayoutBinding>inflateInternal(inflater, R.layout.comment_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<CommentListLayoutBinding>inflateInternal(inflater, R.layout.comment_list_layout, null, false, component);
  }

  public static CommentListLayoutBinding bind(@NonNull View view) {
    // The view has to come from comment_list_layout, because the binding is resolved by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked, so a binding for a different layout fails here at runtime.
    return (CommentListLayoutBinding)bind(component, view, R.layout.comment_list_layout);
  }
}
