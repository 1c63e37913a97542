/*
 * Gives typed access to the views of the news_layout resource: an app bar with a toolbar, title
 * and search icon, a category list, a refreshable list, a loading text, an ad container, and the
 * binding of an included progress layout. The progress field holds a CommonProgressbarBinding
 * rather than a view, so its views are reached through that object. Callers get instances from the
 * static inflate and bind methods. These pass R.layout.news_layout to the ViewDataBinding helpers,
 * and the overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.solbetec.celebsocials.R;

public abstract class NewsLayoutBinding extends ViewDataBinding {
  /**
   * Holds the root CoordinatorLayout, which the subclass takes from slot 0 of its mapped views.
   */
  @NonNull
  public final CoordinatorLayout DrawerLayout;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView dashBoardRecycler;

  /**
   * Wraps dashBoardRecycler; both are kept, so callers can drive the refresh indicator and the
   * list separately.
   */
  @NonNull
  public final SwipeRefreshLayout dashBoardRefresh;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * Binding of the included common_progressbar layout. The subclass registers it as a contained
   * binding, so it is invalidated and executed together with this one.
   */
  @NonNull
  public final CommonProgressbarBinding progress;

  @NonNull
  public final RecyclerView recyclerCat;

  @NonNull
  public final Toolbar techniqueOneToolbar;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass each argument in the
   * position of its field; _localFieldCount is 1 in the subclass, for the observed progress
   * binding.
   */
  protected NewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout DrawerLayout, RelativeLayout adContainer, AppBarLayout appBar,
      RecyclerView dashBoardRecycler, SwipeRefreshLayout dashBoardRefresh,
      AppCompatImageView imgSearch, CommonProgressbarBinding progress, RecyclerView recyclerCat,
      Toolbar techniqueOneToolbar, AppCompatTextView txtLoading, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DrawerLayout = DrawerLayout;
    this.adContainer = adContainer;
    this.appBar = appBar;
    this.dashBoardRecycler = dashBoardRecycler;
    this.dashBoardRefresh = dashBoardRefresh;
    this.imgSearch = imgSearch;
    this.progress = progress;
    this.recyclerCat = recyclerCat;
    this.techniqueOneToolbar = techniqueOneToolbar;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static NewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated screen to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates news_layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<NewsLayoutBinding>inflateInternal(inflater, R.layout.news_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the screen is returned detached, with no layout parameters from a
    // parent.
    return ViewDataBinding.<NewsLayoutBinding>inflateInternal(inflater, R.layout.news_layout, null, false, component);
  }

  public static NewsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a news_layout inflation; the cast assumes the binding
    // DataBindingUtil finds for it is of this type.
    return (NewsLayoutBinding)bind(component, view, R.layout.news_layout);
  }
}
