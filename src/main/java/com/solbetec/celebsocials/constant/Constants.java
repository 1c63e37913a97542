/*
 * Central store of fixed strings and small enums shared across the app: server endpoint URLs,
 * public web and social links, icon image URLs, share-message texts, parameter keys and fragment
 * identifiers. Most endpoint URLs are built by joining a path onto COMMON_BASE_URL, either
 * directly or through the BASE_EVENT_URL, BASE_NEWS_URL and BASE_POST_URL prefixes. Every String
 * field is static final and built only from literals, so Java treats each one as a compile-time
 * constant. COUNT is the one mutable member.
 */
package com.solbetec.celebsocials.constant;

public class Constants {
    /**
     * Root of every derived endpoint. It ends with a slash and none of the appended paths starts
     * with one, so each join gives a single separator. Changing the host or folder here moves all
     * derived URLs. Classes compiled against the old value keep the inlined string until they are
     * rebuilt.
     */
    public static final String COMMON_BASE_URL = "https://api.starapp.example/adminsocial/";
    /**
     * Worked example: this resolves to COMMON_BASE_URL followed by index.php/User_Api/addCategory.
     * Each endpoint below follows the same pattern of base, then controller segment, then method
     * name.
     */
    public static final String ADD_CATEGORY_URL = COMMON_BASE_URL + "index.php/User_Api/addCategory";
    public static final String ADD_POST_COMMENT_URL = COMMON_BASE_URL + "index.php/Post_Api/post_comment_insert";
    public static final String ADD_POST_PICTURE_URL = COMMON_BASE_URL + "index.php/Post_Api/post_insert_image";
    public static final String ADD_POST_URL = COMMON_BASE_URL + "index.php/Post_Api/post_insert";
    public static final String ADD_SOCIAL_URL = COMMON_BASE_URL + "index.php/User_Api/addSocialHandle";
    public static final String APPLY_VERIFICATION_URL = COMMON_BASE_URL + "index.php/User_Api/applyVerification";
    /**
     * Controller prefixes that end in a slash, so later fields append only a method name. They are
     * declared above those fields because Java rejects a simple-name forward reference in a static
     * field initializer.
     */
    public static final String BASE_EVENT_URL = COMMON_BASE_URL + "index.php/Event_Api/";
    public static final String BASE_NEWS_URL = COMMON_BASE_URL + "index.php/News_Api/";
    public static final String BASE_POST_URL = COMMON_BASE_URL + "index.php/Post_Api/";
    /**
     * Points at an image folder rather than an index.php endpoint. SOCIAL_ICON_URL is the same
     * folder that the IMG_ constants further down write out in full.
     */
    public static final String CATEGORY_ICON_URL = COMMON_BASE_URL + "images/category_icon/";
    public static final String CATEGORY_LIST_URL = COMMON_BASE_URL + "index.php/User_Api/celebCategory";
    public static final String CHANGE_PASSWORD_URL = COMMON_BASE_URL + "index.php/User_Api/changePassword";
    public static final String CHECK_USER_EXIST_URL = COMMON_BASE_URL + "index.php/User_Api/checkUsernameExist";
    public static final String CITY_LIST_URL = COMMON_BASE_URL + "index.php/User_Api/cityList";
    public static final String COUNTRY_LIST_URL = COMMON_BASE_URL + "index.php/User_Api/countryList";
    public static final String DELETE_POST_COMMENT_URL = COMMON_BASE_URL + "index.php/Post_Api/postCommentDelete";
    public static final String DELETE_POST_URL = COMMON_BASE_URL + "index.php/Post_Api/postDelete";
    public static final String DELETE_SOCIAL_URL = COMMON_BASE_URL + "index.php/User_Api/deleteSocialHandle";
    public static final String EDIT_SOCIAL_URL = COMMON_BASE_URL + "index.php/User_Api/editSocialHandle";
    public static final String EDIT_USER_ABOUT_URL = COMMON_BASE_URL + "index.php/User_Api/updateUserAbout";
    public static final String EDIT_USER_LOCATION_URL = COMMON_BASE_URL + "index.php/User_Api/updateUserLocation";
    public static final String EDIT_USER_PROFILE_PICTURE_URL = COMMON_BASE_URL + "index.php/User_Api/profilePic";
    public static final String EDIT_USER_PROFILE_URL = COMMON_BASE_URL + "index.php/User_Api/updateUserDetais";
    /**
     * Despite the name, this targets the Post_Api controller and is not built from BASE_EVENT_URL.
     */
    public static final String ENTITY_EVENT_URL = COMMON_BASE_URL + "index.php/Post_Api/entityEvent";
    /**
     * Expands to COMMON_BASE_URL plus index.php/Event_Api/getEntityAnalyticsForAll. The by-date
     * variant on the next line differs only in its last segment.
     */
    public static final String EVENT_ANALYTICS_ALL_URL = BASE_EVENT_URL + "getEntityAnalyticsForAll";
    public static final String EVENT_ANALYTICS_DATE_URL = BASE_EVENT_URL + "getEntityAnalyticsByDate";
    public static final String FEEDBACK_URL = COMMON_BASE_URL + "index.php/User_Api/tbl_feedback";
    public static final String FORGET_PASSWORD_URL = COMMON_BASE_URL + "index.php/User_Api/forgot_password";
    public static final String HASHTAG_SEARCH_POST_LIST_URL = BASE_POST_URL + "listHashTagPost";
    public static final String HOME_URL = COMMON_BASE_URL + "index.php/User_Api/home";
    public static final String FRIENDS_LIST_URL = BASE_POST_URL + "friend_post_list";
    public static final String MASTER_SOCIAL_URL = COMMON_BASE_URL + "index.php/User_Api/masterSocial";
    public static final String MY_POST_LIST_URL = BASE_POST_URL + "listMyPost";
    public static final String MY_SOCIAL_URL = COMMON_BASE_URL + "index.php/User_Api/getSocialHandles";
    public static final String NEWS_CATEGORY_LIST_URL = BASE_NEWS_URL + "newsCategory";
    public static final String NEWS_COUNTRY_LIST_URL = BASE_NEWS_URL + "getCountryList";
    public static final String NEWS_URL = BASE_NEWS_URL + "getNewsList";
    /**
     * A separate endpoint from ADD_SOCIAL_URL (addNormalCustomLink versus addSocialHandle). Both
     * stay defined, so pick the one whose server method matches the request being sent.
     */
    public static final String NEW_ADD_SOCIAL_URL = COMMON_BASE_URL + "index.php/User_Api/addNormalCustomLink";
    /**
     * The bare User_Api prefix, ending in a slash, for callers that append a method name
     * themselves.
     */
    public static final String NEW_BASE_URL = COMMON_BASE_URL + "index.php/User_Api/";
    public static final String NEW_EDIT_SOCIAL_URL = COMMON_BASE_URL + "index.php/User_Api/editNormalCustomLink";
    public static final String NORMAL_CUSTOM_SOCIAL_LINKS_LIST_URL = COMMON_BASE_URL + "index.php/User_Api/celebSocialAndCustomLinks";
    public static final String NOTIFICATION_COUNT_URL = COMMON_BASE_URL + "index.php/User_Api/notification_count";
    public static final String NOTIFICATION_LIST_URL = COMMON_BASE_URL + "index.php/User_Api/notificationlist";
    public static final String POST_COMMENT_LIKE_LIST_URL = COMMON_BASE_URL + "index.php/Post_Api/post_comment_like_list";
    public static final String POST_COMMENT_LIST_URL = COMMON_BASE_URL + "index.php/Post_Api/post_comment_list";
    public static final String POST_LIKE_LIST_URL = COMMON_BASE_URL + "index.php/Post_Api/post_like_list";
    public static final String POST_LIKE_URL = COMMON_BASE_URL + "index.php/Post_Api/likeDislikePost";
    public static final String POST_REPORT_URL = COMMON_BASE_URL + "index.php/Post_Api/postReport";
    public static final String PROFESSION_CAT_URL = COMMON_BASE_URL + "index.php/User_Api/professionCategoryByUser";
    public static final String PUBLIC_POST_LIST_URL = COMMON_BASE_URL + "index.php/Post_Api/publicPost";
    public static final String SAVE_USERNAME_URL = COMMON_BASE_URL + "index.php/User_Api/saveUsername";
    public static final String SIGN_UP_URL = COMMON_BASE_URL + "index.php/User_Api/user_register";
    public static final String SINGLE_POST_URL = COMMON_BASE_URL + "index.php/Post_Api/singlePost";
    public static final String SOCIAL_ICON_URL = COMMON_BASE_URL + "images/social_icon/";
    public static final String STATE_LIST_URL = COMMON_BASE_URL + "index.php/User_Api/stateList";
    public static final String TAG_POST_LIST_URL = COMMON_BASE_URL + "index.php/Post_Api/tag_post_list";
    public static final String USER_PROFILE_URL = COMMON_BASE_URL + "index.php/User_Api/celebProfile";
    public static final String VISIBLE_SOCIAL_URL = COMMON_BASE_URL + "index.php/User_Api/getUserVisibleSocialHandles";
    public static final String LIKED_POST_BY_USER_LIST_URL = COMMON_BASE_URL + "index.php/Post_Api/liked_post_list";
    public static final String LOGIN_URL = COMMON_BASE_URL + "index.php/User_Api/user_login";
    public static final String LIKE_URL = COMMON_BASE_URL + "index.php/User_Api/likeDislike";

