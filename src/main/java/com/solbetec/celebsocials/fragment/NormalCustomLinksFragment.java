/*
 * Shows one user's normal social links and custom links together in one list, fetched through
 * UserApi and kept current by local broadcasts. onCreate reads the user id, username and name from
 * saved state or arguments. onCreateView prepares the adapter and starts the fetch, and
 * methodShowData parses the JSON with Gson into the two list fields. methodSetDataToViews pushes
 * both lists into the adapter and toggles the not-found view. When the shown user id equals the
 * stored one, onStart registers a receiver for "Link" broadcasts; it turns each broadcast into a
 * SocialHandle and hands it to SocialHandleList, which edits the two lists in place and redraws.
 */
package com.solbetec.celebsocials.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.api.UserApi;
import com.solbetec.celebsocials.databinding.MySocialLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialDetail;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialResponse;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.NormalCustomLinksResponse;
import com.solbetec.celebsocials.modelClasses.userloginparsing.SocialHandle;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.CustomLinkSocialAdopter;
import com.solbetec.celebsocials.utility.Utility;

import java.util.ArrayList;

/**
 * Taps on list rows come back here and are forwarded to Utility.socialHandelClickRedirection.
 */
public class NormalCustomLinksFragment extends BaseFragment implements CustomLinkSocialAdopter.MyClickListener {
    private MySocialLayoutBinding binding;
    private CustomLinkSocialAdopter customLinkAdopter;
    /**
     * userId chooses whose links are fetched and is compared with the stored user id to decide
     * whether broadcasts are received; name and username are passed on with each tap.
     */
    private String userId = "", name = "", username = "";
    /**
     * The two lists are kept apart: link_from equal to R.string.normal belongs in
     * socialsLinksList, anything else in customLinksList. A successful fetch replaces both, and
     * broadcasts change them in place.
     */
    private ArrayList<SocialHandle> socialsLinksList = new ArrayList<>(), customLinksList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments keep the empty-string defaults, so later equalsIgnoreCase calls on
        // these fields do not hit null. Recreated, it reads its saved state, since onDestroyView
        // clears the arguments.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            if (args.getString("user") != null) {
                userId = args.getString("user");
            }
            if (args.getString("username") != null) {
                username = args.getString("username");
            }
            if (args.getString("name") != null) {
                name = args.getString("name");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys onCreate reads, so a recreated fragment finds them in its
        // saved state.
        outState.putString("user", userId);
        outState.putString("username", username);
        outState.putString("name", name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        // The adapter is created here but attached only in methodSetDataToViews, so the list stays
        // blank until the first successful fetch or handled broadcast.
        initialize();
        methodApiRequest();
        return binding.getRoot();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.my_social_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onNetworkConnected() {

    }

    private void initialize() {
        // Hides the loading label and the top toolbar row of the shared layout.
        binding.txtLoading.setVisibility(View.GONE);
        binding.toolbar.llTop.setVisibility(View.GONE);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        binding.recyclerview.setLayoutManager(llm);
        customLinkAdopter = new CustomLinkSocialAdopter(getLifecycleActivity());
        customLinkAdopter.setClickListener(this);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes 8 in landscape and 4 in portrait; any other orientation value leaves the
        // adapter's setting as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            customLinkAdopter.setSocialViewCounter(8);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            customLinkAdopter.setSocialViewCounter(4);
        }
    }

    private void methodApiRequest() {
        UserApi.getInstance().celebSocialAndCustomLinks(getLifecycleActivity(), userId, (code, data) -> {
            // A code of -1 marks a failed call and shows the server error toast; any other code
            // hands the body to the parser.
            if (code != -1) {
                methodShowData(data);
            } else {
                showToastMethod(getString(R.string.server_error));
            }
        });
    }

    private void methodShowData(String response) {
        try {
            // Malformed JSON or a null message makes a call here throw, and the catch below shows
            // the exception text as a toast.
            NormalCustomLinksResponse normalCustomLinksResponse = new Gson().fromJson(response, NormalCustomLinksResponse.class);
            int success = normalCustomLinksResponse.getStatus();
            normalCustomLinksResponse.getMsg().trim();
            if (success == 1) {
                // Gson fills List fields with ArrayList by default, which these casts rely on; a
                // missing list stays null, and CollectionUtils.isEmpty treats null as empty.
                socialsLinksList = (ArrayList<SocialHandle>) normalCustomLinksResponse.getHandleSocials();
                customLinksList = (ArrayList<SocialHandle>) normalCustomLinksResponse.getCustomHandle();
                methodSetDataToViews();
            } else {
                // On a non-success status, lists from an earlier load still decide whether the
                // not-found view shows.
                if (CollectionUtils.isEmpty(socialsLinksList) && CollectionUtils.isEmpty(customLinksList)) {
                    binding.llNotFound.setVisibility(View.VISIBLE);
                } else {
                    binding.llNotFound.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            showToastMethod(e.toString());
        }
    }

    private void methodSetDataToViews() {
        // The not-found view shows only when both lists are empty; the adapter is still attached
        // and given both lists either way.
        if (CollectionUtils.isEmpty(socialsLinksList) && CollectionUtils.isEmpty(customLinksList)) {
            binding.llNotFound.setVisibility(View.VISIBLE);
        } else {
            binding.llNotFound.setVisibility(View.GONE);
        }
        binding.recyclerview.setAdapter(customLinkAdopter);
        // The custom list is passed first and the normal social list second.
        customLinkAdopter.setData(customLinksList, socialsLinksList);
        customLinkAdopter.notifyDataSetChanged();
    }

    @Override
    public void onCustomLinkItemClick(int position, SocialHandle socialHandle) {
        // Passes the tapped row's name, link, link type and handle id along with the profile's
        // name and username.
        Utility.socialHandelClickRedirection(this, requireActivity(), socialHandle.getName(), socialHandle.getLink(), socialHandle.getLink_type(), name, username, socialHandle.getHandle_id());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered only on the user's own profile, since only there can links be
        // added, edited or deleted.
        if (userId.equalsIgnoreCase(SharedPreferencesManager.getUserID(getLifecycleActivity()))) {
            LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, new IntentFilter("Link"));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Kept in a final field so that onStop unregisters the same instance that onStart registered.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                // The extra is an index into EntityActionType.values(); a missing key reads as 0
                // and picks the first constant.
                EntityActionType entityActionType = EntityActionType.values()[bundle.getInt("entityActionType")];
                int position = bundle.getInt("position");
                MySocialResponse mySocialResponse = new MySocialResponse();
                mySocialResponse.responseParseMethod(bundle.getString("response"));
                if (mySocialResponse.getStatus() == 1 && !CollectionUtils.isEmpty(mySocialResponse.getMySocialDetailArrayList()) && !CollectionUtils.isEmpty(mySocialResponse.getMySocialDetailArrayList())) {
                    // Only the first detail of the broadcast response is turned into a
                    // SocialHandle.
                    MySocialDetail mySocialDetail = mySocialResponse.getMySocialDetailArrayList().get(0);
                    SocialHandle socialHandles = new SocialHandle();
                    socialHandles.setHandle_id(mySocialDetail.getHandle_id());
                    socialHandles.setLink(mySocialDetail.getLink());
                    socialHandles.setPriority(mySocialDetail.getPriority());
                    socialHandles.setVisibility(mySocialDetail.getVisibility());
                    socialHandles.setLink_from(mySocialDetail.getLink_from());
                    // Name, social id and icon are copied from the first social detail when they
                    // are not null. With no social details, the broadcast changes nothing.
                    if (!CollectionUtils.isEmpty(mySocialDetail.getSocialDetailArrayList())) {
                        if (mySocialDetail.getSocialDetailArrayList().get(0).getName() != null) {
                            socialHandles.setName(mySocialDetail.getSocialDetailArrayList().get(0).getName());
                        }
                        if (mySocialDetail.getSocialDetailArrayList().get(0).getSocila_id() != null) {
                            socialHandles.setSocila_id(mySocialDetail.getSocialDetailArrayList().get(0).getSocila_id());
                        }
                        if (mySocialDetail.getSocialDetailArrayList().get(0).getIcon() != null) {
                            socialHandles.setIcon(mySocialDetail.getSocialDetailArrayList().get(0).getIcon());
                        }
                        SocialHandleList(socialHandles, entityActionType, position);
                    }
                }
            }
        }
    };

    /**
     * Applies one add, edit or delete to the matching list, chosen by link_from, then redraws the
     * whole list.
     */
    public void SocialHandleList(SocialHandle socialHandles, EntityActionType entityActionType, int position) {
        switch (entityActionType) {
            case ADD:
                // ADD does not check handle ids, so adding a handle that is already listed gives
                // two entries.
                if (socialHandles.getLink_from().equalsIgnoreCase(getString(R.string.normal))) {
                    socialsLinksList.add(socialHandles);
                } else {
                    customLinksList.add(socialHandles);
                }
                break;
            case EDIT:
                if (socialHandles.getLink_from().equalsIgnoreCase(getString(R.string.normal)) && !CollectionUtils.isEmpty(socialsLinksList)) {
                    // Case-insensitive linear search on handle id; the first match wins, and -1
                    // means no match.
                    int detectIndex = -1;
                    for (int index = 0; index < socialsLinksList.size(); index++) {
                        if (socialsLinksList.get(index).getHandle_id().equalsIgnoreCase(socialHandles.getHandle_id())) {
                            detectIndex = index;
                            break;
                        }
                    }
                    if (detectIndex != -1) {
                        // Only link, name and icon are copied into the existing entry; its
                        // priority and visibility stay as they were.
                        socialsLinksList.get(detectIndex).setLink(socialHandles.getLink());
                        socialsLinksList.get(detectIndex).setName(socialHandles.getName());
                        socialsLinksList.get(detectIndex).setIcon(socialHandles.getIcon());
                    } else {
                        // An edited handle that is not in the list is appended, as if it were
                        // added.
                        socialsLinksList.add(socialHandles);
                    }
                    // A hidden link is dropped from the list, whether it was updated or just appended
                    if (socialHandles.getVisibility().equalsIgnoreCase("0")) {
                        // For example, editing the third entry with visibility "0" removes index
                        // 2, while an unknown hidden handle is appended and then removed at size()
                        // - 1, which leaves the list as it was.
                        socialsLinksList.remove(detectIndex != -1 ? detectIndex : socialsLinksList.size() - 1);
                    }
                } else if (socialHandles.getLink_from().equalsIgnoreCase(getString(R.string.custom)) && !CollectionUtils.isEmpty(customLinksList)) {
                    int detectIndex = -1;
                    for (int index = 0; index < customLinksList.size(); index++) {
                        if (customLinksList.get(index).getHandle_id().equalsIgnoreCase(socialHandles.getHandle_id())) {
                            detectIndex = index;
                            break;
                        }
                    }
                    if (detectIndex != -1) {
                        customLinksList.get(detectIndex).setLink(socialHandles.getLink());
                        customLinksList.get(detectIndex).setName(socialHandles.getName());
                        customLinksList.get(detectIndex).setIcon(socialHandles.getIcon());
                    } else {
                        customLinksList.add(socialHandles);
                    }
                    if (socialHandles.getVisibility().equalsIgnoreCase("0")) {
                        customLinksList.remove(detectIndex != -1 ? detectIndex : customLinksList.size() - 1);
                    }
                } else {
                    // Reached when the matching list is empty or link_from is neither value. The
                    // handle is appended whatever its visibility, and an unknown link_from goes to
                    // the custom list.
                    if (socialHandles.getLink_from().equalsIgnoreCase(getString(R.string.normal))) {
                        socialsLinksList.add(socialHandles);
                    } else {
                        customLinksList.add(socialHandles);
                    }
                }
                break;
            case DELETE:
                // DELETE removes only the first entry with the same handle id; no match or an
                // empty list leaves the lists unchanged.
                if (socialHandles.getLink_from().equalsIgnoreCase(getString(R.string.normal)) && !CollectionUtils.isEmpty(socialsLinksList)) {
                    int detectIndex = -1;
                    for (int index = 0; index < socialsLinksList.size(); index++) {
                        if (socialsLinksList.get(index).getHandle_id().equalsIgnoreCase(socialHandles.getHandle_id())) {
                            detectIndex = index;
                            break;
                        }
                    }
                    if (detectIndex != -1) {
                        socialsLinksList.remove(detectIndex);
                    }
                } else if (socialHandles.getLink_from().equalsIgnoreCase(getString(R.string.custom)) && !CollectionUtils.isEmpty(customLinksList)) {
                    int detectIndex = -1;
                    for (int index = 0; index < customLinksList.size(); index++) {
                        if (customLinksList.get(index).getHandle_id().equalsIgnoreCase(socialHandles.getHandle_id())) {
                            detectIndex = index;
                            break;
                        }
                    }
                    if (detectIndex != -1) {
                        customLinksList.remove(detectIndex);
                    }
                }
                break;
        }
        // Redraws after every action, including one that changed nothing.
        methodSetDataToViews();
    }
}
