/*
 * Abstract binding for custom_popup_layout. It exposes a cancel button, a dialog button, an edit
 * field, two switches and a title text as public final fields. inflate builds the layout through
 * ViewDataBinding.inflateInternal using the layout id, and bind wraps a view that is already
 * inflated. Each short overload supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated counterpart, so the layout id appears only in those counterparts.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class CustomPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDialog;

  @NonNull
  public final AppCompatEditText etDialog;

  /**
   * This is a plain platform android.widget.Switch, unlike the AppCompat widgets next to it, as is
   * switchVisible.
   */
  @NonNull
  public final Switch switchFavourite;

  @NonNull
  public final Switch switchVisible;

  @NonNull
  public final AppCompatTextView txtTit;

  /**
   * All six views arrive already found and are stored once; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected CustomPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnDialog, AppCompatEditText etDialog,
      Switch switchFavourite, Switch switchVisible, AppCompatTextView txtTit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDialog = btnDialog;
    this.etDialog = etDialog;
    this.switchFavourite = switchFavourite;
    this.switchVisible = switchVisible;
    this.txtTit = txtTit;
  }

  @NonNull
  public static CustomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component and delegates; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPopupLayoutBinding>inflateInternal(inflater, R.layout.custom_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent returns a detached view with no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomPopupLayoutBinding>inflateInternal(inflater, R.layout.custom_popup_layout, null, false, component);
  }

  public static CustomPopupLayoutBinding bind(@NonNull View view) {
    // This wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to produce, and the result is then cast to
    // this type.
    return (CustomPopupLayoutBinding)bind(component, view, R.layout.custom_popup_layout);
  }
}
