/*
 * Exposes typed references to internet_check_layout: a root RelativeLayout, an inner LinearLayout,
 * three text views and the nested binding of an included progress bar. The static inflate and bind
 * overloads forward to ViewDataBinding with that layout id. The shorter overloads supply
 * DataBindingUtil's default component. InternetCheckLayoutBindingImpl fills the fields from its
 * mapped slots.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class InternetCheckLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * This is a binding rather than a view. The include's own views are reached through it, and its
   * pending updates run as part of this binding's pass.
   */
  @NonNull
  public final CommonProgressbarBinding progress;

  @NonNull
  public final AppCompatTextView txtAppName;

  @NonNull
  public final AppCompatTextView txtGotIt;

  @NonNull
  public final AppCompatTextView txtNoInt;

  /**
   * Parameters come in alphabetical field order, not slot order. The subclass passes slots 3, 0,
   * 2, 4, 6 and 5 in that sequence.
   */
  protected InternetCheckLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, RelativeLayout mainLayout, CommonProgressbarBinding progress,
      AppCompatTextView txtAppName, AppCompatTextView txtGotIt, AppCompatTextView txtNoInt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.txtAppName = txtAppName;
    this.txtGotIt = txtGotIt;
    this.txtNoInt = txtNoInt;
  }

  @NonNull
  public static InternetCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InternetCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InternetCheckLayoutBinding>inflateInternal(inflater, R.layout.internet_check_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InternetCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InternetCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InternetCheckLayoutBinding>inflateInternal(inflater, R.layout.internet_check_layout, null, false, component);
  }

  @NonNull
  public static InternetCheckLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. It is looked up by the internet_check_layout id, so
    // it is expected to come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InternetCheckLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InternetCheckLayoutBinding)bind(component, view, R.layout.internet_check_layout);
  }
}
