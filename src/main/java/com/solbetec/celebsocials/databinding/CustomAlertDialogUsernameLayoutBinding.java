/*
 * Abstract binding for custom_alert_dialog_username_layout. It holds an OK button, a username edit
 * field, a message text and a title text as public final fields. Callers get an instance by
 * inflating the layout through an inflate overload, each of which ends in
 * ViewDataBinding.inflateInternal. They can also attach to a view that is already inflated by
 * calling bind. Overloads that take no component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class CustomAlertDialogUsernameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final AppCompatTextView textDialog;

  @NonNull
  public final AppCompatTextView txtTit;

  /**
   * Each field is assigned once here from views the caller has already found; the count of
   * observed fields goes straight to the base constructor.
   */
  protected CustomAlertDialogUsernameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, AppCompatEditText etUserName,
      AppCompatTextView textDialog, AppCompatTextView txtTit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etUserName = etUserName;
    this.textDialog = textDialog;
    this.txtTit = txtTit;
  }

  @NonNull
  public static CustomAlertDialogUsernameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so the parent-aware path has a single
    // inflateInternal call, in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertDialogUsernameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAlertDialogUsernameLayoutBinding>inflateInternal(inflater, R.layout.custom_alert_dialog_username_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertDialogUsernameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent path creates the view detached, with no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertDialogUsernameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomAlertDialogUsernameLayoutBinding>inflateInternal(inflater, R.layout.custom_alert_dialog_username_layout, null, false, component);
  }

  public static CustomAlertDialogUsernameLayoutBinding bind(@NonNull View view) {
    // This attaches to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAlertDialogUsernameLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base bind pick the binding for this layout before the cast.
    return (CustomAlertDialogUsernameLayoutBinding)bind(component, view, R.layout.custom_alert_dialog_username_layout);
  }
}