    /**
     * External links that are not derived from COMMON_BASE_URL, so they stay fixed when the API
     * base changes.
     */
    public static final String CELEB_WEB_URL = "https://www.starapp.example/";
    public static final String LINK_PIN = "https://www.pinterest.com/StarAppOfficial/";
    public static final String LINK_FACEBOOK = "https://www.facebook.com/StarAppOfficial/";
    public static final String LINK_GOOGLE = "https://plus.google.com/u/0/000000000000000000000";
    public static final String LINK_TWITTER = "https://twitter.com/StarAppOfficial";
    public static final String LINK_YOUTUBE = "https://www.youtube.com/channel/UC0000000000000000000000?";
    public static final String LINK_INSTAGRAM = "https://www.instagram.com/StarAppOfficial/";
    /**
     * Listed among the external links but built from COMMON_BASE_URL like the other endpoints.
     */
    public static final String LOGOUT_URL = COMMON_BASE_URL + "index.php/User_Api/logout";

    /**
     * These icon URLs repeat the host and folder literally instead of joining SOCIAL_ICON_URL with
     * a file name. A change to COMMON_BASE_URL therefore does not reach them and they must be
     * edited by hand.
     */
    public static final String IMG_PIN = "https://api.starapp.example/adminsocial/images/social_icon/pinterest.png";
    public static final String IMG_FACEBOOK = "https://api.starapp.example/adminsocial/images/social_icon/facebook.png";
    public static final String IMG_GOOGLE = "https://api.starapp.example/adminsocial/images/social_icon/goooglrplus.png";
    public static final String IMG_TWITTER = "https://api.starapp.example/adminsocial/images/social_icon/twitter.png";
    public static final String IMG_YOUTUBE = "https://api.starapp.example/adminsocial/images/social_icon/youtube.png";
    public static final String IMG_INSTAGRAM = "https://api.starapp.example/adminsocial/images/social_icon/instagram.png";
    public static final String LIKE_POST_COMMENT_URL = COMMON_BASE_URL + "index.php/Post_Api/likeDislikePostComment";
    /**
     * Both share texts end in a newline, so anything concatenated after them starts on a new line.
     * MSG_SHARE_APP instead begins and ends with newlines and already contains the store listing
     * link.
     */
    public static final String MSG_SHARE_POST = "Check out this post on CelebSocials\n";
    public static final String MSG_SHARE_PROFILE = "Check out profile on CelebSocials\n";
    public static final String MSG_SHARE_APP = "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.solbetec.celebsocials\n";
    public static final String LINK_PRIVACY = "https://starapp.example/privacy-policy.html";




