/*
 * Exposes the back arrow and title of common_toolbar_black as typed fields and offers inflate and
 * bind entry points for that layout. Every inflate overload funnels into inflateInternal with
 * R.layout.common_toolbar_black, and both bind overloads go to the parent's bind with that id. The
 * default component is used when the caller gives none. Subclasses fill the two fields through the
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

/**
 * View references for common_toolbar_black, a light toolbar with a dark back arrow and a title.
 */
public abstract class CommonToolbarBlackBinding extends ViewDataBinding {
  /**
   * Screens switch on R.id.imgBackArrow in their click handler, so the id must stay as it is.
   */
  @NonNull
  public final AppCompatImageView imgBackArrow;

  /**
   * Nothing in this binding writes to the title, so its text comes from the layout or from the
   * screen's own code.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Called only by subclasses, which pass the arrow and title views they located in the layout.
   */
  protected CommonToolbarBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBackArrow, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CommonToolbarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonToolbarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false it stays detached and root only
    // supplies layout params.
    return ViewDataBinding.<CommonToolbarBlackBinding>inflateInternal(inflater, R.layout.common_toolbar_black, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonToolbarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarBlackBinding>inflateInternal(inflater, R.layout.common_toolbar_black, null, false, component);
  }

  public static CommonToolbarBlackBinding bind(@NonNull View view) {
    // The view must be the root of a common_toolbar_black.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonToolbarBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the parent's result, the binding for this layout id, to this type.
    return (CommonToolbarBlackBinding)bind(component, view, R.layout.common_toolbar_black);
  }
}
