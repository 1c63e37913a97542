/*
 * Holds direct references to the views of the celebrity_layout resource, so callers reach them
 * without looking views up by id. The static inflate overloads inflate that resource through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The non-deprecated forms fill in DataBindingUtil.getDefaultComponent() and hand off to the
 * deprecated forms that take a component. A concrete subclass, CelebrityLayoutBindingImpl or
 * CelebrityLayoutBindingLandImpl, supplies the view instances to the protected constructor, which
 * stores them in final public fields. Two of those fields, tabTabs and tabViewpager, receive null
 * from CelebrityLayoutBindingLandImpl.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solbetec.celebsocials.R;

public abstract class CelebrityLayoutBinding extends ViewDataBinding {
  /**
   * Both subclasses fill this from slot 19 of their bindings array, the slot their id map gives
   * R.id.adView.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout htabAppbar;

  /**
   * The root of the layout: both subclasses take it from slot 0, which holds the root view passed
   * to mapBindings rather than a view found by id.
   */
  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgVerified;

  @NonNull
  public final LinearLayout llFollowersCounter;

  @NonNull
  public final LinearLayout llFollowingCounter;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLikesCounter;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final LinearLayout llPostCounter;

  @NonNull
  public final RecyclerView recyclerViewSocial;

  @NonNull
  public final CollapsingToolbarLayout tabCollapseToolbar;

  /**
   * Null when the binding is a CelebrityLayoutBindingLandImpl, whose id map has no tab_tabs entry,
   * so code shared by both subclasses has to check it before use.
   */
  @NonNull
  public final TabLayout tabTabs;

  @NonNull
  public final Toolbar tabToolbar;

  /**
   * Null for CelebrityLayoutBindingLandImpl for the same reason as tabTabs, since that subclass
   * maps no tab_viewpager id.
   */
  @NonNull
  public final ViewPager2 tabViewpager;

  @NonNull
  public final AppCompatTextView txtBtnFollow;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtFollowersCount;

  @NonNull
  public final AppCompatTextView txtFollowingCount;

  @NonNull
  public final AppCompatTextView txtLikesCount;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPostCount;

  @NonNull
  public final AppCompatTextView txtProfession;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Argument order here must match the cast list in each subclass constructor. Views of the same
   * type, such as the many AppCompatTextView parameters, would be silently swapped if two were
   * reordered, while a type mismatch only fails at runtime as a ClassCastException.
   */
  protected CelebrityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppBarLayout htabAppbar, CoordinatorLayout htabMaincontent,
      AppCompatImageView imgBanner, AppCompatImageView imgProfile, AppCompatImageView imgVerified,
      LinearLayout llFollowersCounter, LinearLayout llFollowingCounter, LinearLayout llHead,
      LinearLayout llLikesCounter, LinearLayout llNotFound, LinearLayout llPostCounter,
      RecyclerView recyclerViewSocial, CollapsingToolbarLayout tabCollapseToolbar,
      TabLayout tabTabs, Toolbar tabToolbar, ViewPager2 tabViewpager,
      AppCompatTextView txtBtnFollow, AppCompatTextView txtDescription,
      AppCompatTextView txtFollowersCount, AppCompatTextView txtFollowingCount,
      AppCompatTextView txtLikesCount, AppCompatTextView txtMessage, AppCompatTextView txtName,
      AppCompatTextView txtPostCount, AppCompatTextView txtProfession,
      AppCompatTextView txtUserName) {
    // Both subclasses pass 0 for _localFieldCount because neither tracks any observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.htabAppbar = htabAppbar;
    this.htabMaincontent = htabMaincontent;
    this.imgBanner = imgBanner;
    this.imgProfile = imgProfile;
    this.imgVerified = imgVerified;
    this.llFollowersCounter = llFollowersCounter;
    this.llFollowingCounter = llFollowingCounter;
    this.llHead = llHead;
    this.llLikesCounter = llLikesCounter;
    this.llNotFound = llNotFound;
    this.llPostCounter = llPostCounter;
    this.recyclerViewSocial = recyclerViewSocial;
    this.tabCollapseToolbar = tabCollapseToolbar;
    this.tabTabs = tabTabs;
    this.tabToolbar = tabToolbar;
    this.tabViewpager = tabViewpager;
    this.txtBtnFollow = txtBtnFollow;
    this.txtDescription = txtDescription;
    this.txtFollowersCount = txtFollowersCount;
    this.txtFollowingCount = txtFollowingCount;
    this.txtLikesCount = txtLikesCount;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtPostCount = txtPostCount;
    this.txtProfession = txtProfession;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static CelebrityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CelebrityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.celebrity_layout through data binding and returns the binding created for
    // that view tree, typed as this class.
    return ViewDataBinding.<CelebrityLayoutBinding>inflateInternal(inflater, R.layout.celebrity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CelebrityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CelebrityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<CelebrityLayoutBinding>inflateInternal(inflater, R.layout.celebrity_layout, null, false, component);
  }

  public static CelebrityLayoutBinding bind(@NonNull View view) {
    // The view must come from celebrity_layout, because the binding chosen for it is looked up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CelebrityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time, so a binding for any other layout surfaces here as a
    // ClassCastException.
    return (CelebrityLayoutBinding)bind(component, view, R.layout.celebrity_layout);
  }
}