    // parameters
    public static final String ID = "id";
    /**
     * Key strings that must match their counterparts character for character. Most are lowercase
     * snake_case, while APP_SETTINGS is upper case, so copy each value exactly rather than
     * rebuilding it from the constant name.
     */
    public static final String USER_ID = "user_id";
    public static final String EMAIL = "email";
    public static final String PHONE = "phone";
    public static final String USERNAME = "username";
    public static final String SOCIAL_ID = "social_id";
    public static final String GENDER = "gender";
    public static final String APP_SETTINGS = "APP_SETTINGS";


    /**
     * String identifiers named after fragment classes, and no two values are equal, so none
     * collide when used as keys. Some values differ from the constant name, for example
     * FRG_USER_PROFILE holds CelebrityProfileFragment and FRG_COMMENT holds PostCommentFragment,
     * so search by value when tracing usage.
     */
    public static final String FRG_ABOUT = "AboutFragment";
    public static final String FRG_ADD_POST = "AddPostFragment";
    public static final String FRG_ADD_SHIPPING_ADDRESS = "AddShippingAddressFragment";
    public static final String FRG_ADD_SOCIAL = "AddSocialFragment";
    public static final String FRG_CHECK_INTERNET = "CheckConnectionFragment";
    public static final String FRG_COMMENT = "PostCommentFragment";

