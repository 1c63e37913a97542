/*
 * Abstract binding for cutom_alert_dialog_layout. Its four public fields are all
 * AppCompatTextView: cancel, OK, message and title. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view.
 * Calls without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which hold the real work.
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

public abstract class CutomAlertDialogLayoutBinding extends ViewDataBinding {
  /**
   * Both action controls here are text views rather than buttons, so a click on them works only
   * once a click listener is set.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatTextView textDialog;

  @NonNull
  public final AppCompatTextView txtTit;

  /**
   * The four text views are passed in already found and stored once; _localFieldCount goes to the
   * base class unchanged.
   */
  protected CutomAlertDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCancel, AppCompatTextView btnOk,
      AppCompatTextView textDialog, AppCompatTextView txtTit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.textDialog = textDialog;
    this.txtTit = txtTit;
  }

  @NonNull
  public static CutomAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CutomAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CutomAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.cutom_alert_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CutomAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CutomAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false flag give a detached view with no container layout parameters.
    return ViewDataBinding.<CutomAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.cutom_alert_dialog_layout, null, false, component);
  }

  public static CutomAlertDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CutomAlertDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose this layout's binding before the result is cast.
    return (CutomAlertDialogLayoutBinding)bind(component, view, R.layout.cutom_alert_dialog_layout);
  }
}
