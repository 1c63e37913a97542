/*
 * Holds typed references to the four views of common_toolbar_with_logo and the static ways to get
 * them: inflating the layout, with or without a parent, or binding to an existing root. The
 * inflate overloads end in inflateInternal with R.layout.common_toolbar_with_logo, and the bind
 * overloads end in the parent's bind with that id. The forms without a component pass the default
 * one. The four fields are final and are set once by the protected constructor.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Typed view holder for the toolbar-with-logo layout: the Toolbar a screen sets as its action bar,
 * the title beside it and the menu button.
 */
public abstract class CommonToolbarWithLogoBinding extends ViewDataBinding {
  /**
   * The menu button; nothing in this binding sets a listener on it.
   */
  @NonNull
  public final AppCompatImageView imgMenu;

  /**
   * Screens pass this to setSupportActionBar, so the host theme must have no action bar of its own.
   */
  @NonNull
  public final Toolbar tb;

  /**
   * The layout root. The Impl passes bindings[0] here.
   */
  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Title text beside the logo; no data is bound to it here.
   */
  @NonNull
  public final AppCompatTextView toolbarCustomIconTitle;

  /**
   * The Impl passes the views already cast, in this order.
   */
  protected CommonToolbarWithLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMenu, Toolbar tb, RelativeLayout toolBar,
      AppCompatTextView toolbarCustomIconTitle) {
    // The parent stores the component, the root and the observed-field count before the four
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.tb = tb;
    this.toolBar = toolBar;
    this.toolbarCustomIconTitle = toolbarCustomIconTitle;
  }

  @NonNull
  public static CommonToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CommonToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies the layout params for the inflated root.
    return ViewDataBinding.<CommonToolbarWithLogoBinding>inflateInternal(inflater, R.layout.common_toolbar_with_logo, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until the view is added to a
    // parent.
    return ViewDataBinding.<CommonToolbarWithLogoBinding>inflateInternal(inflater, R.layout.common_toolbar_with_logo, null, false, component);
  }

  public static CommonToolbarWithLogoBinding bind(@NonNull View view) {
    // The view must be the root of a common_toolbar_with_logo.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonToolbarWithLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the parent's result for this layout id to this type.
    return (CommonToolbarWithLogoBinding)bind(component, view, R.layout.common_toolbar_with_logo);
  }
}
