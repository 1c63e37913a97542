/*
 * Gives typed access to the update_about_layout screen: two edit fields, three text views and the
 * nested binding of the included black toolbar layout, all fixed once in the constructor.
 * Instances come from the inflate overloads, which build the view tree from the layout resource,
 * or from bind, which wraps an existing tree. The overloads without a component argument forward
 * with DataBindingUtil's default component. Because the toolbar is itself a binding, its widgets
 * are reached through toolbar rather than through fields here.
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

import com.solbetec.celebsocials.R;

public abstract class UpdateAboutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etFeed;

  @NonNull
  public final AppCompatEditText etTitle;

  /**
   * This is a binding, not a view; the subclass passes lifecycle changes and rebinds down to it.
   */
  @NonNull
  public final CommonBlackToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtFeedTitle;

  @NonNull
  public final AppCompatTextView txtSubmit;

  /**
   * Parameters are in alphabetical order by field name, not in screen order, so a subclass must
   * pass each view in the matching position.
   */
  protected UpdateAboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etFeed, AppCompatEditText etTitle, CommonBlackToolbarLayoutBinding toolbar,
      AppCompatTextView txtDescription, AppCompatTextView txtFeedTitle,
      AppCompatTextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeed = etFeed;
    this.etTitle = etTitle;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtFeedTitle = txtFeedTitle;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static UpdateAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.update_about_layout,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static UpdateAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<UpdateAboutLayoutBinding>inflateInternal(inflater, R.layout.update_about_layout, null, false, component);
  }

  @NonNull
  public static UpdateAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.update_about_layout,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UpdateAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UpdateAboutLayoutBinding>inflateInternal(inflater, R.layout.update_about_layout, root, attachToRoot, component);
  }

  public static UpdateAboutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UpdateAboutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an update_about_layout tree.
    return (UpdateAboutLayoutBinding)bind(component, view, R.layout.update_about_layout);
  }
}
