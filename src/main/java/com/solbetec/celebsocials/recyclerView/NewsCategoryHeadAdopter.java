/*
 * Feeds a RecyclerView with category titles and one small footer row after the last title. The
 * list is typed to NewsCategory, so binding needs no cast. getItemCount and getItemViewType use
 * the same footer-last scheme as the other adapters here. A click on a title passes the bind-time
 * position and the category to the listener set with setClickListener.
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
import com.solbetec.celebsocials.modelClasses.newsparsing.NewsCategory;
import com.solbetec.celebsocials.utility.Utility;

import java.util.ArrayList;

public class NewsCategoryHeadAdopter extends RecyclerView.Adapter<NewsCategoryHeadAdopter.ViewHolder> {

    private ArrayList<NewsCategory> list;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    MyClickListener myClickListener;
    private Context context;


    /**
     * Keeps the caller's list by reference without notifying the adapter.
     */
    public void setData(ArrayList<NewsCategory> list) {
        this.list = list;
    }

    public ArrayList<NewsCategory> getData() {
        return list;
    }

    public NewsCategoryHeadAdopter(Context context) {
        this.context = context;

    }

/**
 * Only the binding that matches viewTypeId is set; the footer uses the smaller footer layout.
 */
public static class ViewHolder extends RecyclerView.ViewHolder {

    private NewsHeadItemLayoutBinding binding;
    private FooterSmallLayoutBinding footerSmallLayoutBinding;
    private int viewTypeId;

    public ViewHolder(View itemLayoutView, int ViewType) {
        super(itemLayoutView);
        if (ViewType == TYPE_ITEM) {
            binding = DataBindingUtil.bind(itemView);
            viewTypeId = TYPE_ITEM;
        } else if (ViewType == TYPE_FOOTER) {
            footerSmallLayoutBinding = DataBindingUtil.bind(itemView);
            viewTypeId = TYPE_FOOTER;
        }
    }
}

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_ITEM;
        // With 4 titles, positions 0 to 3 are items and 4 is the footer.
        if (position == getItemCount() - 1) {
            type = TYPE_FOOTER;
        }

        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = null;
        if (viewType == TYPE_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_head_item_layout, parent, false);
            return new ViewHolder(v, viewType);
        } else if (viewType == TYPE_FOOTER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_small_layout, parent, false);
            return new ViewHolder(v, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Footer rows bind nothing.
        if (holder.viewTypeId == TYPE_ITEM) {
            final NewsCategory detail = list.get(position);

            // An empty name shows a single space, which replaces any title a recycled row still
            // holds.
            if (!TextUtils.isEmpty(detail.getCat_name()))
                holder.binding.txtTitle.setText(Utility.fromHtml(detail.getCat_name().trim()));
            else
                holder.binding.txtTitle.setText(" ");


            // position is captured when the row is bound, so a click reports the position the row
            // had at its last bind. setClickListener must be called before the first click.
            holder.binding.txtTitle.setOnClickListener(view -> myClickListener.ItemClick(position,detail));
        }
    }

    @Override
    public int getItemCount() {

        // One slot beyond the list for the footer, or 0 when no list is set.
        return getData() != null ? getData().size() + 1 : 0;
    }

    public void setClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void ItemClick(int position,NewsCategory detail);

    }

    /**
     * add appends to the end whatever index is. The notification matches the change only when
     * index equals the list size before the add.
     */
    public void addItem(NewsCategory dataObj, int index) {
        list.add(dataObj);
        notifyItemInserted(index);
    }

    /**
     * index must point at a list element; the footer position would make remove throw.
     */
    public void deleteItem(int index) {
        list.remove(index);
        notifyItemRemoved(index);
    }


}
