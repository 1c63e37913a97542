/*
 * Collects a verification application and posts it together with the stored user id. The category
 * comes from a fixed bottom-sheet list, the username is prefilled from the stored customer id, and
 * a photo is picked and cropped. The photo passes from the image chooser, through a storage
 * permission request when one is needed, to the crop activity, whose result is decoded into the
 * photo field and previewed. On submit, validation runs first, then a blocking progress dialog
 * covers the request, and a status of 1 shows the server message and goes back.
 */
package com.solbetec.celebsocials.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.customview.CommonBottomSheetListDialog;
import com.solbetec.celebsocials.databinding.RequestVerificationLayoutBinding;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialResponse;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestVerificationFragment extends BaseFragment implements View.OnClickListener {


    private RequestVerificationLayoutBinding binding;

    // onCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialization();
        return binding.getRoot();
    }

    // Initialization of variable
    private void initialization() {
        binding.toolbar.txtTitle.setText(getString(R.string.request_verification));
        // The null check keeps trim from running on a missing customer id; the getter is called a
        // second time to fill the field.
        if(SharedPreferencesManager.getCustomerId(activity)!=null){
            binding.etUsername.setText(SharedPreferencesManager.getCustomerId(activity).trim());
        }
        binding.etCategory.setOnClickListener(this);
        binding.llIcon.setOnClickListener(this);
        binding.txtSubmit.setOnClickListener(this);
        binding.toolbar.imgBackArrow.setOnClickListener(this);
    }

    // Click Listener 0f all widgets
    @Override
    public void onClick(View v) {
        Utility.hideKeyboard(activity);
        switch (v.getId()) {
            case R.id.llIcon:
                // When camera permission is needed it is requested first, and
                // onRequestPermissionsResult opens the chooser once it is granted.
                if (CropImage.isExplicitCameraPermissionRequired(activity)) {
                    // request permissions and handle the result in onRequestPermissionsResult()
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE);
                } else {
                    startActivityForResult(CropImage.getPickImageChooserIntent(activity), CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE);
                }
                break;
            case R.id.etCategory:
                CommonBottomSheetListDialog dialog = new CommonBottomSheetListDialog();
                LinkedHashMap<String, Integer> linkedHashMap = new LinkedHashMap<>();
                // Each label is capitalized and mapped to black. The LinkedHashMap keeps the list
                // order, and labels that capitalize to the same text would merge into one entry.
                String[] arr = {"News/Media", "Sports", "Government/Politics", "Music", "Fashion", "Entertainment",
                        "Blogger/Influencer", "Business/Brand/Organization", "Other"};
                for (int i=0;i<arr.length;i++) {
                    linkedHashMap.put(Utility.capitalizeString(arr[i]), android.R.color.black);
                }
                dialog.setSheetData(getString(R.string.category), activity.getResources().getString(R.string.select_category), linkedHashMap, 0, (context, text, pos) ->
                        binding.etCategory.setText(text)
                );
                dialog.show(getChildFragmentManager(), CommonBottomSheetListDialog.class.getName());
                break;
            case R.id.txtSubmit:
                String category = binding.etCategory.getText().toString().trim();
                String name = binding.etName.getText().toString().trim();
                String username = binding.etUsername.getText().toString().trim();
                String knownas = binding.etKnownAs.getText().toString().trim();
                // Validation checks category, name, username and photo, in that order. The
                // known-as text is passed into the mobile parameter, which is not checked, so it
                // may be empty.
                if (validation(category, name, username, knownas, photo)) {
                    methodSubmit(category, name, username, knownas);
                }
                break;
            case R.id.imgBackArrow:
                activity.onBackPressed();
                break;
            default:
                break;

        }

    }

    // methodSubmit
    private void methodSubmit(final String category, final String name, final String username, final String knownas) {
        // Both flags are false, so the dialog cannot be cancelled and stays until the response or
        // error handler dismisses it.
        final ProgressDialog pdDialog = ProgressDialog.show(activity, getString(R.string.loading), getString(R.string.please_wait), false, false);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, "https://api.backend.example/adminpanel/index.php/User_Api/applyVerification",
                response -> {
                    pdDialog.dismiss();
                    MySocialResponse loginOwnerRes = new MySocialResponse();
                    loginOwnerRes.responseParseMethod(response);
                    Log.e("URL","https://api.backend.example/adminpanel/index.php/User_Api/applyVerification"+response);
                    // Parse errors are ignored, so a malformed reply only closes the dialog and
                    // shows nothing.
                    try {
                        int status = loginOwnerRes.getStatus();
                        String msg = loginOwnerRes.getMsg().trim();
                        if (status == 1) {
                            showToastMethod(msg);
                            activity.onBackPressed();
                        } else {
                            if (!TextUtils.isEmpty(msg))
                                showToastMethod(msg);
                        }
                    } catch (Exception ignored) {
                    }
                },
                error -> {
                    pdDialog.dismiss();
                    volleyErrorHandle(error);
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", SharedPreferencesManager.getUserID(activity));
                params.put("category", category);
                params.put("username", username);
                params.put("known_as", knownas);
                params.put("name", name);
                // Volley calls getParams when it builds the body, so photo is read at send time.
                // It is compressed to JPEG at quality 100, Base64-encoded with DEFAULT flags
                // (which insert line breaks), and has the text "image/jpeg" appended after the
                // encoded data.
                if (photo != null) {
                    ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, baos1);
                    params.put("image", Base64.encodeToString(baos1.toByteArray(), Base64.DEFAULT) + "image/jpeg");
                } else {
                    params.put("image", "");
                }
                return params;
            }
        };
        stringRequest.setTag(this.getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        CustomVolleyRequestQueue.getInstance(activity).getRequestQueue().add(stringRequest);

    }

    // Validation
    private boolean validation(String category, String firstname, String lastname, String mobile, Bitmap profile_images) {
        // The first failing check shows its toast and returns false, so only one problem is
        // reported per tap.
        if (TextUtils.isEmpty(category)) {
            showToastMethod(getString(R.string.have_not_select) + " " + getString(R.string.category));
            return false;
        }
        if (TextUtils.isEmpty(firstname)) {
            showToastMethod(getString(R.string.have_not_enter) + " " + getString(R.string.name));
            return false;
        }
        if (TextUtils.isEmpty(lastname)) {
            showToastMethod(getString(R.string.have_not_enter) + " " + getString(R.string.username));
            return false;
        }
        if (profile_images == null) {
            showToastMethod(getString(R.string.have_not_select) + " " + getString(R.string.photo));
            return false;
        }

        return true;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.request_verification_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }


    // Crop image bit map and uri
    private void startCropImageActivity(Uri imageUri) {
        // Passing this fragment sends the crop result back to its onActivityResult under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(activity,this);
    }

    // Global Variable
    private Uri mCropImageUri;
    /**
     * Stays null until a crop succeeds, and validation refuses to submit while it is null.
     */
    private Bitmap photo = null;
    // onActivityResult
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // handle result of pick image chooser
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // When storage permission is needed, the picked URI is kept in mCropImageUri so the
            // crop can start after permission is granted.
            Uri imageUri = CropImage.getPickImageResultUri(activity, data);
            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(activity, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                // no permissions required or already granted, can start crop image activity
                startCropImageActivity(imageUri);
            }
        }
        // handle result of CropImageActivity
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // On success the cropped file is decoded into the bitmap used for upload, and the same
            // URI is loaded into the preview.
            if (resultCode == Activity.RESULT_OK) {
                photo = Utility.decodeFile(result.getUri().getPath());

                Picasso.get().load(result.getUri()).into(binding.imgIcon);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(activity, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE) {
            // A granted camera permission reopens the chooser; a denial only shows a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(CropImage.getPickImageChooserIntent(activity), CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE);
            } else {
                Toast.makeText(activity, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            // The crop starts only if a URI was remembered before the storage permission request.
            if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // storage permission granted, crop the image picked before the request
                startCropImageActivity(mCropImageUri);
            } else {
                Toast.makeText(activity, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onNetworkConnected() {

    }
}
