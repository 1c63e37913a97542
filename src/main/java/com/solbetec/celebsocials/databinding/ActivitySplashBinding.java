/*
 * Declares the splash screen's typed binding with its text view and two seek bars. The short
 * inflate and bind forms add the default component and forward to deprecated forms that take it as
 * Object. Those pass the splash layout id to ViewDataBinding, which builds the concrete subclass.
 * That subclass's constructor calls the one here with the views already found.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Typed access to the views of activity_splash: the splash text and the two seek bars that
 * SplashActivity fills while it waits.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Used as a progress line only. SplashActivity disables it and moves it from its timer.
   */
  @NonNull
  public final AppCompatSeekBar customSeekBar;

  /**
   * Second seek bar, filled from slot 3 of the mapped views.
   */
  @NonNull
  public final AppCompatSeekBar customSeekBar1;

  /**
   * Text view, filled from slot 1.
   */
  @NonNull
  public final AppCompatTextView txtSplash;

  /**
   * The subclass passes the views already cast, in this order.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar customSeekBar, AppCompatSeekBar customSeekBar1,
      AppCompatTextView txtSplash) {
    // Parameter order differs from slot order: slots 2, 3 and 1 arrive here as the first, second
    // and third view.
    super(_bindingComponent, _root, _localFieldCount);
    this.customSeekBar = customSeekBar;
    this.customSeekBar1 = customSeekBar1;
    this.txtSplash = txtSplash;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // The view must be the root of an activity_splash instance.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated splash view, using the layout id to pick the
    // binding class.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
