/*
 * Gives typed access to the user_dashboard_update_layout screen: a button, two image views, two
 * RecyclerViews, fourteen text views and the nested binding of the included black toolbar layout.
 * Each reference is final and set once in the constructor, so the set of views is fixed for the
 * life of the binding. Instances come from the inflate overloads, which build the tree from the
 * layout resource, or from bind, which wraps an existing tree. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to the deprecated form that
 * takes one.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.celebsocials.R;

public abstract class UserDashboardUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAnalytics;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgProfileBack;

  /**
   * Only references to the two lists are held here; whoever holds the binding must attach adapters
   * and layout managers.
   */
  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewSocials;

  /**
   * This is a binding, not a view; reach the toolbar's widgets through its own fields instead of
   * through this class.
   */
  @NonNull
  public final CommonBlackToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAbout;

  @NonNull
  public final AppCompatTextView txtAboutEdit;

  @NonNull
  public final AppCompatTextView txtAddCategoryEdit;

  @NonNull
  public final AppCompatTextView txtAddSocialsEdit;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtLocationEdit;

  @NonNull
  public final AppCompatTextView txtPersonalDetailEdit;

  @NonNull
  public final AppCompatTextView txtPersonalEmail;

  @NonNull
  public final AppCompatTextView txtPersonalGender;

  @NonNull
  public final AppCompatTextView txtPersonalMobile;

  @NonNull
  public final AppCompatTextView txtPersonalName;

  @NonNull
  public final AppCompatTextView txtPersonalUsername;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtView;

  /**
   * Parameters are in alphabetical order by field name, not in screen order, so a subclass must
   * pass each of the twenty views in the matching position. The superclass keeps the component,
   * the root and the count of observed local fields.
   */
  protected UserDashboardUpdateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAnalytics, AppCompatImageView imgProfile,
      AppCompatImageView imgProfileBack, RecyclerView recyclerViewCategory,
      RecyclerView recyclerViewSocials, CommonBlackToolbarLayoutBinding toolbar,
      AppCompatTextView txtAbout, AppCompatTextView txtAboutEdit,
      AppCompatTextView txtAddCategoryEdit, AppCompatTextView txtAddSocialsEdit,
      AppCompatTextView txtLocation, AppCompatTextView txtLocationEdit,
      AppCompatTextView txtPersonalDetailEdit, AppCompatTextView txtPersonalEmail,
      AppCompatTextView txtPersonalGender, AppCompatTextView txtPersonalMobile,
      AppCompatTextView txtPersonalName, AppCompatTextView txtPersonalUsername,
      AppCompatTextView txtShare, AppCompatTextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnalytics = btnAnalytics;
    this.imgProfile = imgProfile;
    this.imgProfileBack = imgProfileBack;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewSocials = recyclerViewSocials;
    this.toolbar = toolbar;
    this.txtAbout = txtAbout;
    this.txtAboutEdit = txtAboutEdit;
    this.txtAddCategoryEdit = txtAddCategoryEdit;
    this.txtAddSocialsEdit = txtAddSocialsEdit;
    this.txtLocation = txtLocation;
    this.txtLocationEdit = txtLocationEdit;
    this.txtPersonalDetailEdit = txtPersonalDetailEdit;
    this.txtPersonalEmail = txtPersonalEmail;
    this.txtPersonalGender = txtPersonalGender;
    this.txtPersonalMobile = txtPersonalMobile;
    this.txtPersonalName = txtPersonalName;
    this.txtPersonalUsername = txtPersonalUsername;
    this.txtShare = txtShare;
    this.txtView = txtView;
  }

  @NonNull
  public static UserDashboardUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dashboard_update_layout,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserDashboardUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree, so the caller must add the root
    // view to a parent itself.
    return ViewDataBinding.<UserDashboardUpdateLayoutBinding>inflateInternal(inflater, R.layout.user_dashboard_update_layout, null, false, component);
  }

  @NonNull
  public static UserDashboardUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach, while still using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dashboard_update_layout,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserDashboardUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout parameters for the top view.
    return ViewDataBinding.<UserDashboardUpdateLayoutBinding>inflateInternal(inflater, R.layout.user_dashboard_update_layout, root, attachToRoot, component);
  }

  public static UserDashboardUpdateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserDashboardUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a user_dashboard_update_layout tree; the layout id
    // tells the base bind which layout to map.
    return (UserDashboardUpdateLayoutBinding)bind(component, view, R.layout.user_dashboard_update_layout);
  }
}
