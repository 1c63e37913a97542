/*
 * Shows analytics for one entity in a grid. The four constructor values (detail, entity id,
 * creation date, entity type) choose what EventApi fetches. onSaveInstanceState writes those
 * values, the detail as Gson JSON and the type as its enum name, and onCreate reads them back
 * after recreation. onCreateView sets up the toolbar and adapter, then starts the request. A
 * code-1 reply is parsed into AnalyticsResponse and handed to the adapter, and other codes show a
 * dialog. Taps on an item come back through SocialClick, which redirects using the first social
 * entry of the tapped detail.
 */
package com.solbetec.celebsocials.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.api.EventApi;
import com.solbetec.celebsocials.databinding.MySocialLayoutBinding;
import com.solbetec.celebsocials.modelClasses.analyticsparsing.AnalyticsResponse;
import com.solbetec.celebsocials.modelClasses.custom.EntityType;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialDetail;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.AnalyticsAdapter;
import com.solbetec.celebsocials.utility.Utility;

public class AnalyticsFragment extends BaseFragment implements AnalyticsAdapter.MyClickListener {

    private MySocialLayoutBinding binding;
    private AnalyticsAdapter adaptor;
    /**
     * Empty until set by the four-argument constructor or restored in onCreate, like createDate
     * below.
     */
    private String event_entity_id = "";
    private String createDate = "";
    private MySocialDetail socialDetail;
    private EntityType entityType;

    /**
     * The constructor the framework calls when it recreates the fragment. The values come back
     * from the saved state in onCreate (not from the arguments, which onDestroyView empties).
     */
    public AnalyticsFragment() {
    }

    /**
     * Nothing is put in the arguments, so these values survive recreation only through
     * onSaveInstanceState.
     */
    public AnalyticsFragment(MySocialDetail detail, String event_entity_id, String createDate, EntityType entityType) {
        this.socialDetail = detail;
        this.event_entity_id = event_entity_id;
        this.createDate = createDate;
        this.entityType = entityType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Keys must match those written in onSaveInstanceState, and valueOf needs the exact
            // enum name that name() produced.
            socialDetail = new Gson().fromJson(savedInstanceState.getString("detail"), MySocialDetail.class);
            event_entity_id = savedInstanceState.getString("event_entity_id");
            createDate = savedInstanceState.getString("createDate");
            entityType = EntityType.valueOf(savedInstanceState.getString("entityType"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("detail", new Gson().toJson(socialDetail));
        outState.putString("event_entity_id", event_entity_id);
        outState.putString("createDate", createDate);
        // entityType must already be set, by the four-argument constructor or by a restore, before
        // state is saved.
        outState.putString("entityType", entityType.name());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.my_social_layout;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize();
        // The empty-state text is set before any data arrives, and the loading label is hidden.
        binding.txtMessage.setText(getString(R.string.my_social_not_found));
        binding.txtLoading.setVisibility(View.GONE);
        // A request starts each time the view is created, so coming back to this fragment fetches
        // again.
        methodApiRequest();
        return binding.getRoot();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        GridLayoutManager manager;
        // Landscape gives two columns and portrait one. Any other orientation keeps the current
        // layout manager.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            manager = new GridLayoutManager(activity, 2);
            binding.recyclerview.setLayoutManager(manager);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            manager = new GridLayoutManager(activity, 1);
            binding.recyclerview.setLayoutManager(manager);
        }
    }

    private void methodApiRequest() {
        // The type is sent by its enum name. Code 1 means data came back and 0 means none, and any
        // other code is shown as a server error.
        EventApi.getInstance().getEntityAnalyticsForAll(getLifecycleActivity(), event_entity_id, entityType.name(), createDate, (code, data) -> {
            // A reply that comes after the fragment has left its activity has no screen to show.
            if (!isAdded()) return;
            if (code == 1) {
                methodShowData(data);
            } else if (code == 0) {
                showDialogMethod(getString(R.string.no_data_found));
            } else {
                showDialogMethod(getString(R.string.server_error));
            }
        });
    }

    private void methodShowData(String serverResponse) {
        // A null response or an empty data list leaves the adapter's current items as they were.
        AnalyticsResponse response = new Gson().fromJson(serverResponse, AnalyticsResponse.class);
        if (response != null && !CollectionUtils.isEmpty(response.getData())) {
            adaptor.setDashBoardModelList(response.getData());
            adaptor.notifyDataSetChanged();
        }
    }

    private void initialize() {
        binding.toolbar.txtTitle.setText("Analytics");
        // The adapter gets the same detail that was passed to the constructor.
        adaptor = new AnalyticsAdapter(getLifecycleActivity(),socialDetail);
        binding.recyclerview.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.toolbar.imgBackArrow.setOnClickListener(view -> {
            getLifecycleActivity().onBackPressed();
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent's cleanup, and any arguments set by the caller are emptied here.
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void SocialClick(int position, MySocialDetail detail) {
        // Only the first entry of the tapped item's list is used, with its name and link type
        // trimmed. The username and customer id come from SharedPreferencesManager. A null or
        // empty list makes the tap do nothing.
        if (!CollectionUtils.isEmpty(detail.getSocialDetailArrayList())) {
            Utility.socialHandelClickRedirection(this, getLifecycleActivity(), detail.getSocialDetailArrayList().get(0).getName().trim(), detail.getLink(),
                    detail.getSocialDetailArrayList().get(0).getLink_type().trim(), SharedPreferencesManager.getUsername(getLifecycleActivity()),
                    SharedPreferencesManager.getCustomerId(getLifecycleActivity()), detail.getHandle_id());
        }
    }
}
