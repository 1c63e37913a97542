/*
 * Declares the typed view fields of tag_item_layout and the static ways to inflate or bind it.
 * Each overload without a component fills in DataBindingUtil's default and calls the
 * Object-component overload, which passes the fixed layout id to ViewDataBinding.inflateInternal
 * or bind. TagItemLayoutBindingImpl fills the three final fields once, from the slots it mapped.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Holds the views of tag_item_layout: one tagged person shown as a small image, a name and the
 * verified badge.
 */
public abstract class TagItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPic;

  /**
   * imgPic and imgVerified share a class, so only the constructor's order, picture before badge,
   * tells them apart.
   */
  @NonNull
  public final AppCompatImageView imgVerified;

  /**
   * Final and set only in the constructor, like the two images, so each field keeps the same view
   * for the binding's life.
   */
  @NonNull
  public final AppCompatTextView txtItem;

  /**
   * The parameter order must match the subclass call, which passes views from their slots.
   */
  protected TagItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgPic, AppCompatImageView imgVerified, AppCompatTextView txtItem) {
    // _localFieldCount is the number of observable fields to track; TagItemLayoutBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.imgVerified = imgVerified;
    this.txtItem = txtItem;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout params and the view is
   * not added to it.
   */
  @NonNull
  public static TagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static TagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id is fixed.
    return ViewDataBinding.<TagItemLayoutBinding>inflateInternal(inflater, R.layout.tag_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false, so the view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the view itself.
    return ViewDataBinding.<TagItemLayoutBinding>inflateInternal(inflater, R.layout.tag_item_layout, null, false, component);
  }

  @NonNull
  public static TagItemLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from tag_item_layout; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TagItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of tag_item_layout for the cast to hold.
    return (TagItemLayoutBinding)bind(component, view, R.layout.tag_item_layout);
  }
}
