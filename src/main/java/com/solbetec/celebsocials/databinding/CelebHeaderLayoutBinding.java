/*
 * Declares typed, final references to the thirteen header views of celeb_header_layout, plus a
 * nested binding for its included black toolbar, along with the static calls that produce a
 * binding. inflate creates a new tree from R.layout.celeb_header_layout, and bind attaches to a
 * tree that already exists. The component-less overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones that call ViewDataBinding.
 * CelebHeaderLayoutBindingImpl resolves the views by slot and hands them to the protected
 * constructor, which only assigns them.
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
 * Typed access to the views of celeb_header_layout, the header row of a profile list. The toolbar
 * field is a nested binding for the included toolbar layout, not a view.
 */
public abstract class CelebHeaderLayoutBinding extends ViewDataBinding {
  /**
   * The image fields are AppCompatImageView; the Impl casts slots 2, 3 and 5 to that type.
   * Changing the view class in the layout must be matched here, or the cast throws at
   * construction.
   */
  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgVerified;

  /**
   * This is a binding for the included toolbar layout, not a view. Reach its views through its own
   * fields.
   */
  @NonNull
  public final CommonBlackToolbarLayoutBinding toolbar;

  /**
   * All text fields are AppCompatTextView and come from slots 4 and 6 to 14 of the bound-views
   * array.
   */
  @NonNull
  public final AppCompatTextView txtBtnFollow;

  @NonNull
  public final AppCompatTextView txtCountFollowing;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtFollowers;

  @NonNull
  public final AppCompatTextView txtFollowersCount;

  @NonNull
  public final AppCompatTextView txtFollowing;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtProfession;

  @NonNull
  public final AppCompatTextView txtTimeline;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * The argument order must match the Impl constructor, which takes each view from a fixed slot in
   * the bound-views array.
   */
  protected CelebHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBackground, AppCompatImageView imgProfile,
      AppCompatImageView imgVerified, CommonBlackToolbarLayoutBinding toolbar,
      AppCompatTextView txtBtnFollow, AppCompatTextView txtCountFollowing,
      AppCompatTextView txtDescription, AppCompatTextView txtFollowers,
      AppCompatTextView txtFollowersCount, AppCompatTextView txtFollowing,
      AppCompatTextView txtName, AppCompatTextView txtProfession, AppCompatTextView txtTimeline,
      AppCompatTextView txtUserName) {
    // CelebHeaderLayoutBindingImpl passes 1 here, reserving one observed slot, which it uses for
    // toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.imgProfile = imgProfile;
    this.imgVerified = imgVerified;
    // Stored like a view. The Impl also registers it as a contained binding, so it is invalidated
    // and executed together with this one.
    this.toolbar = toolbar;
    this.txtBtnFollow = txtBtnFollow;
    this.txtCountFollowing = txtCountFollowing;
    this.txtDescription = txtDescription;
    this.txtFollowers = txtFollowers;
    this.txtFollowersCount = txtFollowersCount;
    this.txtFollowing = txtFollowing;
    this.txtName = txtName;
    this.txtProfession = txtProfession;
    this.txtTimeline = txtTimeline;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static CelebHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The four-argument overload below does the actual
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CelebHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true, the header is added to
    // root immediately.
    return ViewDataBinding.<CelebHeaderLayoutBinding>inflateInternal(inflater, R.layout.celeb_header_layout, root, attachToRoot, component);
  }

  /**
   * Forwards with the default component to the two-argument overload, which inflates with no
   * parent.
   */
  @NonNull
  public static CelebHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CelebHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<CelebHeaderLayoutBinding>inflateInternal(inflater, R.layout.celeb_header_layout, null, false, component);
  }

  public static CelebHeaderLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a celeb_header_layout instance. For any other layout the cast
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CelebHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding the header also binds its included toolbar in the Impl constructor, so the toolbar
    // field is ready when this returns.
    return (CelebHeaderLayoutBinding)bind(component, view, R.layout.celeb_header_layout);
  }
}
