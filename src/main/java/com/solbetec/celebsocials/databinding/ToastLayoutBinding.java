/*
 * Gives typed access to the two views of the toast_layout resource, a root LinearLayout and one
 * text view, held in final fields that are set once in the constructor. Callers get an instance by
 * inflating the layout through an inflate overload or by wrapping an already inflated view with
 * bind. Each overload without a component argument supplies DataBindingUtil's default component
 * and forwards to the one that takes it.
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

public abstract class ToastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toastLayoutRoot;

  @NonNull
  public final AppCompatTextView txtItem;

  /**
   * Protected, so instances come from a subclass that has already found both views; the superclass
   * keeps the binding component, the root view and the count of observed local fields.
   */
  protected ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout toastLayoutRoot, AppCompatTextView txtItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastLayoutRoot = toastLayoutRoot;
    this.txtItem = txtItem;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.toast_layout, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<ToastLayoutBinding>inflateInternal(inflater, R.layout.toast_layout, null, false, component);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.toast_layout, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastLayoutBinding>inflateInternal(inflater, R.layout.toast_layout, root, attachToRoot, component);
  }

  public static ToastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a toast_layout tree.
    return (ToastLayoutBinding)bind(component, view, R.layout.toast_layout);
  }
}
