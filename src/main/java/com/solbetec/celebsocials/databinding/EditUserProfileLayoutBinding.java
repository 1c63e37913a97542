/*
 * Declares the public, typed fields for edit_user_profile_layout and the static ways to obtain
 * them. Every inflate overload ends in inflateInternal and every bind overload ends in the base
 * bind, both keyed by R.layout.edit_user_profile_layout, so the layout id decides which concrete
 * binding is built. The constructor only stores what it receives; the subclass decides which
 * inflated view fills each field. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed ones.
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

/**
 * Typed access to the views of edit_user_profile_layout. The toolbar field is a nested binding for
 * the included toolbar layout, not a view.
 */
public abstract class EditUserProfileLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it refers to the same view for the binding's whole
   * life.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  /**
   * Picked from a popup menu rather than typed, so the layout makes it unfocusable.
   */
  @NonNull
  public final AppCompatEditText etGender;

  /**
   * Holds the mobile number text; it is assigned from bound slot 4.
   */
  @NonNull
  public final AppCompatEditText etMobile;

  /**
   * Assigned from slot 2, the first field below the toolbar.
   */
  @NonNull
  public final AppCompatEditText etName;

  /**
   * Assigned from slot 3.
   */
  @NonNull
  public final AppCompatEditText etUserName;

  /**
   * This is a binding for the included toolbar layout, not a view. Reach its views through its own
   * fields.
   */
  @NonNull
  public final CommonBlackToolbarLayoutBinding toolbar;

  /**
   * A text view used as the save button; it is assigned from slot 7.
   */
  @NonNull
  public final AppCompatTextView txtBtnSave;

  /**
   * The argument order must match the Impl constructor, which takes each view from a fixed slot in
   * the bound-views array.
   */
  protected EditUserProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etEmail, AppCompatEditText etGender, AppCompatEditText etMobile,
      AppCompatEditText etName, AppCompatEditText etUserName,
      CommonBlackToolbarLayoutBinding toolbar, AppCompatTextView txtBtnSave) {
    // The local field count tells the base class how many observable slots to track. The subclass
    // passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etUserName = etUserName;
    // Stored as the child binding itself, so callers reach the toolbar's views as toolbar followed
    // by that binding's own fields.
    this.toolbar = toolbar;
    this.txtBtnSave = txtBtnSave;
  }

  @NonNull
  public static EditUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The four-argument overload below does the actual
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view later.
    return ViewDataBinding.<EditUserProfileLayoutBinding>inflateInternal(inflater, R.layout.edit_user_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless path: it goes through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root, whose layout_ attributes are not resolved
    // against any parent.
    return ViewDataBinding.<EditUserProfileLayoutBinding>inflateInternal(inflater, R.layout.edit_user_profile_layout, null, false, component);
  }

  public static EditUserProfileLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an edit_user_profile_layout instance. For any other layout the
    // cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditUserProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; this cast narrows it to the type of this
    // layout.
    return (EditUserProfileLayoutBinding)bind(component, view, R.layout.edit_user_profile_layout);
  }
}
