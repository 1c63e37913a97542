/*
 * Declares the typed fields of search_layout: seven plain views and two nested bindings. inflate
 * creates the layout and its binding together, and bind wraps a tree that is already inflated.
 * Each overload without a component supplies DataBindingUtil's default and ends in a deprecated
 * Object-typed version that calls into ViewDataBinding. All fields are final and are assigned
 * once, in the protected constructor.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.celebsocials.R;

/**
 * Typed access to the views of search_layout, the list screen with a search bar. toolbar and
 * progress are nested bindings for the included layouts, not views.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * This is not a View, so its visibility is changed through progress.getRoot() and its inner
   * views through its own fields.
   */
  @NonNull
  public final CommonProgressbarBinding progress;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The country filter row. It starts hidden; only the news filter shows it.
   */
  @NonNull
  public final RelativeLayout rlCountry;

  /**
   * A binding rather than a View. getRoot() gives the included root, and its own fields give the
   * toolbar's inner views.
   */
  @NonNull
  public final CommonToolbarBlackBinding toolbar;

  @NonNull
  public final AppCompatTextView txtCountry;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtReset;

  /**
   * The argument order must match the Impl constructor, which takes each view from a fixed slot in
   * the bound-views array.
   */
  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, LinearLayout llSearch, CommonProgressbarBinding progress,
      RecyclerView recyclerview, RelativeLayout rlCountry, CommonToolbarBlackBinding toolbar,
      AppCompatTextView txtCountry, AppCompatTextView txtLoading, AppCompatTextView txtReset) {
    // The base class tracks this many observed fields, and the subclass passes 2, one for each
    // include. The parameters after it run in alphabetical order of field name.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.rlCountry = rlCountry;
    this.toolbar = toolbar;
    this.txtCountry = txtCountry;
    this.txtLoading = txtLoading;
    this.txtReset = txtReset;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id is fixed.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component);
  }

  /**
   * Shortest overload: default component, no parent and not attached.
   */
  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the view itself.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, null, false, component);
  }

  /**
   * Default-component form of bind. The Object-typed overload below performs the lookup by layout
   * id.
   */
  @NonNull
  public static SearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of search_layout for the cast to hold.
    return (SearchLayoutBinding)bind(component, view, R.layout.search_layout);
  }
}
