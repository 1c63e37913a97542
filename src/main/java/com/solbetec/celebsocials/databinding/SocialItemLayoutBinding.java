/*
 * Gives typed access to a social network card's three views and the factory methods that create
 * it. The inflate overloads without a component fetch DataBindingUtil's default and delegate to
 * deprecated forms, which inflate social_item_layout through ViewDataBinding.inflateInternal. bind
 * wraps a view that already exists instead of inflating one. A concrete subclass passes the views
 * into the protected constructor, and the three final fields never change afterwards.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Holds the views of social_item_layout: the card root, the network icon and its name.
 */
public abstract class SocialItemLayoutBinding extends ViewDataBinding {
  /**
   * The card is the root of social_item_layout, so its layout params are those the parent applies.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Set once by the constructor, like the other view fields.
   */
  @NonNull
  public final AppCompatImageView imageItemSingle;

  /**
   * Set once, and the last parameter of the constructor.
   */
  @NonNull
  public final AppCompatTextView txtSocialName;

  /**
   * The parameter order must match the subclass call, which passes views from their slots.
   */
  protected SocialItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imageItemSingle, AppCompatTextView txtSocialName) {
    // The base class receives the component, the root and the local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageItemSingle = imageItemSingle;
    this.txtSocialName = txtSocialName;
  }

  /**
   * Passing the parent with attachToRoot false lets inflation apply the parent's layout params,
   * while adding the view stays with the caller.
   */
  @NonNull
  public static SocialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SocialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id is fixed.
    return ViewDataBinding.<SocialItemLayoutBinding>inflateInternal(inflater, R.layout.social_item_layout, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, which inflates with no parent, so the card's layout params
   * from XML are not applied.
   */
  @NonNull
  public static SocialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SocialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the view itself.
    return ViewDataBinding.<SocialItemLayoutBinding>inflateInternal(inflater, R.layout.social_item_layout, null, false, component);
  }

  /**
   * Creates no new views. It wraps the existing tree with the default component.
   */
  @NonNull
  public static SocialItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SocialItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of social_item_layout for the cast to hold.
    return (SocialItemLayoutBinding)bind(component, view, R.layout.social_item_layout);
  }
}
