/*
 * Builds a navigation drawer list. Position 0 is a header filled from the saved user profile, and
 * each later position shows one NavigationModel entry. getItemCount adds one row for the header,
 * and getItemViewType types position 0 as the header. onBindViewHolder shifts item positions down
 * by one to index the model list. The back, edit-profile and logout buttons in the header, and
 * taps on item cards, go to the NavItemListener set through setListener. The adapter is also the
 * click listener for three title views in each item row, and it turns their view ids into subtitle
 * strings for myProfileCallBack.
 */
package com.solbetec.celebsocials.recyclerView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.HeaderNavigationBinding;
import com.solbetec.celebsocials.databinding.NavRowLayoutBinding;
import com.solbetec.celebsocials.modelClasses.NavigationModel;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NavigationRecycler extends RecyclerView.Adapter<NavigationRecycler.ViewHolder> implements View.OnClickListener {

    private final Context activity;
    /**
     * Set in the constructor and kept for the adapter's lifetime; no method replaces it.
     */
    private final List<NavigationModel> navigationModelList;

    /**
     * The header uses 0 and items use 1. Each ViewHolder records the type it was built for, so
     * binding can branch on it.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    NavItemListener navItemListener;

    public NavigationRecycler(Context activity, List<NavigationModel> navigationModelList) {
        this.activity = activity;
        this.navigationModelList = navigationModelList;
    }

    public void setListener(NavItemListener mNavItemListener) {
        this.navItemListener = mNavItemListener;
    }

    @Override
    public NavigationRecycler.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two types from getItemViewType reach this method; any other value returns null.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_row_layout, parent, false);
            NavigationRecycler.ViewHolder viewHolder = new NavigationRecycler.ViewHolder(view, viewType);
            return viewHolder;
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_navigation, parent, false);
            NavigationRecycler.ViewHolder viewHolder = new NavigationRecycler.ViewHolder(view, viewType);
            return viewHolder;
        }
        return null;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (holder.viewTypeId == TYPE_ITEM) {
            // Position 0 is the header
            NavigationModel model = navigationModelList.get(position - 1);
            holder.binding.navTitle.setText(model.getNavTitle());
            holder.binding.navIcon.setImageDrawable(model.getNavIcons());

            // The listener gets the adapter position, which counts the header. For example, the
            // first model entry is reported as 1, not 0.
            holder.binding.cardItem.setOnClickListener(view -> navItemListener.onItemClickPosition(position));

        } else {

            // Each profile field is written only when its saved value is non-empty; otherwise the
            // view keeps whatever text it already has.
            if (!TextUtils.isEmpty(SharedPreferencesManager.getUsername(activity))) {
                holder.headerNavigationBinding.name.setText(Utility.fromHtml(SharedPreferencesManager.getUsername(activity)));
            }

            if (!TextUtils.isEmpty(SharedPreferencesManager.getCustomerId(activity))) {
                holder.headerNavigationBinding.txtCustId.setText(Utility.fromHtml(SharedPreferencesManager.getCustomerId(activity)));
            }

            if (!TextUtils.isEmpty(SharedPreferencesManager.getEmail(activity))) {
                holder.headerNavigationBinding.txtEmail.setText(Utility.fromHtml(SharedPreferencesManager.getEmail(activity)));
            }

            // With a saved image URL, the picture is loaded from that URL; without one, the local
            // profile icon is loaded. Both are cropped to fit and made circular by
            // CircleTransform.
            if (!TextUtils.isEmpty(SharedPreferencesManager.getProfileImage(activity))) {
                Picasso.get().load(SharedPreferencesManager.getProfileImage(activity))
                        .fit().centerCrop()
                        .error(R.mipmap.ic_launcher)
                        .placeholder(R.drawable.profile_icon)
                        .transform(new CircleTransform())
                        .into(holder.headerNavigationBinding.profilePic);
            } else {
                Picasso.get().load(R.drawable.profile_icon)
                        .error(R.mipmap.ic_launcher)
                        .fit().centerCrop()
                        .placeholder(R.drawable.profile_icon)
                        .transform(new CircleTransform())
                        .into(holder.headerNavigationBinding.profilePic);
            }

            if (!TextUtils.isEmpty(SharedPreferencesManager.getMobile(activity))) {
                // The HTML puts the label and the number on separate lines in different colours
                // before Utility.fromHtml renders it.
                String sMobile = "<font color=#000000>Mobile :</font>" + "<br>" + "<font color=#a5a5a5>" + SharedPreferencesManager.getMobile(activity) + "</font>";
                holder.headerNavigationBinding.txtMobile.setText(Utility.fromHtml(sMobile));
            }

            ArrayList<String> stringArrayList = new ArrayList<>();
            if (stringArrayList.size() > 0) {
                // Square, round and curly brackets are stripped from the joined text. For example,
                // "[a, b]" becomes "a, b".
                String s = Arrays.toString(stringArrayList.toArray()).replaceAll("[\\[\\](){}]", "");
                String sAddress = "<font color=#000000>Address :</font>" + "<br>" + "<font color=#a5a5a5>" + s + "</font>";
                holder.headerNavigationBinding.txtAddress.setText(Utility.fromHtml(sAddress));
            }

            // The header buttons are rebound on every header bind, so they always go to the
            // listener that is current at that time.
            holder.headerNavigationBinding.backButton.setOnClickListener(view -> navItemListener.onBackButtonClick());

            holder.headerNavigationBinding.txtEditProfile.setOnClickListener(view -> navItemListener.onEditClick());

            holder.headerNavigationBinding.txtLogout.setOnClickListener(view -> navItemListener.onLogoutClick());
        }
    }

    // One extra row for the header
    @Override
    public int getItemCount() {
        // With a null list the count is 0, so even the header is not shown. With 5 entries there
        // are 6 rows.
        return navigationModelList != null ? navigationModelList.size() + 1 : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is an item row.
        if (isPositionHeader(position))
            return TYPE_HEADER;
        return TYPE_ITEM;
    }


    @Override
    public void onClick(View v) {
        // Only the three title ids send a callback, each with its own subtitle string. Clicks from
        // any other view id are ignored.
        switch (v.getId()) {
            case R.id.personalTitle:
                navItemListener.myProfileCallBack("sub 1");
                break;
            case R.id.educationalTitle:
                navItemListener.myProfileCallBack("sub 2");
                break;
            case R.id.teachingTitle:
                navItemListener.myProfileCallBack("sub 3");
                break;
            default:
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final int viewTypeId;
        private NavRowLayoutBinding binding;
        private HeaderNavigationBinding headerNavigationBinding;

        public ViewHolder(View navigationView, int ViewType) {
            super(navigationView);
            if (ViewType == TYPE_ITEM) {
                binding = DataBindingUtil.bind(itemView);
                // One adapter instance handles clicks for all three titles in every item row, and
                // onClick tells them apart by view id.
                binding.personalTitle.setOnClickListener(NavigationRecycler.this);
                binding.educationalTitle.setOnClickListener(NavigationRecycler.this);
                binding.teachingTitle.setOnClickListener(NavigationRecycler.this);
                viewTypeId = TYPE_ITEM;
            } else {
                headerNavigationBinding = DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_HEADER;
            }

        }
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Receives item taps by adapter position, the three header button actions, and subtitle
     * strings from the title clicks handled in onClick.
     */
    public interface NavItemListener {
        void onItemClickPosition(int position);

        void onLogoutClick();

        void onEditClick();

        void onBackButtonClick();

        void myProfileCallBack(String subTitle);
    }

}
