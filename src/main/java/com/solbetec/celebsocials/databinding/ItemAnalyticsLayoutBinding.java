/*
 * Exposes typed references to item_analytics_layout: a CardView that is the layout's root, a name
 * text view and a RecyclerView. The inflate and bind overloads forward to ViewDataBinding with
 * that layout id, and the short overloads supply DataBindingUtil's default component.
 * ItemAnalyticsLayoutBindingImpl assigns the fields from its mapped slots.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.celebsocials.R;

public abstract class ItemAnalyticsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Each field is final and set once here. _localFieldCount goes to the base class, which sizes
   * its table of observed fields from it.
   */
  protected ItemAnalyticsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView recyclerView, AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated card is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnalyticsLayoutBinding>inflateInternal(inflater, R.layout.item_analytics_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the card itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnalyticsLayoutBinding>inflateInternal(inflater, R.layout.item_analytics_layout, null, false, component);
  }

  @NonNull
  public static ItemAnalyticsLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. It is looked up by the item_analytics_layout id, so
    // it is expected to come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAnalyticsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnalyticsLayoutBinding)bind(component, view, R.layout.item_analytics_layout);
  }
}
