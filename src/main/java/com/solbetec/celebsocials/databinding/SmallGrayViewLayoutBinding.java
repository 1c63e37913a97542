/*
 * Exposes the single text label of small_gray_view_layout and the factory methods that create it.
 * The inflate overloads without a component fetch DataBindingUtil's default and delegate to the
 * deprecated forms, which inflate the fixed layout through inflateInternal. bind wraps an existing
 * root view instead of creating one. The subclass passes the root view itself as txtItem, so the
 * label and the root are one object.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Holds the single view of small_gray_view_layout: the gray label is the root itself.
 */
public abstract class SmallGrayViewLayoutBinding extends ViewDataBinding {
  /**
   * This is the same object as the binding's root view, so changing its layout params changes the
   * whole item.
   */
  @NonNull
  public final AppCompatTextView txtItem;

  /**
   * The parameter order must match the subclass call, which passes the root from slot 0.
   */
  protected SmallGrayViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtItem) {
    // The base state is set up before txtItem is assigned. txtItem is final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtItem = txtItem;
  }

  /**
   * With a parent and false, inflation applies the parent's layout params but leaves adding the
   * view to the caller.
   */
  @NonNull
  public static SmallGrayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SmallGrayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id is fixed.
    return ViewDataBinding.<SmallGrayViewLayoutBinding>inflateInternal(inflater, R.layout.small_gray_view_layout, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, which inflates with no parent and so ignores the root's
   * layout params from XML.
   */
  @NonNull
  public static SmallGrayViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmallGrayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the view itself.
    return ViewDataBinding.<SmallGrayViewLayoutBinding>inflateInternal(inflater, R.layout.small_gray_view_layout, null, false, component);
  }

  /**
   * Uses the default component, and no new views are created.
   */
  @NonNull
  public static SmallGrayViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmallGrayViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of small_gray_view_layout for the cast to hold.
    return (SmallGrayViewLayoutBinding)bind(component, view, R.layout.small_gray_view_layout);
  }
}
