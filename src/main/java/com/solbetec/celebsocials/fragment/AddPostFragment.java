/*
 * Builds and submits a new wall post. The user types text within a 400-character budget that also
 * counts tagged user ids, tags people picked from a paged, searchable dialog list, and attaches
 * cropped images. Submitting first sends the text and tag ids in one POST. When the server returns
 * a post id, the stored bitmaps are uploaded one per request, each started from the previous
 * response. After the last image, or at once when there are none, a local "PostCreated" broadcast
 * is sent, the wall listener is called and the screen is closed. State is shared through fields:
 * mapbit and IDsArrayList track attached images in parallel, tagIdList holds tagged ids, and page,
 * startLimit, loading and search drive the tag-list paging.
 */
package com.solbetec.celebsocials.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.AddPostLayoutBinding;
import com.solbetec.celebsocials.databinding.CustomDialogLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.EntityType;
import com.solbetec.celebsocials.modelClasses.postparsing.PostResponse;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserDetail;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserLoginResponse;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.SearchAdaptor;
import com.solbetec.celebsocials.utility.CheckConnection;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Unchecked warnings are suppressed because arrayList and tagIdList are raw collections that
 * receive typed lists and id strings.
 */
@SuppressWarnings("unchecked")
public class AddPostFragment extends BaseFragment implements View.OnClickListener, SearchAdaptor.MyClickListener {
    private AddPostLayoutBinding binding;
    private SearchAdaptor adaptor;
    /**
     * width and height are filled in pixels by screenSizeMethod and only size the tag dialog. page
     * is the 1-based page sent to the person list request. startLimit holds the item count seen
     * when the last page arrived.
     */
    private int width, height, page = 1, startLimit = 0;
    private CustomDialogLayoutBinding customDialogLayoutBinding;
    private Dialog dialog;
    private RequestQueue requestQueue;
    /**
     * Gates paging: true from the moment a page is requested until the scroll listener sees the
     * list grow past startLimit, so only one next-page request is in flight.
     */
    private boolean loading = true;
    /**
     * The search text sent with every person list request; reset to empty each time the tag dialog
     * is opened.
     */
    private String search = "";
    private List arrayList = new ArrayList();
    /**
     * Remembers the picked image while the read-storage permission is requested, so
     * onRequestPermissionsResult can resume cropping with it.
     */
    private Uri mCropImageUri;
    private Bitmap photo = null;
    private LocalBroadcastManager broadcaster;
    /**
     * Bitmaps waiting to be uploaded, in upload order; index i here always matches index i in
     * IDsArrayList.
     */
    public ArrayList<Bitmap> mapbit = new ArrayList<>();
    /**
     * Decimal form of each thumbnail's view id, kept at the same index as its bitmap so a tapped
     * thumbnail can be mapped back to its position in mapbit.
     */
    public ArrayList<String> IDsArrayList = new ArrayList<>();
    /**
     * count is the index of the next image to upload and is advanced only by upload responses. ash
     * is the next thumbnail view id and only ever grows, so ids stay unique after deletions.
     * imgCount is added into the image limit check.
     */
    private int count = 0, ash = 0, imgCount = 0;
    private ImageView imageView;
    /**
     * Tagged user ids as strings, in tap order. The length of its toString() minus the two
     * brackets is charged against the 400-character limit.
     */
    private ArrayList tagIdList = new ArrayList();
    private String tagId[];

    /**
     * Must be set before a post succeeds, because both the no-image path and the final image
     * upload call the listener directly.
     */
    public void setMyCallBackWallListener(OnCallBackWallListener onCallBackWallListener) {
        this.onCallBackWallListener = onCallBackWallListener;
    }

    private OnCallBackWallListener onCallBackWallListener;

    /**
     * Receives the raw server response of the last request in the submit chain, the literal "add"
     * and position 0.
     */
    public interface OnCallBackWallListener {
        void OnCallBackWall(String response, String message,int position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for methodBroadcast, which announces a created post to receivers in the same
        // process.
        broadcaster = LocalBroadcastManager.getInstance(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        clickMethod(binding.getRoot());
        // The images strip is hidden while no image is attached. onResume repeats this check
        // because images are added while the cropper activity is in front.
        if(mapbit.size()==0){
            binding.scroll1.setVisibility(View.GONE);
        }else{
            binding.scroll1.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mapbit.size()==0){
            binding.scroll1.setVisibility(View.GONE);
        }else{
            binding.scroll1.setVisibility(View.VISIBLE);
        }
    }

    private void clickMethod(View view) {
        binding.imgAddPic.setOnClickListener(this);
        binding.txtBtnPost.setOnClickListener(this);
        binding.imgBackArrow.setOnClickListener(this);
        binding.imgPersonTag.setOnClickListener(this);
    }

    private void initialize(View viewById) {
        binding.etPost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining characters are 400 minus the text length minus the tag list's printed
                // length without brackets. For example, 20 chars of text with tags [12, 7] prints
                // "[12, 7]", which is 7 - 2 = 5, giving "375/400". With no tags, "[]" contributes
                // 0.
                binding.txtCounter.setText((400 - (s.toString().length() + (tagIdList.toString().length() - 2))) + "" + "/" + 400);
            }
        });