    public static final String FRG_DASHBOARD = "DashboardFragment";
    public static final String FRG_EDIT_USER_PROFILE = "EditUserProfileFragment";
    public static final String FRG_FEEDBACK = "FeedbackFragment";
    public static final String FRG_FOLLOWING = "FollowingFragment";
    public static final String FRG_LIKED_POST_BY_USER_LIST = "LikedPostListFragment";
    public static final String FRG_FULLIMAGE = "FullSizeImageFragment";
    public static final String FRG_HOME_PAGE = "HomePageFragment";
    public static final String FRG_LIKE = "PostLikeFragment";
    public static final String FRG_LIKE_COMMENT = "CommentLikeListFragment";
    public static final String FRG_LINK_TAB = "LinkTabFragment";
    public static final String FRG_LOGIN = "LoginFragment";
    public static final String FRG_MY_CAT = "MyCategoryFragment";
    public static final String FRG_MY_SOCIAL = "MySocialHandleFragment";
    public static final String FRG_POST_TAB = "PostTabFragment";
    public static final String FRG_NOTIFICATION = "NotificationFragment";
    public static final String FRG_SEARCH = "SearchFragment";
    public static final String FRG_SEARCH_HASH = "HashTagSearchFragment";
    public static final String FRG_SINGLE_POST = "SinglePostFragment";
    public static final String FRG_UPDATE_ABOUT = "UpdateAboutFragment";
    public static final String FRG_UPDATE_LOCATION = "UpdateLocationFragment";
    public static final String FRG_USER_PROFILE = "CelebrityProfileFragment";
    public static final String FRG_VERIFICATION = "RequestVerificationFragment";
    public static final String FRG_WEB = "WebviewFragment";

    /**
     * The constants are lowercase, so name() and the default toString() return exactly yes and no,
     * and these can stand in for those literal words.
     */
    public enum YES_NO {yes, no};



    /**
     * Two origins, home and user. Like YES_NO, the lowercase constant names make name() return the
     * plain words.
     */
    public enum DIRECTION_FROM {home, user};

    /**
     * Mutable static shared by the whole process. It is 0 when the class is initialised and then
     * holds whatever value callers last set until the process ends. Unlike the fields above it is
     * not a compile-time constant, so it is never inlined and every read sees the current value.
     */
    public static int COUNT = 0;

}
