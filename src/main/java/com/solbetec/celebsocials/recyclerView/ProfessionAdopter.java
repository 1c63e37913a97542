/*
 * Lists category names as tappable titles in a RecyclerView, with a small footer row after the
 * last item. Data comes in through setData, and the list can then be changed in place with addItem
 * and deleteItem, which each notify the adapter of that single position. Binding fills each title
 * and wires its tap to the MyClickListener passed to setClickListener, handing over the row
 * position and its CategoryDetail.
 */
package com.solbetec.celebsocials.recyclerView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.FooterSmallLayoutBinding;
import com.solbetec.celebsocials.databinding.NewsHeadItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.categoryparsing.CategoryDetail;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class ProfessionAdopter extends RecyclerView.Adapter<ProfessionAdopter.ViewHolder> {
    /**
     * Shared by reference with the caller; addItem and deleteItem mutate it, so it must be
     * non-null and modifiable.
     */
    private List<CategoryDetail> list;

    /**
     * No notify call here; the caller must refresh after replacing the list.
     */
    public void setData(List<CategoryDetail> list) {
        this.list = list;
    }

    public List<CategoryDetail> getData() {
        return list;
    }

    private final Context context;
    private MyClickListener myClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;


    public ProfessionAdopter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view;
        ViewHolder mainGroup = null;
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_head_item_layout, parent, false);
            mainGroup = new ViewHolder(view, viewType);
        } else if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_small_layout, parent, false);
            mainGroup = new ViewHolder(view, viewType);
        }
        return mainGroup;
    }

    @Override
    public int getItemViewType(final int position) {
        // With 4 categories getItemCount is 5, so position 4 is the footer and positions 0 to 3
        // are items.
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (holder.viewTypeId == TYPE_ITEM) {
            final CategoryDetail detail = list.get(position);
            if (!TextUtils.isEmpty(detail.getName())) {
                holder.binding.txtTitle.setText(Utility.fromHtml(detail.getName().trim()));
            } else {
                // A blank name shows a single space rather than leaving the recycled view's
                // previous text.
                holder.binding.txtTitle.setText(" ");
            }

            // setClickListener must run before a title is tapped.
            holder.binding.txtTitle.setOnClickListener(view -> myClickListener.ItemProfessionClick(position,detail));
        }
    }

    /**
     * A null list shows nothing, not even the footer; an empty list shows only the footer.
     */
    @Override
    public int getItemCount() {
        // One extra row for the footer
        return (null != getData() ? getData().size() + 1 : 0);
    }


    public void setClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void ItemProfessionClick(int position,CategoryDetail detail);
    }

    /**
     * Index runs from 0 to size. The footer sits after all items, so list indices and adapter
     * positions match and the same index is reported.
     */
    public void addItem( CategoryDetail dataObj, int index) {
        list.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * Index must be below size; removing it shifts later items and the footer up by one.
     */
    public void deleteItem(int index) {
        list.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Only the binding matching the view type is created; viewTypeId lets onBindViewHolder skip
     * the footer.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private NewsHeadItemLayoutBinding binding;
        private FooterSmallLayoutBinding footerLayoutBinding;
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
