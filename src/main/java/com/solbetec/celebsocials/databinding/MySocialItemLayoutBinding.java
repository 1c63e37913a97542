/*
 * Abstract typed holder for the ten views of my_social_item_layout, with static factories that
 * inflate or bind the layout. Each factory without a component argument fetches DataBindingUtil's
 * default component and passes it to the Object-typed overload. That overload calls
 * inflateInternal or bind with the fixed layout id, the data binding library builds the concrete
 * subclass, and the result is cast back to this type. The constructor only stores the views it is
 * given, so which view lands in which field depends on the subclass's argument order.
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

import com.solbetec.celebsocials.R;

/**
 * Holds the views of my_social_item_layout: one social handle card with its banner, icon, link,
 * badges, date and click counter. The same row serves as the header of the analytics list, which
 * hides imgEdit and btnAnalytics.
 */
public abstract class MySocialItemLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, set once by the constructor and never reassigned, so
   * callers may keep references to them.
   */
  @NonNull
  public final AppCompatButton btnAnalytics;

  @NonNull
  public final AppCompatImageView imageItemSingle;

  /**
   * Banner image behind the icon; imageItemSingle is the round icon in front of it.
   */
  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatTextView txtClicks;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtFavourite;

  @NonNull
  public final AppCompatTextView txtLink;

  @NonNull
  public final AppCompatTextView txtSocialName;

  @NonNull
  public final AppCompatTextView txtVisible;

  /**
   * The parameter order must match the subclass call, which passes views from their slots.
   */
  protected MySocialItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAnalytics, AppCompatImageView imageItemSingle, AppCompatImageView imgBg,
      AppCompatImageView imgEdit, AppCompatTextView txtClicks, AppCompatTextView txtDate,
      AppCompatTextView txtFavourite, AppCompatTextView txtLink, AppCompatTextView txtSocialName,
      AppCompatTextView txtVisible) {
    // The Impl passes 0 here, as this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnalytics = btnAnalytics;
    this.imageItemSingle = imageItemSingle;
    this.imgBg = imgBg;
    this.imgEdit = imgEdit;
    this.txtClicks = txtClicks;
    this.txtDate = txtDate;
    this.txtFavourite = txtFavourite;
    this.txtLink = txtLink;
    this.txtSocialName = txtSocialName;
    this.txtVisible = txtVisible;
  }

  /**
   * root supplies layout params for the inflated card; attachToRoot decides whether the card is
   * also added to root.
   */
  @NonNull
  public static MySocialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MySocialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id is fixed.
    return ViewDataBinding.<MySocialItemLayoutBinding>inflateInternal(inflater, R.layout.my_social_item_layout, root, attachToRoot, component);
  }

  /**
   * Without a parent, the card's layout_ attributes are dropped, as with
   * LayoutInflater.inflate(id, null).
   */
  @NonNull
  public static MySocialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MySocialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the view itself.
    return ViewDataBinding.<MySocialItemLayoutBinding>inflateInternal(inflater, R.layout.my_social_item_layout, null, false, component);
  }

  /**
   * For a view already inflated from my_social_item_layout, e.g. one from a plain LayoutInflater
   * call.
   */
  @NonNull
  public static MySocialItemLayoutBinding bind(@NonNull View view) {
    // Uses the same default-component lookup as the inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MySocialItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of my_social_item_layout for the cast to hold.
    return (MySocialItemLayoutBinding)bind(component, view, R.layout.my_social_item_layout);
  }
}
