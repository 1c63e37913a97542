/*
 * Gives typed access to an analytics tile's four views and the usual ways to create one. Every
 * inflate overload without a component supplies DataBindingUtil's default and falls through to a
 * deprecated overload, which inflates small_item_analytics_layout through inflateInternal. bind
 * wraps an already inflated root. The concrete subclass assigns the four final fields once, from
 * the slots it maps by id. The root LinearLayout has no field here.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Holds the views of small_item_analytics_layout: one event heading with its count, the change
 * against the previous period and a trend icon.
 */
public abstract class SmallItemAnalyticsLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the subclass's bindings array, although it is the first view parameter.
   */
  @NonNull
  public final AppCompatImageView imgPerformance;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final AppCompatTextView txtCount;

  /**
   * Filled from slot 4, the last child in the layout.
   */
  @NonNull
  public final AppCompatTextView txtExtra;

  /**
   * Filled from slot 1, the first child after the root.
   */
  @NonNull
  public final AppCompatTextView txtHeading;

  /**
   * The parameter order must match the subclass call, which passes views from their slots.
   */
  protected SmallItemAnalyticsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgPerformance, AppCompatTextView txtCount,
      AppCompatTextView txtExtra, AppCompatTextView txtHeading) {
    // The base class is set up before the view fields are assigned, and each field is set only
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPerformance = imgPerformance;
    this.txtCount = txtCount;
    this.txtExtra = txtExtra;
    this.txtHeading = txtHeading;
  }

  /**
   * With a parent and false, inflation applies the parent's layout params, and attaching the view
   * stays with the caller.
   */
  @NonNull
  public static SmallItemAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SmallItemAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id is fixed.
    return ViewDataBinding.<SmallItemAnalyticsLayoutBinding>inflateInternal(inflater, R.layout.small_item_analytics_layout, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, which inflates with no parent, so the root's layout params
   * from XML are not applied.
   */
  @NonNull
  public static SmallItemAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmallItemAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the view itself.
    return ViewDataBinding.<SmallItemAnalyticsLayoutBinding>inflateInternal(inflater, R.layout.small_item_analytics_layout, null, false, component);
  }

  /**
   * Wraps the existing views with the default component and creates none.
   */
  @NonNull
  public static SmallItemAnalyticsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmallItemAnalyticsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of small_item_analytics_layout for the cast to hold.
    return (SmallItemAnalyticsLayoutBinding)bind(component, view, R.layout.small_item_analytics_layout);
  }
}
