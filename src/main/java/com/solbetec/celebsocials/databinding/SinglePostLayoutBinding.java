/*
 * Declares the typed fields of single_post_layout: fifteen views plus the binding for the included
 * toolbar. inflate builds the layout together with its binding, and bind wraps a view tree already
 * inflated from it. The overloads without a component add DataBindingUtil's default and end in
 * deprecated Object-typed versions that call into ViewDataBinding. Every field is final and set
 * once by the protected constructor, so the set of views stays fixed for the binding's life.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solbetec.celebsocials.R;

/**
 * Typed access to the views of single_post_layout, one post shown on its own page. The toolbar
 * field is a nested binding for the included toolbar layout, not a view.
 */
public abstract class SinglePostLayoutBinding extends ViewDataBinding {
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
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlViewPager;

  /**
   * Not a View. Its root comes from toolbar.getRoot() and its inner views from its own fields.
   */
  @NonNull
  public final CommonBlackToolbarLayoutBinding toolbar;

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
   * The image pager of a post with several pictures. imgPreview shows a single picture instead.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order must match the Impl constructor, which takes each view from a fixed slot in
   * the bound-views array.
   */
  protected SinglePostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkInterested, AppCompatImageView imageItemSingle,
      AppCompatImageView imgComment, AppCompatImageView imgEdit, AppCompatImageView imgPreview,
      AppCompatImageView imgVerified, RecyclerView recyclerView, RelativeLayout rlViewPager,
      CommonBlackToolbarLayoutBinding toolbar, AppCompatTextView txtComment,
      AppCompatTextView txtDate, AppCompatTextView txtLikes, AppCompatTextView txtName,
      AppCompatTextView txtPostDescription, AppCompatTextView txtUserName, ViewPager viewPager) {
    // Parameters after the count run in alphabetical order of field name, so a caller passing
    // views by slot must reorder them to match. Two consecutive ImageViews or TextViews swapped by
    // mistake would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.chkInterested = chkInterested;
    this.imageItemSingle = imageItemSingle;
    this.imgComment = imgComment;
    this.imgEdit = imgEdit;
    this.imgPreview = imgPreview;
    this.imgVerified = imgVerified;
    this.recyclerView = recyclerView;
    this.rlViewPager = rlViewPager;
    this.toolbar = toolbar;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtLikes = txtLikes;
    this.txtName = txtName;
    this.txtPostDescription = txtPostDescription;
    this.txtUserName = txtUserName;
    this.viewPager = viewPager;
  }

  /**
   * Passing a parent lets the root take that parent's layout params, and with attachToRoot false
   * the caller still adds the view itself.
   */
  @NonNull
  public static SinglePostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SinglePostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id is fixed.
    return ViewDataBinding.<SinglePostLayoutBinding>inflateInternal(inflater, R.layout.single_post_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater cannot build layout params, so the root element's layout_
   * attributes are not applied.
   */
  @NonNull
  public static SinglePostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SinglePostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the view itself.
    return ViewDataBinding.<SinglePostLayoutBinding>inflateInternal(inflater, R.layout.single_post_layout, null, false, component);
  }

  /**
   * Wraps an existing single_post_layout view tree with the default component. The Object-typed
   * overload below performs the lookup.
   */
  @NonNull
  public static SinglePostLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SinglePostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of single_post_layout for the cast to hold.
    return (SinglePostLayoutBinding)bind(component, view, R.layout.single_post_layout);
  }
}
