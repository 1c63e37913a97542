/*
 * Binds the form in request_verification_layout: four edit fields, an icon inside a container, two
 * labels, a submit button, and an included toolbar layout. The toolbar is a nested binding rather
 * than a plain view, so the subclass must keep it in step with this one. The static factories
 * route through ViewDataBinding with this layout's id.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class RequestVerificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCategory;

  @NonNull
  public final AppCompatEditText etKnownAs;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout llIcon;

  /**
   * The included toolbar layout's own binding. Its views are reached through this object, and its
   * pending changes and lifecycle owner are passed along by the subclass.
   */
  @NonNull
  public final CommonBlackToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Typed as a button despite its txt prefix, so click listeners go on this field.
   */
  @NonNull
  public final AppCompatButton txtSubmit;

  @NonNull
  public final AppCompatTextView txtUsername;

  /**
   * The subclass must pass views in exactly this parameter order; two edit texts in swapped
   * positions would compile but bind the wrong fields.
   */
  protected RequestVerificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etCategory, AppCompatEditText etKnownAs,
      AppCompatEditText etName, AppCompatEditText etUsername, AppCompatImageView imgIcon,
      LinearLayout llIcon, CommonBlackToolbarLayoutBinding toolbar, AppCompatTextView txtName,
      AppCompatButton txtSubmit, AppCompatTextView txtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCategory = etCategory;
    this.etKnownAs = etKnownAs;
    this.etName = etName;
    this.etUsername = etUsername;
    this.imgIcon = imgIcon;
    this.llIcon = llIcon;
    this.toolbar = toolbar;
    this.txtName = txtName;
    this.txtSubmit = txtSubmit;
    this.txtUsername = txtUsername;
  }

  @NonNull
  public static RequestVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the container with attachToRoot false gives the root layout params without adding
    // it, which fragments need when they return the view from onCreateView.
    return ViewDataBinding.<RequestVerificationLayoutBinding>inflateInternal(inflater, R.layout.request_verification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RequestVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout params.
    return ViewDataBinding.<RequestVerificationLayoutBinding>inflateInternal(inflater, R.layout.request_verification_layout, null, false, component);
  }

  public static RequestVerificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestVerificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from request_verification_layout instead of inflating a new one.
    return (RequestVerificationLayoutBinding)bind(component, view, R.layout.request_verification_layout);
  }
}
