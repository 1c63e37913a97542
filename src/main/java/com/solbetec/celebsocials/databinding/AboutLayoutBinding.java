/*
 * Defines the typed binding for about_layout, with final references to six image views, three text
 * views and the binding of the included toolbar layout. Its static factories fall into two groups.
 * The inflate overloads build the view tree from R.layout.about_layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to its
 * deprecated Object-typed twin. A concrete subclass supplies the views it found, through the
 * protected constructor.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class AboutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFacebook;

  @NonNull
  public final AppCompatImageView imgGoogle;

  @NonNull
  public final AppCompatImageView imgInsta;

  @NonNull
  public final AppCompatImageView imgPin;

  @NonNull
  public final AppCompatImageView imgTwitter;

  @NonNull
  public final AppCompatImageView imgYoutube;

  /**
   * Holds the nested binding of the included toolbar layout rather than a plain View, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final CommonBlackToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAbout;

  @NonNull
  public final AppCompatTextView txtFollowUS;

  @NonNull
  public final AppCompatTextView txtLink;

  /**
   * _localFieldCount tells the base class how many observed local fields to track. The views
   * passed in are stored as is, so the subclass is responsible for matching each argument to the
   * right view.
   */
  protected AboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgFacebook, AppCompatImageView imgGoogle, AppCompatImageView imgInsta,
      AppCompatImageView imgPin, AppCompatImageView imgTwitter, AppCompatImageView imgYoutube,
      CommonBlackToolbarLayoutBinding toolbar, AppCompatTextView txtAbout,
      AppCompatTextView txtFollowUS, AppCompatTextView txtLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFacebook = imgFacebook;
    this.imgGoogle = imgGoogle;
    this.imgInsta = imgInsta;
    this.imgPin = imgPin;
    this.imgTwitter = imgTwitter;
    this.imgYoutube = imgYoutube;
    this.toolbar = toolbar;
    this.txtAbout = txtAbout;
    this.txtFollowUS = txtFollowUS;
    this.txtLink = txtLink;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate. When root is given but attachToRoot
   * is false, root is used only to work out the layout params.
   */
  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with R.layout.about_layout, so the view tree always comes from
    // that one layout.
    return ViewDataBinding.<AboutLayoutBinding>inflateInternal(inflater, R.layout.about_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<AboutLayoutBinding>inflateInternal(inflater, R.layout.about_layout, null, false, component);
  }

  /**
   * For a view that was already inflated from about_layout, as in a list item or a fragment.
   */
  public static AboutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AboutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.about_layout, and its result is cast to this type.
    return (AboutLayoutBinding)bind(component, view, R.layout.about_layout);
  }
}
