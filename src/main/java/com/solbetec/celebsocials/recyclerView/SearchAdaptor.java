/*
 * Shows search results as a vertical list of people, each with picture, name, @username, verified
 * mark and follower count, followed by one footer row. The list is given through setData as plain
 * Objects, and each non-footer element is cast to UserDetail when bound. Tapping a row's main area
 * reports its position and UserDetail to the listener set through setMyClickListener.
 */
package com.solbetec.celebsocials.recyclerView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.FooterLayoutBinding;
import com.solbetec.celebsocials.databinding.SearchItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserDetail;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class SearchAdaptor extends RecyclerView.Adapter<SearchAdaptor.ViewHolder> {
    private final Context context;
    /**
     * Every element must be a UserDetail; any other type fails with ClassCastException when its
     * row is bound.
     */
    private List<Object> list;
    /**
     * Must be set before rows are tapped; the click handler calls it without a null check.
     */
    private MyClickListener myClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    public SearchAdaptor(Context context) {
        this.context=context;
    }

    /**
     * Kept by reference, not copied. A null list makes the count 0, so even the footer disappears.
     */
    public void setData(List<Object> mainDataList) {
        this.list = mainDataList;
    }

    public List<Object> getData() {
        return list;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Only item and footer types exist here; getItemViewType gives the footer to the last
        // position alone.
        if (viewType == TYPE_ITEM) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_layout, parent, false);
            return new ViewHolder(itemLayoutView,viewType);
        }else if (viewType == TYPE_FOOTER) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new ViewHolder(itemLayoutView,viewType);
        }
        return null;
    }



    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        if (viewHolder.viewTypeId == TYPE_ITEM) {
            // There is no header, so adapter positions map straight to list indices.
            final UserDetail modelCelebCat = (UserDetail) list.get(position);
            // getVerify must not be null; only "1", in any case, shows the badge.
            if (modelCelebCat.getVerify().equalsIgnoreCase("1")) {
                viewHolder.binding.imgVerified.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.imgVerified.setVisibility(View.GONE);
            }
            // The name goes into txtCategory, trimmed; an empty name clears the text so a recycled
            // row shows no stale value.
            if(!TextUtils.isEmpty(modelCelebCat.getName())){
                viewHolder.binding.txtCategory.setText(Utility.fromHtml(modelCelebCat.getName().trim()));
            }else{
                viewHolder.binding.txtCategory.setText(Utility.fromHtml(""));
            }
            // Follower bands: 0 shows a single space; 1 shows "1 Follower"; 2 to 999 show, for
            // example, "250 Followers". Anything else, negatives included, is formatted by
            // Utility.coolFormat with " Followers" appended.
            if(modelCelebCat.getFollowersCount()!=0){
                if(modelCelebCat.getFollowersCount()==1){
                    viewHolder.binding.txtFollowers.setText(Utility.fromHtml(modelCelebCat.getFollowersCount()+" Follower"));
                }else if(modelCelebCat.getFollowersCount()>1 && modelCelebCat.getFollowersCount()<1000){
                    viewHolder.binding.txtFollowers.setText(Utility.fromHtml(modelCelebCat.getFollowersCount()+" Followers"));
                }else{
                    viewHolder.binding.txtFollowers.setText(Utility.fromHtml(Utility.coolFormat(modelCelebCat.getFollowersCount(),0)+" Followers"));
                }
            }else{
                viewHolder.binding.txtFollowers.setText(Utility.fromHtml(" "));
            }
            if(!TextUtils.isEmpty(modelCelebCat.getUsername())){
                viewHolder.binding.txtUsername.setText(Utility.fromHtml("@"+modelCelebCat.getUsername().trim()));
            }else{
                viewHolder.binding.txtUsername.setText(Utility.fromHtml(""));
            }



            // A non-empty URL is trimmed and circle-cropped; otherwise the default profile icon is
            // drawn the same way.
            if (!TextUtils.isEmpty(modelCelebCat.getPic())) {
                Picasso.get().load(modelCelebCat.getPic().trim())
                        .fit()
                        .centerCrop()
                        .error(R.drawable.profile_icon)
                        .placeholder(R.drawable.progress_animation)
                        .transform(new CircleTransform())
                        .into(viewHolder.binding.imgProfile);
            }else{
                Picasso.get().load(R.drawable.profile_icon)
                        .fit()
                        .centerCrop()
                        .error(R.drawable.profile_icon)
                        .placeholder(R.drawable.progress_animation)
                        .transform(new CircleTransform())
                        .into(viewHolder.binding.imgProfile);
            }

            // The position passed is the one captured at bind time.
            viewHolder.binding.llMain.setOnClickListener(v -> myClickListener.onViewClick(position,modelCelebCat));
        }

    }


    @Override
    public int getItemCount() {
        // One extra row for the footer: four results give five positions, the last being the
        // footer. An empty list still shows the footer.
        return getData() != null ? getData().size()+1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;

        return TYPE_ITEM;
    }

    /**
     * Static, so it cannot read adapter fields; only the binding matching viewTypeId is set.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SearchItemLayoutBinding binding;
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

    public interface MyClickListener {
        void onViewClick(int position, UserDetail modelCelebCat);
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

}
