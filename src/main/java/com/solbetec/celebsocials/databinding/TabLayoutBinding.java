/*
 * Declares the typed view fields of tab_layout and the static ways to inflate or bind it. Each
 * overload without a component fills in DataBindingUtil's default and calls the Object-component
 * overload, which passes the fixed layout id to ViewDataBinding.inflateInternal or bind.
 * TabLayoutBindingImpl fills the three final fields once, from the slots it mapped.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import com.solbetec.celebsocials.R;

/**
 * Holds the views of tab_layout: the tab strip, the pager under it and the add button floating over
 * the pages.
 */
public abstract class TabLayoutBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so each of the three fields keeps the same view for the
   * binding's life.
   */
  @NonNull
  public final ExtendedFloatingActionButton floatingButtonAddLink;

  /**
   * tabs and viewpager are separate views and nothing here links them, so the code using this
   * binding must do it, for example with TabLayoutMediator.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The parameter order must match the subclass call, which passes views from their slots.
   */
  protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton floatingButtonAddLink, TabLayout tabs, ViewPager2 viewpager) {
    // _localFieldCount is the number of observable fields to track; TabLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingButtonAddLink = floatingButtonAddLink;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout params and the view is
   * not added to it.
   */
  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id is fixed.
    return ViewDataBinding.<TabLayoutBinding>inflateInternal(inflater, R.layout.tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the view itself.
    return ViewDataBinding.<TabLayoutBinding>inflateInternal(inflater, R.layout.tab_layout, null, false, component);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from tab_layout; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of tab_layout for the cast to hold.
    return (TabLayoutBinding)bind(component, view, R.layout.tab_layout);
  }
}
