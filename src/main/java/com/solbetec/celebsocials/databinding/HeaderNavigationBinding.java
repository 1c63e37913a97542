/*
 * Holds typed references to the views of the header_navigation layout so callers reach them as
 * fields instead of looking them up. The static inflate and bind methods are the entry points.
 * Each inflate overload ends in inflateInternal with R.layout.header_navigation, and each bind
 * overload ends in the base bind for that layout. The one-argument forms substitute
 * DataBindingUtil.getDefaultComponent(). The concrete HeaderNavigationBindingImpl resolves the
 * views and passes them to the protected constructor in its fixed order.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class HeaderNavigationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout llEditProfile;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final AppCompatImageView profilePic;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtCustId;

  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final AppCompatTextView txtEditDetail;

  @NonNull
  public final AppCompatTextView txtEditProfile;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtLogout;

  @NonNull
  public final AppCompatTextView txtMobile;

  @NonNull
  public final AppCompatTextView txtProfile;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBottom;

  /**
   * Receives views the subclass has already resolved, and _localFieldCount sizes the base class's
   * table of observed fields. The argument order must match the subclass's call exactly. Most
   * arguments share the AppCompatTextView type, so a swap would still compile but put views in the
   * wrong fields.
   */
  protected HeaderNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, LinearLayout llEditProfile, LinearLayout llProfile,
      AppCompatTextView name, RelativeLayout parentLayout, AppCompatImageView profilePic,
      RelativeLayout rlTop, AppCompatTextView txtAddress, AppCompatTextView txtCustId,
      AppCompatTextView txtDetail, AppCompatTextView txtEditDetail, AppCompatTextView txtEditProfile,
      AppCompatTextView txtEmail, AppCompatTextView txtLogout, AppCompatTextView txtMobile,
      AppCompatTextView txtProfile, View view1, View view2, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.llEditProfile = llEditProfile;
    this.llProfile = llProfile;
    this.name = name;
    this.parentLayout = parentLayout;
    this.profilePic = profilePic;
    this.rlTop = rlTop;
    this.txtAddress = txtAddress;
    this.txtCustId = txtCustId;
    this.txtDetail = txtDetail;
    this.txtEditDetail = txtEditDetail;
    this.txtEditProfile = txtEditProfile;
    this.txtEmail = txtEmail;
    this.txtLogout = txtLogout;
    this.txtMobile = txtMobile;
    this.txtProfile = txtProfile;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every three-argument
    // call shares whatever component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters. The cast holds because inflateInternal builds the binding class
    // registered for header_navigation.
    return (HeaderNavigationBinding)inflateInternal(inflater, R.layout.header_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the same result as the three-argument form
    // called with no root.
    return (HeaderNavigationBinding)inflateInternal(inflater, R.layout.header_navigation, null, false, component);
  }

  public static HeaderNavigationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the view is expected
    // to be the root of a header_navigation tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)} instead.
   */
  @Deprecated
  public static HeaderNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding class for header_navigation, and the cast
    // relies on that choice.
    return (HeaderNavigationBinding)bind(component, view, R.layout.header_navigation);
  }
}
