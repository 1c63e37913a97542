/*
 * Fills a RecyclerView with the users who liked a post: one row per PostLikeDetail, then a
 * trailing footer row. The caller passes the list through setData and a MyClickListener through
 * setMyClickListener. getItemCount and getItemViewType mark the last position as the footer, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills each item row with a
 * verified badge, name, handle, avatar and follow button. Tapping the follow button flips the
 * row's action in place, rebinds the row and reports the change; tapping the row body only reports
 * it.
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
import com.solbetec.celebsocials.databinding.FooterLayoutBinding;
import com.solbetec.celebsocials.databinding.LikeItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.postLikeparsing.PostLikeDetail;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class PostLikeAdopter extends RecyclerView.Adapter<PostLikeAdopter.ViewHolder> {
    /**
     * Held by reference, not copied; every non-footer entry must be a PostLikeDetail, because
     * binding casts it.
     */
    private List<Object> list;

    private final Context context;


    public PostLikeAdopter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list without notifying the adapter, so the caller must trigger a refresh after
     * calling this.
     */
    public void setData(List<Object> list) {
        this.list = list;
    }

    public List<Object> getData() {
        return list;
    }

    /**
     * View type codes; getItemViewType returns only these two, so onCreateViewHolder's null result
     * is not reached through it.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ViewHolder viewHolder = null;
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.like_item_layout, parent, false);
            viewHolder = new ViewHolder(view, viewType);
        } else if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            viewHolder = new ViewHolder(view, viewType);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Footer rows carry no data and are left as inflated.
        if (viewHolder.viewTypeId == TYPE_ITEM) {
            // Item rows occupy positions 0 to size-1, so position indexes the list directly.
            PostLikeDetail likeDetail = (PostLikeDetail) list.get(position);

            // Only the string 1, in any case, shows the badge; getVerify must not be null here.
            if (likeDetail.getVerify().equalsIgnoreCase("1")) {
                viewHolder.binding.imgVerified.setVisibility(View.VISIBLE);

            } else {
                viewHolder.binding.imgVerified.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(likeDetail.getName())) {
                viewHolder.binding.txtCategory.setText(Utility.fromHtml(likeDetail.getName().trim()));
            } else {
                viewHolder.binding.txtCategory.setText(Utility.fromHtml(""));
            }
            // The logged-in user cannot follow themselves
            if (likeDetail.getUserid().trim().equalsIgnoreCase(SharedPreferencesManager.getUserID(context))){
                viewHolder.binding.txtFollow.setVisibility(View.GONE);
            }else
            {
                viewHolder.binding.txtFollow.setVisibility(View.VISIBLE);
            }
            // With a null action, this pass does not set the button's text or style.
            if (likeDetail.getAction() != null) {
                methodFollow(viewHolder, likeDetail.getAction());
            }
            if (!TextUtils.isEmpty(likeDetail.getUsername()))
            {
                viewHolder.binding.txtUsername.setText(Utility.fromHtml("@"+likeDetail.getUsername().trim()));
            }else {
                viewHolder.binding.txtUsername.setText(Utility.fromHtml(""));
            }

            // Picasso shows profile_icon while loading and on failure; without a URL the same icon
            // is loaded directly, so both paths get the circular crop.
            if (!TextUtils.isEmpty(likeDetail.getPic())) {
                Picasso.get().load(likeDetail.getPic().trim())
                        .fit().centerCrop().error(R.drawable.profile_icon)
                        .placeholder(R.drawable.profile_icon)
                        .transform(new CircleTransform())
                        .into(viewHolder.binding.imgProfile);
            } else {
                Picasso.get().load(R.drawable.profile_icon)
                        .fit().centerCrop().error(R.drawable.profile_icon)
                        .placeholder(R.drawable.profile_icon)
                        .transform(new CircleTransform())
                        .into(viewHolder.binding.imgProfile);
            }
            // The listener must be set before a row is tapped; position is the value captured at
            // this bind.
            viewHolder.binding.llMain.setOnClickListener(view -> myClickListener.onViewClick(position,likeDetail));
            viewHolder.binding.txtFollow.setOnClickListener(view -> {

                // Flips the follow state: like becomes dislike, and anything else, null included,
                // becomes like. For example, action like shows Following; one tap sets dislike,
                // the rebind shows Follow, and the listener receives the already-flipped detail.
                likeDetail.setAction(("like".equalsIgnoreCase(likeDetail.getAction()) ? "dislike" : "like"));
                // Rebinding lets methodFollow restyle the button from the new action before the
                // listener runs.
                notifyItemChanged(position);
                myClickListener.onFollowClick(position,likeDetail);

            });
        }

    }

    /**
     * Only a case-insensitive like counts as following: bold Following text on the bordered
     * background in colorBlueError. Any other value gets Follow on the filled orange background in
     * white.
     */
    private void methodFollow(ViewHolder viewHolder, String followers_action) {
        if (!TextUtils.isEmpty(followers_action)  && followers_action.equalsIgnoreCase("like")) {
            viewHolder.binding.txtFollow.setText(Utility.fromHtml("<b>Following</b>"));
            viewHolder.binding.txtFollow.setBackgroundResource(R.drawable.button_border_curve_orange);
            viewHolder.binding.txtFollow.setTextColor(Utility.getColor(context, R.color.colorBlueError));

        } else {
            viewHolder.binding.txtFollow.setText(Utility.fromHtml("Follow"));
            viewHolder.binding.txtFollow.setBackgroundResource(R.drawable.button_orange);
            viewHolder.binding.txtFollow.setTextColor(Utility.getColor(context, android.R.color.white));
        }
    }

    /**
     * A null list gives zero rows and no footer, and an empty list gives one row, the footer
     * alone. For example, 3 likes give 4 rows with the footer at position 3.
     */
    @Override
    public int getItemCount() {
        // One extra row for the footer
        return (null != getData() ? getData().size() + 1 : 0);
    }


    /**
     * The footer is the last position as derived from getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;


    }


    /**
     * Package-private and null until setMyClickListener is called.
     */
    MyClickListener myClickListener;

    public interface MyClickListener {
        void onFollowClick(int position,PostLikeDetail detail);
        void onViewClick(int position,PostLikeDetail detail);
    }

    public void setMyClickListener(MyClickListener myClickListener){
        this.myClickListener=myClickListener;
    }


    /**
     * Records its view type so binding can tell footer rows apart; only the binding for that type
     * is created, and the other stays null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LikeItemLayoutBinding binding;
        private FooterLayoutBinding footerLayoutBinding;
        private int viewTypeId;

        public ViewHolder(View itemLayoutView, int ViewType) {
            super(itemLayoutView);
            if (ViewType == TYPE_ITEM) {
                binding = DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_ITEM;
            } else if (ViewType == TYPE_FOOTER) {
                footerLayoutBinding = DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_FOOTER;
            }

        }


    }



}
