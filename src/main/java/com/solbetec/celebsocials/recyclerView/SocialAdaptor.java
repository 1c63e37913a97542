/*
 * Shows a person's social handles as cells, each with the network's name and icon, followed by one
 * footer row. Data comes from setData, and the footer always takes the last position. addItem and
 * deleteItem change the list in place and notify the matching position. A tap on a cell's icon
 * reports the cell's current adapter position and its MySocialDetail to the listener.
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
import com.solbetec.celebsocials.databinding.SocialItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialDetail;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class SocialAdaptor extends RecyclerView.Adapter<SocialAdaptor.ViewHolder> {
    private final Context context;
    /**
     * Held by reference; null makes the count 0, so even the footer is not shown.
     */
    private List<MySocialDetail> list;
    private MyClickListener myClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    public void setData(List<MySocialDetail> mainDataList) {
        this.list = mainDataList;
    }

    public List<MySocialDetail> getData() {
        return list;
    }

    public SocialAdaptor(Context context) {
        this.context=context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.social_item_layout, parent, false);
            return new ViewHolder(itemLayoutView,viewType);
        }else if (viewType == TYPE_FOOTER) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new ViewHolder(itemLayoutView,viewType);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // With count = size + 1, the footer sits at index size: three handles put it at position
        // 3.
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;

        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (holder.viewTypeId == TYPE_ITEM) {
            // Only the first entry of getSocialDetailArrayList is used, for both name and icon.
            // That entry must exist, and its name and icon must not be null, because trim runs
            // before the empty check.
            final MySocialDetail mySocialDetail = list.get(position);
            if(!TextUtils.isEmpty(mySocialDetail.getSocialDetailArrayList().get(0).getName().trim())){
                holder.binding.txtSocialName.setText(Utility.fromHtml(mySocialDetail.getSocialDetailArrayList().get(0).getName().trim()));
            }else {
                holder.binding.txtSocialName.setText(" ");
            }
            // A non-empty icon URL is loaded trimmed; otherwise the platform gallery icon is
            // shown, which is also the placeholder and error image.
            if(!TextUtils.isEmpty(mySocialDetail.getSocialDetailArrayList().get(0).getIcon().trim())){
                Picasso.get().load(mySocialDetail.getSocialDetailArrayList().get(0).getIcon().trim())
                        .fit()
                        .centerCrop()
                        .error(android.R.drawable.ic_menu_gallery)
                        .placeholder(android.R.drawable.ic_menu_gallery)
                        .into(holder.binding.imageItemSingle);
            }else{
                Picasso.get().load(android.R.drawable.ic_menu_gallery)
                        .fit()
                        .centerCrop()
                        .error(android.R.drawable.ic_menu_gallery)
                        .placeholder(android.R.drawable.ic_menu_gallery)
                        .into(holder.binding.imageItemSingle);
            }

            // The handle is captured at bind time; the position is read at the click.
            holder.binding.imageItemSingle.setOnClickListener(v -> {
                int clicked = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to a position, for example after
                // its item was removed, so the tap is dropped.
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                myClickListener.SocialClick(clicked, mySocialDetail);
            });
        }

    }

    @Override
    public int getItemCount() {
        // One extra position for the footer; an empty list still shows it.
        return getData() != null ? getData().size()+1 : 0;
    }

    /**
     * Must be set before any icon is tapped; the click handler calls it without a null check.
     */
    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void SocialClick(int position, MySocialDetail socialDetail);
    }

    /**
     * Static holder; only the binding matching viewTypeId is set, the other stays null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SocialItemLayoutBinding binding;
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
    /**
     * The item is inserted at index, which is both its list index and its adapter position. The
     * list must be mutable.
     */
    public void addItem(MySocialDetail dataObj, int index) {
        list.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * index must lie within the list. Later items and the footer each move up one position, and
     * the list must be mutable, as for addItem.
     */
    public void deleteItem(int index) {
        list.remove(index);
        notifyItemRemoved(index);
    }
}
