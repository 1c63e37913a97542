/*
 * Gives typed access to the one text view of the news_head_item_layout resource. The static
 * inflate and bind methods pass that layout id to the ViewDataBinding helpers, which construct the
 * concrete subclass. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated ones.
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

public abstract class NewsHeadItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Receives the title view from the subclass; in this layout that view is the root itself.
   */
  protected NewsHeadItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static NewsHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates news_head_item_layout and returns the binding created for it, typed as this class.
    return ViewDataBinding.<NewsHeadItemLayoutBinding>inflateInternal(inflater, R.layout.news_head_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false are passed, so the view comes back detached with no parent layout parameters.
    return ViewDataBinding.<NewsHeadItemLayoutBinding>inflateInternal(inflater, R.layout.news_head_item_layout, null, false, component);
  }

  public static NewsHeadItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsHeadItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a news_head_item_layout inflation; the cast relies on
    // DataBindingUtil returning this binding type for it.
    return (NewsHeadItemLayoutBinding)bind(component, view, R.layout.news_head_item_layout);
  }
}
