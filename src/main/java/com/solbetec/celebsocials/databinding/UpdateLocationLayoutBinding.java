/*
 * Gives typed access to the update_location_layout form: six edit fields, seven text views and the
 * nested binding of the included black toolbar layout. All fourteen references are final and set
 * once in the constructor, which a subclass calls after it has found the views. Callers get an
 * instance by inflating the layout through an inflate overload or by wrapping an existing tree
 * with bind. The overloads without a component argument forward with DataBindingUtil's default
 * component.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class UpdateLocationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etCityName;

  @NonNull
  public final AppCompatEditText etCountry;

  @NonNull
  public final AppCompatEditText etLandMark;

  @NonNull
  public final AppCompatEditText etPinCode;

  @NonNull
  public final AppCompatEditText etState;

  /**
   * This is a binding, not a view; reach the toolbar's widgets through its own fields.
   */
  @NonNull
  public final CommonBlackToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtCity;

  @NonNull
  public final AppCompatTextView txtCountry;

  @NonNull
  public final AppCompatTextView txtLandMark;

  @NonNull
  public final AppCompatTextView txtPincode;

  @NonNull
  public final AppCompatTextView txtState;

  @NonNull
  public final AppCompatTextView txtUpdateProfile;

  /**
   * Parameters are in alphabetical order by field name, not in screen order, so a subclass must
   * pass each view in the matching position. The superclass keeps the component, the root and the
   * count of observed local fields.
   */
  protected UpdateLocationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etAddress, AppCompatEditText etCityName, AppCompatEditText etCountry,
      AppCompatEditText etLandMark, AppCompatEditText etPinCode, AppCompatEditText etState,
      CommonBlackToolbarLayoutBinding toolbar, AppCompatTextView txtAddress,
      AppCompatTextView txtCity, AppCompatTextView txtCountry, AppCompatTextView txtLandMark,
      AppCompatTextView txtPincode, AppCompatTextView txtState,
      AppCompatTextView txtUpdateProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etCityName = etCityName;
    this.etCountry = etCountry;
    this.etLandMark = etLandMark;
    this.etPinCode = etPinCode;
    this.etState = etState;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
    this.txtLandMark = txtLandMark;
    this.txtPincode = txtPincode;
    this.txtState = txtState;
    this.txtUpdateProfile = txtUpdateProfile;
  }

  @NonNull
  public static UpdateLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.update_location_layout,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static UpdateLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<UpdateLocationLayoutBinding>inflateInternal(inflater, R.layout.update_location_layout, null, false, component);
  }

  @NonNull
  public static UpdateLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.update_location_layout,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UpdateLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UpdateLocationLayoutBinding>inflateInternal(inflater, R.layout.update_location_layout, root, attachToRoot, component);
  }

  public static UpdateLocationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UpdateLocationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an update_location_layout tree.
    return (UpdateLocationLayoutBinding)bind(component, view, R.layout.update_location_layout);
  }
}
