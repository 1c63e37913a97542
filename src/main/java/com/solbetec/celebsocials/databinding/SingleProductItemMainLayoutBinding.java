/*
 * Gives typed access to the views of a product item card and the ways to create one. The inflate
 * overloads that take no component fetch DataBindingUtil's default and delegate to deprecated
 * forms, which inflate single_product_item_main_layout through ViewDataBinding.inflateInternal.
 * bind wraps an existing root view instead of creating views. The concrete subclass fills the six
 * final fields once, in its constructor, and they never change afterwards.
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
 * Holds the views of single_product_item_main_layout: a card with a round image, a name, a follower
 * count and a follow button.
 */
public abstract class SingleProductItemMainLayoutBinding extends ViewDataBinding {
  /**
   * The card is also the layout's root, because the subclass takes it from slot 0.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The subclass takes this from slot 1 of its bindings array.
   */
  @NonNull
  public final AppCompatImageView imageItemSingle;

  /**
   * Taken from slot 2.
   */
  @NonNull
  public final AppCompatImageView imgVerified;

  /**
   * Taken from slot 5, although it is the fourth view in the parameter list.
   */
  @NonNull
  public final AppCompatTextView txtFollow;

  /**
   * Taken from slot 4.
   */
  @NonNull
  public final AppCompatTextView txtFollowers;

  /**
   * Its parent is a LinearLayout, so callers may give it LinearLayout.LayoutParams.
   */
  @NonNull
  public final AppCompatTextView txtName;

  /**
   * The parameter order must match the subclass call, which passes views from their slots.
   */
  protected SingleProductItemMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView imageItemSingle,
      AppCompatImageView imgVerified, AppCompatTextView txtFollow, AppCompatTextView txtFollowers,
      AppCompatTextView txtName) {
    // The base class receives the component, the root and the local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageItemSingle = imageItemSingle;
    this.imgVerified = imgVerified;
    this.txtFollow = txtFollow;
    this.txtFollowers = txtFollowers;
    this.txtName = txtName;
  }

  /**
   * Passing the parent with attachToRoot false lets inflation apply the parent's layout params,
   * while adding the view stays with the caller.
   */
  @NonNull
  public static SingleProductItemMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SingleProductItemMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id is fixed.
    return ViewDataBinding.<SingleProductItemMainLayoutBinding>inflateInternal(inflater, R.layout.single_product_item_main_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, inflation does not apply the layout_ params of the card from XML.
   */
  @NonNull
  public static SingleProductItemMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SingleProductItemMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the view itself.
    return ViewDataBinding.<SingleProductItemMainLayoutBinding>inflateInternal(inflater, R.layout.single_product_item_main_layout, null, false, component);
  }

  /**
   * Creates no new views. It wraps the existing tree using the default component.
   */
  @NonNull
  public static SingleProductItemMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SingleProductItemMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of single_product_item_main_layout for the cast to hold.
    return (SingleProductItemMainLayoutBinding)bind(component, view, R.layout.single_product_item_main_layout);
  }
}
