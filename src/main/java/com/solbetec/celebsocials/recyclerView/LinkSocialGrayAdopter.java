/*
 * Shows a list of social handles in a RecyclerView and adds one small footer row after the last
 * handle. getItemCount adds one row to the data size, and getItemViewType marks the final position
 * as the footer. onCreateViewHolder inflates the matching layout, and the ViewHolder keeps the
 * item or footer binding for that type. onBindViewHolder fills only item rows: the name text, a
 * card click that goes to the registered MyClickListener when the handle has a link, and the icon
 * loaded through Picasso.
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
import com.solbetec.celebsocials.databinding.FooterSmallLayoutBinding;
import com.solbetec.celebsocials.databinding.SocialItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.userloginparsing.SocialHandle;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class LinkSocialGrayAdopter extends RecyclerView.Adapter<LinkSocialGrayAdopter.ViewHolder> {
    private Context context;
    private MyClickListener myClickListener;

    /**
     * These view-type ids come from getItemViewType, and each ViewHolder stores the one it was
     * built with so onBindViewHolder can tell item rows from the footer.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * setData stores this list by reference, and addItem and deleteItem change it in place. When
     * it is null, getItemCount returns 0, so not even the footer appears.
     */
    private List<SocialHandle> list;

    public void setData(List<SocialHandle> myWorkModelList) {
        this.list = myWorkModelList;
    }

    public List<SocialHandle> getData() {
        return list;
    }

    public LinkSocialGrayAdopter(Context context) {
        this.context = context;
    }


    @Override
    public LinkSocialGrayAdopter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        // Only the two types from getItemViewType reach this method; any other value returns null.
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.social_item_layout, viewGroup, false);
            LinkSocialGrayAdopter.ViewHolder viewHolder = new ViewHolder(v, viewType);
            return viewHolder;
        } else if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer_small_layout, viewGroup, false);
            LinkSocialGrayAdopter.ViewHolder viewHolder = new ViewHolder(v, viewType);
            return viewHolder;
        }
        return null;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (holder.viewTypeId == TYPE_ITEM) {
            // Item positions match list indexes because the footer comes after them. For example,
            // with 3 handles, positions 0 to 2 are items and position 3 is the footer.
            final SocialHandle data = list.get(position);

            // A missing or empty name is shown as a single space, so a recycled row does not keep
            // the previous handle's name.
            if (data.getName() != null && !TextUtils.isEmpty(data.getName())) {
                String sName = data.getName().trim();
                holder.binding.txtSocialName.setText(Utility.fromHtml(sName));
            } else {
                holder.binding.txtSocialName.setText(" ");
            }

            // A row without a link has its click listener cleared, because a recycled card would
            // otherwise keep the listener from an earlier row that had one.
            if (data.getLink() != null && !TextUtils.isEmpty(data.getLink())) {
                holder.binding.cardView.setOnClickListener(view -> {
                    myClickListener.onLinkItemClick(position, data);
                });
            } else {
                holder.binding.cardView.setOnClickListener(null);
            }

            // The icon URL is trimmed for both the emptiness check and the load, so a URL made
            // only of spaces counts as missing.
            if (data.getIcon() != null && !TextUtils.isEmpty(data.getIcon().trim())) {
                holder.binding.imageItemSingle.setVisibility(View.VISIBLE);
                Picasso.get().load(data.getIcon().trim())
                        .fit().centerCrop()
                        .error(android.R.drawable.ic_menu_gallery)
                        .placeholder(android.R.drawable.ic_menu_gallery)
                        .into(holder.binding.imageItemSingle);
            } else {
                // With no icon, the image view is hidden, but the stock gallery drawable is still
                // loaded into it.
                holder.binding.imageItemSingle.setVisibility(View.GONE);
                Picasso.get().load(android.R.drawable.ic_menu_gallery)
                        .fit().centerCrop()
                        .error(android.R.drawable.ic_menu_gallery)
                        .placeholder(android.R.drawable.ic_menu_gallery)
                        .into(holder.binding.imageItemSingle);
            }

        }

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private int viewTypeId;
        private SocialItemLayoutBinding binding;
        private FooterSmallLayoutBinding footerSmallLayoutBinding;

        /**
         * ViewType decides which generated binding is attached; the other binding field stays
         * null.
         */
        public ViewHolder(View itemLayoutView, int ViewType) {
            super(itemLayoutView);

            if (ViewType == TYPE_ITEM) {
                binding = DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_ITEM;
            }

            else if (ViewType == TYPE_FOOTER) {
                footerSmallLayoutBinding = DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_FOOTER;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The last position is always the footer. For example, 3 handles give a count of 4, and
        // position 3 is typed TYPE_FOOTER.
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }

    // One extra row for the footer
    @Override
    public int getItemCount() {
        return getData() != null ? getData().size() + 1 : 0;
    }


    public void setClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Receives the bound position and handle when a row with a non-empty link is tapped.
     */
    public interface MyClickListener {
        void onLinkItemClick(int position, SocialHandle data);
    }


    public void addItem(SocialHandle dataObj, int index) {
        list.add(dataObj);
        notifyItemInserted(index);
    }


    public void deleteItem(int index) {
        // Removes the entry by index and notifies that same index. The footer stays last because
        // its position comes from the list size.
        list.remove(index);
        notifyItemRemoved(index);
    }


}
