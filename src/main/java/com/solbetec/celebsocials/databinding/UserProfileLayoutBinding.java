/*
 * Declares the public view fields of the user-profile layout (six CardViews and an included
 * toolbar binding) and the static factories that create it. Every inflate and bind overload ends
 * in a ViewDataBinding call with R.layout.user_profile_layout. The overloads without a component
 * use DataBindingUtil's default component. The fields are final and are set once by the protected
 * constructor, which a concrete subclass calls with views it has already located.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class UserProfileLayoutBinding extends ViewDataBinding {

  @NonNull
  public final androidx.cardview.widget.CardView cardAbout;

  @NonNull
  public final androidx.cardview.widget.CardView cardMessage;

  @NonNull
  public final androidx.cardview.widget.CardView cardNetwork;

  @NonNull
  public final androidx.cardview.widget.CardView cardRate;

  @NonNull
  public final androidx.cardview.widget.CardView cardShare;

  @NonNull
  public final androidx.cardview.widget.CardView cardVerification;

  @NonNull
  public final CommonBlackToolbarLayoutBinding toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass tracks.
   * The views arrive already cast, in this parameter order.
   */
  protected UserProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardAbout, androidx.cardview.widget.CardView cardMessage,
      androidx.cardview.widget.CardView cardNetwork, androidx.cardview.widget.CardView cardRate,
      androidx.cardview.widget.CardView cardShare, androidx.cardview.widget.CardView cardVerification,
      CommonBlackToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAbout = cardAbout;
    this.cardMessage = cardMessage;
    this.cardNetwork = cardNetwork;
    this.cardRate = cardRate;
    this.cardShare = cardShare;
    this.cardVerification = cardVerification;
    this.toolbar = toolbar;
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserProfileLayoutBinding>inflateInternal(inflater, R.layout.user_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload that takes a component, but it uses the default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new view is not attached anywhere.
    return ViewDataBinding.<UserProfileLayoutBinding>inflateInternal(inflater, R.layout.user_profile_layout, null, false, component);
  }

  public static UserProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from R.layout.user_profile_layout. The layout
    // id is how the library picks the matching binding class.
    return (UserProfileLayoutBinding)bind(component, view, R.layout.user_profile_layout);
  }
}
