/*
 * Lets the signed-in user add a new social link or edit an existing one. In add mode the user
 * first picks normal or custom from popup menus, which decide which fields are shown. A normal
 * link takes its platform from a paged list in a dialog, loaded from the server. A custom link
 * takes a name, a link type and an optional square-cropped icon. Submit checks the fields in a
 * fixed order, then POSTs to the add or the edit endpoint held in URL. On success it sends the raw
 * response as a local broadcast, passes the first parsed entry to the registered listener and goes
 * back. The fields socialId, socialName, placeHolder, type and handleId carry the chosen platform
 * between prefill, dialog pick and submit, while page, startLimit, loading and search drive the
 * dialog's paging.
 */
package com.solbetec.celebsocials.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.constant.Constants;
import com.solbetec.celebsocials.databinding.AddSocialLayoutBinding;
import com.solbetec.celebsocials.databinding.CustomDialogLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.custom.EntityType;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MasterSocial;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialDetail;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialResponse;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.SocialDetail;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.MasterSocialAdaptor;
import com.solbetec.celebsocials.utility.CheckConnection;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.apache.commons.lang3.StringUtils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AddSocialFragment extends BaseFragment implements View.OnClickListener,
        MasterSocialAdaptor.MyClickListener {
    /**
     * Platform picker dialog; onItemClick dismisses it, so it must already be built by
     * dialogMethod before an item can be picked.
     */
    private Dialog dialog;
    /**
     * Screen size in pixels, filled by screenSizeMethod just before the picker dialog is sized
     * from it.
     */
    private int width, height;
    /**
     * page is the 1-based page number sent to the server. pos is the list position of the edited
     * entry, which is handed back unchanged through the callback and the broadcast.
     */
    private int page = 1, pos = 0;
    /**
     * Item count when the last page was seen to arrive; the scroll listener compares against it to
     * notice that a new page has landed.
     */
    private int startLimit = 0;
    /**
     * True while a page request is treated as pending. It starts true, so the first scroll after
     * the initial load only records the item count and does not request page 2.
     */
    private boolean loading = true;
    /**
     * type holds the picked platform's celeb_status, where "yes" means the user already has it. It
     * is set to "no" on prefill and stays empty until a platform is picked. submit reads it to
     * block duplicates.
     */
    private String search = "", socialId = "", socialName = "", placeHolder = "", type = "", handleId = "";
    private CustomDialogLayoutBinding customDialogLayoutBinding;
    private AddSocialLayoutBinding binding;
    private RequestQueue requestQueue;
    private MasterSocialAdaptor masterSocialAdaptor;
    /**
     * Add endpoint by default. onCreateView swaps it for the edit endpoint in EDIT mode, and
     * methodSubmit reads whichever value it holds when the request is built.
     */
    private String URL = "https://api.example/adminsocial/index.php/User_Api/addNormalCustomLink";
    /**
     * Picked image URI parked while read-storage permission is being requested, so cropping can
     * resume in onRequestPermissionsResult.
     */
    private Uri mCropImageUri;
    /**
     * Cropped icon. Non-null means a new image is uploaded on submit; null means the existing icon
     * URL is resent.
     */
    private Bitmap photo = null;
    private EntityActionType entityActionType;
    /**
     * Called on every successful submit, so the host must register it through the setter before
     * the user can submit.
     */
    private OnCallBackAddCategoryListener onCallBackAddCategoryListener;
    /**
     * Existing entry in edit mode. When none is given, onCreateView replaces it with an empty
     * object so the later checks in methodSubmit always have an object to read.
     */
    private MySocialDetail socialDetail;
    private LocalBroadcastManager broadcaster;

    /**
     * Keeps the values both in fields and in the arguments Bundle, so that onCreate can restore
     * them after the system recreates the fragment through the no-arg constructor. socialDetail
     * makes the round trip as Gson JSON. entityActionType must be non-null here because name() is
     * called on it.
     */
    public AddSocialFragment(EntityActionType entityActionType, MySocialDetail socialDetail, int pos) {
        this.entityActionType = entityActionType;
        this.socialDetail = socialDetail;
        this.pos = pos;
        Bundle bundle = new Bundle();
        bundle.putString("entityActionType", entityActionType.name());
        bundle.putString("socialDetail", new Gson().toJson(socialDetail));
        bundle.putInt("pos", pos);
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment; the state then comes only from the arguments
     * read in onCreate.
     */
    public AddSocialFragment() {
    }

    public void setMyCallBackAddCategoryListener(OnCallBackAddCategoryListener onCallBackAddCategoryListener) {
        this.onCallBackAddCategoryListener = onCallBackAddCategoryListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The broadcaster must be set here, before any submit, because methodBroadcast sends
        // through it.
        broadcaster = LocalBroadcastManager.getInstance(activity);
        // Arguments are re-read on every create. After the constructor this gives the same values;
        // after a recreation it is the only source. The stored enum name is turned back into the
        // constant with valueOf.
        if (getArguments() != null) {
            entityActionType = EntityActionType.valueOf(getArguments().getString("entityActionType"));
            socialDetail = new Gson().fromJson(getArguments().getString("socialDetail"), MySocialDetail.class);
            pos = getArguments().getInt("pos");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        // The edit set-up has to happen before the user can submit, because it swaps the endpoint
        // held in URL that methodSubmit later reads.
        if (entityActionType != null && entityActionType.equals(EntityActionType.EDIT)) {
            binding.toolbar.txtTitle.setText(getString(R.string.edit_social));
            binding.txtSubmit.setText(getString(R.string.update));
            URL = "https://api.example/adminsocial/index.php/User_Api/editNormalCustomLink";
            binding.etHandle.setClickable(false);
        } else {
            binding.toolbar.txtTitle.setText(getString(R.string.add_social));
        }
        // Listeners are wired only after entityActionType is known, because clickMethod attaches
        // the picker and menu listeners only in ADD mode.
        clickMethod();
        if (socialDetail != null) {
            setDataView();
        } else {
            socialDetail = new MySocialDetail();
        }
        return binding.getRoot();
    }

    /**
     * Copies the first element of the saved entry's social list into the form and into the
     * selection fields. type is set to "no" so that submit's duplicate check passes for an edited
     * link. Priority and visibility switch on only for the string "1"; null or any other value
     * leaves them off.
     */
    private void setDataView() {
        if (socialDetail.getHandle_id() != null)
            handleId = socialDetail.getHandle_id();
        if (socialDetail.getLink() != null)
            binding.etLink.setText(Utility.fromHtml(socialDetail.getLink().trim()));
        binding.switchFavourite.setChecked(socialDetail.getPriority() != null && socialDetail.getPriority().equalsIgnoreCase("1"));
        binding.switchVisible.setChecked(socialDetail.getVisibility() != null && socialDetail.getVisibility().equalsIgnoreCase("1"));
        if (socialDetail.getLink_from() != null) {
            binding.etLinkFrom.setText(Utility.capitalizeString((socialDetail.getLink_from())));
            // Applies the stored mode's field visibility, so an edited link shows the same fields
            // as when it was created.
            methodShowHide(socialDetail.getLink_from());
        }
        if (!CollectionUtils.isEmpty(socialDetail.getSocialDetailArrayList())) {
            socialId = socialDetail.getSocialDetailArrayList().get(0).getSocila_id().trim();
            socialName = StringUtils.trimToEmpty(socialDetail.getSocialDetailArrayList().get(0).getName());
            placeHolder = StringUtils.trimToEmpty(socialDetail.getSocialDetailArrayList().get(0).getPlaceholder());
            type = Constants.YES_NO.no.name();
            if (socialDetail.getSocialDetailArrayList().get(0).getName() != null) {
                binding.etHandle.setText(Utility.fromHtml(socialDetail.getSocialDetailArrayList().get(0).getName()));
                binding.etLinkName.setText(Utility.fromHtml(socialDetail.getSocialDetailArrayList().get(0).getName()));
            }
            if (socialDetail.getSocialDetailArrayList().get(0).getPlaceholder() != null)
                binding.txtExample.setText(Utility.fromHtml(socialDetail.getSocialDetailArrayList().get(0).getPlaceholder()));
            if (socialDetail.getSocialDetailArrayList().get(0).getLink_type() != null)
                binding.etHandleType.setText(Utility.capitalizeString(socialDetail.getSocialDetailArrayList().get(0).getLink_type()));
            // The icon is loaded only for a non-blank URL. The platform gallery drawable is shown
            // while loading and on error.
            if (socialDetail.getSocialDetailArrayList().get(0).getIcon() != null && !TextUtils.isEmpty(socialDetail.getSocialDetailArrayList().get(0).getIcon().trim())) {
                Picasso.get()
                        .load(socialDetail.getSocialDetailArrayList().get(0).getIcon().trim())
                        .fit()
                        .centerCrop()
                        .error(android.R.drawable.ic_menu_gallery)
                        .placeholder(android.R.drawable.ic_menu_gallery)
                        .into(binding.imgIcon);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    private void clickMethod() {
        binding.txtSubmit.setOnClickListener(this);
        binding.toolbar.imgBackArrow.setOnClickListener(this);
        binding.etHandleType.setOnClickListener(this);
        binding.llIcon.setOnClickListener(this);
        // In edit mode these two listeners are never attached and etHandle is made non-clickable,
        // so neither the platform nor the normal/custom mode can be changed.
        if (entityActionType != null && entityActionType.equals(EntityActionType.ADD)) {
            binding.etHandle.setOnClickListener(this);
            binding.etLinkFrom.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Both texts are read trimmed and lowercased up front for the guard checks in the etHandle
        // and etHandleType cases.
        String hQuestion = binding.etLinkFrom.getText().toString().trim().toLowerCase();
        String hCategory = binding.etHandleType.getText().toString().trim().toLowerCase();
        switch (view.getId()) {
            case R.id.txtSubmit:
                methodSubmitData();
                break;
            // The picker opens only after a mode is chosen, and in custom mode only after a handle
            // type too. Paging and search are reset so every new dialog starts at page 1 with no
            // filter.
            case R.id.etHandle:
                if (TextUtils.isEmpty(hQuestion)) {
                    showToastMethod(getString(R.string.have_not_select) + " " + getString(R.string.normal_or_custom));
                } else if (TextUtils.isEmpty(hCategory) && hQuestion.equals(getString(R.string.custom))) {
                    showToastMethod(getString(R.string.have_not_select) + " " + getString(R.string.handle_type));
                } else {
                    page = 1;
                    startLimit = 0;
                    search = "";
                    // "country" is the only value dialogMethod builds the list for; any other
                    // value would show a dialog with no adapter set up.
                    dialogMethod("country");
                }
                break;
            case R.id.etHandleType:
                if (!TextUtils.isEmpty(hQuestion)) {
                    methodPopup(binding.etHandleType, R.menu.menu_link_type);
                } else {
                    showToastMethod(getString(R.string.have_not_select) + " " + getString(R.string.normal_or_custom));
                }
                break;
            case R.id.etLinkFrom:
                methodPopup(binding.etLinkFrom, R.menu.menu_link_from);
                break;
            case R.id.imgBackArrow:
                activity.onBackPressed();
                break;
            case R.id.llIcon:
                // When the crop library reports that camera permission is needed, it is asked for
                // first, and onRequestPermissionsResult opens the chooser once it is granted.
                // Otherwise the chooser opens at once.
                if (CropImage.isExplicitCameraPermissionRequired(activity)) {
                    this.requestPermissions(new String[]{Manifest.permission.CAMERA}, CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE);
                } else {
                    startActivityForResult(CropImage.getPickImageChooserIntent(activity), CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE);
                }
                break;
        }
    }

    //Show And Hide option visibility using link type
    private void methodShowHide(String menu_title) {
        // Normal shows the handle picker and hides the handle type, name and icon fields; custom
        // does the reverse. Any other title leaves visibility as it is. The match ignores case, so
        // the capitalized value written by setDataView still matches.
        if (menu_title.equalsIgnoreCase(getString(R.string.normal))) {
            binding.txtHandleType.setVisibility(View.GONE);
            binding.etHandleType.setVisibility(View.GONE);
            binding.txtName.setVisibility(View.GONE);
            binding.etLinkName.setVisibility(View.GONE);
            binding.txtHandle.setVisibility(View.VISIBLE);
            binding.etHandle.setVisibility(View.VISIBLE);
            binding.llIcon.setVisibility(View.GONE);
        } else if (menu_title.equalsIgnoreCase(getString(R.string.custom))) {
            binding.txtHandleType.setVisibility(View.VISIBLE);
            binding.etHandleType.setVisibility(View.VISIBLE);
            binding.txtName.setVisibility(View.VISIBLE);
            binding.etLinkName.setVisibility(View.VISIBLE);
            binding.txtHandle.setVisibility(View.GONE);
            binding.etHandle.setVisibility(View.GONE);
            binding.llIcon.setVisibility(View.VISIBLE);
        }
    }

    //This method is using for normal and link type media visibility
    private void methodPopup(final AppCompatEditText appCompatEditText, final int menu) {
        // Picking an item writes its title into the anchor field and reruns methodShowHide.
        // Link-type titles pass through that call unchanged, because it only acts on normal or
        // custom.
        PopupMenu popupmenu = new PopupMenu(activity, appCompatEditText);
        popupmenu.getMenuInflater().inflate(menu, popupmenu.getMenu());
        popupmenu.setOnMenuItemClickListener(item -> {
            appCompatEditText.setText(item.getTitle());
            methodShowHide(item.getTitle().toString());
            return true;
        });
        popupmenu.show();
    }

    /**
     * Reads the display size in pixels into width and height, which dialogMethod uses to size the
     * picker.
     */
    public void screenSizeMethod() {
        int currentApiVersion = Build.VERSION.SDK_INT;
        Display display = activity.getWindowManager().getDefaultDisplay();
        /**
         * This api is supporting >=13 version Android phone
         */
        if (currentApiVersion >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;
        } else {
            width = display.getWidth();
            height = display.getWidth();
        }
    }

    //Dialog listing the master socials to pick from
    private void dialogMethod(final String from) {
        screenSizeMethod();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is 100 px narrower and 200 px shorter than the screen; for example, a 1080 by
        // 1920 screen gives a 980 by 1720 dialog.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width - 100, height - 200);
        customDialogLayoutBinding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.custom_dialog_layout, null, false);
        dialog.setContentView(customDialogLayoutBinding.getRoot(), params);
        // The scroll listener reads and writes the fragment's shared paging fields, so every
        // picker dialog pages through the same page, startLimit and loading values.
        customDialogLayoutBinding.recyclerViewDialog.addOnScrollListener(new replyScrollListener());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        customDialogLayoutBinding.recyclerViewDialog.setLayoutManager(linearLayoutManager);
        if (from.equalsIgnoreCase("country")) {
            customDialogLayoutBinding.etDialog.setVisibility(View.GONE);
            // Each text change clears the list and restarts paging at page 1, with the lowercased
            // text as the search. A request is sent only when a network connection is reported.
            customDialogLayoutBinding.etDialog.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (CheckConnection.haveNetworkConnection(activity)) {
                        String text = s.toString().toLowerCase(Locale.getDefault());
                        // masterSocialAdaptor is assigned a few lines below, before the dialog is
                        // shown, so it exists by the time the watcher can fire.
                        masterSocialAdaptor.setData(null);
                        masterSocialAdaptor.notifyDataSetChanged();
                        page = 1;
                        startLimit = 0;
                        search = text;
                        sendRequestMasterSocialListFeed(page, search);
                    } else {
                        showToastMethod("No Internet Connection...!");
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });

            customDialogLayoutBinding.txtTitle.setText("Select Social");
            masterSocialAdaptor = new MasterSocialAdaptor(activity);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            customDialogLayoutBinding.recyclerViewDialog.setLayoutManager(linearLayoutManager1);
            customDialogLayoutBinding.recyclerViewDialog.setAdapter(masterSocialAdaptor);
            masterSocialAdaptor.setMyClickListener(this);
            // Fetches the first page using the page and search values the caller has just reset.
            sendRequestMasterSocialListFeed(page, search);
        }
        dialog.show();
    }

    //Loads a page of master socials into the dialog list
    private void sendRequestMasterSocialListFeed(final int page, final String search) {
        // The spinner is shown for every page request and hidden on both the success path and the
        // error path.
        customDialogLayoutBinding.commonProgress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://api.example/adminsocial/index.php/User_Api/masterSocial",
                response -> {
                    customDialogLayoutBinding.commonProgress.progress.setVisibility(View.GONE);
                    MasterSocial masterSocial = new MasterSocial();
                    masterSocial.responseParseMethod(response);
                    try {
                        // Page 1 replaces the list. Later pages are appended in place to the
                        // adapter's own list, or set as the list when the adapter is empty. A
                        // status other than 1, or an empty page, leaves the list unchanged. An
                        // empty page also leaves the item count unchanged, so the scroll listener
                        // stays in loading state and requests no further pages.
                        if (response.length() != 0 && masterSocial.getStatus() == 1) {
                            if (!CollectionUtils.isEmpty(masterSocial.getSocialDetailArrayList())) {
                                if (page == 1) {
                                    masterSocialAdaptor.setData(masterSocial.getSocialDetailArrayList());
                                    masterSocialAdaptor.notifyDataSetChanged();
                                } else {
                                    if (masterSocialAdaptor.getData() != null && masterSocialAdaptor.getData().size() > 0) {
                                        masterSocialAdaptor.getData().addAll(masterSocial.getSocialDetailArrayList());
                                        masterSocialAdaptor.notifyDataSetChanged();
                                    } else {
                                        masterSocialAdaptor.setData(masterSocial.getSocialDetailArrayList());
                                        masterSocialAdaptor.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        showToastMethod("Something is wrong.");
                    }
                }, error -> {
            volleyErrorHandle(error);
            customDialogLayoutBinding.commonProgress.progress.setVisibility(View.GONE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // Form fields are the stored user id, the current search text and the page number
                // as a decimal string, for example "3".
                map.put("userid", SharedPreferencesManager.getUserID(activity));
                map.put("search", search);
                map.put("page", String.valueOf(page));
                return map;
            }
        };
        // The class's simple name is used as the tag, which groups these requests for Volley's
        // tag-based cancelAll.
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(stringRequest);
    }

    @Override
    public void onItemClick(int position, SocialDetail socialDetail) {
        socialId = socialDetail.getSocila_id().trim();
        socialName = socialDetail.getName();
        placeHolder = socialDetail.getPlaceholder().trim();
        type = socialDetail.getCeleb_status().trim();
        if (type.equalsIgnoreCase(Constants.YES_NO.yes.name())) {
            binding.txtExample.setText(Utility.fromHtml("You have already entered this social handle."));
            binding.txtExample.setTextColor(Utility.getColor(activity, android.R.color.holo_red_dark));
        } else {
            binding.txtExample.setText(Utility.fromHtml("e.g. " + socialDetail.getHint()));
            binding.txtExample.setTextColor(Utility.getColor(activity, android.R.color.holo_green_dark));
        }
        binding.etLink.setText(Utility.fromHtml(placeHolder));
        binding.etHandle.setText(Utility.fromHtml(socialName));
        dialog.dismiss();
    }

    //This method is using for send data to Server
    private void methodSubmitData() {
        String link_from = binding.etLinkFrom.getText().toString().trim().toLowerCase();
        String handle_type = binding.etHandleType.getText().toString().trim().toLowerCase();
        String linkName = binding.etLinkName.getText().toString().trim();
        String handle = binding.etHandle.getText().toString().trim();
        String link = binding.etLink.getText().toString().trim();
        if (TextUtils.isEmpty(link_from)) {
            showToastMethod(getString(R.string.have_not_select) + " " + getString(R.string.normal_or_custom));
        } else if (TextUtils.isEmpty(handle_type) && link_from.equals(getString(R.string.custom))) {
            showToastMethod(getString(R.string.have_not_select) + " " + getString(R.string.handle_type));
        } else if (link_from.equalsIgnoreCase(getString(R.string.normal)) && TextUtils.isEmpty(handle)) {
            showToastMethod(getString(R.string.have_not_select) + " " + getString(R.string.social_handle));
        } else if (link_from.equalsIgnoreCase(getString(R.string.custom)) && TextUtils.isEmpty(linkName)) {
            showToastMethod(getString(R.string.have_not_enter) + " " + getString(R.string.name));
        } else if (TextUtils.isEmpty(link)) {
            showToastMethod(getString(R.string.have_not_enter) + " " + getString(R.string.valid_link));
        } else if (link_from.equalsIgnoreCase(getString(R.string.normal)) && link.equalsIgnoreCase(placeHolder)) {
            showToastMethod(getString(R.string.have_not_enter) + " " + getString(R.string.valid_link));
        } else if ((link_from.equalsIgnoreCase(getString(R.string.normal)) && TextUtils.isEmpty(type)) ||
                type.equalsIgnoreCase(Constants.YES_NO.yes.name())) {
            showDialogMethod(getString(R.string.already_entered_social));
        } else {
            // The switches are sent as "1" or "0", the same encoding setDataView reads back.
            String priority = binding.switchFavourite.isChecked() ? "1" : "0";
            String visibility = binding.switchVisible.isChecked() ? "1" : "0";
            methodSubmit(link, visibility, priority, link_from, handle_type, linkName);
        }
    }

    //This method Using for Update Social to server
    private void methodSubmit(
            final String link, final String visibility, final String priority,
            final String link_from, final String handle_type, final String name) {
        // The progress dialog is modal and cannot be cancelled; it is dismissed on both the
        // success path and the error path.
        final ProgressDialog progressDialog = ProgressDialog.show(activity, getString(R.string.loading),
                getString(R.string.please_wait), false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                URL,
                response -> {
                    progressDialog.dismiss();
                    MySocialResponse socialResponse = new MySocialResponse();
                    socialResponse.responseParseMethod(response);
                    try {
                        int status = socialResponse.getStatus();
                        String msg = socialResponse.getMsg().trim();
                        // Success needs status 1 and a non-empty list. Status 1 with an empty list
                        // leaves the screen open and shows nothing. The order is broadcast, then
                        // the listener, then going back.
                        if (status == 1) {
                            if (!CollectionUtils.isEmpty(socialResponse.getMySocialDetailArrayList())) {
                                Log.e("URL", (URL + response));
                                methodBroadcast(response, entityActionType, pos, link_from);
                                onCallBackAddCategoryListener.OnCallBackAddSocial(socialResponse.getMySocialDetailArrayList().get(0), entityActionType, pos);
                                activity.onBackPressed();
                            }
                        } else if (!TextUtils.isEmpty(msg)) {
                            showToastMethod(msg);
                        }
                    } catch (Exception ignored) {
                    }
                }, error -> {
            progressDialog.dismiss();
            volleyErrorHandle(error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // social_id comes from the dialog pick in add mode or from the prefilled entry in
                // edit mode.
                params.put("celebid", SharedPreferencesManager.getUserID(activity));
                params.put("social_id", socialId);
                params.put("link", link);
                params.put("priority", priority);
                params.put("visibility", visibility);
                params.put("link_from", link_from);
                params.put("name", name);
                // link_type falls back to "link" when the handle type is empty, as in normal mode
                // where that field is hidden.
                params.put("link_type", !TextUtils.isEmpty(handle_type) ? handle_type : "link");
                // A new crop is compressed as JPEG at quality 100, Base64-encoded with DEFAULT
                // flags, sent with a suffix and flagged "yes". Otherwise the flag is "no" and the
                // existing icon URL is resent, or an empty string when there is none.
                if (photo != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    String encoded = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                    params.put("image", encoded + "image/jpeg");
                    params.put("isImageChanged", Constants.YES_NO.yes.name());
                } else {
                    params.put("isImageChanged", Constants.YES_NO.no.name());
                    if (socialDetail != null && !CollectionUtils.isEmpty(socialDetail.getSocialDetailArrayList()) &&
                            socialDetail.getSocialDetailArrayList().get(0).getIcon() != null &&
                            !TextUtils.isEmpty(socialDetail.getSocialDetailArrayList().get(0).getIcon())) {
                        params.put("image", socialDetail.getSocialDetailArrayList().get(0).getIcon());
                    } else params.put("image", "");
                }
                // handle_id, taken from the saved entry in setDataView, is sent only in edit mode.
                if (entityActionType != null && entityActionType.equals(EntityActionType.EDIT))
                    params.put("handle_id", handleId);
                return params;
            }
        };
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(stringRequest);
    }

    private void methodBroadcast(
            String mResponse, EntityActionType mEntityActionType, int mPos, String link_from) {
        // Local broadcast with the action "Link". Receivers get the source type, the mode, the
        // action as an enum ordinal, the position and the raw response string to parse again.
        // Because the action is sent as an ordinal, reordering EntityActionType changes its
        // meaning for receivers.
        Intent local = new Intent("Link");
        Bundle bundle = new Bundle();
        bundle.putString("from", EntityType.SOCIAL_HANDEL.name());
        bundle.putString("api_type", link_from);
        bundle.putInt("entityActionType", mEntityActionType.ordinal());
        bundle.putInt("position", mPos);
        bundle.putString("response", mResponse);
        local.putExtras(bundle);
        broadcaster.sendBroadcast(local);
    }

    //This is using for open Gallery
    private void startCropImageActivity(Uri uri) {
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .setMultiTouchEnabled(true)
                .start(activity, this);
    }

    //This method is using for get set image into View
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If reading the chosen URI needs storage permission, the URI is parked in mCropImageUri
        // and the permission is requested; cropping then resumes in onRequestPermissionsResult.
        // Otherwise cropping starts at once.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(activity, data);
            boolean requirePermissions = false;
            if (CropImage.isReadExternalStoragePermissionsRequired(activity, imageUri)) {
                requirePermissions = true;
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE);
            }
            if (!requirePermissions) {
                startCropImageActivity(imageUri);
            }
        }
        // A successful crop is decoded from its file path into photo, which submit uploads, and is
        // shown in the icon view. A crop error shows a toast; a cancelled crop changes nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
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
        // A camera grant reopens the image chooser, and a storage grant resumes cropping of the
        // parked URI. Only the first grant result is checked, and a denial shows a toast.
        if (requestCode == CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(CropImage.getPickImageChooserIntent(activity), CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE);
            } else {
                Toast.makeText(activity, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCropImageActivity(mCropImageUri);
            } else {
                Toast.makeText(activity, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.add_social_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    /**
     * Nothing is refreshed on reconnect; the picker's search watcher checks connectivity itself
     * before sending a request.
     */
    @Override
    public void onNetworkConnected() {
    }

    //This class reply pagination scroller
    public class replyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The cast holds because dialogMethod always sets a LinearLayoutManager on this list.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int visibleThreshold = totalItemCount / 2;
            if (visibleThreshold >= 20) visibleThreshold = 20;
            int mFirstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            // While loading, the flag clears only once the item count grows past startLimit. For
            // example, after the first page of 20 arrives, 20 > 0, so startLimit becomes 20 and
            // loading becomes false.
            if (loading) {
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;
                }
            } else if ((totalItemCount - visibleItemCount) <= (mFirstVisibleItem + visibleThreshold)) {
                // Near the end of the list: load the next page
                page++;
                sendRequestMasterSocialListFeed(page, search);
                loading = true;
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    /**
     * Implemented by the host to receive the saved entry, the add or edit action and the original
     * list position.
     */
    public interface OnCallBackAddCategoryListener {
        void OnCallBackAddSocial(MySocialDetail mySocialDetail, EntityActionType entityActionType, int pos);
    }
}
