/*
 * Shows the signed-in user's own profile and lets them edit it. When the view is created it
 * fetches the profile from the server, parses it into a UserDetail and fills the views. Each edit
 * link opens a child fragment that reports back through a callback. Those callbacks change the
 * in-memory UserDetail, redraw the views and pass the change to the parent listener. The profile
 * picture follows its own path: pick an image (after a permission check if needed), crop it
 * square, downsample it, then upload it as a Base64 POST field and apply the server's reply.
 */
package com.solbetec.celebsocials.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.api.UserApi;
import com.solbetec.celebsocials.constant.Constants;
import com.solbetec.celebsocials.databinding.UserDashboardUpdateLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.custom.EntityType;
import com.solbetec.celebsocials.modelClasses.userloginparsing.Address;
import com.solbetec.celebsocials.modelClasses.userloginparsing.SocialHandle;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserCategory;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserDetail;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserLoginResponse;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.LinkSocialGrayAdopter;
import com.solbetec.celebsocials.recyclerView.ProfessionSmallViewAdopter;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Implements the callback interface of every child editor it opens, so each editor can hand its
 * result straight back to this fragment. It also implements the social-link row click listener.
 */
public class UserDetailUpdateFragment extends BaseFragment implements View.OnClickListener, EditUserProfileFragment.OnCallBackPersonalDetailListener, UpdateLocationFragment.OnCallBackLocationListener, UpdateAboutFragment.OnCallBackBioListener, MyCategoryFragment.OnCallBackCategoryListener, SocialHandleListFragment.OnCallBackSocialHandleListListener, LinkSocialGrayAdopter.MyClickListener {
   /**
    * Lets the hosting screen learn about a change, along with which kind of entity changed: user
    * fields, category or social handle.
    */
   public interface OnCallBackUserDetailListener {
        public void OnCallBackUserDetail(UserDetail userDetail, EntityType entityType);
    }

    /**
     * Must be called before any edit or upload result arrives, because every callback and the
     * upload reply call backUserDetailListener without checking it for null.
     */
    public void setMyCallBackUserDetailListener(OnCallBackUserDetailListener myCallBackUserDetailListener) {
        this.backUserDetailListener = myCallBackUserDetailListener;
    }

    private OnCallBackUserDetailListener backUserDetailListener;
    private UserDashboardUpdateLayoutBinding binding;
    private Uri mCropImageUri;
    /**
     * The last cropped image, ready to upload. While it is null the upload sends the stored pic
     * string instead of image data.
     */
    private Bitmap photo = null;
    /**
     * The picture value from the most recent successful upload reply, or empty before any upload.
     */
    private String pic = "";
    /**
     * The working copy of the profile. methodShowData replaces it as a whole, and the child
     * callbacks then change its fields in place.
     */
    private UserDetail userDetail = new UserDetail();
    /**
     * Passed to AnalyticsFragment as the creation date. It stays a single space until a loaded
     * profile supplies an insert date.
     */
    private String createDate = " ";
    private LinkSocialGrayAdopter linkSocialGrayAdopter;
    private ProfessionSmallViewAdopter professionSmallViewAdopter;

    @Override
    protected int getFragmentLayout() {
        return R.layout.user_dashboard_update_layout;
    }

    @Override
    public int getToolbarMenu() {
        // Zero means this fragment contributes no toolbar menu.
        return 0;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * The order matters: the binding must exist before initialize and clickMethod touch its views.
     * The profile request is asynchronous, so its callback fills views that are already set up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize();
        clickMethod();
        // The stored user ID is passed for both user arguments. A code of -1 is the failure
        // signal, and any other code hands the body to methodShowData.
        UserApi.getInstance().userProfile(getLifecycleActivity(), SharedPreferencesManager.getUserID(getLifecycleActivity()), SharedPreferencesManager.getUserID(getLifecycleActivity()), (code, responseBody) -> {
            if (code != -1) {
                methodShowData(responseBody);
            } else {
                showToastMethod(getString(R.string.server_error));
            }
        });
        return binding.getRoot();
    }

