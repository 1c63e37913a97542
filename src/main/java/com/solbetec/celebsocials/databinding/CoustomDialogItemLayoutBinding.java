/*
 * Abstract typed binding for the coustom_dialog_item_layout resource. It exposes the root
 * LinearLayout and the item text view as final fields set once in the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * casts the result of the base bind call. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class CoustomDialogItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toastLayoutRoot;

  @NonNull
  public final AppCompatTextView txtItem;

  /**
   * The views come from the caller, and _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected CoustomDialogItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout toastLayoutRoot, AppCompatTextView txtItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastLayoutRoot = toastLayoutRoot;
    this.txtItem = txtItem;
  }

  @NonNull
  public static CoustomDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoustomDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoustomDialogItemLayoutBinding>inflateInternal(inflater, R.layout.coustom_dialog_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CoustomDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoustomDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<CoustomDialogItemLayoutBinding>inflateInternal(inflater, R.layout.coustom_dialog_item_layout, null, false, component);
  }

  public static CoustomDialogItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoustomDialogItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view before it is cast to this
    // type.
    return (CoustomDialogItemLayoutBinding)bind(component, view, R.layout.coustom_dialog_item_layout);
  }
}
