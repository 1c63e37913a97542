/*
 * Shows a scrolling list of user rows followed by one footer row, and handles profile taps and
 * follow toggling. The caller supplies the entries through setData, which does not notify the
 * view, and a MyClickListener through setMyClickListener. getItemCount and getItemViewType add one
 * footer position after the last entry. onBindViewHolder casts every other entry to UserDetail,
 * fills the row, and passes the follow label and follower count to methodFollow. A follow tap
 * changes the UserDetail in place, redraws its row, then reports it to the listener, so the shared
 * list holds the state shown on screen.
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
import com.solbetec.celebsocials.databinding.SingleProductItemMainLayoutBinding;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserDetail;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class CelibAdapter extends RecyclerView.Adapter<CelibAdapter.ViewHolder> {
    private final Context context;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Receives profile and follow taps; it is read inside the click handlers, so it must be set
     * before any row can be tapped.
     */
    MyClickListener myClickListener;
    /**
     * Entries at every position except the footer must be UserDetail objects, because
     * onBindViewHolder casts them; the caller's list is kept as given.
     */
    private List<Object> list;

    /**
     * Replaces the reference without any notify call, so the caller must refresh the adapter
     * afterwards.
     */
    public void setData(List list) {
        this.list = list;
    }

    public List<Object> getData() {
        return list;
    }

    public CelibAdapter(Context activity){
        this.context = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            //inflate your layout and pass it to view holder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_product_item_main_layout, parent, false);
            return new ViewHolder(view,viewType);
        } else  if (viewType == TYPE_FOOTER) {
            //inflate your layout and pass it to view holder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new ViewHolder(view,viewType);
        }
        return null;
    }
    @Override
    public int getItemViewType(int position) {
        // The footer always takes the final position: with 4 users the count is 5 and position 4
        // is the footer; with an empty list, position 0 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }else
            return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // viewTypeId tells which binding the holder owns; footer holders have no item binding and
        // get nothing bound here.
        if (holder.viewTypeId == TYPE_ITEM) {
         final UserDetail userDetail=(UserDetail)list.get(position);

            // Only the text "1", compared without case, shows the verified badge.
            if(userDetail.getVerify().equalsIgnoreCase("1"))
            {
                holder.binding.imgVerified.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.binding.imgVerified.setVisibility(View.GONE);
            }
            // Hides the follow button on the row whose user ID matches the signed-in user ID
            // stored in preferences.
            if(!userDetail.getUserId().equalsIgnoreCase(SharedPreferencesManager.getUserID(context))) {
                holder.binding.txtFollow.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.binding.txtFollow.setVisibility(View.GONE);
            }

            if(userDetail.getFollowersCount()!=null){
                // Appending "" turns a null action into the text "null", which methodFollow treats
                // like any value other than "like" and shows Follow.
                methodFollow(holder,userDetail.getFollowersAction()+"",userDetail.getFollowersCount());
            }
            if(!TextUtils.isEmpty(userDetail.getName())){
                holder.binding.txtName.setText(Utility.fromHtml(userDetail.getName().trim()));
            }
            else
            {
                holder.binding.txtName.setText(Utility.fromHtml(""));
            }
            if(!TextUtils.isEmpty(userDetail.getPic())){

                Picasso.get().load(userDetail.getPic().trim()).fit().centerCrop()
                        .error(R.drawable.profile_icon)
                        .placeholder(R.drawable.progress_animation)
                        .transform(new CircleTransform())
                        .into(holder.binding.imageItemSingle);
            }
            else
            {
                Picasso.get().load(R.drawable.profile_icon).fit().centerCrop()
                        .error(R.drawable.error_img)
                        .placeholder(R.drawable.progress_animation)
                        .transform(new CircleTransform())
                        .into(holder.binding.imageItemSingle);
            }


            holder.binding.imageItemSingle.setOnClickListener(view -> {
                // Reads the position at tap time rather than at bind time, and ignores taps on
                // rows that are being removed or are not yet laid out.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                myClickListener.ProductClick(pos,userDetail);
            });

            // Toggles the follow state locally. "like" becomes "dislike" with the count lowered by
            // one. Anything else, null included, becomes "like" with the count raised by one, e.g.
            // 10 becomes 11.
            holder.binding.txtFollow.setOnClickListener(view -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                String action=(userDetail.getFollowersAction()+"").trim();
                int count=userDetail.getFollowersCount();
                if(action.equalsIgnoreCase("like")){
                    action="dislike";
                    count--;
                }
                else
                {
                    action="like";
                    count++;
                }
                // The UserDetail is changed in place, and notifyItemChanged rebinds the row so
                // methodFollow redraws the new label and count before the listener receives the
                // updated object.
                userDetail.setFollowersAction(action);
                userDetail.setFollowersCount(count);
                notifyItemChanged(pos);
                myClickListener.FollowClick(pos,userDetail);
            });

        }

    }

    /**
     * Styles the follow button from action, where "like" gets the Following look and anything else
     * gets Follow, then writes the follower count text.
     */
    private void methodFollow(ViewHolder holder, String action, int count) {
        if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("like")) {
            holder.binding.txtFollow.setText(Utility.fromHtml("<b>Following</b>"));
            holder.binding.txtFollow.setBackgroundResource(R.drawable.button_border_curve_orange);
            holder.binding.txtFollow.setTextColor(Utility.getColor(context,R.color.colorBlueError));

        }
        else
        {
            holder.binding.txtFollow.setText(Utility.fromHtml("Follow"));
            holder.binding.txtFollow.setBackgroundResource(R.drawable.button_orange);
            holder.binding.txtFollow.setTextColor(Utility.getColor(context,android.R.color.white));

        }
        // Zero shows a single space; 1 shows "1 Follower"; 2 to 999 show the plain number, e.g.
        // 250 gives "250 Followers"; 1000 and above, and negative counts, go through
        // Utility.coolFormat.
        if(count!=0)
        {
            if(count==1)
            holder.binding.txtFollowers.setText(Utility.fromHtml(count+" Follower"));
            else if (count<1000&&count>1) {
                holder.binding.txtFollowers.setText(Utility.fromHtml(count + " Followers"));
            }
            else
            {
                holder.binding.txtFollowers.setText(Utility.fromHtml(Utility.coolFormat(count,0) + " Followers"));
            }
        }
        else{
            holder.binding.txtFollowers.setText(Utility.fromHtml(" "));
        }

    }
    @Override
    public int getItemCount() {
        // One extra position for the footer; a null list gives 0 rows, so not even the footer
        // appears.
        return (getData() != null ? getData().size()+1 : 0);
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Only one of the two bindings is set, chosen by the view type passed at creation, and
     * viewTypeId records which one.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SingleProductItemMainLayoutBinding binding;
        private FooterLayoutBinding footerLayoutBinding;
        private int viewTypeId;

        public ViewHolder(View itemLayoutView, int ViewType) {
            super(itemLayoutView);

            if (ViewType == TYPE_ITEM) {
                binding = DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_ITEM;
            }
            else if (ViewType == TYPE_FOOTER){
                footerLayoutBinding=DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_FOOTER;
            }
        }
    }
    /**
     * Both callbacks receive the adapter position read at tap time and the tapped UserDetail.
     */
    public interface MyClickListener
    {
     void ProductClick(int pos, UserDetail userDetail);
     void FollowClick(int pos, UserDetail userDetail);
    }
    /**
     * The index is both the list index and the adapter position, because the footer comes after
     * all entries; setData must first have given a list that allows insertion.
     */
    public void  addItem(Object dataObj, int index) {
        list.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * Removes the entry and animates its row out; index must be a list index, never the footer
     * position.
     */
    public void deleteItem(int index) {
        list.remove(index);
        notifyItemRemoved(index);
    }


}
