/*
 * Holds typed references to the three views of common_black_toolbar_layout and the static calls
 * that produce a binding for it. Layouts that include it receive it as a nested binding; inflate
 * builds a tree of its own, and bind wraps an existing one. The component-less overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding. The protected constructor only stores the views that
 * CommonBlackToolbarLayoutBindingImpl has already found and cast.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Typed access to the black toolbar that many screens include as their toolbar field: a back arrow
 * and a title inside the llTop row.
 */
public abstract class CommonBlackToolbarLayoutBinding extends ViewDataBinding {
  /**
   * Screens set their own click listener and switch on R.id.imgBackArrow, so the id must stay as it
   * is.
   */
  @NonNull
  public final AppCompatImageView imgBackArrow;

  /**
   * The row holding the arrow and the title. Hiding it leaves an empty toolbar of no height.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * Nothing in the binding writes to this view, because the Impl's executeBindings binds no
   * values. Callers set the title text themselves.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Subclasses pass the already-cast views in this exact order.
   */
  protected CommonBlackToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBackArrow, LinearLayout llTop,
      AppCompatTextView txtTitle) {
    // CommonBlackToolbarLayoutBindingImpl passes 0, so no observed slots are reserved.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.llTop = llTop;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CommonBlackToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonBlackToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params for the inflated root.
    return ViewDataBinding.<CommonBlackToolbarLayoutBinding>inflateInternal(inflater, R.layout.common_black_toolbar_layout, root, attachToRoot, component);
  }

  /**
   * Returns a tree with no parent; the caller adds getRoot() where it is needed.
   */
  @NonNull
  public static CommonBlackToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonBlackToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null, so layout_ attributes on the toolbar's root take effect only once it is
    // added to a parent.
    return ViewDataBinding.<CommonBlackToolbarLayoutBinding>inflateInternal(inflater, R.layout.common_black_toolbar_layout, null, false, component);
  }

  public static CommonBlackToolbarLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a common_black_toolbar_layout. Included copies are bound this
    // way by the including binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonBlackToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is made for view; the cast narrows the result to
    // this type.
    return (CommonBlackToolbarLayoutBinding)bind(component, view, R.layout.common_black_toolbar_layout);
  }
}
