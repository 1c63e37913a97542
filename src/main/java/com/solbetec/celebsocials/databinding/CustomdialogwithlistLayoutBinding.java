/*
 * Abstract binding for customdialogwithlist_layout. It holds a cancel text, a ListView, a bottom
 * RelativeLayout and a title text as public final fields. Inflate overloads send the layout id to
 * ViewDataBinding.inflateInternal, and bind overloads attach to an existing view through the base
 * bind. Variants without a component substitute DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class CustomdialogwithlistLayoutBinding extends ViewDataBinding {
  /**
   * This cancel control is a text view, not a button; any View can still take a click listener.
   */
  @NonNull
  public final AppCompatTextView buttoncancellist;

  /**
   * This is a ListView, so it is fed by a ListAdapter, unlike the RecyclerView in
   * custom_dialog_layout.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views are supplied already found and assigned once, and the field count is forwarded to
   * ViewDataBinding.
   */
  protected CustomdialogwithlistLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buttoncancellist, ListView listview,
      RelativeLayout rlBottom, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttoncancellist = buttoncancellist;
    this.listview = listview;
    this.rlBottom = rlBottom;
    this.title = title;
  }

  @NonNull
  public static CustomdialogwithlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here; with attachToRoot false the view is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomdialogwithlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomdialogwithlistLayoutBinding>inflateInternal(inflater, R.layout.customdialogwithlist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomdialogwithlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomdialogwithlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and without container layout parameters.
    return ViewDataBinding.<CustomdialogwithlistLayoutBinding>inflateInternal(inflater, R.layout.customdialogwithlist_layout, null, false, component);
  }

  public static CustomdialogwithlistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomdialogwithlistLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the base bind builds for view before the cast.
    return (CustomdialogwithlistLayoutBinding)bind(component, view, R.layout.customdialogwithlist_layout);
  }
}