    /**
     * Routes every editable control to onClick, which tells them apart by view ID.
     */
    private void clickMethod() {
        binding.toolbar.imgBackArrow.setOnClickListener(this);
        binding.imgProfile.setOnClickListener(this);
        binding.txtPersonalDetailEdit.setOnClickListener(this);
        binding.txtAboutEdit.setOnClickListener(this);
        binding.txtAddCategoryEdit.setOnClickListener(this);
        binding.txtAddSocialsEdit.setOnClickListener(this);
        binding.txtLocationEdit.setOnClickListener(this);
        binding.btnAnalytics.setOnClickListener(this);
    }

    /**
     * Draws the cached profile image and prepares the two lists. The adapters are created here but
     * attached only later, in methodSetDataToViews, once there is data to show.
     */
    private void initialize() {
        binding.toolbar.txtTitle.setText(getLifecycleActivity().getString(R.string.profile));

        // The cached image is loaded only when it is non-empty, is not the literal text "null",
        // and is not the fixed base address that carries no file name. Otherwise the default
        // profile icon is drawn.
        if (!TextUtils.isEmpty(SharedPreferencesManager.getProfileImage(activity)) && !SharedPreferencesManager.getProfileImage(activity).equalsIgnoreCase("null") && !SharedPreferencesManager.getProfileImage(activity).equalsIgnoreCase("http://www.fanprofiles.example/adminsocial/images/profile_pic/") ) {
            Picasso.get().load(SharedPreferencesManager.getProfileImage(activity))
                    .fit()
                    .centerCrop()
                    .error(R.drawable.error_img)
                    .placeholder(R.drawable.progress_animation)
                    .transform(new CircleTransform())
                    .into(binding.imgProfile);
        } else {
            Picasso.get().load(R.drawable.profile_icon)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.profile_icon)
                    .placeholder(R.drawable.profile_icon)
                    .transform(new CircleTransform())
                    .into(binding.imgProfile);
        }

