/*
 * Provides typed access to a RecyclerView and two title text views from recycler_view_layout. The
 * abstract class keeps the view fields, and its static factories either inflate that layout
 * through ViewDataBinding.inflateInternal or wrap an existing view through bind. Both routes
 * return the binding ViewDataBinding builds for that layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.celebsocials.R;

public abstract class RecyclerViewLayoutBinding extends ViewDataBinding {
  /**
   * The list itself. It stays empty until the caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView dashBoardRecycler;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleBelow;

  /**
   * Receives the views in the order the subclass passes them. Swapping txtTitle and txtTitleBelow
   * would still compile, so the order must be kept.
   */
  protected RecyclerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dashBoardRecycler, AppCompatTextView txtTitle, AppCompatTextView txtTitleBelow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashBoardRecycler = dashBoardRecycler;
    this.txtTitle = txtTitle;
    this.txtTitleBelow = txtTitleBelow;
  }

  @NonNull
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the view correct layout params. Passing false keeps the view detached,
    // which a RecyclerView adapter needs because the list adds its item views itself.
    return ViewDataBinding.<RecyclerViewLayoutBinding>inflateInternal(inflater, R.layout.recycler_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned view.
    return ViewDataBinding.<RecyclerViewLayoutBinding>inflateInternal(inflater, R.layout.recycler_view_layout, null, false, component);
  }

  public static RecyclerViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from recycler_view_layout; the layout id chooses the binding
    // ViewDataBinding builds.
    return (RecyclerViewLayoutBinding)bind(component, view, R.layout.recycler_view_layout);
  }
}
