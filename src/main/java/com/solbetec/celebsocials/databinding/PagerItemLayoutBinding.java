/*
 * Exposes the image view and counter text view of pager_item_layout as typed fields. As in the
 * other bindings here, all inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout's id, while bind wraps a view that already exists.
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

public abstract class PagerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView txtCounter;

  /**
   * Stores views looked up by the subclass. The order of parameters must match the order the
   * subclass passes them in.
   */
  protected PagerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView txtCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.txtCounter = txtCounter;
  }

  @NonNull
  public static PagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout params, and the
    // caller stays responsible for adding the view.
    return ViewDataBinding.<PagerItemLayoutBinding>inflateInternal(inflater, R.layout.pager_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment returns a detached view, so its top-level layout params from
    // XML are not resolved against a parent.
    return ViewDataBinding.<PagerItemLayoutBinding>inflateInternal(inflater, R.layout.pager_item_layout, null, false, component);
  }

  public static PagerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view was inflated elsewhere. The layout id selects the binding that
    // ViewDataBinding creates for it.
    return (PagerItemLayoutBinding)bind(component, view, R.layout.pager_item_layout);
  }
}
