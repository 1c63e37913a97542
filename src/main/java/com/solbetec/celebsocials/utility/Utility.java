/*
 * Static helpers shared by the app's screens. They validate and format text, dates and counts;
 * load, scale and rotate images; show or hide the soft keyboard; and build the dialogs for
 * deleting, reporting, sharing and opening posts and social handles. Server actions are not run
 * here: HitPostApi and entityEventAction put ids and enum ordinals into an Intent and start
 * PostActionApiService or EntityActionApiService, which read those extras by key. The current
 * user's id is read from SharedPreferencesManager, which SaveSharepreferenceMethod fills, so those
 * helpers rely on it having run. Tapped post text opens a web view or hashtag search fragment,
 * added over R.id.containerMain with a back-stack entry.
 */
package com.solbetec.celebsocials.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.util.CollectionUtils;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.activity.BaseActivity;
import com.solbetec.celebsocials.api.EntityActionApiService;
import com.solbetec.celebsocials.api.PostActionApiService;
import com.solbetec.celebsocials.customview.CommonBottomSheetListDialog;
import com.solbetec.celebsocials.databinding.CutomAlertDialogLayoutBinding;
import com.solbetec.celebsocials.fragment.BaseFragment;
import com.solbetec.celebsocials.fragment.HashTagSearchFragment;
import com.solbetec.celebsocials.fragment.WebviewFragment;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.custom.EntityType;
import com.solbetec.celebsocials.modelClasses.custom.LinkType;
import com.solbetec.celebsocials.modelClasses.postparsing.PostDetail;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserDetail;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.PostAdaptor;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utility {

    public static boolean isEmailValid(String email) {
        String regExpn =
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);

        // matches() must cover the whole string, so leading or trailing spaces make the address
        // invalid.
        if (matcher.matches())
            return true;
        else
            return false;
    }

    /**
     * Returns the whole days from the given "yyyy-MM-dd HH:mm:ss" time up to now, as text. An
     * input 2.5 days in the past gives "2". An input that cannot be parsed gives "".
     */
    public static String convertDateInFormat(String inputformatStartDate) {
        //Date/time pattern of desired output date
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormatOutPut = new SimpleDateFormat(dateFormat);
        Date date = new Date();
        // Get current date time with .format method
        System.out.println(simpleDateFormatOutPut.format(date));
        Date d1 = null;
        Date d2 = null;
        String difference = "";
        try {
            d1 = simpleDateFormatOutPut.parse(inputformatStartDate);
            // Formatting now and parsing it back with the same pattern drops the milliseconds, so
            // both dates are compared at one-second precision in the same zone.
            d2 = simpleDateFormatOutPut.parse(simpleDateFormatOutPut.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calculate time difference
        if (d1 != null && printDifference(d1, d2)!=null) {
            difference = printDifference(d1, d2);
        }
        return difference;
    }

    /**
     * This method returns the date difference between two dates in days
     */
    public static String printDifference(Date startDate, Date endDate) {
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();
        // The millisecond gap is divided by one day's length in integer arithmetic, which
        // truncates toward zero. A 47-hour gap gives "1". An end 47 hours before the start gives
        // "-1".
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        long diffrence = different / daysInMilli;
        long remainder = different % daysInMilli;
        return String.valueOf(diffrence);
    }

    /**
     * this function return random number from range
     */
    public static int getRandomNumberInRange(int min, int max) {

        // Both bounds are inclusive because nextInt gets (max - min) + 1. For min 3 and max 5,
        // nextInt(3) yields 0 to 2, and adding 3 gives 3, 4 or 5. Equal bounds also throw.
        if (min >= max) {
            throw new IllegalArgumentException("max must be greater than min");
        }

        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    /**
     * Hides the soft keyboard for the window of whichever view has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // With no focused view, a new unattached View is used so getWindowToken can still be
            // called. Its token is null.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        // SHOW_FORCED through toggleSoftInput acts on the input method as a whole, not on one
        // view, and as a toggle it flips the keyboard's current state.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

    }

    public static String getDate(long timeStamp) {

        Calendar c = Calendar.getInstance();
        c.add(Calendar.MILLISECOND, TimeZone.getDefault().getOffset(c.getTimeInMillis()));
        SimpleDateFormat analyticsFormatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Multiplying by the long 1000L keeps seconds-to-milliseconds in long arithmetic, so large
        // timestamps do not overflow int. The result is formatted in the device's default zone.
        Date date = new Date(timeStamp * 1000L); // *1000 is to convert seconds to milliseconds
        if (analyticsFormatTime.format(date) != null) {
            String dateString = analyticsFormatTime.format(date);
            return dateString;
        } else {
            return null;
        }
    }

    /**
     * Parses a server time in a fixed GMT+2 zone and reformats it in the device zone as "MMM dd,
     * yyyy HH:mm". It then hands both the instant and that text to friendlyTimeDiff. Any failure,
     * including null data, is swallowed and the single space " " is returned.
     */
    public static String getDateFormatAmAndPm(String data) {
        String amOrPm = " ";
        try {
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            simple.setTimeZone(TimeZone.getTimeZone("GMT+2"));
            Date myDatestring = simple.parse(data);

            SimpleDateFormat timeformat = new SimpleDateFormat("MMM dd, yyyy HH:mm");
            timeformat.setTimeZone(TimeZone.getDefault());
            String localTime = timeformat.format(myDatestring);
            // Parsing the formatted local text back drops the seconds, so the instant passed on is
            // truncated to the minute.
            Date myDate = timeformat.parse(localTime);


            amOrPm = friendlyTimeDiff(myDate.getTime(), localTime);

        } catch (Exception e) {
        }
        return amOrPm;
    }

    /**
     * Chooses the largest unit the elapsed time reaches, and each TimeUnit conversion truncates.
     * 90 minutes gives "1 hour ago". 2 days and 5 hours gives "2 days ago". Exactly 15 days still
     * reads "15 days ago", and 16 days returns the formatted time text.
     */
    private static String friendlyTimeDiff(long timeStamp, String time) {
        String timeStr = "";

        long today = Calendar.getInstance().getTime().getTime();
        long diff = today - timeStamp;
        long diffDays = TimeUnit.MILLISECONDS.toDays(diff);
        long diffHours = TimeUnit.MILLISECONDS.toHours(diff);
        long diffMin = TimeUnit.MILLISECONDS.toMinutes(diff);
        long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
        long diffMilliSeconds = TimeUnit.MILLISECONDS.toMillis(diff);
        // A future time (negative diff) or a gap under one second matches none of the unit
        // branches and falls to the final else, which shows the formatted time.
        if (diffDays > 15 ) {
            timeStr = time;
        } else if (diffDays > 1) {
            timeStr = diffDays + " days ago";
        } else if (diffDays == 1) {
            timeStr = diffDays + " day ago";
        } else if (diffHours > 1) {
            timeStr = diffHours + " hours ago";
        } else if (diffHours == 1) {
            timeStr = diffHours + " hour ago";
        } else if (diffMin > 1) {
            timeStr = diffMin + " minutes ago";
        } else if (diffMin == 1) {
            timeStr = diffMin + " minute ago";
        } else if (diffSeconds > 1) {
            timeStr = diffSeconds + " seconds ago";
        } else if (diffSeconds == 1) {
            timeStr = " just now";
        }else {
            timeStr = time;
        }
        return timeStr;
    }

    /**
     * Shows a half-size thumbnail first and cross-fades to the full image. Glide's disk cache
     * keeps both the source and the transformed data. The progress bar is hidden only on success,
     * so on failure it stays visible. Returning false from both callbacks lets Glide set the
     * drawable on the target itself.
     */
    public static void imageLoadGlideLibrary(Context context, final ProgressBar progressBar,
                                             ImageView imageView, String imagesUrl) {
        Glide.with(context).load(imagesUrl)
                .thumbnail(0.5f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }


    /**
     * Same load as imageLoadGlideLibrary, except success hides the NotFound view. On failure that
     * view stays visible.
     */
    public static void imageLoadGlideLibraryPic(Context context, final ImageView NotFound,
                                                ImageView imageView, String imagesUrl) {
        Glide.with(context).load(imagesUrl)
                .thumbnail(0.5f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        NotFound.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Returns plain text: markup is dropped and entities are decoded, so "<b>5</b> likes" becomes
     * "5 likes". FROM_HTML_MODE_LEGACY is used from N onward, and older releases use the
     * one-argument overload.
     */
    public static String fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(html).toString();
        }
    }

    /**
     * Resolves a colour resource to an ARGB int, through ContextCompat from M onward and through
     * the Resources call on earlier releases.
     */
    public static int getColor(@NonNull Context context, @ColorRes int id) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(context, id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    /**
     * reduces the size of the image
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        // The longer side becomes maxSize and the aspect ratio is kept. For 4000x3000 with maxSize
        // 1000, the ratio is 1.33, so width is 1000 and height is 750. Square and portrait images
        // fix the height instead: 3000x4000 gives 750x1000. Images smaller than maxSize are scaled
        // up.
        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Returns a new bitmap turned 90 degrees clockwise with swapped dimensions, so 400x300 becomes
     * 300x400. The input bitmap is left as it is.
     */
    public static Bitmap rotateImage(Bitmap mBitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap rotatedBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    /**
     * Builds a path but does not create the file: an "IMG_<timestamp>.jpg" inside an "iscImages"
     * folder under the public Pictures directory. Returns null only if the folder is missing and
     * mkdirs fails.
     */
    public static File getOutputMediaFile() {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES),
                "iscImages");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {

                return null;
            }
        }
        // The timestamp has one-second resolution, so two calls within the same second return the
        // same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");

        return mediaFile;
    }

    // Returns the screen width in pixels
    public static float screenSizeMethod(BaseActivity act) {

        final int version = Build.VERSION.SDK_INT;
        // Get device dimensions
        Display display = act.getWindowManager().getDefaultDisplay();
        int width = 0;
        // From HONEYCOMB_MR2 the width comes from Display.getSize, and before that from getWidth.
        // The int is widened to float on return.
        if (version >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        } else {
            width = display.getWidth(); // Deprecated
        }

        return width;
    }

    /**
     * method return number in proper format
     */
    public static String coolFormat(double n, int iteration) {

        if (n == 1.0) {
            return String.valueOf((int) n);
        } else if (n < 1000 && n > 1) {
            return String.valueOf((int) n);
        } else {

            char[] c = {'k', 'm', 'b', 't'};
            // Truncates n to thousands with one decimal: 1234 becomes 12 hundreds, then 1.2, then
            // "1.2k". 15600 gives 15.6, which is above 9.99, so the decimal is dropped to "15k".
            // If d still reaches 1000, the method recurses with the next suffix: 2500000 gives
            // 2500.0, then 2.5, then "2.5m". Callers must pass iteration 0 to start at 'k'.
            double d = ((long) n / 100) / 10.0;
            boolean isRound = (d * 10) % 10 == 0;//true if the decimal part is equal to 0 (then it's trimmed anyway)
            return (d < 1000 ? //this determines the class, i.e. 'k', 'm' etc
                    ((d > 99.9 || isRound || (!isRound && d > 9.99) ? //this decides whether to trim the decimals
                            (int) d * 10 / 10 : d + "" // (int) d * 10 / 10 drops the decimal
                    ) + "" + c[iteration])
                    : coolFormat(d, iteration + 1));

        }

    }

    // for copying text.
    public static String copyText(Activity activity, String text) {
        // Puts text on the clipboard, using the text as both label and content on HONEYCOMB and
        // later. The returned string is the toString of the clip or the old clipboard manager, not
        // the copied text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager)
                    activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            return clipboard.toString();

        } else {
            // Gets a handle to the clipboard service.
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                    activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Creates a new text clip to put on the clipboard
            ClipData clip = ClipData.newPlainText(text, text);
            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip);

            return clip.toString();
        }
    }

    /**
     * Opens the system chooser for a plain-text ACTION_SEND with the given subject and body. Any
     * exception while starting it, such as no app to handle it, is swallowed.
     */
    public static void ShareUrl(Context context, String msgShareApp, String subject) {
        try {

            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, subject);
            i.putExtra(Intent.EXTRA_TEXT, msgShareApp);
            context.startActivity(Intent.createChooser(i, "Choose one"));


        } catch (Exception e) {
        }
    }
    /* saving  data in shared preferences method */

    public static void SaveSharepreferenceMethod(FragmentActivity fragmentActivity, UserDetail userDetail) {
        // getUsername() is stored as the customer id and getName() as the username. Fields that
        // are empty or the literal "null" in any case are skipped, which keeps the stored value,
        // so a partial response does not erase earlier data. A null userDetail throws.
        String customerId = userDetail.getUsername();
        String password = userDetail.getPassword();
        String userId = userDetail.getUserId();
        String email = userDetail.getEmail();
        String mobile = userDetail.getMobile();
        String username = userDetail.getName();
        String imageStr = userDetail.getPic();
        String gender = userDetail.getGender();

        if (!TextUtils.isEmpty(userId) && !userId.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setUserID(fragmentActivity, userId);
        }
        if (!TextUtils.isEmpty(customerId) && !customerId.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setCustomerId(fragmentActivity, customerId);
        }
        if (!TextUtils.isEmpty(password) && !password.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setPassword(fragmentActivity, password);
        }
        if (!TextUtils.isEmpty(email) && !email.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setEmail(fragmentActivity, email);
        }
        if (!TextUtils.isEmpty(mobile) && !mobile.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setMobile(fragmentActivity, mobile);
        }
        if (!TextUtils.isEmpty(username) && !username.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setUsername(fragmentActivity, username);
        }

        if (!TextUtils.isEmpty(imageStr) && !imageStr.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setProfileImage(fragmentActivity, imageStr);
        }
        if (!TextUtils.isEmpty(gender) && !gender.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setGender(fragmentActivity, gender);
        }
    }

    /// opens a web page or a hashtag search for the tapped text.
    public static void TextTypeClick(String url, BaseActivity fragmentActivity) {

        // The text is split on whitespace and each word is tested on its own. A word that is
        // entirely an http, https, ftp or www link opens WebviewFragment. A word of one or more
        // '#' followed by letters, digits, '-' or '_' opens HashTagSearchFragment. The bundle
        // carries the full input string, and every matching word adds its own fragment.
        final Pattern mUrlPatter = Pattern.compile(
                "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)" + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*" + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
                Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);

        // Because matches() needs the whole word, "#tag" passes and "##tag" passes, but "#tag!"
        // fails.
        Pattern MY_PATTERN = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");

        String[] words = url.split("\\s+");
        for (String word : words) {
            if (mUrlPatter.matcher(word).matches()) {
                if (!TextUtils.isEmpty(url)) {
                    WebviewFragment webviewFragment = new WebviewFragment();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("link", url);
                    mBundle.putString("name", "");
                    webviewFragment.setArguments(mBundle);
                    callFragmentMethod(fragmentActivity, webviewFragment, "WebviewFragment", R.id.containerMain);
                }

            } else if (MY_PATTERN.matcher(word).matches()) {
                HashTagSearchFragment hashTagSearchFragment = new HashTagSearchFragment();
                Bundle mBundle = new Bundle();
                // The "user" argument is read from preferences at tap time, so it is null if no
                // user id has been saved.
                mBundle.putString("user", SharedPreferencesManager.getUserID(fragmentActivity));
                mBundle.putString("name", url);
                hashTagSearchFragment.setArguments(mBundle);
                callFragmentMethod(fragmentActivity, hashTagSearchFragment,
                        "HashTagSearchFragment", R.id.containerMain);
            }
        }
    }

    //////// Function for calling Fragment
    private static void callFragmentMethod(FragmentActivity fragmentActivity, BaseFragment baseFragment,
                                           final String TAG, final int container) {
        // add keeps the current screen underneath, and addToBackStack(TAG) makes Back pop only the
        // new fragment. All four animations are set to 0, meaning none.
        FragmentManager manager = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction fragTransaction = manager.beginTransaction();
        fragTransaction.setCustomAnimations(0, 0, 0, 0);
        fragTransaction.add(container, baseFragment);
        fragTransaction.addToBackStack(TAG);
        // commit() runs asynchronously, and it throws if the activity has already saved its state.
        fragTransaction.commit();
    }

    /**
     * Collapses tv to maxLine lines and appends expandText as a tappable link. A tap toggles
     * between this collapsed form and the full text. The work waits for the next global layout,
     * because getLayout and getLineCount only hold values after measurement.
     */
    public static void makeTextViewResizable(final AppCompatTextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        // The first call stores the full original text in the tag. Later calls reuse the tag, so
        // toggling always restores the original and not the truncated text.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The listener removes itself so it runs once. Otherwise the setText calls below
                // would trigger more layouts and truncate the text again.
                obs.removeGlobalOnLayoutListener(this);

                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    String finalText = text.replaceAll("(\r\n|\n)", "<br>");
                    tv.setText(finalText);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            Utility.addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), AppCompatTextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    // With maxLine 3 and at least 3 lines, the cut falls at the end of the third
                    // line (index maxLine - 1).
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    String finalText = text.replaceAll("(\r\n|\n)", "<br>");
                    tv.setText(finalText);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            Utility.addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), AppCompatTextView.BufferType.SPANNABLE);
                } else {
                    // Reached for short text and for the expanded state, where the click handler
                    // passes -1. The full text is kept and expandText is appended after the last
                    // line.
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    String finalText = text.replaceAll("(\r\n|\n)", "<br>");
                    tv.setText(finalText);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            Utility.addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                    viewMore), AppCompatTextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    /**
     * Links only the first occurrence of spanableText in the rendered text, and adds no span if it
     * is absent. If viewMore is set, a tap restores the tagged full text with "View Less".
     * Otherwise a tap collapses to a fixed 3 lines with "View More", whatever maxLine was first
     * used.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final AppCompatTextView tv,
                                                                            final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {


            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {

                    if (viewMore) {
                        // Setting the view's own layout params again requests a layout, which
                        // gives the listener registered by makeTextViewResizable a layout pass to
                        // run on.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), AppCompatTextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "View Less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), AppCompatTextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 3, "View More", true);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }


    /**
     * The network work happens in PostActionApiService. Null strings are left out, so the service
     * sees missing extras rather than nulls. reportType and entityType travel as enum ordinals, so
     * reordering EntityActionType or EntityType changes what the service receives.
     */
    public static void HitPostApi(Context context, String post_user_id, String postId,
                                  String action, int reportType, String reportText, EntityType entityType) {
        Intent intent = new Intent(context, PostActionApiService.class);
        intent.putExtra("EntityActionType", reportType);
        if (post_user_id != null)
            intent.putExtra("post_user_id", post_user_id);
        if (postId != null)
            intent.putExtra("post_id", postId);

        if (action != null)
            intent.putExtra("action", action);

        if (reportText != null)
            intent.putExtra("reportText", reportText);

        // The user id is read from preferences each time and is left out when none is stored.
        if (SharedPreferencesManager.getUserID(context) != null)
            intent.putExtra("userid", SharedPreferencesManager.getUserID(context));

        if (entityType != null)
            intent.putExtra("entityType", entityType.ordinal());
        context.startService(intent);
    }

    /**
     * Lists two report reasons. Choosing one sends a REPORT action with the chosen reason as
     * reportText, then closes the dialog. The cancel text only hides the dialog.
     */
    public static void popupReport(final Activity activity, final String postId, final String str_user_id, final EntityType entityType) {

        String[] mTempArr = {"It's spam", "It's inappropriate"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        // Get the layout inflater
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.customdialogwithlist_layout, null);
        builder.setView(dialogView);
        final AlertDialog b = builder.create();

        Window window = b.getWindow();
        // The window size and gravity are set on the created dialog before show(), so the dialog
        // wraps its content and is centred.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        final ListView listview = dialogView.findViewById(R.id.listview);

        AppCompatTextView title = dialogView.findViewById(R.id.title);
        title.setText("Report");

        listview.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, android.R.id.text1, mTempArr));
        listview.setOnItemClickListener((parent, view, position, id) -> {
            String str = (String) listview.getItemAtPosition(position);
            Utility.HitPostApi(activity, str_user_id, postId, null, EntityActionType.REPORT.ordinal(), str, entityType);
            b.hide();
            b.dismiss();
        });

        AppCompatTextView cancelBtn = dialogView.findViewById(R.id.buttoncancellist);
        cancelBtn.setOnClickListener(v -> b.hide());

        builder.setNegativeButton("Cancel", (dialog, which) -> {
            b.hide();
            b.dismiss();
        });


        b.show();


    }

    /**
     * Same action menu without a callback after deletion.
     */
    public static void methodDeleteReportPost(final Activity mContext, final int positionItem,
                                              final PostDetail postBean, final PostAdaptor postAdaptor) {
        methodDeleteReportPost(mContext, positionItem, postBean, postAdaptor, null);
    }

    /** onDeleted, when given, runs once DELETE is chosen and sent. */
    public static void methodDeleteReportPost(final Activity mContext, final int positionItem,
                                              final PostDetail postBean, final PostAdaptor postAdaptor,
                                              final Runnable onDeleted) {

        // The post author's trimmed id is compared case-insensitively with the stored user id. The
        // author gets DELETE and SHARE, and anyone else gets REPORT and SHARE. A null stored id
        // never matches, so it gives the REPORT menu. The enum names serve as both list labels and
        // click keys.
        String[] mTempArr = null;
        if (postBean.getUser_id().trim().equalsIgnoreCase(SharedPreferencesManager.getUserID(mContext))) {
            mTempArr = new String[]{EntityActionType.DELETE.name(), EntityActionType.SHARE.name()};
        } else {
            mTempArr = new String[]{EntityActionType.REPORT.name(), EntityActionType.SHARE.name()};
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.DialogTheme);
        // Get the layout inflater
        LayoutInflater inflater = mContext.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.customdialogwithlist_layout, null);
        builder.setView(dialogView);
        final AlertDialog b = builder.create();

        Window window = b.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        final ListView listview = dialogView.findViewById(R.id.listview);

        AppCompatTextView title = dialogView.findViewById(R.id.title);
        title.setText("Select Action");

        listview.setAdapter(new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, android.R.id.text1, mTempArr));
        listview.setOnItemClickListener((parent, view, position, id) -> {
            String str = (String) listview.getItemAtPosition(position);
            // The local list changes before the request is sent. With an adaptor the item is
            // removed and the list refreshed. Without one, as on a screen showing one post,
            // onBackPressed leaves the screen. onDeleted then runs without waiting for the server.
            if (str.equalsIgnoreCase(EntityActionType.DELETE.name())) {
                // method for  delete post
                if (postAdaptor != null) {
                    postAdaptor.deleteItem(positionItem);
                    postAdaptor.notifyDataSetChanged();
                } else mContext.onBackPressed();

                HitPostApi(mContext, null, postBean.getPost_id().trim(), null,
                        EntityActionType.DELETE.ordinal(), str, EntityType.POST);
                if (onDeleted != null) onDeleted.run();
            } else if (str.equalsIgnoreCase(EntityActionType.SHARE.name())) {
                // share post api
                String postUrl = "http://www.socialhub.example/" + LinkType.post.name() +
                        "/" + postBean.getPost_id().trim();
                // The SHARE event is recorded only when someone other than the author shares. The
                // chooser opens in both cases.
                if (!SharedPreferencesManager.getUserID(mContext).equalsIgnoreCase(postBean.getUser_id().trim())) {
                    entityEventAction(mContext, postBean.getPost_id().trim(), EntityType.POST, EntityActionType.SHARE);
                }
                ShareUrl(mContext, "Check out this post on CelebSocials\n" + postUrl,
                        mContext.getString(R.string.app_name));
            }// Report post api
            else {
                // Any label other than DELETE or SHARE is REPORT, which opens the separate reason
                // dialog from popupReport.
                popupReport(mContext, postBean.getPost_id().trim(), postBean.getUser_id().trim(), EntityType.POST);
            }
            b.hide();
            b.dismiss();
        });

        AppCompatTextView cancelBtn = dialogView.findViewById(R.id.buttoncancellist);
        cancelBtn.setOnClickListener(v -> b.hide());

        builder.setNegativeButton("Cancel", (dialog, which) -> {
            b.hide();
            b.dismiss();
        });
        b.show();
    }

    //////// method for event trigger
    public static void entityEventAction(Context mContext, String entity_id, EntityType entity_type, EntityActionType eventType) {
        // Starts EntityActionApiService with the event keys event_on, event_entity_id,
        // event_user_id and event_action. Enums go as ordinals, and null values are left out.
        Intent intent = new Intent(mContext, EntityActionApiService.class);
        if (entity_type != null)
            intent.putExtra("event_on", entity_type.ordinal());
        if (entity_id != null)
            intent.putExtra("event_entity_id", entity_id);
        if (SharedPreferencesManager.getUserID(mContext) != null)
            intent.putExtra("event_user_id", SharedPreferencesManager.getUserID(mContext));
        if (eventType != null)
            intent.putExtra("event_action", eventType.ordinal());

        mContext.startService(intent);

    }

    public static String listToString(ArrayList<String> mList, String separator) {
        String OutputStr = "";
        if (!CollectionUtils.isEmpty(mList)) {
            // Arrays.toString gives "[a, b]", and stripping brackets, parentheses and braces gives
            // "a, b". Those characters are also removed from inside the items.
            OutputStr = Arrays.toString(mList.toArray())
                    .replaceAll("[\\[\\](){}]", "");
            if (mList.size() > 1) {
                // Only the comma is replaced, so the space after it stays: ["a","b"] with
                // separator " |" gives "a | b". A single item keeps any commas of its own. A null
                // or empty list gives "".
                OutputStr = OutputStr.replace(",", separator);
            }
        }
        return OutputStr;
    }

    /**
     * Negative counts show as 0, values 0 to 999 are printed in full, and 1000 or more go through
     * coolFormat: 1234 with "likes" gives "1.2k likes". The whole string passes through fromHtml,
     * so any markup in name is stripped.
     */
    public static String counterWithName(int counter, String name) {
        if (counter < 0) {
            return Utility.fromHtml("0 " + name);
        } else if (counter == 1 || counter == 0) {
            return fromHtml(counter + " " + name);
        } else if (counter < 1000 && counter > 1) {
            return fromHtml(counter + " " + name);
        } else
            return fromHtml(Utility.coolFormat(counter, 0) + " " + name);

    }

    ////////method for copy username
    public static void dialogBoxForCopyUsername(Context context, final String socialName,
                                                final String handleName) {
        // The message is built from string resources with the two names wrapped in <b> tags. The
        // OK button copies handleName and shows a toast. context must be an Activity, because the
        // copy step casts it.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false);
        CutomAlertDialogLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.cutom_alert_dialog_layout, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_curve_white_only);

        binding.textDialog.setText(Utility.fromHtml(context.getString(R.string.copy_username_message)
                + " \"<b>" + handleName + "</b>\" " + context.getString(R.string.in) + " <b>\""
                + socialName + "</b>\" " + context.getString(R.string.application)));
        binding.txtTit.setText(Utility.fromHtml(handleName));
        binding.btnOk.setText(context.getString(R.string.copy));

        binding.btnCancel.setOnClickListener(view -> dialog.dismiss());
        binding.btnOk.setOnClickListener(view -> {
            // copy user name to clip board
            Utility.copyText((Activity) context, handleName);
            Toast.makeText(context, context.getString(R.string.copied) + " "
                    + handleName, Toast.LENGTH_LONG).show();
            dialog.dismiss();
        });
        dialog.show();
    }

    ////////start webPAGE on default browser

    public static void methodCallWebPage(Context context, String url, String title) {
        // Sends ACTION_VIEW for the URL with a scheme added if needed. If no app can handle it,
        // startActivity throws ActivityNotFoundException, which is not caught here.
        url = methodCheckUrl(url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String methodCheckUrl(String url) {
        if (!url.toLowerCase().contains("http://".toLowerCase())
                && !url.toLowerCase().contains("https://".toLowerCase())) {
            url = "http://" + url;
        }
        return url;
    }

    ////// method redirect to social handel

    public static void socialHandelClickRedirection(BaseFragment frg, Context activity,
                                                    String handleName, String socialUrl, String link_type,
                                                    String personName, String userName, String handleID) {

        // The LinkedHashMap keeps View above Share in the sheet. Each key is a capitalised label,
        // and each value is the colour resource for its row.
        CommonBottomSheetListDialog commonBottomSheetListDialog = new CommonBottomSheetListDialog();
        Map<String, Integer> mTempListItem = new LinkedHashMap<String, Integer>();
        mTempListItem.put(Utility.capitalizeString(activity.getResources().getString(R.string.view)), android.R.color.black);
        mTempListItem.put(Utility.capitalizeString(activity.getResources().getString(R.string.share)), android.R.color.black);
        commonBottomSheetListDialog.setSheetData(handleName, activity.getResources().getString(R.string.select_option),
                mTempListItem, 0, (context, item, position) -> {
                    // The tapped label is compared, ignoring case, with the uncapitalised View
                    // string, so capitalizeString does not break the match. Every other item is
                    // treated as Share.
                    if (item.equalsIgnoreCase(activity.getResources().getString(R.string.view))) {
                        // For username links the copy dialog gets handleName as its social name
                        // and socialUrl as the text to copy.
                        if (link_type != null && !TextUtils.isEmpty(link_type)
                                && link_type.equalsIgnoreCase(LinkType.username.name())) {
                            // userName
                            dialogBoxForCopyUsername(activity, handleName, socialUrl);

                        } else {
                            // Matches the exact, case-sensitive display name. The apps listed open
                            // through their own package, and any other name opens in the browser.
                            switch (handleName) {
                                case "YouTube":
                                    methodYoutube(activity, handleName, socialUrl);
                                    break;
                                case "LinkedIn":
                                    methodLinkedin(activity, handleName, socialUrl);
                                    break;
                                case "Google+":
                                    methodGooglePlus(activity, handleName, socialUrl);
                                    break;
                                case "Facebook":
                                    methodFacebook(activity, handleName, socialUrl);
                                    break;
                                case "Instagram":
                                    methodInstagram(activity, handleName, socialUrl);
                                    break;
                                default:
                                    methodCallWebPage(activity, socialUrl, handleName);
                                    break;
                            }
                        }
                        // A CLICK event is recorded for every View tap, whichever opener ran.
                        Utility.entityEventAction(activity, handleID, EntityType.SOCIAL_HANDEL,
                                EntityActionType.CLICK);
                    } else {
                        // The shared text holds the person's name with the handle name, the social
                        // URL, and a profile link built from userName. A SHARE event is recorded
                        // for the handle.
                        String personUsername = personName + " (" + handleName + ")";
                        Utility.ShareUrl(activity, personUsername + "\n"
                                        + socialUrl + "\n\n"
                                        + "Check out profile on CelebSocials"
                                        + "\n" + "http://www.socialhub.example/" + userName,
                                personUsername);
                        Utility.entityEventAction(activity, handleID, EntityType.SOCIAL_HANDEL,
                                EntityActionType.SHARE);
                    }
                });
        // The sheet is shown through frg's own fragment manager, tagged with the dialog class
        // name.
        commonBottomSheetListDialog.show(frg.getFragmentManager(),
                CommonBottomSheetListDialog.class.getName());

    }

    private static void methodFacebook(Context activity, String handleName, String socialUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String facebookUrl = getFacebookPageURL(activity, socialUrl);
        intent.setData(Uri.parse(facebookUrl));
        activity.startActivity(intent);
    }

    private static String getFacebookPageURL(Context context, String facebookUrl) {
        String FACEBOOK_URL = methodCheckUrl(facebookUrl);
        String FACEBOOK_PAGE_ID = "";
        // The page id is the text after index 25, and is only used on the older-app branch. URLs
        // of 24 characters or fewer leave it empty.
        if (FACEBOOK_URL.length() > 24)
            FACEBOOK_PAGE_ID = FACEBOOK_URL.substring(25);

        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                return "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {

            return FACEBOOK_URL; //normal web url
        }
    }

    /**
     * Limits the view intent to that one package. If no activity there can take it, the URL opens
     * in the browser instead.
     */
    private static void methodInstagram(Context activity, String handleName, String socialUrl) {
        socialUrl = methodCheckUrl(socialUrl);
        Uri uri = Uri.parse(socialUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.instagram.android");
        if (isIntentAvailable(activity, intent)) {
            activity.startActivity(intent);
        } else {
            methodCallWebPage(activity, socialUrl, handleName);
        }
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which implicit
     * startActivity calls need.
     */
    private static boolean isIntentAvailable(Context ctx, Intent intent) {
        final PackageManager packageManager = ctx.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Same package-first, browser-fallback path as the Instagram opener, with its own package
     * name.
     */
    private static void methodGooglePlus(Context context, String handleName, String socialUrl) {
        socialUrl = methodCheckUrl(socialUrl);
        socialUrl.substring(25);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(socialUrl));
        PackageManager pm = context.getPackageManager();
        intent.setPackage("com.google.android.apps.plus");
        if (isIntentAvailable(context, intent)) {
            context.startActivity(intent);
        } else {
            methodCallWebPage(context, socialUrl, handleName);
        }
    }

    /**
     * Tries the package-restricted intent first and falls back to methodCallWebPage.
     */
    private static void methodLinkedin(Context activity, String handleName, String socialUrl) {
        socialUrl = methodCheckUrl(socialUrl);
        Intent linkedInIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(socialUrl));
        PackageManager manager = activity.getPackageManager();
        linkedInIntent.setPackage("com.linkedin.android");
        if (isIntentAvailable(activity, linkedInIntent)) {
            activity.startActivity(linkedInIntent);
        } else {
            methodCallWebPage(activity, socialUrl, handleName);
        }
    }

    /**
     * Tries the package-restricted intent first and falls back to methodCallWebPage.
     */
    private static void methodYoutube(Context activity, String handleName, String socialUrl) {
        socialUrl = methodCheckUrl(socialUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(socialUrl));
        PackageManager manager = activity.getPackageManager();
        intent.setPackage("com.google.android.youtube");
        if (isIntentAvailable(activity, intent)) {
            activity.startActivity(intent);
        } else {
            methodCallWebPage(activity, socialUrl, handleName);
        }
    }

    ///////////method parsing an error
    public static void parseVolleyError(Context activity, String tag, VolleyError error) {
        // Expects a UTF-8 body of the form {"errors":[{"message":...}]}, then logs and toasts the
        // first message. No response (as on a timeout), a body that is not JSON, or missing keys
        // all end silently with no toast.
        try {
            String responseBody = new String(error.networkResponse.data, "utf-8");
            JSONObject jsonObject = new JSONObject(responseBody);
            JSONArray errors = jsonObject.getJSONArray("errors");
            JSONObject jsonError = errors.getJSONObject(0);
            String message = jsonError.getString("message");
            Log.e(tag, " " + message);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
        } catch (UnsupportedEncodingException errorr) {
        } catch (NullPointerException npe) {
        }
    }

    /////////for volley timeout increase.
    public static void volleyDefaultTimeIncreaseMethod(StringRequest strRequest) {
        // Sets a 180000 ms (three-minute) timeout with 0 retries, so the 1.0 backoff multiplier
        // has no effect.
        strRequest.setRetryPolicy(
                new DefaultRetryPolicy(
                        180000,
                        0,
                        1.0f));
    }

    /**
     * The first decode sets inJustDecodeBounds, so it reads only the dimensions and allocates no
     * pixels.
     */
    public static Bitmap decodeFile(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int width_tmp = options.outWidth, height_tmp = options.outHeight;
        int scale = 1;
        // Halves both sides until each is under 1024, doubling the scale each time. For 4000x3000
        // the steps are 2000x1500, then 1000x750, so scale is 4 and the result is about 1000x750.
        // An unreadable file reports -1 sizes, which leaves scale at 1, and the second decode
        // returns null.
        while (true) {
            if (width_tmp >= 1024 || height_tmp >= 1024) {
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            } else {
                break;
            }
        }
        // A new Options object is used so that inJustDecodeBounds is false and real pixels are
        // decoded at the power-of-two sample size.
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = scale;
        return BitmapFactory.decodeFile(filePath, options2);
    }

    //for converting first letter in capital
    public static String capitalizeString(String name) {
        // Upper-cases only the first character and leaves the rest alone, so "hello world" becomes
        // "Hello world". An empty or null name makes substring or the call throw, which is caught,
        // and the input comes back unchanged.
        try {
            name = name.substring(0, 1).toUpperCase() +
                    name.substring(1);
        } catch (Exception e) {

        }
        return name;
    }

}
