/*
 * Defines the typed binding for add_social_layout. It has final references to five edit texts, one
 * image view, one LinearLayout, two Switches, the included toolbar's binding, five text views and
 * one button. The inflate overloads build the tree from R.layout.add_social_layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * Object-typed twins, which do the work. A concrete subclass supplies the views it mapped, through
 * the protected constructor.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AddSocialLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etHandle;

  @NonNull
  public final AppCompatEditText etHandleType;

  @NonNull
  public final AppCompatEditText etLink;

  @NonNull
  public final AppCompatEditText etLinkFrom;

  @NonNull
  public final AppCompatEditText etLinkName;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout llIcon;

  /**
   * Typed as android.widget.Switch, not an AppCompat widget, like switchVisible below.
   */
  @NonNull
  public final Switch switchFavourite;

  @NonNull
  public final Switch switchVisible;

  /**
   * Holds the binding of the included toolbar layout, not a View, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final CommonBlackToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView txtExample;

  @NonNull
  public final AppCompatTextView txtHandle;

  @NonNull
  public final AppCompatTextView txtHandleType;

  @NonNull
  public final AppCompatTextView txtLink;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Although its name starts with txt, this field is an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton txtSubmit;

  /**
   * The sixteen view parameters are in alphabetical order by id. A subclass has to pass its mapped
   * views in exactly this order, since each one is stored without a check.
   */
  protected AddSocialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etHandle, AppCompatEditText etHandleType, AppCompatEditText etLink,
      AppCompatEditText etLinkFrom, AppCompatEditText etLinkName, AppCompatImageView imgIcon,
      LinearLayout llIcon, Switch switchFavourite, Switch switchVisible,
      CommonBlackToolbarLayoutBinding toolbar, AppCompatTextView txtExample,
      AppCompatTextView txtHandle, AppCompatTextView txtHandleType, AppCompatTextView txtLink,
      AppCompatTextView txtName, AppCompatButton txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHandle = etHandle;
    this.etHandleType = etHandleType;
    this.etLink = etLink;
    this.etLinkFrom = etLinkFrom;
    this.etLinkName = etLinkName;
    this.imgIcon = imgIcon;
    this.llIcon = llIcon;
    this.switchFavourite = switchFavourite;
    this.switchVisible = switchVisible;
    this.toolbar = toolbar;
    this.txtExample = txtExample;
    this.txtHandle = txtHandle;
    this.txtHandleType = txtHandleType;
    this.txtLink = txtLink;
    this.txtName = txtName;
    this.txtSubmit = txtSubmit;
  }

  /**
   * Uses LayoutInflater semantics for root and attachToRoot. If a root is passed but attachToRoot
   * is false, the root only supplies layout params.
   */
  @NonNull
  public static AddSocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddSocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.add_social_layout, so the view tree always comes
    // from that one layout.
    return ViewDataBinding.<AddSocialLayoutBinding>inflateInternal(inflater, com.solbetec.celebsocials.R.layout.add_social_layout, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent.
   */
  @NonNull
  public static AddSocialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddSocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<AddSocialLayoutBinding>inflateInternal(inflater, com.solbetec.celebsocials.R.layout.add_social_layout, null, false, component);
  }

  /**
   * For a view already inflated from add_social_layout, such as the root of a fragment.
   */
  public static AddSocialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddSocialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which is looked up by R.layout.add_social_layout.
    return (AddSocialLayoutBinding)bind(component, view, com.solbetec.celebsocials.R.layout.add_social_layout);
  }
}
