/*
 * Declares the binding for the banner ad row, a layout whose only view reached through the binding
 * is the root. The overloads without a component supply the default one and forward to the
 * deprecated ones. Those pass the row's layout id to ViewDataBinding to build the concrete
 * binding.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Binding for banner_ad_row. The row has no views with ids, so the class holds no fields beyond the
 * root.
 */
public abstract class BannerAdRowBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the row exposes no ids; the subclass passes zero observed
   * fields.
   */
  protected BannerAdRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BannerAdRowBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BannerAdRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return ViewDataBinding.<BannerAdRowBinding>inflateInternal(inflater, R.layout.banner_ad_row, root, attachToRoot, component);
  }

  @NonNull
  public static BannerAdRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BannerAdRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not applied by this call.
    return ViewDataBinding.<BannerAdRowBinding>inflateInternal(inflater, R.layout.banner_ad_row, null, false, component);
  }

  public static BannerAdRowBinding bind(@NonNull View view) {
    // The view must be the root of a banner_ad_row instance.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BannerAdRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (BannerAdRowBinding)bind(component, view, R.layout.banner_ad_row);
  }
}
