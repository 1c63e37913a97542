/*
 * Builds a list with a header that holds a nested grid of social links, then one row per custom
 * link, then a footer. setData supplies both lists: customList for the rows and list for the grid.
 * setClickListener supplies one MyClickListener, which gets taps from custom rows directly and
 * from the grid through onLinkItemClick. Adapter positions are shifted by one for the header, so
 * customList index i appears at position i + 1, and addItem and deleteItem follow the same offset.
 * setSocialViewCounter sets the grid's column count and rebinds everything.
 */
package com.solbetec.celebsocials.recyclerView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.FooterSmallLayoutBinding;
import com.solbetec.celebsocials.databinding.LinkGrayItemLayoutBinding;
import com.solbetec.celebsocials.databinding.RecyclerViewLayoutBinding;
import com.solbetec.celebsocials.modelClasses.userloginparsing.SocialHandle;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class CustomLinkSocialAdopter extends RecyclerView.Adapter<CustomLinkSocialAdopter.ViewHolder> implements LinkSocialGrayAdopter.MyClickListener {
    private final Context context;
    private static final int TYPE_HEADER = 0;  // declaring three constant integers
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
     /**
      * Custom links shown one per row between header and footer; its size also sets the row count.
      */
     private List<SocialHandle> customList;
    /**
     * Links shown inside the header's nested grid; the header is filled only when this list is
     * non-empty.
     */
    private List<SocialHandle> list;

    private MyClickListener myClickListener;
    /**
     * Column count for the nested grid; 0 leaves the grid's current layout manager in place.
     */
    private int socialViewCounter=0;
    public CustomLinkSocialAdopter(Context activity){
        this.context = activity;
    }

    /**
     * Notifies a full change so the header rebinds and builds a grid with the new column count.
     */
    public void setSocialViewCounter(int socialViewCounter) {
        this.socialViewCounter = socialViewCounter;
        notifyDataSetChanged();
    }

    /**
     * Stores both references without notifying; a null customList gives no rows at all, header
     * included.
     */
    public void setData(List<SocialHandle> customList,List<SocialHandle> list) {
        this.customList = customList;
        this.list=list;
    }

    public List<SocialHandle> getData() {
        return customList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            //inflate your layout and pass it to view holder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.link_gray_item_layout, parent, false);
            return new ViewHolder(view, viewType);
        } else if (viewType == TYPE_HEADER) {
            //inflate your layout and pass it to view holder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_layout, parent, false);
            return new ViewHolder(view, viewType);
        } else if (viewType == TYPE_FOOTER) {
            //inflate your layout and pass it to view holder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_small_layout, parent, false);
            return new ViewHolder(view,viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Custom rows sit one position below the header, so position 3 reads customList index 2.
        if (holder.viewTypeId == TYPE_ITEM&&!CollectionUtils.isEmpty(customList)) {
            SocialHandle socialHandle=customList.get(position-1);
            if(socialHandle.getName()!=null&& !TextUtils.isEmpty(socialHandle.getName())){
                holder.binding.txtName.setText(Utility.fromHtml(socialHandle.getName().trim()));

            }
            else
            {
                holder.binding.txtName.setText(" ");
            }
            // A row without a link gets a null listener, so a recycled card keeps no handler from
            // an earlier binding; the listener receives the adapter position, not the customList
            // index.
            if(socialHandle.getLink()!=null&& !TextUtils.isEmpty(socialHandle.getLink())){
                holder.binding.cardView.setOnClickListener(view -> myClickListener.onCustomLinkItemClick(position,socialHandle));

            }
            else
            {
                holder.binding.cardView.setOnClickListener(null);
            }
            // A missing icon loads the platform gallery icon, which is also the placeholder and
            // error image for remote icons.
            if(socialHandle.getIcon()!=null&& !TextUtils.isEmpty(socialHandle.getIcon().trim())){
                Picasso.get().load(socialHandle.getIcon().trim()).fit().centerCrop()
                        .error(android.R.drawable.ic_menu_gallery)
                        .placeholder(android.R.drawable.ic_menu_gallery)
                        .into(holder.binding.imgLogo);
            }
            else
            {
                Picasso.get().load(android.R.drawable.ic_menu_gallery).fit().centerCrop()
                        .error(android.R.drawable.ic_menu_gallery)
                        .placeholder(android.R.drawable.ic_menu_gallery)
                        .into(holder.binding.imgLogo);

            }
        }
        else if (holder.viewTypeId == TYPE_HEADER&&!CollectionUtils.isEmpty(list)) {
            if(!CollectionUtils.isEmpty(list)){
                holder.recyclerViewLayoutBinding.txtTitle.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.recyclerViewLayoutBinding.txtTitle.setVisibility(View.GONE);
            }
            // The lower title shows only when there are custom rows below the grid.
            if(!CollectionUtils.isEmpty(customList)){
                holder.recyclerViewLayoutBinding.txtTitleBelow.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.recyclerViewLayoutBinding.txtTitleBelow.setVisibility(View.GONE);
            }
            //set gridlayout manager count dynamically
            if(socialViewCounter!=0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,socialViewCounter);
                holder.recyclerViewLayoutBinding.dashBoardRecycler.setLayoutManager(gridLayoutManager);
            }
            // Each header bind builds a new inner adapter and registers this adapter as its
            // listener, so grid taps come back through onLinkItemClick.
            LinkSocialGrayAdopter socialGrayAdopter= new LinkSocialGrayAdopter(context);
            socialGrayAdopter.setClickListener(this);
            holder.recyclerViewLayoutBinding.dashBoardRecycler.setAdapter(socialGrayAdopter);
            socialGrayAdopter.setData(list);
            socialGrayAdopter.notifyDataSetChanged();
    }

}
    @Override
    public int getItemViewType(int position) {
        // The header check runs first: with 3 custom links the count is 5, giving header 0, items
        // 1 to 3 and footer 4; with none, only the header and footer positions exist.
        if (isPositionHeader(position))
            return TYPE_HEADER;
        else if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else
            return TYPE_ITEM;
    }
    @Override
    public int getItemCount() {
        // Two extra positions, one for the header and one for the footer.
        return customList != null ? customList.size() + 2 : 0;
    }
    @Override
    public void onLinkItemClick(int pos, SocialHandle item) {
        myClickListener.onCustomLinkItemClick(pos,item);
    }




    /**
     * Exactly one binding is set, chosen by view type, and viewTypeId records which one
     * onBindViewHolder may use.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinkGrayItemLayoutBinding binding;
        private int viewTypeId;
        private RecyclerViewLayoutBinding recyclerViewLayoutBinding;
        private FooterSmallLayoutBinding footerSmallLayoutBinding;

        public ViewHolder(View itemLayoutView, int ViewType) {
            super(itemLayoutView);
            if (ViewType == TYPE_ITEM) {
                binding = DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_ITEM;
            }
            else if (ViewType == TYPE_HEADER){
                recyclerViewLayoutBinding=DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_HEADER;
            }
            else if (ViewType == TYPE_FOOTER){
                footerSmallLayoutBinding=DataBindingUtil.bind(itemView);
                viewTypeId =TYPE_FOOTER;
            }
        }
    }
    public interface MyClickListener
    {
        void onCustomLinkItemClick(int pos, SocialHandle socialHandle);
    }
    public void setClickListener(MyClickListener myClickListener){
        this.myClickListener=myClickListener;
    }
    /**
     * Index is the customList index; its row sits one adapter position lower, below the header.
     */
    public void  addItem(SocialHandle socialHandle, int index) {
        customList.add(index, socialHandle);
        notifyItemInserted(index + 1);
    }

    /**
     * Uses the same offset as addItem, so index 0 removes adapter position 1.
     */
    public void deleteItem(int index) {
        customList.remove(index);
        notifyItemRemoved(index + 1);
    }
    private boolean isPositionHeader(int position) {
        return position == 0;
    }

}
