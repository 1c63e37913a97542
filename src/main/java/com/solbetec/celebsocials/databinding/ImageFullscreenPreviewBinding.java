/*
 * Exposes typed references to the views of the image_fullscreen_preview layout: its root
 * RelativeLayout, a TouchImageView, a close icon view and a ProgressBar. Every static inflate and
 * bind overload ends in ViewDataBinding with that layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component. ImageFullscreenPreviewBindingImpl assigns
 * the fields from the inflated tree.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.utility.TouchImageView;

public abstract class ImageFullscreenPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final TouchImageView imagePreview;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ProgressBar progress;

  /**
   * Each field is final and set once here. _localFieldCount goes straight to the base class, which
   * sizes its table of observed fields from it.
   */
  protected ImageFullscreenPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout RelativeLayout1, TouchImageView imagePreview,
      AppCompatImageView imgClose, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeLayout1 = RelativeLayout1;
    this.imagePreview = imagePreview;
    this.imgClose = imgClose;
    this.progress = progress;
  }

  @NonNull
  public static ImageFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImageFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ImageFullscreenPreviewBinding>inflateInternal(inflater, R.layout.image_fullscreen_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ImageFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImageFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageFullscreenPreviewBinding>inflateInternal(inflater, R.layout.image_fullscreen_preview, null, false, component);
  }

  @NonNull
  public static ImageFullscreenPreviewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The lookup uses the image_fullscreen_preview layout
    // id, so the view is expected to come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImageFullscreenPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImageFullscreenPreviewBinding)bind(component, view, R.layout.image_fullscreen_preview);
  }
}
