/*
 * Gives typed access to the card, image, share icon, date text and title text of the
 * news_item_layout resource. Callers get an instance from the static inflate and bind methods.
 * These hand the layout id to the ViewDataBinding helpers, which build the concrete subclass and
 * fill the final fields through the protected constructor. The overloads without a component
 * argument use DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class NewsItemLayoutBinding extends ViewDataBinding {
  /**
   * Root view of the item; the subclass passes slot 0 of the mapped views.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageItemSingle;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass each view in the
   * position of its field, whatever slot the view came from.
   */
  protected NewsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imageItemSingle, AppCompatImageView imgShare,
      AppCompatTextView txtDate, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageItemSingle = imageItemSingle;
    this.imgShare = imgShare;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root; with false, root only lends layout parameters, as
    // list adapters need when they create item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates news_item_layout and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<NewsItemLayoutBinding>inflateInternal(inflater, R.layout.news_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the item is returned detached, with no layout parameters from
    // a parent.
    return ViewDataBinding.<NewsItemLayoutBinding>inflateInternal(inflater, R.layout.news_item_layout, null, false, component);
  }

  public static NewsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a news_item_layout inflation; the cast assumes the binding found
    // for it is of this type.
    return (NewsItemLayoutBinding)bind(component, view, R.layout.news_item_layout);
  }
}
