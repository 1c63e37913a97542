/*
 * Abstract typed holder for the views of my_social_layout and the bindings of its two includes,
 * plus static factories that create it. The short inflate and bind overloads fetch
 * DataBindingUtil's default component and pass it to the Object-typed ones, which call
 * inflateInternal or bind with the fixed layout id. The library then builds the Impl that matches
 * the inflated resource, portrait or layout-land, and returns it as this type. The constructor
 * only stores the values it is handed.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.celebsocials.R;

/**
 * Typed access to the views of my_social_layout. Both MySocialLayoutBindingImpl and
 * MySocialLayoutBindingLandImpl extend it, so fragments can hold either through this type. toolbar
 * and progress are nested bindings for the included layouts, not views.
 */
public abstract class MySocialLayoutBinding extends ViewDataBinding {
  /**
   * All fields are final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final AppCompatButton btnAddItemSmall;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout llNotFound;

  /**
   * A nested binding whose views live inside this layout; its root view is reached with getRoot().
   */
  @NonNull
  public final CommonProgressbarBinding progress;

  /**
   * Carries a GridLayoutManager from the layout file (one column, two in layout-land), since some
   * screens never set one in code.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Created during mapping together with this binding and never reassigned.
   */
  @NonNull
  public final CommonBlackToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtMessage;

  /**
   * The argument order must match both Impl constructors, which take each view from a fixed slot in
   * the bound-views array.
   */
  protected MySocialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddItemSmall, AppCompatEditText etSearch, LinearLayout llNotFound,
      CommonProgressbarBinding progress, RecyclerView recyclerview,
      CommonBlackToolbarLayoutBinding toolbar, AppCompatTextView txtLoading,
      AppCompatTextView txtMessage) {
    // Both Impls pass 2 as the local field count, one observed slot for each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddItemSmall = btnAddItemSmall;
    this.etSearch = etSearch;
    this.llNotFound = llNotFound;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.txtLoading = txtLoading;
    this.txtMessage = txtMessage;
  }

  /**
   * root gives layout params to the inflated RelativeLayout; attachToRoot decides whether the
   * layout is also added to root.
   */
  @NonNull
  public static MySocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MySocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id is fixed.
    return ViewDataBinding.<MySocialLayoutBinding>inflateInternal(inflater, R.layout.my_social_layout, root, attachToRoot, component);
  }

  /**
   * No-parent form; the root's layout_ attributes are dropped, as with LayoutInflater.inflate(id,
   * null).
   */
  @NonNull
  public static MySocialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MySocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the view itself.
    return ViewDataBinding.<MySocialLayoutBinding>inflateInternal(inflater, R.layout.my_social_layout, null, false, component);
  }

  /**
   * For a view already inflated from my_social_layout in either orientation; the library picks the
   * matching Impl.
   */
  @NonNull
  public static MySocialLayoutBinding bind(@NonNull View view) {
    // Uses the same default-component lookup as the inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MySocialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of my_social_layout for the cast to hold.
    return (MySocialLayoutBinding)bind(component, view, R.layout.my_social_layout);
  }
}
