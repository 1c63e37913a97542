/*
 * Gives typed access to the ProgressBar in the common_progressbar layout and offers the ways to
 * obtain it: inflating the layout fresh, with or without a parent, or binding to a root that
 * already exists. Every inflate overload ends in inflateInternal with R.layout.common_progressbar,
 * and every bind overload ends in the parent's bind with the same id; the default component is
 * filled in when none is given. The concrete subclass supplies the view through the protected
 * constructor.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Typed access to the included progress layout. Screens reach the spinner as <include>.progress and
 * show or hide it around their requests.
 */
public abstract class CommonProgressbarBinding extends ViewDataBinding {
  /**
   * Hidden until a screen shows it. The include's own id replaces the root's id, not this one's.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Only subclasses call this, passing the ProgressBar they found in the layout.
   */
  protected CommonProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static CommonProgressbarBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CommonProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for it.
    return ViewDataBinding.<CommonProgressbarBinding>inflateInternal(inflater, R.layout.common_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached view whose XML layout params wait
    // until it is added somewhere.
    return ViewDataBinding.<CommonProgressbarBinding>inflateInternal(inflater, R.layout.common_progressbar, null, false, component);
  }

  public static CommonProgressbarBinding bind(@NonNull View view) {
    // The view must be the root of a common_progressbar. Included copies are bound this way by the
    // including binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind looks up the binding for the given layout id, and the cast narrows it to
    // this type.
    return (CommonProgressbarBinding)bind(component, view, R.layout.common_progressbar);
  }
}
