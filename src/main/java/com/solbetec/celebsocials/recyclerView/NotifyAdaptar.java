/*
 * Feeds a RecyclerView with notification rows and one footer row after the last. A row whose
 * notification has followers shows the first follower's name in bold with a message, a formatted
 * date and a round profile picture. In those rows, picture clicks go to ProfileClick and text
 * clicks go to SocialClick. A row with no followers shows only the title and the app logo, and its
 * click listeners are cleared. Footer-last counting and the list held by reference from setData
 * work as in the other adapters here.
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
import com.solbetec.celebsocials.databinding.NotificationItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.notifyparsing.NotifyDetail;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.utility.Utility;

import java.util.ArrayList;

public class NotifyAdaptar extends RecyclerView.Adapter<NotifyAdaptar.ViewHolder> {

    /**
     * Held by reference from setData, which does not notify the adapter.
     */
    private ArrayList<NotifyDetail> list;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    MyClickListener myClickListener;
    private final Context context;


    public void setData(ArrayList<NotifyDetail> list) {
        this.list = list;
    }

    public ArrayList<NotifyDetail> getData() {
        return list;
    }

    public NotifyAdaptar(Context context) {
        this.context = context;

    }

public static class ViewHolder extends RecyclerView.ViewHolder {

    private NotificationItemLayoutBinding binding;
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

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_ITEM;
        // With 2 notifications getItemCount is 3 and position 2 is the footer.
        if (position == getItemCount() - 1) {
            type = TYPE_FOOTER;
        }

        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = null;
        if (viewType == TYPE_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_layout, parent, false);
            return new ViewHolder(v, viewType);
        } else if (viewType == TYPE_FOOTER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new ViewHolder(v, viewType);
        }
        // Not reached, since getItemViewType returns only the two handled types.
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (holder.viewTypeId == TYPE_ITEM) {
            final NotifyDetail detail = list.get(position);

            // Only the first follower is used, even when the list holds more.
            if(detail.getFollowerDetailArrayList().size()>0) {

                // trim() runs before the emptiness checks, so the name, type, title, date and
                // picture read here must not be null.
                if (!TextUtils.isEmpty(detail.getFollowerDetailArrayList().get(0).getName().trim())){
                    // The type is compared ignoring case and surrounding spaces. For type " FOLLOW
                    // " the text is the bold name plus " is following you."; for any other type,
                    // the notification title follows the bold name.
                    if(detail.getType().trim().equalsIgnoreCase("follow"))
                        holder.binding.txtMessage.setText(Utility.fromHtml("<b>" + detail.getFollowerDetailArrayList().get(0).getName().trim() + "</b>" + " is following you."));
                    else
                        holder.binding.txtMessage.setText(Utility.fromHtml("<b>" + detail.getFollowerDetailArrayList().get(0).getName().trim() + "</b>" + " " + detail.getTitle().trim()));
                }
                else
                    holder.binding.txtMessage.setText(" ");

                // The formatted date also goes through fromHtml; an empty date shows a single
                // space.
                if (!TextUtils.isEmpty(detail.getInsertDate().trim()))
                    holder.binding.txtDate.setText(Utility.fromHtml(Utility.getDateFormatAmAndPm(detail.getInsertDate().trim())));
                else
                    holder.binding.txtDate.setText(" ");

                // CircleTransform crops the picture into a circle. profile_icon stands in when
                // there is no picture or loading fails.
                if (!TextUtils.isEmpty(detail.getFollowerDetailArrayList().get(0).getPic().trim())) {
                    String imagePath = detail.getFollowerDetailArrayList().get(0).getPic().trim();
                    Picasso.get().load(imagePath).fit()
                            .centerCrop().error(R.drawable.profile_icon).placeholder(R.drawable.progress_animation)
                            .transform(new CircleTransform())
                            .into(holder.binding.imageItemSingle);
                } else {
                    Picasso.get().load(R.drawable.profile_icon).fit()
                            .centerCrop().error(R.drawable.profile_icon).placeholder(R.drawable.progress_animation)
                            .transform(new CircleTransform())
                            .into(holder.binding.imageItemSingle);
                }


                // A click on the picture goes to ProfileClick, and a click on the text goes to
                // SocialClick. Both pass the position at click time, and the listener must already
                // be set.
                holder.binding.imageItemSingle.setOnClickListener(view -> {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    myClickListener.ProfileClick(pos, detail);
                });
                holder.binding.txtMessage.setOnClickListener(view -> {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    myClickListener.SocialClick(pos, detail);
                });
            }
            else
            {
                // Notifications with no follower show only the title. The date and the click
                // listeners a recycled row may hold from a follower row are cleared.
                if (!TextUtils.isEmpty(detail.getTitle().trim()))
                    holder.binding.txtMessage.setText(Utility.fromHtml(detail.getTitle().trim()));
                else
                    holder.binding.txtMessage.setText(" ");
                holder.binding.txtDate.setText(" ");
                holder.binding.imageItemSingle.setOnClickListener(null);
                holder.binding.txtMessage.setOnClickListener(null);

                // Unlike the follower branch, the logo is loaded without fit, centerCrop or the
                // circle transform.
                Picasso.get().load(R.mipmap.logo).error(R.mipmap.logo).placeholder(R.mipmap.logo).into(holder.binding.imageItemSingle);
            }


        }
    }

    @Override
    public int getItemCount() {

        // The extra slot is the footer, and a null list gives 0 rows.
        return getData() != null ? getData().size() + 1 : 0;
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void ProfileClick(int posiyion,NotifyDetail detail);
        void SocialClick(int posiyion,NotifyDetail detail);
    }

    /**
     * index may range from 0 to the list size; the footer shifts down by one.
     */
    public void addItem(NotifyDetail dataObj, int index) {
        list.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * index must point at a list element. The footer position equals the list size and would make
     * remove throw.
     */
    public void deleteItem(int index) {
        list.remove(index);
        notifyItemRemoved(index);
    }

}
