/*
 * Gives typed references to the views of the nav_row_layout resource, so callers can reach them
 * without looking each one up by id. Callers get an instance from the static inflate and bind
 * methods. These pass R.layout.nav_row_layout to the ViewDataBinding helpers, which build the
 * concrete subclass, and that subclass's constructor fills every final field once. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * overloads marked deprecated.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class NavRowLayoutBinding extends ViewDataBinding {
  /**
   * Root view of the row; the subclass passes slot 0 of its mapped view array here.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final AppCompatTextView educationalTitle;

  @NonNull
  public final AppCompatImageView navArrowIcon;

  @NonNull
  public final AppCompatImageView navArrowIconUp;

  @NonNull
  public final AppCompatImageView navIcon;

  @NonNull
  public final AppCompatImageView navIcon1;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final AppCompatTextView navTitle1;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final AppCompatTextView personalTitle;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final LinearLayout subMenuItemParent;

  @NonNull
  public final AppCompatTextView teachingTitle;

  @NonNull
  public final View view3;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout, so a subclass must pass each view in the position of its matching field.
   * _localFieldCount goes to the base class as the number of observed local fields; the subclass
   * passes 0.
   */
  protected NavRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItem, AppCompatTextView educationalTitle, AppCompatImageView navArrowIcon,
      AppCompatImageView navArrowIconUp, AppCompatImageView navIcon, AppCompatImageView navIcon1,
      AppCompatTextView navTitle, AppCompatTextView navTitle1, RelativeLayout parentLayout,
      AppCompatTextView personalTitle, RelativeLayout rlImage, LinearLayout subMenuItemParent,
      AppCompatTextView teachingTitle, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.educationalTitle = educationalTitle;
    this.navArrowIcon = navArrowIcon;
    this.navArrowIconUp = navArrowIconUp;
    this.navIcon = navIcon;
    this.navIcon1 = navIcon1;
    this.navTitle = navTitle;
    this.navTitle1 = navTitle1;
    this.parentLayout = parentLayout;
    this.personalTitle = personalTitle;
    this.rlImage = rlImage;
    this.subMenuItemParent = subMenuItemParent;
    this.teachingTitle = teachingTitle;
    this.view3 = view3;
  }

  @NonNull
  public static NavRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters, which is the usual choice for rows handed to a list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the nav_row_layout resource and returns the binding that was
    // created for it, typed as this class.
    return ViewDataBinding.<NavRowLayoutBinding>inflateInternal(inflater, R.layout.nav_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are passed, so the returned row is detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<NavRowLayoutBinding>inflateInternal(inflater, R.layout.nav_row_layout, null, false, component);
  }

  public static NavRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a nav_row_layout inflation; the cast assumes the binding
    // DataBindingUtil returns for that view is of this type.
    return (NavRowLayoutBinding)bind(component, view, R.layout.nav_row_layout);
  }
}
