package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Typed holder for how_to_shop_layout: two included-layout bindings and a WebView.
 */
public abstract class HowToShopLayoutBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, not a plain view. It carries its own views and dirty state.
   */
  @NonNull
  public final CommonProgressbarBinding progress;

  /**
   * Typed as CommonBlackToolbarLayoutBinding. home_page_layout uses a different toolbar binding
   * class, so the two are not interchangeable.
   */
  @NonNull
  public final CommonBlackToolbarLayoutBinding toolbar;

  @NonNull
  public final WebView web;

  /**
   * Argument order is fixed. Subclasses pass the cast slots in this order.
   */
  protected HowToShopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonProgressbarBinding progress, CommonBlackToolbarLayoutBinding toolbar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.toolbar = toolbar;
    this.web = web;
  }

  @NonNull
  public static HowToShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static HowToShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Cast from the base type. It only holds for R.layout.how_to_shop_layout.
    return (HowToShopLayoutBinding)inflateInternal(inflater, R.layout.how_to_shop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HowToShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static HowToShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and no layout params from a parent are
    // applied.
    return (HowToShopLayoutBinding)inflateInternal(inflater, R.layout.how_to_shop_layout, null, false, component);
  }

  public static HowToShopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)} instead.
   */
  @Deprecated
  public static HowToShopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from how_to_shop_layout; that layout id picks the binding class.
    return (HowToShopLayoutBinding)bind(component, view, R.layout.how_to_shop_layout);
  }
}
