/*
 * Gives callers typed, final references to the three views of bottom_bar_layout, along with the
 * static calls that produce a binding for it. inflate builds a new tree from
 * R.layout.bottom_bar_layout, and bind wraps a tree that already exists. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which call into ViewDataBinding. BottomBarLayoutBindingImpl finds and casts the
 * views, then hands them to the protected constructor, which only stores them, so callers see only
 * this abstract type.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbetec.celebsocials.R;

/**
 * Typed access to the views of bottom_bar_layout: the bottom navigation bar, the create-post button
 * and the container the tab screens go into.
 */
public abstract class BottomBarLayoutBinding extends ViewDataBinding {
  /**
   * Its menu is inflated in code, so the layout gives it none.
   */
  @NonNull
  public final BottomNavigationView customBottomBar;

  /**
   * Assigned once in the constructor and never replaced. Nothing in the binding sets a listener on
   * it.
   */
  @NonNull
  public final FloatingActionButton floatingButtonCreatePost;

  /**
   * Fragment container for the tab screens. BottomBarFragment adds to R.id.rootLayout through the
   * activity's fragment manager.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Subclasses pass the already-cast views in this exact order.
   */
  protected BottomBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView customBottomBar, FloatingActionButton floatingButtonCreatePost,
      FrameLayout rootLayout) {
    // The local field count comes from the subclass; BottomBarLayoutBindingImpl passes 0 because
    // it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.customBottomBar = customBottomBar;
    this.floatingButtonCreatePost = floatingButtonCreatePost;
    this.rootLayout = rootLayout;
  }

  /**
   * Pass the intended parent as root with attachToRoot false to get the root's layout params
   * without adding the view to that parent.
   */
  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below. Both use
    // R.layout.bottom_bar_layout, so the result always binds this layout.
    return ViewDataBinding.<BottomBarLayoutBinding>inflateInternal(inflater, R.layout.bottom_bar_layout, root, attachToRoot, component);
  }

  /**
   * The returned tree has no parent. The caller must add getRoot() somewhere for it to show.
   */
  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the tree is returned detached.
    return ViewDataBinding.<BottomBarLayoutBinding>inflateInternal(inflater, R.layout.bottom_bar_layout, null, false, component);
  }

  public static BottomBarLayoutBinding bind(@NonNull View view) {
    // The view must have been inflated from bottom_bar_layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for view. The cast narrows the
    // general ViewDataBinding result to this type.
    return (BottomBarLayoutBinding)bind(component, view, R.layout.bottom_bar_layout);
  }
}
