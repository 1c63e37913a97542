/*
 * Renders a profile screen as one vertical list. The list opens with a header row holding the
 * person's picture, name, handle, verified mark, follower and following counts, description,
 * category and follow button. Next comes one row per UserDetail, each with a nested three-column
 * grid of social links, and last a footer row. The profile values are fixed at construction except
 * action and follower, which setters replace; the rows come from setData. Taps in the header and
 * in every nested grid go to one DashBoardItemListener, with SocialClick passing on taps from each
 * nested SocialAdaptor.
 */
package com.solbetec.celebsocials.recyclerView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.CelebHeaderLayoutBinding;
import com.solbetec.celebsocials.databinding.FooterLayoutBinding;
import com.solbetec.celebsocials.databinding.RecyclerViewLayoutBinding;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialDetail;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserDetail;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class ProfileAdaptor extends RecyclerView.Adapter<ProfileAdaptor.ViewHolder> implements SocialAdaptor.MyClickListener{
    private final Context activity;
    private List<UserDetail> dashBoardModelList;
    /**
     * Header values fixed for the adapter's life; verified must not be null, because the header
     * bind calls equalsIgnoreCase on it and shows the badge only for "1".
     */
    private final String celebID, pic, description, username, category,verified,name;
    /**
     * Read in the header bind to pick the follow button's style, and read again at tap time by the
     * follow handler, so setAction changes what FollowClick receives even before the header is
     * rebound.
     */
    private String action;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Counts shown in the header; follower can be replaced through setFollower, following only
     * through the constructor.
     */
    int follower,following;
    /**
     * Used only for the header background, whose height is set to width plus 100 when a header
     * holder is created.
     */
    int width;
    private DashBoardItemListener dashBoardItemListener;

    /**
     * Only stores the value; the button's text and colours follow it on the header's next bind.
     */
    public void setAction(String action) {
        this.action = action;
    }



    public void setFollower(int follower) {
        this.follower = follower;
    }

    public ProfileAdaptor(Context activity, String celebID, String action, String name, String username, String pic, String description, String category,int follower,int following,String verified,int wid) {
        this.activity = activity;
        this.celebID = celebID;
        this.action=action;
        this.name=name;
        this.username = username;
        this.pic = pic;
        this.description = description;
        this.category = category;
        this.follower=follower;
        this.following=following;
        this.verified=verified;
        this.width=wid;
    }

    /**
     * Kept by reference, not copied; the row at position i+1 shows element i. A null list makes
     * getItemCount return 0, so not even the header is shown.
     */
    public void setData(List<UserDetail> mainDataList) {
        this.dashBoardModelList = mainDataList;
    }

    public List<UserDetail> getData() {
        return dashBoardModelList;
    }

    /**
     * Must be set before anything can be tapped, because every click handler in this adapter calls
     * it without a null check.
     */
    public void setListener(DashBoardItemListener listener) {
        this.dashBoardItemListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType: header at position 0, footer at the last
        // position, item rows in between.
        if (viewType == TYPE_ITEM) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_layout, parent, false);
            return new ViewHolder(itemLayoutView,viewType);
        } else if (viewType == TYPE_HEADER) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.celeb_header_layout, parent, false);
            return new ViewHolder(itemLayoutView,viewType);
        } else if (viewType == TYPE_FOOTER) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new ViewHolder(itemLayoutView,viewType);
        }
        return null;
    }


    /**
     * An inner class, not static, so the constructor can read the adapter's width. Only the
     * binding that matches viewTypeId is set; the other two stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RecyclerViewLayoutBinding recyclerViewLayoutBinding;
        private FooterLayoutBinding footerLayoutBinding;
        private int viewTypeId;
        private CelebHeaderLayoutBinding headerLayoutBinding;

        public ViewHolder(View itemLayoutView, int ViewType) {
            super(itemLayoutView);
            if (ViewType == TYPE_ITEM) {
                recyclerViewLayoutBinding = DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_ITEM;
            } else if (ViewType == TYPE_HEADER) {
                headerLayoutBinding = DataBindingUtil.bind(itemView);
                headerLayoutBinding.imgBackground.requestLayout();
                // Layout height in pixels becomes width + 100; with a width of 1080 the background
                // is 1180 tall.
                headerLayoutBinding.imgBackground.getLayoutParams().height = width+100;
                viewTypeId = TYPE_HEADER;
            } else if (ViewType == TYPE_FOOTER) {
                footerLayoutBinding = DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_FOOTER;
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Dispatch uses the type recorded when the holder was created, so each branch touches only
        // the binding that exists for that type.
        if (holder.viewTypeId == TYPE_ITEM) {
            // Position 0 is the header, so list index is position - 1: with three users, positions
            // 1, 2 and 3 read indices 0, 1 and 2.
            final UserDetail childList = dashBoardModelList.get(position-1);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,3);
            holder.recyclerViewLayoutBinding.dashBoardRecycler.setLayoutManager(gridLayoutManager);
            // A new nested adapter is built on every bind, so no grid content carries over when a
            // holder is recycled. Registering this adapter as its listener sends nested taps to
            // SocialClick.
            SocialAdaptor adaptor = new SocialAdaptor(activity);
            holder.recyclerViewLayoutBinding.dashBoardRecycler.setAdapter(adaptor);
            adaptor.setMyClickListener(this);
            // With no social handles the nested adapter keeps a null list, so its count is 0 and
            // the grid shows nothing, not even its footer.
            if (!CollectionUtils.isEmpty(childList.getHandleSocials())) {
                adaptor.setData((List) childList.getHandleSocials());
                adaptor.notifyDataSetChanged();
            }

        } else if(holder.viewTypeId == TYPE_HEADER) {
            if (verified.equalsIgnoreCase("1")) {
                holder.headerLayoutBinding.imgVerified.setVisibility(View.VISIBLE);
            } else {
                holder.headerLayoutBinding.imgVerified.setVisibility(View.GONE);
            }
            // The follow button is hidden only when the user ID stored in SharedPreferencesManager
            // matches celebID, ignoring case.
            if(!SharedPreferencesManager.getUserID(activity).equalsIgnoreCase(celebID)){
                holder.headerLayoutBinding.txtBtnFollow.setVisibility(View.VISIBLE);
            }else{
                holder.headerLayoutBinding.txtBtnFollow.setVisibility(View.GONE);
            }
            // An action of "like" in any case selects the bold Following label on a white fill.
            // Anything else, including null or empty, selects the orange Follow label.
            if(!TextUtils.isEmpty(action) && action.equalsIgnoreCase("like")){
                holder.headerLayoutBinding.txtBtnFollow.setText(Utility.fromHtml("<b>Following</b>"));
                holder.headerLayoutBinding.txtBtnFollow.setBackgroundResource(R.drawable.button_border_fill_white);
                holder.headerLayoutBinding.txtBtnFollow.setTextColor(Utility.getColor(activity,android.R.color.black));
            }else{
                holder.headerLayoutBinding.txtBtnFollow.setText(Utility.fromHtml("Follow"));
                holder.headerLayoutBinding.txtBtnFollow.setBackgroundResource(R.drawable.button_orange);
                holder.headerLayoutBinding.txtBtnFollow.setTextColor(Utility.getColor(activity,android.R.color.white));
            }
            // An empty name leaves the text view as it was, so the layout's default stays.
            if(!TextUtils.isEmpty(name)){
                holder.headerLayoutBinding.txtName.setText(Utility.fromHtml(name));
            }
            if(!TextUtils.isEmpty(username)){
                holder.headerLayoutBinding.txtUserName.setText(Utility.fromHtml("(@"+username+")"));
                holder.headerLayoutBinding.txtUserName.setVisibility(View.VISIBLE);
            }else{
                holder.headerLayoutBinding.txtUserName.setVisibility(View.GONE);
            }
            // The bare image folder URL means no profile picture was set
            if(!TextUtils.isEmpty(pic) && !pic.equalsIgnoreCase("http://app.example/adminsocial/images/profile_pic/") && !pic.equalsIgnoreCase("null")){
                // The same picture is loaded twice: circle-cropped into the avatar and uncropped
                // into the background, each with its own placeholder and error image.
                Picasso.get().load(pic)
                        .error(R.drawable.profile_icon)
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.progress_animation)
                        .transform(new CircleTransform())
                        .into(holder.headerLayoutBinding.imgProfile);
                Picasso.get().load(pic)
                        .error(R.drawable.profile_bg)
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.profile_bg)
                        .into(holder.headerLayoutBinding.imgBackground);
                // The avatar is tappable only when a picture URL exists; the position passed is
                // the bind-time one, which is 0 for the header.
                holder.headerLayoutBinding.imgProfile.setOnClickListener(view -> {
                    dashBoardItemListener.ProfileClick(position,pic);
                });
            }else{
                // Without a usable URL both views get local drawables, and no avatar click
                // listener is attached in this branch.
                Picasso.get().load(R.drawable.profile_icon)
                        .fit()
                        .centerCrop()
                        .error(R.drawable.profile_icon)
                        .placeholder(R.drawable.progress_animation)
                        .transform(new CircleTransform())
                        .into(holder.headerLayoutBinding.imgProfile);
                Picasso.get().load(R.drawable.profile_bg)
                        .fit()
                        .centerCrop()
                        .error(R.drawable.profile_bg)
                        .placeholder(R.drawable.profile_bg)
                        .into(holder.headerLayoutBinding.imgBackground);

            }
            // Follower bands: 0 shows "0" with "Follower"; 1 shows "1" with "Follower"; 2 to 999
            // show the number and "Followers". Anything else, negatives included, goes through
            // Utility.coolFormat with " Followers" appended to the count text. Count and label get
            // click listeners only when the count is nonzero.
            if(follower!=0){
                if(follower==1){
                    holder.headerLayoutBinding.txtFollowersCount.setText(Utility.fromHtml(follower+""));
                    holder.headerLayoutBinding.txtFollowers.setText(Utility.fromHtml("Follower"));
                }else if(follower>1 && follower<1000){
                    holder.headerLayoutBinding.txtFollowersCount.setText(Utility.fromHtml(follower+" "));
                    holder.headerLayoutBinding.txtFollowers.setText(Utility.fromHtml("Followers"));
                }else{
                    holder.headerLayoutBinding.txtFollowersCount.setText(Utility.fromHtml(Utility.coolFormat(follower,0)+" Followers"));
                    holder.headerLayoutBinding.txtFollowers.setText(Utility.fromHtml("Followers"));
                }
                holder.headerLayoutBinding.txtFollowers.setOnClickListener(view -> dashBoardItemListener.MyFollowersClick(position));
                holder.headerLayoutBinding.txtFollowersCount.setOnClickListener(view -> dashBoardItemListener.MyFollowersClick(position));
            }else{
                holder.headerLayoutBinding.txtFollowersCount.setText(Utility.fromHtml("0"));
                holder.headerLayoutBinding.txtFollowers.setText(Utility.fromHtml("Follower"));
            }

            // Same bands as followers; for example 5 shows "5 " with "Following", and 1500 goes
            // through Utility.coolFormat. The listeners are again attached only for a nonzero
            // count.
            if(following!=0){
                if(following==1){
                    holder.headerLayoutBinding.txtCountFollowing.setText(Utility.fromHtml(following + ""));
                    holder.headerLayoutBinding.txtFollowing.setText(Utility.fromHtml("Following"));
                }else if(following>1 && following<1000){
                    holder.headerLayoutBinding.txtCountFollowing.setText(Utility.fromHtml(following+" "));
                    holder.headerLayoutBinding.txtFollowing.setText(Utility.fromHtml("Following"));
                }else{
                    holder.headerLayoutBinding.txtCountFollowing.setText(Utility.fromHtml(Utility.coolFormat(following,0)+" Followers"));
                    holder.headerLayoutBinding.txtFollowing.setText(Utility.fromHtml("Following"));
                }
                holder.headerLayoutBinding.txtFollowing.setOnClickListener(view -> dashBoardItemListener.MyFollowingClick(position));
                holder.headerLayoutBinding.txtCountFollowing.setOnClickListener(view -> dashBoardItemListener.MyFollowingClick(position));
            }else{
                holder.headerLayoutBinding.txtCountFollowing.setText(Utility.fromHtml("0"));
                holder.headerLayoutBinding.txtFollowing.setText(Utility.fromHtml("Following"));
            }
            if(!TextUtils.isEmpty(description)){
                // Java escape sequences in the text, such as a backslash followed by n, become
                // real characters before the result is parsed as HTML.
                String s = StringEscapeUtils.unescapeJava(description);
                holder.headerLayoutBinding.txtDescription.setText(Utility.fromHtml(s));
            }
            if(!TextUtils.isEmpty(category)){
                holder.headerLayoutBinding.txtProfession.setText(Utility.fromHtml(category));
                holder.headerLayoutBinding.txtProfession.setVisibility(View.VISIBLE);
            }else{
                holder.headerLayoutBinding.txtProfession.setVisibility(View.GONE);
            }

            // These handlers are attached on every header bind; the follow handler passes the
            // action field as it stands at tap time, not as it was at bind.
            holder.headerLayoutBinding.txtBtnFollow.setOnClickListener(view -> {
                dashBoardItemListener.FollowClick(position,action);
            });
            holder.headerLayoutBinding.toolbar.imgBackArrow.setOnClickListener(view -> {
                dashBoardItemListener.BackClick(position);
            });
            holder.headerLayoutBinding.txtTimeline.setOnClickListener(view -> {
                dashBoardItemListener.OnClickTimeline(celebID,name);
            });


        }

    }

    @Override
    public int getItemCount() {
        // Two extra rows hold the header and footer: three users give five positions (0 header, 1
        // to 3 items, 4 footer). An empty list still gives header and footer; null gives nothing.
        return dashBoardModelList != null ? dashBoardModelList.size()+2 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The count is either 0 or at least 2, so positions 0 and count - 1 never coincide and the
        // header check first costs nothing.
        if (isPositionHeader(position))
            return TYPE_HEADER;
        else if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    @Override
    public void SocialClick(int pos, MySocialDetail socialHandle) {
        // pos is the tapped cell's position inside its nested grid, not this adapter's row. Handle
        // ID and link are trimmed, so neither may be null.
        dashBoardItemListener.ItemClick(pos,socialHandle.getHandle_id().trim(),socialHandle.getLink().trim());
    }

    /**
     * Callbacks for the host screen. Every int here is this adapter's bind-time row position
     * except in ItemClick, which receives a nested grid position.
     */
    public interface DashBoardItemListener {
        void BackClick(int position);
        void ItemClick(int position,String handle_id,String link);
        void ProfileClick(int position,String pic);
        void FollowClick(int position,String action);
        void MyFollowersClick(int position);
        void MyFollowingClick(int position);
        void OnClickTimeline(String celeb_id,String name);
    }


    private boolean isPositionHeader(int position) {
        return position == 0;
    }

}