        // The flexbox manager lays category chips left to right and wraps them onto new lines,
        // rather than scrolling a single row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getLifecycleActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerViewCategory.setLayoutManager(flexboxLayoutManager);
        professionSmallViewAdopter = new ProfessionSmallViewAdopter(activity);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getLifecycleActivity());
        binding.recyclerViewSocials.setLayoutManager(layoutManager1);
        linkSocialGrayAdopter = new LinkSocialGrayAdopter(getLifecycleActivity());
        // Clicks on social-link rows come back to onLinkItemClick.
        linkSocialGrayAdopter.setClickListener(this);
        binding.recyclerViewSocials.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Each editor case creates the child fragment, sets this fragment as its callback and
        // shows it in containerMain. The result then returns through the matching OnCallBack
        // method.
        switch (v.getId()) {
            case R.id.btnAnalytics:
                // createDate is still a single space here if the profile has not loaded or has no
                // insert date.
                AnalyticsFragment analyticsFragment = new AnalyticsFragment(null, SharedPreferencesManager.getUserID(getLifecycleActivity()), createDate, EntityType.USER);
                callFragmentMethod(analyticsFragment, AnalyticsFragment.class.getName(), R.id.containerMain);
                break;

            case R.id.imgBackArrow:
                activity.onBackPressed();
                break;
            case R.id.imgProfile:
                // If the camera permission must be granted first, the picker is not opened yet.
                // onRequestPermissionsResult opens the library's chooser once the grant arrives.
                if (CropImage.isExplicitCameraPermissionRequired(activity)) {
                    // request permissions and handle the result in onRequestPermissionsResult()
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE);
                } else {
                    // The chooser offers a content picker as its main option and the gallery's
                    // image picker as an extra initial choice. Both are limited to image types.
                    Intent getImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    getImageIntent.setType("image/*");
                    Intent getImageIntent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    getImageIntent1.setType("image/*");
                    Intent chooserIntent = Intent.createChooser(getImageIntent, getString(R.string.pick_image_intent_chooser_title));
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{getImageIntent1});
                    startActivityForResult(chooserIntent, CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE);
                }
                break;
            case R.id.txtAboutEdit:
                // The current keywords and description are passed in so the editor opens
                // pre-filled.
                UpdateAboutFragment fragment = new UpdateAboutFragment(userDetail.getKeywords(), userDetail.getDecription());
                fragment.setMyCallBackBioListener(UserDetailUpdateFragment.this);
                callFragmentMethod(fragment, "UpdateAboutFragment", R.id.containerMain);
                break;
            case R.id.txtAddCategoryEdit:
                MyCategoryFragment category = new MyCategoryFragment();
                category.setMyCallBackCategoryListener(this);
                callFragmentMethod(category, "MyCategoryFragment", R.id.containerMain);
                break;
            case R.id.txtAddSocialsEdit:
                SocialHandleListFragment socialHandleListFragment = new SocialHandleListFragment(Constants.DIRECTION_FROM.user, "");
                socialHandleListFragment.setMyCallBackAboutListener(this);
                callFragmentMethod(socialHandleListFragment, "MySocialHandleFragment", R.id.containerMain);
                break;
            case R.id.txtLocationEdit:
                // The current address may be null when the profile has none yet.
                UpdateLocationFragment locationFragment = new UpdateLocationFragment(userDetail.getAddress());
                locationFragment.setMyCallBackLocationListener(this);
                callFragmentMethod(locationFragment, "UpdateLocationFragment", R.id.containerMain);
                break;
            case R.id.txtPersonalDetailEdit:
                EditUserProfileFragment editProfileFragment = new EditUserProfileFragment();
                editProfileFragment.setMyCallBackAboutListener(this);
                callFragmentMethod(editProfileFragment, "EditUserProfileFragment", R.id.containerMain);
                break;
        }
    }

    /**
     * Start crop image activity for the given image.
     */
    private void startCropImageActivity(Uri imageUri) {
        // The crop is locked to a 1:1 aspect ratio, so the uploaded picture is always square.
        // Starting it with this fragment makes the crop result come back to this fragment's
        // onActivityResult.
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .setMultiTouchEnabled(true)
                .start(activity, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // handle result of pick image chooser
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(activity, data);
            // check specifically that we have permissions to read external storage
            if (CropImage.isReadExternalStoragePermissionsRequired(activity, imageUri)) {
                // The URI is kept so that onRequestPermissionsResult can resume with the same
                // image once read access is granted.
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                // no permissions required or already granted, can start crop image activity
                startCropImageActivity(imageUri);
            }
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // On a cancelled crop neither branch matches, so the current picture and photo stay
            // unchanged.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                // The cropped file is decoded at reduced size and uploaded straight away, with no
                // confirm step.
                photo = decodeFile(result.getUri().getPath());
                setProfilePicMethod();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(activity, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(
                        CropImage.getPickImageChooserIntent(activity), CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE);
            } else {
                Toast.makeText(activity, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }

        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            // If no picked URI was kept, the request ends with the same cancellation toast as a
            // denied permission.
            if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCropImageActivity(mCropImageUri);
            } else {
                Toast.makeText(activity, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Parses the upload reply. With status 1 and at least one data entry, it shows the returned
     * picture, saves that entry to preferences and notifies the parent. Any other status shows the
     * server message if it is non-empty. Any exception, including a reply with no message, ends in
     * the server-error dialog.
     */
    private void responseImplement(String response) {
        Gson gson = new Gson();
        try {
            UserLoginResponse userDataModel = gson.fromJson(response, UserLoginResponse.class);
            int status = userDataModel.getStatus();
            String message = userDataModel.getMsg().trim();
            if (status == 1) {
                if (userDataModel.getData().size() > 0) {
                    pic = userDataModel.getData().get(0).getPic();
                    // A missing picture value or the literal text "null" falls back to the default
                    // profile icon.
                    if (!TextUtils.isEmpty(pic) && !pic.equalsIgnoreCase("null")) {
                        Picasso.get().load(pic)
                                .fit()
                                .centerCrop()
                                .error(R.drawable.profile_icon)
                                .placeholder(R.drawable.progress_animation)
                                .transform(new CircleTransform())
                                .into(binding.imgProfile);
                    } else {
                        Picasso.get().load(R.drawable.profile_icon)
                                .fit()
                                .centerCrop()
                                .error(R.drawable.profile_icon)
                                .placeholder(R.drawable.profile_icon)
                                .transform(new CircleTransform())
                                .into(binding.imgProfile);
                    }
                    // Saves the first returned entry, while the parent below is given the
                    // in-memory userDetail object rather than that entry.
                    Utility.SaveSharepreferenceMethod(getLifecycleActivity(), userDataModel.getData().get(0));
                    backUserDetailListener.OnCallBackUserDetail(userDetail, EntityType.USER);

                }
            } else {
                if (!TextUtils.isEmpty(message)) {
                    showToastMethod(message);
                }
            }
        } catch (Exception ex) {
            showDialogMethod(getString(R.string.server_error));
        }
    }


    /**
     * Reads only the image size first, then decodes with a power-of-two sample size. The sample
     * size is the smallest that brings both sides below 1024, which bounds the memory the bitmap
     * uses.
     */
    public Bitmap decodeFile(String path) {
        // Read the image bounds first, then decode with a sample size that keeps both sides below the limit
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        final int REQUIRED_SIZE = 1024;

        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;
        // For example, a 3000 by 2000 image halves to 1500 by 1000 with scale 2, then to 750 by
        // 500 with scale 4. There both sides are below 1024, so the image is decoded at a quarter
        // of each side.
        while (true) {
            if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, o2);
    }


    /**
     * Shows a progress dialog that cannot be cancelled and posts the picture. The dialog is
     * dismissed on both success and error before the reply is handled, so it never stays on
     * screen.
     */
    private void setProfilePicMethod() {
        final ProgressDialog dialog = ProgressDialog.show(activity, getString(R.string.loading), getString(R.string.please_wait), false, false);
        StringRequest jsonrequest = new StringRequest(Request.Method.POST, "https://api.fanprofiles.example/adminsocial/index.php/User_Api/profilePic", response -> {
            dialog.dismiss();
            responseImplement(response);
        }, error -> {
            dialog.dismiss();
            volleyErrorHandle(error);

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userid", SharedPreferencesManager.getUserID(activity));

                if (photo != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // JPEG at quality 100 keeps full quality and gives the largest output.
                    // Base64.DEFAULT inserts line breaks into the encoded text.
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] b = baos.toByteArray();
                    String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                    // The image field carries the encoded data immediately followed by the MIME
                    // type text.
                    String param = encodedImage + "image/jpeg";
                    params.put("image", param);
                } else {
                    // With no new bitmap, the current pic value is sent as the image field.
                    params.put("image", pic);
                }
                return params;
            }
        };
        // Tagging with the class's simple name lets requests from this screen be found or
        // cancelled as a group in the shared queue.
        jsonrequest.setTag(this.getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(jsonrequest);
        CustomVolleyRequestQueue.getInstance(activity).getRequestQueue().add(jsonrequest);

    }

    @Override
    public void OnCallBackPersonalDetail(String strName, String strUserName, String strMobileNumber, String strEmail, String strGender) {
        userDetail.setName(strName);
        userDetail.setUsername(strUserName);
        userDetail.setMobile(strMobileNumber);
        userDetail.setEmail(strEmail);
        userDetail.setGender(strGender);
        methodSetDataToViews();
        backUserDetailListener.OnCallBackUserDetail(userDetail, EntityType.USER);
    }

    @Override
    public void OnCallBackLocation(Address address) {
        // Any address object made here is replaced by the callback's address on the next line.
        if (userDetail.getAddress() == null) {
            userDetail.setAddress(new Address());
        }
        userDetail.setAddress(address);
        methodSetDataToViews();
        backUserDetailListener.OnCallBackUserDetail(userDetail, EntityType.USER);
    }

    @Override
    public void OnCallBackBio(String decription, String strKey) {
        userDetail.setDecription(decription);
        userDetail.setKeywords(strKey);
        methodSetDataToViews();
        backUserDetailListener.OnCallBackUserDetail(userDetail, EntityType.USER);
    }

    @Override
    public void OnCallBackCategory(UserCategory catList, String celeb_status) {
        if (userDetail != null) {
            // isEmpty is also true for an existing empty list, which is then swapped for a new
            // empty list before adding.
            if (CollectionUtils.isEmpty(userDetail.getCategory())) {
                ArrayList<UserCategory> professions = new ArrayList<>();
                userDetail.setCategory(professions);
            }
            if (celeb_status.equalsIgnoreCase(Constants.YES_NO.yes.name())) {
                userDetail.getCategory().add(catList);
            } else {
                if (!CollectionUtils.isEmpty(userDetail.getCategory())) {
                    int selectedPosition = -1;
                    for (int i = 0; i < userDetail.getCategory().size(); i++) {
                        // For example, with categories 3, 7 and 9 and a removal of 7, the match is
                        // found at index 1 and only that entry is removed.
                        if (userDetail.getCategory().get(i).getCat_id().equalsIgnoreCase(catList.getCat_id())) {
                            selectedPosition = i;
                            break;
                        }
                    }
                    if (selectedPosition != -1) {
                        userDetail.getCategory().remove(selectedPosition);
                    }
                }
            }
        }
        methodSetDataToViews();
        backUserDetailListener.OnCallBackUserDetail(userDetail, EntityType.CATEGORY);
    }

    @Override
    public void OnCallBackSocialHandleList(SocialHandle socialHandles, EntityActionType addEdit, int pos) {
        if (userDetail != null) {
            if (CollectionUtils.isEmpty(userDetail.getHandleSocials())) {
                ArrayList<SocialHandle> handleSocials = new ArrayList<>();
                userDetail.setHandleSocials(handleSocials);
            }
            switch (addEdit) {
                case ADD:
                    // ADD appends without checking for an existing entry with the same handle_id.
                    userDetail.getHandleSocials().add(socialHandles);
                    break;
                case EDIT:
                    // In EDIT, a visibility of "0" means the handle must not be shown. The entry
                    // is first updated or appended, then removed. For example, editing handle B in
                    // the list [A, B] with visibility "0" updates index 1 and then removes it,
                    // leaving [A]. An unknown handle that is visible is appended.
                    int selectedPosition = -1;
                    if (!CollectionUtils.isEmpty(userDetail.getHandleSocials())) {
                        for (int i = 0; i < userDetail.getHandleSocials().size(); i++) {
                            if (userDetail.getHandleSocials().get(i).getHandle_id().equalsIgnoreCase(socialHandles.getHandle_id())) {
                                selectedPosition = i;
                                break;
                            }
                        }
                        if (selectedPosition != -1) {
                            userDetail.getHandleSocials().get(selectedPosition).setLink(socialHandles.getLink());
                            userDetail.getHandleSocials().get(selectedPosition).setName(socialHandles.getName());
                            userDetail.getHandleSocials().get(selectedPosition).setIcon(socialHandles.getIcon());
                        } else {
                            userDetail.getHandleSocials().add(socialHandles);
                        }
                        if (socialHandles.getVisibility().equalsIgnoreCase("0")) {
                            // When there was no match, the handle just appended is the last
                            // element, so the removal index is size minus one.
                            userDetail.getHandleSocials().remove(selectedPosition != -1 ? selectedPosition : userDetail.getHandleSocials().size() - 1);
                        }
                    } else if (!socialHandles.getVisibility().equalsIgnoreCase("0")) {
                        userDetail.getHandleSocials().add(socialHandles);
                    }
                    break;
                case DELETE:
                    // DELETE removes only the first entry with a matching handle_id. A missing ID
                    // leaves the list unchanged.
                    if (!CollectionUtils.isEmpty(userDetail.getHandleSocials())) {
                        int selectedPosition1 = -1;
                        for (int i = 0; i < userDetail.getHandleSocials().size(); i++) {
                            if (userDetail.getHandleSocials().get(i).getHandle_id().equalsIgnoreCase(socialHandles.getHandle_id())) {
                                selectedPosition1 = i;
                                break;
                            }
                        }
                        if (selectedPosition1 != -1) {
                            userDetail.getHandleSocials().remove(selectedPosition1);
                        }
                    }
                    break;

            }
        }
        methodSetDataToViews();
        backUserDetailListener.OnCallBackUserDetail(userDetail, EntityType.SOCIAL_HANDEL);
    }

    /**
     * Loads the profile reply. It requires status 1 and a non-null first data entry, otherwise it
     * only shows the server message. A parse failure, or a reply with no message, shows the
     * exception text and leaves the screen.
     */
    private void methodShowData(String response) {
        Gson gson = new Gson();
        try {
            UserLoginResponse responseUser = gson.fromJson(response, UserLoginResponse.class);
            int status = responseUser.getStatus();
            String message = responseUser.getMsg().trim();
            if (status == 1 && !CollectionUtils.isEmpty(responseUser.getData()) && responseUser.getData().get(0) != null) {
                // Replaces the working copy outright with the first returned entry.
                userDetail = responseUser.getData().get(0);
                methodSetDataToViews();
            } else {
                showToastMethod(message);
            }
        } catch (Exception ex) {
            showToastMethod(ex.getMessage());
            getLifecycleActivity().onBackPressed();
        }
    }

    /**
     * Redraws every section from userDetail. Each text row is shown only when its value is
     * non-null, non-empty and not the literal text "null", and is hidden with GONE otherwise, so
     * absent fields take no space.
     */
    private void methodSetDataToViews() {
        if (userDetail != null) {
            if (userDetail.getName() != null && !TextUtils.isEmpty(userDetail.getName()) && !userDetail.getName().equalsIgnoreCase("null")) {
                binding.txtPersonalName.setVisibility(View.VISIBLE);
                binding.txtPersonalName.setText(Utility.fromHtml(userDetail.getName()));
            } else {
                binding.txtPersonalName.setVisibility(View.GONE);
            }
            if (userDetail.getUsername() != null && !TextUtils.isEmpty(userDetail.getUsername()) && !userDetail.getUsername().equalsIgnoreCase("null")) {
                binding.txtPersonalUsername.setVisibility(View.VISIBLE);
                binding.txtPersonalUsername.setText("@" + userDetail.getUsername());
            } else {
                binding.txtPersonalUsername.setVisibility(View.GONE);
            }


            if (userDetail.getMobile() != null && !TextUtils.isEmpty(userDetail.getMobile()) && !userDetail.getMobile().equalsIgnoreCase("null")) {
                binding.txtPersonalMobile.setVisibility(View.VISIBLE);
                binding.txtPersonalMobile.setText(userDetail.getMobile());
            } else {
                binding.txtPersonalMobile.setVisibility(View.GONE);
            }
            if (userDetail.getEmail() != null && !TextUtils.isEmpty(userDetail.getEmail()) && !userDetail.getEmail().equalsIgnoreCase("null")) {
                binding.txtPersonalEmail.setVisibility(View.VISIBLE);
                binding.txtPersonalEmail.setText(userDetail.getEmail());
            } else {
                binding.txtPersonalEmail.setVisibility(View.GONE);
            }
            if (userDetail.getGender() != null && !TextUtils.isEmpty(userDetail.getGender()) && !userDetail.getGender().equalsIgnoreCase("null")) {
                binding.txtPersonalGender.setVisibility(View.VISIBLE);
                binding.txtPersonalGender.setText(userDetail.getGender());
            } else {
                binding.txtPersonalGender.setVisibility(View.GONE);
            }
            if (userDetail.getDecription() != null && !TextUtils.isEmpty(userDetail.getDecription()) && !userDetail.getDecription().equalsIgnoreCase("null")) {
                binding.txtAbout.setVisibility(View.VISIBLE);
                // Java escapes in the stored text are turned into real characters first, then line
                // breaks become <br> so the HTML rendering keeps them. For example, "Hi\\nthere"
                // becomes "Hi<br>there".
                String Html_string = StringEscapeUtils.unescapeJava(userDetail.getDecription()).replaceAll("(\r\n|\n)", "<br>");
                binding.txtAbout.setText(Utility.fromHtml(Html_string));
            } else {
                binding.txtAbout.setVisibility(View.GONE);
            }
            // Collects the present address parts in a fixed order: address, landmark, city, state,
            // country, pincode. Each part is skipped when it is null, empty or "null".
            ArrayList<String> list = new ArrayList<>();
            if (userDetail.getAddress() != null) {
                Address address = userDetail.getAddress();
                if ((userDetail.getAddress() != null && !TextUtils.isEmpty(address.getAddress()) && !address.getAddress().equalsIgnoreCase("null"))) {
                    list.add(address.getAddress());
                }
                if (address.getLandmark() != null && !TextUtils.isEmpty(address.getLandmark()) && !address.getLandmark().equalsIgnoreCase("null")) {
                    list.add(address.getLandmark());
                }
                if (address.getCity() != null && !TextUtils.isEmpty(address.getCity()) && !address.getCity().equalsIgnoreCase("null")) {
                    // The presence test uses the city field, while the text shown is the city
                    // name.
                    list.add(address.getCityName());
                }
                if (address.getStateName() != null && !TextUtils.isEmpty(address.getStateName()) && !address.getStateName().equalsIgnoreCase("null")) {
                    list.add(address.getStateName());
                }
                if (address.getCountryName() != null && !TextUtils.isEmpty(address.getCountryName()) && !address.getCountryName().equalsIgnoreCase("null")) {
                    list.add(address.getCountryName());
                }
                if (address.getPincode() != null && !TextUtils.isEmpty(address.getPincode()) && !address.getPincode().equalsIgnoreCase("null")) {
                    list.add(address.getPincode());
                }
            }
            // When the joined text is empty the location row is hidden.
            if (!TextUtils.isEmpty(Utility.listToString(list, ","))) {
                binding.txtLocation.setVisibility(View.VISIBLE);
                binding.txtLocation.setText(Utility.listToString(list, ","));
            } else {
                binding.txtLocation.setVisibility(View.GONE);
            }


            // Each count is turned into an int and combined with its label by
            // Utility.counterWithName.
            binding.txtView.setText(Utility.counterWithName(userDetail.getProfileViewCount().intValue(), getString(R.string.view)));
            binding.txtShare.setText(Utility.counterWithName(userDetail.getProfileShareCount().intValue(), getString(R.string.share)));
            // The category and social adapters are attached and given data only when their list is
            // non-empty. With an empty list they are neither attached nor updated.
            if (!CollectionUtils.isEmpty(userDetail.getCategory())) {
                binding.recyclerViewCategory.setAdapter(professionSmallViewAdopter);
                professionSmallViewAdopter.setData(userDetail.getCategory());
            }
            if (!CollectionUtils.isEmpty(userDetail.getHandleSocials())) {
                binding.recyclerViewSocials.setAdapter(linkSocialGrayAdopter);
                linkSocialGrayAdopter.setData(userDetail.getHandleSocials());
            }

            // Keeps the creation date for the analytics screen, leaving the previous value when
            // none is present.
            if (userDetail.getInsertDate() != null) {
                createDate = userDetail.getInsertDate();
            }

        }
    }

    @Override
    public void onLinkItemClick(int pos, SocialHandle socialHandle) {
        Utility.socialHandelClickRedirection(this, getLifecycleActivity(), socialHandle.getName(), socialHandle.getLink(),
                socialHandle.getLink_type(), userDetail.getName(), userDetail.getUsername(), socialHandle.getHandle_id());
    }
}
