/*
 * Feeds a RecyclerView with news rows and one footer row after the last item. Each news row shows
 * a title, a formatted date, an image and a share button. getItemCount adds a slot for the footer,
 * getItemViewType marks the last slot as the footer, and view creation and binding branch on that
 * type. The list is held by reference from setData and edited by addItem and deleteItem, which
 * notify the view. Image and share clicks go to the listener set with setMyClickListener.
 */
package com.solbetec.celebsocials.recyclerView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.FooterLayoutBinding;
import com.solbetec.celebsocials.databinding.NewsItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.newsparsing.NewsDetail;
import com.solbetec.celebsocials.utility.Utility;

import java.util.ArrayList;

public class NewsAdopter extends RecyclerView.Adapter<NewsAdopter.ViewHolder> {

    /**
     * Set by setData by reference. Every item element must be a NewsDetail, since binding casts
     * it.
     */
    private ArrayList<Object> list;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    MyClickListener myClickListener;
    private final Context context;
    /**
     * Caller-supplied width in pixels; item images are made half this tall.
     */
    int width;


    /**
     * Does not notify the adapter, so the caller must refresh the view after calling it.
     */
    public void setData(ArrayList<Object> list) {
        this.list = list;
    }

    public ArrayList<Object> getData() {
        return list;
    }

    public NewsAdopter(Context context,int width) {
        this.context = context;
        this.width=width;

    }

/**
 * Not static, because its constructor reads the adapter's width. Only the binding that matches
 * viewTypeId is set.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private NewsItemLayoutBinding binding;
    private FooterLayoutBinding footerLayoutBinding;
    private int viewTypeId;

    public ViewHolder(View itemLayoutView, int ViewType) {
        super(itemLayoutView);
        if (ViewType == TYPE_ITEM) {
            binding = DataBindingUtil.bind(itemView);
            // For a width of 1080 the image fills the row width and is 540 pixels high.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width / 2);
            binding.imageItemSingle.setLayoutParams(layoutParams);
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
        // With 3 items getItemCount is 4, so positions 0 to 2 are items and 3 is the footer. An
        // empty list shows only the footer at position 0.
        if (position == getItemCount() - 1) {
            type = TYPE_FOOTER;
        }

        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = null;
        if (viewType == TYPE_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item_layout, parent, false);
            return new ViewHolder(v, viewType);
        } else if (viewType == TYPE_FOOTER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new ViewHolder(v, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Footer rows carry no data, so nothing is bound for them.
        if (holder.viewTypeId == TYPE_ITEM) {
            final NewsDetail detail = (NewsDetail) list.get(position);

            // Both branches set the text, so a recycled row never keeps an earlier item's title or
            // date.
            if (!TextUtils.isEmpty(detail.getTitle()))
                holder.binding.txtTitle.setText(Utility.fromHtml(detail.getTitle().trim()));
            else
                holder.binding.txtTitle.setText(Utility.fromHtml(""));

            if (!TextUtils.isEmpty(detail.getInsertDate()))
                holder.binding.txtDate.setText(Utility.getDateFormatAmAndPm(detail.getInsertDate().trim()));
            else
                holder.binding.txtDate.setText(Utility.fromHtml(""));

            if (!TextUtils.isEmpty(detail.getImageUrl())) {
                // Loads the trimmed URL scaled to fill the view. The placeholder shows while
                // loading, error_img shows on failure, and profile_icon is used when there is no
                // URL.
                Picasso.get().load(detail.getImageUrl().trim()).fit()
                        .centerCrop().error(R.drawable.error_img).placeholder(R.drawable.progress_animation)
                        .into(holder.binding.imageItemSingle);
            } else {
                Picasso.get().load(R.drawable.profile_icon).fit()
                        .centerCrop().error(R.drawable.error_img).placeholder(R.drawable.progress_animation)
                        .into(holder.binding.imageItemSingle);
            }



            // The lambdas capture detail as it was at bind time and read the position at click
            // time. myClickListener must be set before the first click.
            holder.binding.imageItemSingle.setOnClickListener(view -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                myClickListener.OnNewsClick( pos,  detail);
            });

            holder.binding.imgShare.setOnClickListener(view -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                myClickListener.OnShareClick( pos,  detail);
            });


        }
    }

    @Override
    public int getItemCount() {

        // The extra slot is the footer. A null list gives 0 rows, so even the footer is hidden.
        return getData() != null ? getData().size() + 1 : 0;
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void OnNewsClick(int posiyion,NewsDetail detail);
        void OnShareClick(int posiyion,NewsDetail detail);
    }

    /**
     * index may run from 0 to the list size; inserting at the size puts the item just above the
     * footer.
     */
    public void addItem(Object dataObj, int index) {
        list.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * index must point at a list element. The footer position equals the list size, so remove
     * would throw there.
     */
    public void deleteItem(int index) {
        list.remove(index);
        notifyItemRemoved(index);
    }

}
