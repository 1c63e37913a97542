/*
 * Exposes typed references to the three views of common_bottom_sheet_list_layout and the static
 * calls that produce a binding for it. inflate creates a new tree from
 * R.layout.common_bottom_sheet_list_layout, and bind wraps a tree that already exists. The
 * overloads without a component look up DataBindingUtil's default component and hand it to the
 * deprecated overloads, which call ViewDataBinding. The protected constructor stores the views a
 * subclass has already cast; nothing here sets their content.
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

/**
 * View references for common_bottom_sheet_list_layout: a heading, a message and the list of choices
 * below them.
 */
public abstract class CommonBottomSheetListLayoutBinding extends ViewDataBinding {
  /**
   * Gets its layout manager and adapter in code.
   */
  @NonNull
  public final RecyclerView recyclerViewItems;

  /**
   * Heading and message text come from callers; no binding expression writes them here.
   */
  @NonNull
  public final AppCompatTextView txtHeading;

  @NonNull
  public final AppCompatTextView txtMessage;

  /**
   * Parameters follow the order recyclerViewItems, txtHeading, txtMessage. A subclass that swapped
   * the two text views would still compile but would fill the wrong fields.
   */
  protected CommonBottomSheetListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewItems, AppCompatTextView txtHeading,
      AppCompatTextView txtMessage) {
    // The base constructor takes the number of observed local fields the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewItems = recyclerViewItems;
    this.txtHeading = txtHeading;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static CommonBottomSheetListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the sheet's container as root with attachToRoot false keeps the root's layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonBottomSheetListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params for the inflated root.
    return ViewDataBinding.<CommonBottomSheetListLayoutBinding>inflateInternal(inflater, R.layout.common_bottom_sheet_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBottomSheetListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, the same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonBottomSheetListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, root-level layout params in the XML are not applied.
    return ViewDataBinding.<CommonBottomSheetListLayoutBinding>inflateInternal(inflater, R.layout.common_bottom_sheet_list_layout, null, false, component);
  }

  public static CommonBottomSheetListLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a common_bottom_sheet_list_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonBottomSheetListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is made for view, and the cast narrows the general
    // result to this type.
    return (CommonBottomSheetListLayoutBinding)bind(component, view, R.layout.common_bottom_sheet_list_layout);
  }
}
