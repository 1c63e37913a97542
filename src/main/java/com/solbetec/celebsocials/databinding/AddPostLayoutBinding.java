/*
 * Defines the typed binding for add_post_layout. It has final references to one edit text, four
 * image views, two LinearLayouts, two RelativeLayouts, one HorizontalScrollView and three text
 * views. The layout has no include, so every field is a plain View. The inflate overloads build a
 * new view tree from R.layout.add_post_layout, while the bind overloads wrap a view that already
 * exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated Object-typed twins, which do the work.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class AddPostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPost;

  @NonNull
  public final AppCompatImageView imgAddPic;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final AppCompatImageView imgPersonTag;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final LinearLayout llVehicle;

  @NonNull
  public final LinearLayout lnrImages;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Named scroll1 in the layout. It is a HorizontalScrollView, so its content scrolls sideways.
   */
  @NonNull
  public final HorizontalScrollView scroll1;

  @NonNull
  public final AppCompatTextView txtBtnPost;

  @NonNull
  public final AppCompatTextView txtCounter;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The order of the parameters is alphabetical by id, not the order of the views in the layout. A
   * subclass must pass each view in the matching position.
   */
  protected AddPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPost, AppCompatImageView imgAddPic, AppCompatImageView imgBackArrow,
      AppCompatImageView imgPersonTag, AppCompatImageView imgProfile, LinearLayout llVehicle,
      LinearLayout lnrImages, RelativeLayout rlBottom, RelativeLayout rlHead,
      HorizontalScrollView scroll1, AppCompatTextView txtBtnPost, AppCompatTextView txtCounter,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPost = etPost;
    this.imgAddPic = imgAddPic;
    this.imgBackArrow = imgBackArrow;
    this.imgPersonTag = imgPersonTag;
    this.imgProfile = imgProfile;
    this.llVehicle = llVehicle;
    this.lnrImages = lnrImages;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.scroll1 = scroll1;
    this.txtBtnPost = txtBtnPost;
    this.txtCounter = txtCounter;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses LayoutInflater semantics for root and attachToRoot, with the default binding component.
   */
  @NonNull
  public static AddPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.add_post_layout.
    return ViewDataBinding.<AddPostLayoutBinding>inflateInternal(inflater, R.layout.add_post_layout, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent and no layout params from a container.
   */
  @NonNull
  public static AddPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<AddPostLayoutBinding>inflateInternal(inflater, R.layout.add_post_layout, null, false, component);
  }

  /**
   * For a view already inflated from add_post_layout.
   */
  public static AddPostLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddPostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which is looked up by R.layout.add_post_layout.
    return (AddPostLayoutBinding)bind(component, view, R.layout.add_post_layout);
  }
}
