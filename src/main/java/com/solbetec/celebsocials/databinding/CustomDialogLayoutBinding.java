/*
 * Abstract binding for custom_dialog_layout. It exposes a title text, an edit field, a
 * RecyclerView and the binding of an included progress-bar layout. Because commonProgress is
 * itself a binding rather than a view, the included layout's views are reached through it.
 * Instances come from the inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal, or from bind on an existing view. Calls without a component use
 * DataBindingUtil's default.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.celebsocials.R;

public abstract class CustomDialogLayoutBinding extends ViewDataBinding {
  /**
   * This is the nested binding for the included common_progressbar layout.
   * CustomDialogLayoutBindingImpl keeps it in step with this binding's invalidation, rebinding and
   * lifecycle owner.
   */
  @NonNull
  public final CommonProgressbarBinding commonProgress;

  @NonNull
  public final AppCompatEditText etDialog;

  @NonNull
  public final RecyclerView recyclerViewDialog;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The nested binding is passed in already built, next to the plain views, and each is stored
   * once.
   */
  protected CustomDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonProgressbarBinding commonProgress,
      AppCompatEditText etDialog, RecyclerView recyclerViewDialog,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonProgress = commonProgress;
    this.etDialog = etDialog;
    this.recyclerViewDialog = recyclerViewDialog;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the container only lends layout parameters, and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDialogLayoutBinding>inflateInternal(inflater, R.layout.custom_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached view with no container layout parameters.
    return ViewDataBinding.<CustomDialogLayoutBinding>inflateInternal(inflater, R.layout.custom_dialog_layout, null, false, component);
  }

  public static CustomDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding the base bind should produce for view.
    return (CustomDialogLayoutBinding)bind(component, view, R.layout.custom_dialog_layout);
  }
}
