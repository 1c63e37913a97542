/*
 * Exposes the views of home_page_layout as public fields. These include the nested bindings of its
 * two included layouts, progress and toolbar. Every inflate overload ends in inflateInternal with
 * R.layout.home_page_layout, and every bind overload ends in the base bind for that layout. The
 * one-argument forms use DataBindingUtil.getDefaultComponent(). The concrete subclasses resolve
 * the views and pass them to the protected constructor in its fixed parameter order.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbetec.celebsocials.R;

public abstract class HomePageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout DrawerLayout;

  @NonNull
  public final RecyclerView dashBoardRecycler;

  @NonNull
  public final SwipeRefreshLayout dashBoardRefresh;

  /**
   * Holds the nested binding of the included common_progressbar layout rather than a plain view,
   * and its own views are reached through it.
   */
  @NonNull
  public final CommonProgressbarBinding progress;

  @NonNull
  public final RecyclerView recyclerCat;

  /**
   * Holds the nested binding of the included common_toolbar_with_logo layout, reached the same way
   * as progress.
   */
  @NonNull
  public final CommonToolbarWithLogoBinding toolbar;

  @NonNull
  public final AppCompatTextView txtLoading;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate, and the subclasses
   * pass 2, one for each nested binding. The two RecyclerView arguments share a type, so swapping
   * them would compile but attach each field to the wrong list.
   */
  protected HomePageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout DrawerLayout, RecyclerView dashBoardRecycler,
      SwipeRefreshLayout dashBoardRefresh, CommonProgressbarBinding progress,
      RecyclerView recyclerCat, CommonToolbarWithLogoBinding toolbar, AppCompatTextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DrawerLayout = DrawerLayout;
    this.dashBoardRecycler = dashBoardRecycler;
    this.dashBoardRefresh = dashBoardRefresh;
    this.progress = progress;
    this.recyclerCat = recyclerCat;
    this.toolbar = toolbar;
    this.txtLoading = txtLoading;
  }

  @NonNull
  public static HomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so every three-argument call shares one component setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static HomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding class registered for
    // home_page_layout. attachToRoot decides whether the tree is added to root or only takes
    // layout parameters from it.
    return (HomePageLayoutBinding)inflateInternal(inflater, R.layout.home_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static HomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return (HomePageLayoutBinding)inflateInternal(inflater, R.layout.home_page_layout, null, false, component);
  }

  public static HomePageLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, which is expected to be the root of a home_page_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)} instead.
   */
  @Deprecated
  public static HomePageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the binding class, and the cast depends on that
    // choice.
    return (HomePageLayoutBinding)bind(component, view, R.layout.home_page_layout);
  }
}
