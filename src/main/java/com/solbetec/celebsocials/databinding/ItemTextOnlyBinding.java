/*
 * Exposes the two views of item_text_only, a text view and a plain View, through final fields.
 * Every inflate and bind overload ends in ViewDataBinding with that layout id, and the overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class ItemTextOnlyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtItem;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Each field is final and set once here. _localFieldCount goes to the base class, which sizes
   * its table of observed fields from it.
   */
  protected ItemTextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtItem, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtItem = txtItem;
    this.view = view;
  }

  @NonNull
  public static ItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextOnlyBinding>inflateInternal(inflater, R.layout.item_text_only, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextOnlyBinding>inflateInternal(inflater, R.layout.item_text_only, null, false, component);
  }

  @NonNull
  public static ItemTextOnlyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. It is looked up by the item_text_only id, so it is
    // expected to come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTextOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextOnlyBinding)bind(component, view, R.layout.item_text_only);
  }
}
