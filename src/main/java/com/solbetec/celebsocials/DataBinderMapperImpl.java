/*
 * Maps Android layout resource ids and view tag strings to the concrete ViewDataBinding classes of
 * the app's data-bound layouts. A static table turns each R.layout id into an internal id from 1
 * to 64. getDataBinder picks one of two switch methods for that id by blocks of 50, and each case
 * checks the root view's tag before constructing the matching binding, choosing a landscape class
 * when the tag names the layout-land folder. getLayoutId works in the other direction, from a tag
 * string back to an R.layout id, through a map in a nested class that is built on first use, and
 * convertBrIdToString resolves variable ids through a one-entry table. Every table is static,
 * filled once during class initialization and only read afterwards; collectDependencies returns
 * the androidx base adapters mapper as this mapper's single dependency.
 */
package com.solbetec.celebsocials;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.databinding.AboutLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.ActivityLoginBindingImpl;
import com.solbetec.celebsocials.databinding.ActivityMainBindingImpl;
import com.solbetec.celebsocials.databinding.ActivitySplashBindingImpl;
import com.solbetec.celebsocials.databinding.AddPostLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.AddSocialLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.BannerAdRowBindingImpl;
import com.solbetec.celebsocials.databinding.BottomBarLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.CelebHeaderLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.CelebrityLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.CelebrityLayoutBindingLandImpl;
import com.solbetec.celebsocials.databinding.CommentItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.CommentListLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.CommonBlackToolbarLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.CommonBottomSheetListLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.CommonProgressbarBindingImpl;
import com.solbetec.celebsocials.databinding.CommonToolbarBlackBindingImpl;
import com.solbetec.celebsocials.databinding.CommonToolbarWithLogoBindingImpl;
import com.solbetec.celebsocials.databinding.CoustomDialogItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.CustomAlertDialogUsernameLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.CustomDialogLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.CustomPopupLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.CustomdialogwithlistLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.CutomAlertDialogLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.EditUserProfileLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.FeedbackLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.FooterLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.FooterSmallLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.HeaderNavigationBindingImpl;
import com.solbetec.celebsocials.databinding.HomePageLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.HomePageLayoutBindingLandImpl;
import com.solbetec.celebsocials.databinding.HowToShopLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.ImageFullscreenPreviewBindingImpl;
import com.solbetec.celebsocials.databinding.InternetCheckLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.ItemAnalyticsLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.ItemTextOnlyBindingImpl;
import com.solbetec.celebsocials.databinding.LikeItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.LinkGrayItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.ListLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.LoginLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.LoginLayoutBindingLandImpl;
import com.solbetec.celebsocials.databinding.MyCategoryItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.MySocialItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.MySocialLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.MySocialLayoutBindingLandImpl;
import com.solbetec.celebsocials.databinding.NavRowLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.NewsHeadItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.NewsItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.NewsLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.NotificationItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.PagerItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.PostItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.RecyclerViewLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.RecyclerViewLayoutBindingLandImpl;
import com.solbetec.celebsocials.databinding.RequestVerificationLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.SearchItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.SearchLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.SinglePostLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.SingleProductItemMainLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.SmallGrayViewLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.SmallItemAnalyticsLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.SocialItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.TabLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.TagItemLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.ToastLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.UpdateAboutLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.UpdateLocationLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.UserDashboardUpdateLayoutBindingImpl;
import com.solbetec.celebsocials.databinding.UserProfileLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only static tables, so any two instances behave the
 * same and the methods need no set-up call or call order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 64 with no gaps and no zero. Zero stays free because
   * SparseIntArray.get returns 0 for a key that was never put, and getDataBinder treats 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_ABOUTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ADDPOSTLAYOUT = 5;

  private static final int LAYOUT_ADDSOCIALLAYOUT = 6;

  private static final int LAYOUT_BANNERADROW = 7;

  private static final int LAYOUT_BOTTOMBARLAYOUT = 8;

  private static final int LAYOUT_CELEBHEADERLAYOUT = 9;

  private static final int LAYOUT_CELEBRITYLAYOUT = 10;

  private static final int LAYOUT_COMMENTITEMLAYOUT = 11;

  private static final int LAYOUT_COMMENTLISTLAYOUT = 12;

  private static final int LAYOUT_COMMONBLACKTOOLBARLAYOUT = 13;

  private static final int LAYOUT_COMMONBOTTOMSHEETLISTLAYOUT = 14;

  private static final int LAYOUT_COMMONPROGRESSBAR = 15;

  private static final int LAYOUT_COMMONTOOLBARBLACK = 16;

  private static final int LAYOUT_COMMONTOOLBARWITHLOGO = 17;

  private static final int LAYOUT_COUSTOMDIALOGITEMLAYOUT = 18;

  private static final int LAYOUT_CUSTOMALERTDIALOGUSERNAMELAYOUT = 19;

  private static final int LAYOUT_CUSTOMDIALOGLAYOUT = 20;

  /**
   * Declared as 22 while the next constant is 21, so the declarations are not in numeric order
   * here. The ids are still unique and cover 1 to 64, and the switch cases match by value, not by
   * position.
   */
  private static final int LAYOUT_CUSTOMDIALOGWITHLISTLAYOUT = 22;

  private static final int LAYOUT_CUSTOMPOPUPLAYOUT = 21;

  private static final int LAYOUT_CUTOMALERTDIALOGLAYOUT = 23;

  private static final int LAYOUT_EDITUSERPROFILELAYOUT = 24;

  private static final int LAYOUT_FEEDBACKLAYOUT = 25;

  private static final int LAYOUT_FOOTERLAYOUT = 26;

  private static final int LAYOUT_FOOTERSMALLLAYOUT = 27;

  private static final int LAYOUT_HEADERNAVIGATION = 28;

  private static final int LAYOUT_HOMEPAGELAYOUT = 29;

  private static final int LAYOUT_HOWTOSHOPLAYOUT = 30;

  private static final int LAYOUT_IMAGEFULLSCREENPREVIEW = 31;

  private static final int LAYOUT_INTERNETCHECKLAYOUT = 32;

  private static final int LAYOUT_ITEMANALYTICSLAYOUT = 33;

  private static final int LAYOUT_ITEMTEXTONLY = 34;

  private static final int LAYOUT_LIKEITEMLAYOUT = 35;

  private static final int LAYOUT_LINKGRAYITEMLAYOUT = 36;

  private static final int LAYOUT_LISTLAYOUT = 37;

  private static final int LAYOUT_LOGINLAYOUT = 38;

  private static final int LAYOUT_MYCATEGORYITEMLAYOUT = 39;

  private static final int LAYOUT_MYSOCIALITEMLAYOUT = 40;

  private static final int LAYOUT_MYSOCIALLAYOUT = 41;

  private static final int LAYOUT_NAVROWLAYOUT = 42;

  private static final int LAYOUT_NEWSHEADITEMLAYOUT = 43;

  private static final int LAYOUT_NEWSITEMLAYOUT = 44;

  private static final int LAYOUT_NEWSLAYOUT = 45;

  private static final int LAYOUT_NOTIFICATIONITEMLAYOUT = 46;

  private static final int LAYOUT_PAGERITEMLAYOUT = 47;

  private static final int LAYOUT_POSTITEMLAYOUT = 48;

  private static final int LAYOUT_RECYCLERVIEWLAYOUT = 49;

  /**
   * The last id of the first block: (50 - 1) / 50 = 0, so ids 1 to 50 are handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_REQUESTVERIFICATIONLAYOUT = 50;

  /**
   * The first id of the second block: (51 - 1) / 50 = 1, so this id and every later one up to 64
   * are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_SEARCHITEMLAYOUT = 51;

  private static final int LAYOUT_SEARCHLAYOUT = 52;

  private static final int LAYOUT_SINGLEPOSTLAYOUT = 53;

  private static final int LAYOUT_SINGLEPRODUCTITEMMAINLAYOUT = 54;

  private static final int LAYOUT_SMALLGRAYVIEWLAYOUT = 55;

  private static final int LAYOUT_SMALLITEMANALYTICSLAYOUT = 56;

  private static final int LAYOUT_SOCIALITEMLAYOUT = 57;

  private static final int LAYOUT_TABLAYOUT = 58;

  private static final int LAYOUT_TAGITEMLAYOUT = 59;

  private static final int LAYOUT_TOASTLAYOUT = 60;

  private static final int LAYOUT_UPDATEABOUTLAYOUT = 61;

  private static final int LAYOUT_UPDATELOCATIONLAYOUT = 62;

  private static final int LAYOUT_USERDASHBOARDUPDATELAYOUT = 63;

  /**
   * The highest internal id. (64 - 1) / 50 = 1, so no current id reaches a block number that
   * getDataBinder's switch has no case for.
   */
  private static final int LAYOUT_USERPROFILELAYOUT = 64;

  /**
   * Keyed by R.layout resource id, with the internal id as the value. The capacity of 64 equals
   * the number of put calls below, one per layout. Landscape variants reuse the R.layout id of
   * their base layout, so they add no entry here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Adding a layout means four edits kept in step: a LAYOUT_ constant, a put here, a case in one
    // switch method, and a key in InnerLayoutIdLookup. A layout missing from this table makes
    // getDataBinder return null for it, even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_layout, LAYOUT_ABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_post_layout, LAYOUT_ADDPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_social_layout, LAYOUT_ADDSOCIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_ad_row, LAYOUT_BANNERADROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bar_layout, LAYOUT_BOTTOMBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.celeb_header_layout, LAYOUT_CELEBHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.celebrity_layout, LAYOUT_CELEBRITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item_layout, LAYOUT_COMMENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_list_layout, LAYOUT_COMMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_black_toolbar_layout, LAYOUT_COMMONBLACKTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bottom_sheet_list_layout, LAYOUT_COMMONBOTTOMSHEETLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_progressbar, LAYOUT_COMMONPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar_black, LAYOUT_COMMONTOOLBARBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar_with_logo, LAYOUT_COMMONTOOLBARWITHLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coustom_dialog_item_layout, LAYOUT_COUSTOMDIALOGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_dialog_username_layout, LAYOUT_CUSTOMALERTDIALOGUSERNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_layout, LAYOUT_CUSTOMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_popup_layout, LAYOUT_CUSTOMPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customdialogwithlist_layout, LAYOUT_CUSTOMDIALOGWITHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cutom_alert_dialog_layout, LAYOUT_CUTOMALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_user_profile_layout, LAYOUT_EDITUSERPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_layout, LAYOUT_FEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_layout, LAYOUT_FOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_small_layout, LAYOUT_FOOTERSMALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_navigation, LAYOUT_HEADERNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_layout, LAYOUT_HOMEPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_to_shop_layout, LAYOUT_HOWTOSHOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_fullscreen_preview, LAYOUT_IMAGEFULLSCREENPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internet_check_layout, LAYOUT_INTERNETCHECKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analytics_layout, LAYOUT_ITEMANALYTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_only, LAYOUT_ITEMTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_item_layout, LAYOUT_LIKEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_gray_item_layout, LAYOUT_LINKGRAYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_layout, LAYOUT_LISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_layout, LAYOUT_LOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_category_item_layout, LAYOUT_MYCATEGORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_social_item_layout, LAYOUT_MYSOCIALITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_social_layout, LAYOUT_MYSOCIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_row_layout, LAYOUT_NAVROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_head_item_layout, LAYOUT_NEWSHEADITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_layout, LAYOUT_NEWSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_layout, LAYOUT_NEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_layout, LAYOUT_NOTIFICATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_item_layout, LAYOUT_PAGERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item_layout, LAYOUT_POSTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_layout, LAYOUT_RECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_verification_layout, LAYOUT_REQUESTVERIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_layout, LAYOUT_SEARCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_post_layout, LAYOUT_SINGLEPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_product_item_main_layout, LAYOUT_SINGLEPRODUCTITEMMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_gray_view_layout, LAYOUT_SMALLGRAYVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_item_analytics_layout, LAYOUT_SMALLITEMANALYTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_layout, LAYOUT_SOCIALITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout, LAYOUT_TABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_item_layout, LAYOUT_TAGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_about_layout, LAYOUT_UPDATEABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_location_layout, LAYOUT_UPDATELOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dashboard_update_layout, LAYOUT_USERDASHBOARDUPDATELAYOUT);
    // The last put. After this block the table holds 64 entries, and only getDataBinder reads it
    // from then on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_layout, LAYOUT_USERPROFILELAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the exact
   * tag string of its layout and constructs the matching binding class. If no string in the case
   * matches, it throws IllegalArgumentException naming the layout and the tag it received. The
   * string literal is the receiver of equals, so a tag of a non-String type fails the comparison
   * instead of throwing ClassCastException or NullPointerException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // An id outside 1 to 50 matches no case and falls through to the null return at the end.
    switch(internalId) {
      case  LAYOUT_ABOUTLAYOUT: {
        // Example: an about_layout root reaches this check with internal id 1. Its tag must be
        // exactly "layout/about_layout_0"; any other value, including another layout's tag, goes
        // to the throw below.
        if ("layout/about_layout_0".equals(tag)) {
          return new AboutLayoutBindingImpl(component, view);
        }
        // Throwing instead of returning null means the caller never gets a binding object built on
        // a view from a different layout.
        throw new IllegalArgumentException("The tag for about_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPOSTLAYOUT: {
        if ("layout/add_post_layout_0".equals(tag)) {
          return new AddPostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSOCIALLAYOUT: {
        if ("layout/add_social_layout_0".equals(tag)) {
          return new AddSocialLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_social_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERADROW: {
        if ("layout/banner_ad_row_0".equals(tag)) {
          return new BannerAdRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_ad_row is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMBARLAYOUT: {
        if ("layout/bottom_bar_layout_0".equals(tag)) {
          return new BottomBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CELEBHEADERLAYOUT: {
        if ("layout/celeb_header_layout_0".equals(tag)) {
          return new CelebHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for celeb_header_layout is invalid. Received: " + tag);
      }
      // celebrity_layout has two files that share internal id 10. The tag tells which file the
      // view was inflated from, and each tag builds its own binding class.
      case  LAYOUT_CELEBRITYLAYOUT: {
        if ("layout/celebrity_layout_0".equals(tag)) {
          return new CelebrityLayoutBindingImpl(component, view);
        }
        // Checked only after the default tag has failed. The two strings differ, so the order of
        // the checks cannot change which class is built.
        if ("layout-land/celebrity_layout_0".equals(tag)) {
          return new CelebrityLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for celebrity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTITEMLAYOUT: {
        if ("layout/comment_item_layout_0".equals(tag)) {
          return new CommentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTLISTLAYOUT: {
        if ("layout/comment_list_layout_0".equals(tag)) {
          return new CommentListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONBLACKTOOLBARLAYOUT: {
        if ("layout/common_black_toolbar_layout_0".equals(tag)) {
          return new CommonBlackToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_black_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONBOTTOMSHEETLISTLAYOUT: {
        if ("layout/common_bottom_sheet_list_layout_0".equals(tag)) {
          return new CommonBottomSheetListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_sheet_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPROGRESSBAR: {
        if ("layout/common_progressbar_0".equals(tag)) {
          return new CommonProgressbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_progressbar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTOOLBARBLACK: {
        if ("layout/common_toolbar_black_0".equals(tag)) {
          return new CommonToolbarBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar_black is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTOOLBARWITHLOGO: {
        if ("layout/common_toolbar_with_logo_0".equals(tag)) {
          return new CommonToolbarWithLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar_with_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_COUSTOMDIALOGITEMLAYOUT: {
        if ("layout/coustom_dialog_item_layout_0".equals(tag)) {
          return new CoustomDialogItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coustom_dialog_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTDIALOGUSERNAMELAYOUT: {
        if ("layout/custom_alert_dialog_username_layout_0".equals(tag)) {
          return new CustomAlertDialogUsernameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_dialog_username_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDIALOGLAYOUT: {
        if ("layout/custom_dialog_layout_0".equals(tag)) {
          return new CustomDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_layout is invalid. Received: " + tag);
      }
      // The cases here run 20, 21, 22 in value order, even though the constants are declared as
      // 20, 22, 21.
      case  LAYOUT_CUSTOMPOPUPLAYOUT: {
        if ("layout/custom_popup_layout_0".equals(tag)) {
          return new CustomPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_popup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDIALOGWITHLISTLAYOUT: {
        if ("layout/customdialogwithlist_layout_0".equals(tag)) {
          return new CustomdialogwithlistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customdialogwithlist_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUTOMALERTDIALOGLAYOUT: {
        if ("layout/cutom_alert_dialog_layout_0".equals(tag)) {
          return new CutomAlertDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cutom_alert_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITUSERPROFILELAYOUT: {
        if ("layout/edit_user_profile_layout_0".equals(tag)) {
          return new EditUserProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_user_profile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKLAYOUT: {
        if ("layout/feedback_layout_0".equals(tag)) {
          return new FeedbackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERLAYOUT: {
        if ("layout/footer_layout_0".equals(tag)) {
          return new FooterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERSMALLLAYOUT: {
        if ("layout/footer_small_layout_0".equals(tag)) {
          return new FooterSmallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_small_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERNAVIGATION: {
        if ("layout/header_navigation_0".equals(tag)) {
          return new HeaderNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_navigation is invalid. Received: " + tag);
      }
      // home_page_layout is internal id 29 and, like celebrity_layout, has a default and a
      // landscape binding class.
      case  LAYOUT_HOMEPAGELAYOUT: {
        // The landscape tag is tested first here, the reverse of the celebrity_layout case. At
        // most one string can equal the tag, so either order picks the same class.
        if ("layout-land/home_page_layout_0".equals(tag)) {
          return new HomePageLayoutBindingLandImpl(component, view);
        }
        if ("layout/home_page_layout_0".equals(tag)) {
          return new HomePageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOWTOSHOPLAYOUT: {
        if ("layout/how_to_shop_layout_0".equals(tag)) {
          return new HowToShopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_shop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEFULLSCREENPREVIEW: {
        if ("layout/image_fullscreen_preview_0".equals(tag)) {
          return new ImageFullscreenPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_fullscreen_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNETCHECKLAYOUT: {
        if ("layout/internet_check_layout_0".equals(tag)) {
          return new InternetCheckLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for internet_check_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANALYTICSLAYOUT: {
        if ("layout/item_analytics_layout_0".equals(tag)) {
          return new ItemAnalyticsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analytics_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTONLY: {
        if ("layout/item_text_only_0".equals(tag)) {
          return new ItemTextOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_only is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKEITEMLAYOUT: {
        if ("layout/like_item_layout_0".equals(tag)) {
          return new LikeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for like_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKGRAYITEMLAYOUT: {
        if ("layout/link_gray_item_layout_0".equals(tag)) {
          return new LinkGrayItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_gray_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTLAYOUT: {
        if ("layout/list_layout_0".equals(tag)) {
          return new ListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_layout is invalid. Received: " + tag);
      }
      // login_layout, internal id 38, follows the same two-tag pattern.
      // "layout-land/login_layout_0" builds LoginLayoutBindingLandImpl and "layout/login_layout_0"
      // builds LoginLayoutBindingImpl.
      case  LAYOUT_LOGINLAYOUT: {
        if ("layout-land/login_layout_0".equals(tag)) {
          return new LoginLayoutBindingLandImpl(component, view);
        }
        if ("layout/login_layout_0".equals(tag)) {
          return new LoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCATEGORYITEMLAYOUT: {
        if ("layout/my_category_item_layout_0".equals(tag)) {
          return new MyCategoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_category_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSOCIALITEMLAYOUT: {
        if ("layout/my_social_item_layout_0".equals(tag)) {
          return new MySocialItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_social_item_layout is invalid. Received: " + tag);
      }
      // my_social_layout, internal id 41, tests the default tag first and then the landscape tag.
      // Both land in block 0 along with the other variant layouts.
      case  LAYOUT_MYSOCIALLAYOUT: {
        if ("layout/my_social_layout_0".equals(tag)) {
          return new MySocialLayoutBindingImpl(component, view);
        }
        // A view inflated from the landscape folder only gets here after its tag has failed the
        // default comparison above.
        if ("layout-land/my_social_layout_0".equals(tag)) {
          return new MySocialLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_social_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVROWLAYOUT: {
        if ("layout/nav_row_layout_0".equals(tag)) {
          return new NavRowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_row_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSHEADITEMLAYOUT: {
        if ("layout/news_head_item_layout_0".equals(tag)) {
          return new NewsHeadItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_head_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEMLAYOUT: {
        if ("layout/news_item_layout_0".equals(tag)) {
          return new NewsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLAYOUT: {
        if ("layout/news_layout_0".equals(tag)) {
          return new NewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEMLAYOUT: {
        if ("layout/notification_item_layout_0".equals(tag)) {
          return new NotificationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERITEMLAYOUT: {
        if ("layout/pager_item_layout_0".equals(tag)) {
          return new PagerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTITEMLAYOUT: {
        if ("layout/post_item_layout_0".equals(tag)) {
          return new PostItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_item_layout is invalid. Received: " + tag);
      }
      // Traced: recycler_view_layout is internal id 49, and (49 - 1) / 50 = 0 puts it in this
      // method. The tag "layout-land/recycler_view_layout_0" returns
      // RecyclerViewLayoutBindingLandImpl, "layout/recycler_view_layout_0" returns
      // RecyclerViewLayoutBindingImpl, and any other tag throws.
      case  LAYOUT_RECYCLERVIEWLAYOUT: {
        if ("layout-land/recycler_view_layout_0".equals(tag)) {
          return new RecyclerViewLayoutBindingLandImpl(component, view);
        }
        if ("layout/recycler_view_layout_0".equals(tag)) {
          return new RecyclerViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTVERIFICATIONLAYOUT: {
        if ("layout/request_verification_layout_0".equals(tag)) {
          return new RequestVerificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_verification_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder sends only ids 1 to 50 to this
    // method, and each of them has a case, so that caller never gets null from this line.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for the second block of ids, 51 to 64. An exact
   * tag match builds the binding and any other tag throws IllegalArgumentException. None of these
   * layouts has a landscape variant, so each case tests a single tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SEARCHITEMLAYOUT: {
        // Example: search_item_layout has internal id 51, the first id routed here. Only
        // "layout/search_item_layout_0" builds SearchItemLayoutBindingImpl.
        if ("layout/search_item_layout_0".equals(tag)) {
          return new SearchItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEPOSTLAYOUT: {
        if ("layout/single_post_layout_0".equals(tag)) {
          return new SinglePostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEPRODUCTITEMMAINLAYOUT: {
        if ("layout/single_product_item_main_layout_0".equals(tag)) {
          return new SingleProductItemMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_product_item_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLGRAYVIEWLAYOUT: {
        if ("layout/small_gray_view_layout_0".equals(tag)) {
          return new SmallGrayViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_gray_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLITEMANALYTICSLAYOUT: {
        if ("layout/small_item_analytics_layout_0".equals(tag)) {
          return new SmallItemAnalyticsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_item_analytics_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALITEMLAYOUT: {
        if ("layout/social_item_layout_0".equals(tag)) {
          return new SocialItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLAYOUT: {
        if ("layout/tab_layout_0".equals(tag)) {
          return new TabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGITEMLAYOUT: {
        if ("layout/tag_item_layout_0".equals(tag)) {
          return new TagItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTLAYOUT: {
        if ("layout/toast_layout_0".equals(tag)) {
          return new ToastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEABOUTLAYOUT: {
        if ("layout/update_about_layout_0".equals(tag)) {
          return new UpdateAboutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_about_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATELOCATIONLAYOUT: {
        if ("layout/update_location_layout_0".equals(tag)) {
          return new UpdateLocationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_location_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDASHBOARDUPDATELAYOUT: {
        if ("layout/user_dashboard_update_layout_0".equals(tag)) {
          return new UserDashboardUpdateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dashboard_update_layout is invalid. Received: " + tag);
      }
      // Internal id 64, the last one. (64 - 1) / 50 = 1 confirms it belongs to this method and not
      // the first one.
      case  LAYOUT_USERPROFILELAYOUT: {
        if ("layout/user_profile_layout_0".equals(tag)) {
          return new UserProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_layout is invalid. Received: " + tag);
      }
    }
    // An id outside 51 to 64 matches no case and yields null.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It converts the R.layout id to an internal
   * id, requires the view to carry a tag, then hands off to the switch method for the id's block.
   * It returns null for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP, and it throws for a
   * known layout whose tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered key, which is why no internal id uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every registered id is between 1 and 64, so a value of 0 or less means the layout is not
    // handled by this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. An untagged view with an unknown layout id
      // therefore returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag, a known layout cannot be matched to its default or landscape class, so
        // this throws before any switch method runs.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50, one lookup method per block
      switch((localizedLayoutId-1)/50) {
        // Example: about_layout has internal id 1, and (1 - 1) / 50 = 0 selects this case.
        // request_verification_layout has id 50, and (50 - 1) / 50 = 0 also lands here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Case 1 covers ids 51 to 100, though the highest id in use is 64. An id of 101 or more
        // would match no case and fall through to the final null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also the result for any layout id that was never put into INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. A null or empty array returns
   * null immediately. For a known layout, it reads and checks the tag of views[0], but it builds
   * no binding for any layout in this class, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so the views[0] access below never indexes an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a known layout with an untagged root view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A layout's default and landscape tags
   * give the same id; for example, "layout-land/login_layout_0" and "layout/login_layout_0" both
   * return R.layout.login_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that call does not cause the
    // map to be built.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer, so the 69-entry map
    // is built on the first non-null lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and this turns it into 0, the same result as a
    // null tag. Unboxing the null Integer directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name through InnerBrLookup. Only id 0 is registered,
   * giving "_all". SparseArray.get returns null for any other id, and that null is returned to the
   * caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding the base adapters mapper from the androidx
   * data binding library as this mapper's dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable names. It sits in a nested class, so the JVM fills it the first time
   * convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all". No other variable id is registered, so every other lookup in
      // convertBrIdToString yields null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. As a nested class, it is initialized on the first access
   * to sKeys, which is separate from the loading of DataBinderMapperImpl.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 69 equals the entry count: 64 default tags plus 5 layout-land tags, for celebrity,
     * home_page, login, my_social and recycler_view. HashMap rounds 69 up to 128 buckets with a
     * resize threshold of 96, so all 69 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key must equal the string tested in the switch methods. Keeping them in step means a
      // tag that getLayoutId resolves is also a tag that getDataBinder accepts for the same
      // layout.
      sKeys.put("layout/about_layout_0", R.layout.about_layout);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/add_post_layout_0", R.layout.add_post_layout);
      sKeys.put("layout/add_social_layout_0", R.layout.add_social_layout);
      sKeys.put("layout/banner_ad_row_0", R.layout.banner_ad_row);
      sKeys.put("layout/bottom_bar_layout_0", R.layout.bottom_bar_layout);
      sKeys.put("layout/celeb_header_layout_0", R.layout.celeb_header_layout);
      sKeys.put("layout/celebrity_layout_0", R.layout.celebrity_layout);
      // Second key for celebrity_layout. The landscape tag resolves to the same R.layout id as the
      // default tag, because both files share one resource name.
      sKeys.put("layout-land/celebrity_layout_0", R.layout.celebrity_layout);
      sKeys.put("layout/comment_item_layout_0", R.layout.comment_item_layout);
      sKeys.put("layout/comment_list_layout_0", R.layout.comment_list_layout);
      sKeys.put("layout/common_black_toolbar_layout_0", R.layout.common_black_toolbar_layout);
      sKeys.put("layout/common_bottom_sheet_list_layout_0", R.layout.common_bottom_sheet_list_layout);
      sKeys.put("layout/common_progressbar_0", R.layout.common_progressbar);
      sKeys.put("layout/common_toolbar_black_0", R.layout.common_toolbar_black);
      sKeys.put("layout/common_toolbar_with_logo_0", R.layout.common_toolbar_with_logo);
      sKeys.put("layout/coustom_dialog_item_layout_0", R.layout.coustom_dialog_item_layout);
      sKeys.put("layout/custom_alert_dialog_username_layout_0", R.layout.custom_alert_dialog_username_layout);
      sKeys.put("layout/custom_dialog_layout_0", R.layout.custom_dialog_layout);
      sKeys.put("layout/custom_popup_layout_0", R.layout.custom_popup_layout);
      sKeys.put("layout/customdialogwithlist_layout_0", R.layout.customdialogwithlist_layout);
      sKeys.put("layout/cutom_alert_dialog_layout_0", R.layout.cutom_alert_dialog_layout);
      sKeys.put("layout/edit_user_profile_layout_0", R.layout.edit_user_profile_layout);
      sKeys.put("layout/feedback_layout_0", R.layout.feedback_layout);
      sKeys.put("layout/footer_layout_0", R.layout.footer_layout);
      sKeys.put("layout/footer_small_layout_0", R.layout.footer_small_layout);
      sKeys.put("layout/header_navigation_0", R.layout.header_navigation);
      // The landscape and default keys of home_page_layout both map to R.layout.home_page_layout.
      // Their order of insertion has no effect, since the keys differ.
      sKeys.put("layout-land/home_page_layout_0", R.layout.home_page_layout);
      sKeys.put("layout/home_page_layout_0", R.layout.home_page_layout);
      sKeys.put("layout/how_to_shop_layout_0", R.layout.how_to_shop_layout);
      sKeys.put("layout/image_fullscreen_preview_0", R.layout.image_fullscreen_preview);
      sKeys.put("layout/internet_check_layout_0", R.layout.internet_check_layout);
      sKeys.put("layout/item_analytics_layout_0", R.layout.item_analytics_layout);
      sKeys.put("layout/item_text_only_0", R.layout.item_text_only);
      sKeys.put("layout/like_item_layout_0", R.layout.like_item_layout);
      sKeys.put("layout/link_gray_item_layout_0", R.layout.link_gray_item_layout);
      sKeys.put("layout/list_layout_0", R.layout.list_layout);
      // login_layout also gets two keys with one value. Removing either key would make getLayoutId
      // return 0 for views inflated from that folder.
      sKeys.put("layout-land/login_layout_0", R.layout.login_layout);
      sKeys.put("layout/login_layout_0", R.layout.login_layout);
      sKeys.put("layout/my_category_item_layout_0", R.layout.my_category_item_layout);
      sKeys.put("layout/my_social_item_layout_0", R.layout.my_social_item_layout);
      sKeys.put("layout/my_social_layout_0", R.layout.my_social_layout);
      // The landscape key for my_social_layout, matching the second tag tested in its switch case.
      sKeys.put("layout-land/my_social_layout_0", R.layout.my_social_layout);
      sKeys.put("layout/nav_row_layout_0", R.layout.nav_row_layout);
      sKeys.put("layout/news_head_item_layout_0", R.layout.news_head_item_layout);
      sKeys.put("layout/news_item_layout_0", R.layout.news_item_layout);
      sKeys.put("layout/news_layout_0", R.layout.news_layout);
      sKeys.put("layout/notification_item_layout_0", R.layout.notification_item_layout);
      sKeys.put("layout/pager_item_layout_0", R.layout.pager_item_layout);
      sKeys.put("layout/post_item_layout_0", R.layout.post_item_layout);
      // The landscape key for recycler_view_layout. Like the other four variants, it counts toward
      // the 69 entries but adds no internal id.
      sKeys.put("layout-land/recycler_view_layout_0", R.layout.recycler_view_layout);
      sKeys.put("layout/recycler_view_layout_0", R.layout.recycler_view_layout);
      sKeys.put("layout/request_verification_layout_0", R.layout.request_verification_layout);
      // Keys for the layouts of the second internal block need no special treatment, because this
      // map is keyed by tag, not by internal id.
      sKeys.put("layout/search_item_layout_0", R.layout.search_item_layout);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/single_post_layout_0", R.layout.single_post_layout);
      sKeys.put("layout/single_product_item_main_layout_0", R.layout.single_product_item_main_layout);
      sKeys.put("layout/small_gray_view_layout_0", R.layout.small_gray_view_layout);
      sKeys.put("layout/small_item_analytics_layout_0", R.layout.small_item_analytics_layout);
      sKeys.put("layout/social_item_layout_0", R.layout.social_item_layout);
      sKeys.put("layout/tab_layout_0", R.layout.tab_layout);
      sKeys.put("layout/tag_item_layout_0", R.layout.tag_item_layout);
      sKeys.put("layout/toast_layout_0", R.layout.toast_layout);
      sKeys.put("layout/update_about_layout_0", R.layout.update_about_layout);
      sKeys.put("layout/update_location_layout_0", R.layout.update_location_layout);
      sKeys.put("layout/user_dashboard_update_layout_0", R.layout.user_dashboard_update_layout);
      // The last entry. After the static block runs, the map is only read, by getLayoutId.
      sKeys.put("layout/user_profile_layout_0", R.layout.user_profile_layout);
    }
  }
}
