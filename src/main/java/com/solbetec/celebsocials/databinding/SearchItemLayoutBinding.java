/*
 * Declares the six view fields of search_item_layout and the static ways to obtain them. inflate
 * creates the view tree and its binding in one step, while bind wraps a view that was already
 * inflated. The overloads that take no component fill in DataBindingUtil's default and fall
 * through to the deprecated Object-typed versions, which call into ViewDataBinding. The fields are
 * final and set once by the protected constructor, which only a subclass can call.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Holds the views of search_item_layout: the clickable row root, the round profile image, the
 * verified badge and three lines of text.
 */
public abstract class SearchItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgVerified;

  /**
   * Also the root view, because the subclass passes slot 0 here, so llMain and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView txtCategory;

  @NonNull
  public final AppCompatTextView txtFollowers;

  @NonNull
  public final AppCompatTextView txtUsername;

  /**
   * The parameter order must match the subclass call, which passes views from their slots.
   */
  protected SearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgProfile, AppCompatImageView imgVerified, LinearLayout llMain,
      AppCompatTextView txtCategory, AppCompatTextView txtFollowers,
      AppCompatTextView txtUsername) {
    // The base class keeps this many observed-field slots, and the subclass passes 0 because the
    // layout has none. Parameters after it run in alphabetical order of field name.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.imgVerified = imgVerified;
    this.llMain = llMain;
    this.txtCategory = txtCategory;
    this.txtFollowers = txtFollowers;
    this.txtUsername = txtUsername;
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id is fixed.
    return ViewDataBinding.<SearchItemLayoutBinding>inflateInternal(inflater, R.layout.search_item_layout, root, attachToRoot, component);
  }

  /**
   * The shortest form; it resolves to the Object-typed overload below with the default component.
   */
  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the view itself.
    return ViewDataBinding.<SearchItemLayoutBinding>inflateInternal(inflater, R.layout.search_item_layout, null, false, component);
  }

  /**
   * Wraps an already inflated search_item_layout view, using the default component just as the
   * inflate overloads do.
   */
  @NonNull
  public static SearchItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of search_item_layout for the cast to hold.
    return (SearchItemLayoutBinding)bind(component, view, R.layout.search_item_layout);
  }
}