        // A remote picture is loaded only when the stored value is non-empty, isn't the text
        // "null", and isn't the bare profile-picture folder with no file name after it.
        if(!TextUtils.isEmpty(SharedPreferencesManager.getProfileImage(activity)) &&
                !SharedPreferencesManager.getProfileImage(activity).equalsIgnoreCase("null") &&
                !SharedPreferencesManager.getProfileImage(activity).equalsIgnoreCase("http://app.example/admin/images/profile_pic/")) {
            Picasso.get().load(SharedPreferencesManager.getProfileImage(activity)).fit().centerCrop().error(R.drawable.error_img).
                    placeholder(R.drawable.progress_animation).
                    transform(new CircleTransform()).into(binding.imgProfile);
        }
        else{
            // Fallback: the bundled profile icon is used as the image, the placeholder and the
            // error image alike.
            Picasso.get().load(R.drawable.profile_icon).fit().centerCrop().error(R.drawable.profile_icon).
                    placeholder(R.drawable.profile_icon).
                    transform(new CircleTransform()).into(binding.imgProfile);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before every click action so dialogs and pickers are not covered
        // by it.
        Utility.hideKeyboard(activity);

        switch (view.getId()) {
            case R.id.imgAddPic:
                // The check is strictly greater than 4, so a fifth image is still allowed. With 4
                // attached and imgCount 0, 4 > 4 is false and the picker opens; with 5 attached it
                // is blocked.
                if (mapbit.size() + imgCount > 4) {
                    showToastMethod("You can upload upto 5 images only. Please de-select some.");
                } else {
                    // When the cropper library reports that the camera permission must be
                    // requested explicitly, the picker is opened later from
                    // onRequestPermissionsResult once it is granted.
                    if (CropImage.isExplicitCameraPermissionRequired(activity)) {
                        // request permissions and handle the result in onRequestPermissionsResult()
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE);
                    } else {
                        // The chosen image comes back in onActivityResult under
                        // PICK_IMAGE_CHOOSER_REQUEST_CODE, where cropping is started.
                        startActivityForResult(CropImage.getPickImageChooserIntent(activity, "", false, true), CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE);
                    }
                }
                break;

            case R.id.txtBtnPost:
                if (CheckConnection.haveNetworkConnection(activity)) {
                    methodSubmitPost();
                } else {
                    showDialogMethod("Check Internet connection!");
                }
                break;

            case R.id.imgBackArrow:
                activity.onBackPressed();
                break;

            case R.id.imgPersonTag:
                // Paging state is reset so every opening of the tag dialog starts from page 1 with
                // an empty search.
                page = 1;
                startLimit = 0;
                search = "";
                dialogMethod("");
                break;
        }
    }

    /**
     * Reads the default display size into width and height, which dialogMethod uses right after.
     */
    public void screenSizeMethod() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;

        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            width = display.getWidth();  // deprecated
            height = display.getWidth();  // deprecated

        }

    }

    /**
     * Builds a fresh dialog, adapter and scroll listener on every call. The dialog is 100 px
     * narrower and 200 px shorter than the screen, then page 1 of the person list is requested.
     */
    private void dialogMethod(String tt) {
        screenSizeMethod();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width - 100, height - 200);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        customDialogLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.custom_dialog_layout, null, false);
        dialog.setContentView(customDialogLayoutBinding.getRoot(), linearParams);
        LinearLayoutManager layoutManagerPortal1 = new LinearLayoutManager(getLifecycleActivity());
        customDialogLayoutBinding.recyclerViewDialog.setLayoutManager(layoutManagerPortal1);

        customDialogLayoutBinding.etDialog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each edit clears the current results and reloads from page 1 with the lowercased
            // text, so typing quickly fires one request per keystroke.
            @Override
            public void afterTextChanged(Editable s) {

                if (CheckConnection.haveNetworkConnection(activity)) {
                    String text = s.toString().toLowerCase(Locale.getDefault());
                    personListApi(text);
                } else {
                    showToastMethod("No Internet Connection...!");
                }

            }
        });
        customDialogLayoutBinding.txtTitle.setText("Tag Person");
        adaptor = new SearchAdaptor(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayout.VERTICAL, false);
        customDialogLayoutBinding.recyclerViewDialog.setLayoutManager(layoutManager);
        // Loads further pages as the user scrolls near the end of the list.
        customDialogLayoutBinding.recyclerViewDialog.addOnScrollListener(new replyScrollListener());
        customDialogLayoutBinding.recyclerViewDialog.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        // Uses the page and search values reset by onClick, normally page 1 with empty text.
        sendRequestPersonListFeed(page, search);
        dialog.show();

    }

    /**
     * Clears the old rows and paging state so the first response for the new text goes through the
     * page == 1 branch and replaces the list instead of appending to it.
     */
    private void personListApi(String text) {
        arrayList.removeAll(arrayList);
        adaptor.setData(null);
        adaptor.notifyDataSetChanged();
        search = text;
        page = 1;
        startLimit = 0;
        sendRequestPersonListFeed(1, text);
    }

    /**
     * Runs only when the scroll state changes, not on every pixel. Loading is triggered when the
     * items left below the viewport fall within a threshold of half the list, capped at 10. For
     * example, with 40 items, 8 visible and the first visible at 25: threshold 10, 40 - 8 = 32,
     * and 32 <= 25 + 10, so the next page is requested.
     */
    public class replyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            int threshInList = totalItemCount / 2;
            if (threshInList >= 10)
                threshInList = 10;

            int totalCount = totalItemCount - visibleItemCount;


            // After a request, nothing more is loaded until a later state change sees more items
            // than startLimit. That flips loading off and records the new size.
            if (loading) {
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;

                }
            } else {
                if (totalCount <= firstVisibleItem + threshInList) {
                    // startLimit is bumped by one so the next gate needs the list to grow beyond
                    // its current size. For example, at 20 items it waits for more than 21.
                    startLimit = startLimit + 1;
                    page = page + 1;

                    sendRequestPersonListFeed(page, search);
                    loading = true;
                }
            }
            super.onScrollStateChanged(recyclerView, newState);

        }
    }

    /**
     * POSTs page, search, the stored user id, action "all" and an empty category. The body uses
     * the final parameters captured here, not the fields, so later field changes don't alter a
     * queued request.
     */
    private void sendRequestPersonListFeed(final int page, final String search) {

        customDialogLayoutBinding.commonProgress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.app.example/admin/index.php/User_Api/home",
                response -> {
                    customDialogLayoutBinding.commonProgress.progress.setVisibility(View.GONE);
                    UserLoginResponse orgPost = new Gson().fromJson(response, UserLoginResponse.class);
                    try {
                        // A status of 1 with an empty data list shows a toast. Any other status is
                        // ignored silently and leaves the current rows in place.
                        if (response.length() != 0) {
                            if (orgPost.getStatus() == 1) {
                                if (orgPost.getData().size() > 0) {
                                    // arrayList is replaced by this page's rows rather than
                                    // accumulated; the adapter owns the combined list.
                                    arrayList = orgPost.getData();
                                    if (arrayList.size() > 0) {
                                        if (page == 1) {
                                            adaptor.setData(arrayList);
                                            adaptor.notifyDataSetChanged();
                                        } else {
                                            if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                                // Later pages are appended in place to the adapter's
                                                // own list, so rows from all loaded pages stay in
                                                // order.
                                                adaptor.getData().addAll(arrayList);
                                                adaptor.notifyDataSetChanged();
                                            } else {
                                                adaptor.setData(arrayList);
                                                adaptor.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                } else {
                                    showToastMethod("Something is wrong.");
                                }
                            }
                        }
                    } catch (Exception ex) {
                        showToastMethod("Something is wrong.");
                    }
                }, error -> {
            volleyErrorHandle(error);
            // The progress indicator is hidden on failure as well as on success, so it never stays
            // spinning.
            customDialogLayoutBinding.commonProgress.progress.setVisibility(View.GONE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("page", String.valueOf(page));
                params.put("search", search);
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                params.put("action", "all");
                params.put("category", "");


                return params;
            }
        };
        // Tagging requests with the class name lets Volley cancel all of this fragment's requests
        // together by tag.
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * Adds a removable chip for the picked person and records the id. Picking the same person
     * twice adds the id and a chip twice. The user id must parse as an int because it becomes the
     * view id.
     */
    @Override
    public void onViewClick(int pos, UserDetail userDetail) {

        tagIdList.add(userDetail.getUserId());
        binding.txtCounter.setText((400 - (binding.etPost.getText().toString().length() + (tagIdList.toString().length() - 2))) + "" + "/" + 400);
        RelativeLayout rl_outer = new RelativeLayout(activity);
        // The chip container and its text share the user's numeric id. The click handler reads the
        // id back from the container to know which tag to drop.
        rl_outer.setId(Integer.parseInt(userDetail.getUserId().trim()));
        TextView textView = new TextView(activity);
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        if (!TextUtils.isEmpty(userDetail.getName()))
            textView.setText(Utility.fromHtml(userDetail.getName()));
        else
            textView.setText(Utility.fromHtml(""));
        textView.setBackgroundResource(R.drawable.button_circle_blue);
        textView.setPadding(16, 8, 60, 8);
        textView.setTextSize(16);
        textView.setTextColor(Utility.getColor(activity, android.R.color.white));
        textView.setId(Integer.parseInt(userDetail.getUserId().trim()));

        rl_outer.setOnClickListener(view -> {
            // Removes only the first occurrence of the id's decimal string, matching the string
            // form stored by tagIdList.add.
            tagIdList.remove(view.getId() + "");
            binding.llVehicle.removeView(view);

            binding.txtCounter.setText((400 - (binding.etPost.getText().toString().length() + (tagIdList.toString().length() - 2))) + "" + "/" + 400);
        });

        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.addRule(RelativeLayout.BELOW, 2);
        rl_outer.addView(textView, layoutparams);

        RelativeLayout.LayoutParams layoutparambtn = new RelativeLayout.LayoutParams(50, 50);
        layoutparambtn.setMargins(10, 10, 10, 10);
        // The close icon is aligned to the right edge of the name text, whose id is the same user
        // id.
        layoutparambtn.addRule(RelativeLayout.ALIGN_RIGHT, Integer.parseInt(userDetail.getUserId().trim()));
        rl_outer.addView(imageView, layoutparambtn);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 10);
        rl_outer.setLayoutParams(params);
        binding.llVehicle.addView(rl_outer);
        // The dialog closes after one pick, so each additional tag reopens it and starts again at
        // page 1.
        dialog.dismiss();
    }

    /**
     * Checks run in order: image count, then non-empty text or at least one image, then the
     * combined length. For example, 390 chars with tags [5, 6] counts 390 + 4 = 394, which passes.
     * An overflow toast shows the computed total followed by " if".
     */
    private void methodSubmitPost() {
        if (mapbit.size() > 5) {
            showToastMethod("You can capture upto 5 images only. Please de-select some.");
        } else if (TextUtils.isEmpty(binding.etPost.getText().toString().trim()) && mapbit.size() == 0) {
            showToastMethod("You have not entered text and image to post.");
        } else if ((binding.etPost.getText().toString().length() + (tagIdList.toString().length() - 2)) > 400) {
            showToastMethod((binding.etPost.getText().toString().length() + (tagIdList.toString().length() - 2)) + " if");
        } else {
            insertPost();
        }
    }

    /**
     * One POST creates the post from the text and tags. Images are sent afterwards by uploadImage,
     * once the post id is known.
     */
    private void insertPost() {

        //Showing the progress dialog
        ProgressDialog loading = ProgressDialog.show(activity, "", "Please wait...", false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.app.example/admin/index.php/Post_Api/post_insert",
                response -> {
                    //Dismissing the progress dialog
                    loading.dismiss();
                    responseImplement(response);
                }, error -> {
            //Dismissing the progress dialog
            loading.dismiss();
            volleyErrorHandle(error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                final String desc = StringEscapeUtils.escapeJava(binding.etPost.getText().toString());
                // Brackets, parentheses and braces are stripped, so tags [12, 7] are sent as "12,
                // 7". With no tags, an empty string is sent.
                String result =
                        Arrays.toString(tagIdList.toArray()).      //get string representation of the tag ids
                                replaceAll("[\\[\\](){}]", "");     //remove the brackets


                //Creating parameters
                Map<String, String> params = new HashMap<>();

                params.put("userid", SharedPreferencesManager.getUserID(activity));
                params.put("description", desc);
                params.put("tag_array", result);

                return params;
            }
        };
        stringRequest.setTag(getClass().getSimpleName());
        //Creating a Request Queue
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();

        //Adding request to the queue
        requestQueue.add(stringRequest);
    }


    /**
     * On status 1, the new post id is read from the first entry of the parsed details and the
     * upload chain starts with the image at count. Any exception here, such as a missing detail
     * list, is only logged, and the screen stays open.
     */
    private void responseImplement(String response) {
        PostResponse postResponse = new PostResponse();
        postResponse.responseParseMethod(response);
        try {

            int status = postResponse.getStatus();
            String msg = postResponse.getMsg().trim();
            if (status == 1) {
                String atId = postResponse.getPostDetailArrayList().get(0).getPost_id().trim();
                if (mapbit.size() > 0) {
                    uploadImage(atId, String.valueOf(mapbit.get(count)), count);
                } else {
                    // With no images, completion happens immediately: broadcast, listener
                    // callback, then back navigation.
                    methodBroadcast(response);
                    onCallBackWallListener.OnCallBackWall(response,"add",0);
                    this.activity.onBackPressed();
                }
            } else {
                // A failure status shows the server's message in a dialog only when it is
                // non-empty.
                if (!TextUtils.isEmpty(msg)) {
                    showDialogMethod(msg);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads one image per request. Each non-null response increments count and queues the next
     * image until count equals mapbit.size(), then finishes the post. For example, with 3 images,
     * responses move count to 1, 2, 3, and the third triggers completion. An error stops the chain
     * with count left at the failed image.
     */
    private void uploadImage(final String atId, final String picBitmap, final int position) {

        // Showing progress dialog at image upload time.
        final ProgressDialog loading = ProgressDialog.show(activity, "Uploading..." + (count + 1), "Please wait...", false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.app.example/admin/index.php/Post_Api/post_insert_image", new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                loading.dismiss();

                if (ServerResponse != null) {
                    // count must advance before the next request is queued, because getParams
                    // reads mapbit.get(count) when the request is sent.
                    AddPostFragment.this.count += 1;
                    if (AddPostFragment.this.count < mapbit.size()) {
                        uploadImage(atId, String.valueOf(mapbit.get(count)), 0);
                    }
                    if (AddPostFragment.this.count == mapbit.size()) {
                        methodBroadcast(ServerResponse);
                        onCallBackWallListener.OnCallBackWall(ServerResponse,"add",0);
                        activity.onBackPressed();

                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Showing error message if something goes wrong.
                loading.dismiss();
                volleyErrorHandle(volleyError);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                ByteArrayOutputStream byteArrayOutputStreamObject;

                byteArrayOutputStreamObject = new ByteArrayOutputStream();

                // The bitmap is compressed as JPEG at quality 100. Base64.DEFAULT wraps lines, and
                // the sent value is that text followed by the literal "image/jpeg".
                mapbit.get(AddPostFragment.this.count).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStreamObject);

                byte[] byteArrayVar = byteArrayOutputStreamObject.toByteArray();

                String ConvertImage = Base64.encodeToString(byteArrayVar, Base64.DEFAULT);

                // Hashtable rejects null keys and values, so a null user id or post id throws here
                // while the request is being built.
                Map<String, String> params = new Hashtable<String, String>();

                // Adding post id, user id and image data to the map.
                params.put("post_id", atId);
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                params.put("image", ConvertImage + "image/jpeg");

                // Returning map.
                return params;
            }

        };
        // Getting RequestQueue.
        RequestQueue requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        // Uses the shared singleton queue, the same one the post and person list requests use.
        volleyDefaultTimeIncreaseMethod(stringRequest);

        // Adding the StringRequest object into requestQueue.
        requestQueue.add(stringRequest);
    }

    /**
     * Sends a local broadcast with action "PostCreated", extras "from" = POST and the raw server
     * response. Only receivers registered with LocalBroadcastManager in this app get it.
     */
    private void methodBroadcast(String response) {
        Intent intent = new Intent("PostCreated");
        Bundle args = new Bundle();
        args.putString("from", EntityType.POST.name());
        args.putString("response", response);
        intent.putExtras(args);
        broadcaster.sendBroadcast(intent);
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.add_post_layout;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    /**
     * Opens the cropper with guidelines and multi-touch enabled. Passing this fragment makes the
     * result arrive in onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON).setMultiTouchEnabled(true).start(activity, this);
    }

    /**
     * Two stages share this callback: the picker result starts cropping, possibly after a storage
     * permission request, and the crop result adds the bitmap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri imageUri = CropImage.getPickImageResultUri(activity, data);
                // For API >= 23 we need to check specifically that we have permissions to read external storage.
                if (CropImage.isReadExternalStoragePermissionsRequired(activity, imageUri)) {
                    // request permissions and handle the result in onRequestPermissionsResult()
                    mCropImageUri = imageUri;
                    // The URI is kept so onRequestPermissionsResult can start cropping once read
                    // access is granted.
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE);
                } else {
                    // no permissions required or already granted, can start crop image activity
                    startCropImageActivity(imageUri);
                }
            }
        }


        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        {
            // Read before the result code is checked. Only the success and error branches use it,
            // so a cancelled crop does nothing.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == Activity.RESULT_OK) {

                Uri myUri = result.getUri();
                String path = myUri.getPath();

                // The cropped file is decoded downsampled by decodeFile to keep memory bounded.
                Bitmap bitmap = decodeFile(path);

                this.photo = bitmap;
                setImagesMethod(photo,mCropImageUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(activity, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Resumes whichever step waited on a permission: reopening the picker after the camera grant,
     * or cropping the remembered URI after the storage grant. A denial shows a toast and stops.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(CropImage.getPickImageChooserIntent(activity, "", false, true), CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE);
            } else {
                Toast.makeText(activity, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }

        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            // mCropImageUri must have been stored by onActivityResult; if it is null, the flow is
            // cancelled like a denial.
            if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCropImageActivity(mCropImageUri);
            } else {
                Toast.makeText(activity, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The first pass reads only the bounds. The size is halved until both sides are under 1024,
     * and the matching power-of-two sample size is used for the real decode. For example,
     * 3000x2000 becomes 1500x1000, then 750x500, so scale is 4. An exactly 1024-wide image is
     * still halved. For an unreadable file, BitmapFactory reports -1 sizes, the loop is skipped,
     * and decodeFile returns null.
     */
    public Bitmap decodeFile(String ProfilePathImage) {
        int IMAGE_MAX_SIZE = 1024;
        BitmapFactory.Options op = new BitmapFactory.Options();
        int scale = 1;
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(ProfilePathImage, op);
        int i = op.outWidth;
        int j = op.outHeight;
        // halve the size until both sides are below the limit
        while ((i >= IMAGE_MAX_SIZE || j >= IMAGE_MAX_SIZE)) {
            i /= 2;
            j /= 2;
            scale *= 2;
        }

        BitmapFactory.Options op2 = new BitmapFactory.Options();
        op2.inSampleSize = scale;

        return BitmapFactory.decodeFile(ProfilePathImage, op2);
    }

    /**
     * Appends the bitmap and a thumbnail with id ash, recording the id at the same index, then
     * writes a quality-50 JPEG copy to external storage. Any failure while writing the copy is
     * only logged and does not affect the attached image.
     */
    private void setImagesMethod(Bitmap bitmap, Uri mCropImageUri) {
        mapbit.add(bitmap);
        imageView = new ImageView(activity);
        imageView.setImageBitmap(bitmap);


        imageView.setPadding(8, 8, 8, 8);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);

        imageView.setId(ash);
        IDsArrayList.add(String.valueOf(ash));

        binding.lnrImages.addView(imageView);

        ash++;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String str = view.getId() + "";
                // The index is looked up at tap time rather than captured at creation, because
                // deleting earlier images shifts positions. For example, thumbnails 0, 1, 2 after
                // deleting id 0 map id 2 to index 1.
                final int index = Arrays.asList(IDsArrayList.toArray(new String[IDsArrayList.size()])).indexOf(str);
                methodToShowDialogForDelete(view, index);
            }
        });
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/Phoenix" + "/" + "default");
        String fname = System.currentTimeMillis() + ".jpg";
        File file = new File(myDir, fname);
        try {
            OutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * On confirm, the view and the same index are removed from both mapbit and IDsArrayList to
     * keep them parallel. The strip is hidden when the last image goes. The index is valid as long
     * as neither list changes before the user confirms.
     */
    private void methodToShowDialogForDelete(View view, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Delete Image");
        builder.setMessage("Do you really want to delete this image");
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binding.lnrImages.removeView(view);


                mapbit.remove(position);
                IDsArrayList.remove(position);
                if (mapbit.size() == 0) {
                    binding.scroll1.setVisibility(View.GONE);
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void ash(String s) {
    }
}
