/*
 * Feeds a RecyclerView with news category cards and one footer row after the last card. Each card
 * shows a name and an image. It reuses a generic item layout, and the holder's constructor hides
 * the verified badge, the follow button and the follower count and enlarges the name. Counting,
 * view types and list edits follow the footer-last scheme: the last slot is the footer and the
 * list fills the slots before it. A click anywhere on a card reports its current position and
 * category to the listener set with setMyClickListener.
 */
package com.solbetec.celebsocials.recyclerView;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.FooterLayoutBinding;
import com.solbetec.celebsocials.databinding.SingleProductItemMainLayoutBinding;
import com.solbetec.celebsocials.modelClasses.newsparsing.NewsCategory;
import com.solbetec.celebsocials.utility.Utility;

import java.util.ArrayList;

public class NewsCategoryAdopter extends RecyclerView.Adapter<NewsCategoryAdopter.ViewHolder> {

    /**
     * Set by setData by reference. Item elements must be NewsCategory, since binding casts them.
     */
    private ArrayList<Object> list;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    MyClickListener myClickListener;
    private final Context context;


    /**
     * Stores the reference only; the caller must notify the adapter afterwards.
     */
    public void setData(ArrayList<Object> list) {
        this.list = list;
    }

    public ArrayList<Object> getData() {
        return list;
    }

    public NewsCategoryAdopter(Context context) {
        this.context = context;

    }

/**
 * Static, since the constants it reads are static too. Only the binding that matches viewTypeId is
 * set.
 */
public static class ViewHolder extends RecyclerView.ViewHolder {

    private SingleProductItemMainLayoutBinding binding;
    private FooterLayoutBinding footerLayoutBinding;
    private int viewTypeId;

    public ViewHolder(View itemLayoutView, int ViewType) {
        super(itemLayoutView);
        if (ViewType == TYPE_ITEM) {
            binding = DataBindingUtil.bind(itemView);
            binding.imgVerified.setVisibility(View.GONE);
            // The name is set to 20 sp and given a 20-pixel top margin, since setMargins takes
            // pixels.
            binding.txtName.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,20,0,0);
            binding.txtName.setLayoutParams(layoutParams);

            // These layout changes run once per holder, when it is created, and binding never
            // undoes them, so they hold across every rebind.
            binding.txtFollow.setVisibility(View.GONE);
            binding.txtFollowers.setVisibility(View.GONE);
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
        // With 5 categories getItemCount is 6 and position 5 is the footer.
        if (position == getItemCount() - 1) {
            type = TYPE_FOOTER;
        }

        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = null;
        if (viewType == TYPE_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_product_item_main_layout, parent, false);
            return new ViewHolder(v, viewType);
        } else if (viewType == TYPE_FOOTER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new ViewHolder(v, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Footer rows carry no data and are left as inflated.
        if (holder.viewTypeId == TYPE_ITEM) {
            final NewsCategory detail = (NewsCategory) list.get(position);

            // Both branches set the name, so a recycled card never shows an earlier category's
            // name.
            if (!TextUtils.isEmpty(detail.getCat_name()))
                holder.binding.txtName.setText(Utility.fromHtml(detail.getCat_name().trim()));
            else
                holder.binding.txtName.setText(Utility.fromHtml(""));

            if (!TextUtils.isEmpty(detail.getImageUrl())) {
                Picasso.get().load(detail.getImageUrl().trim()).fit()
                        .centerCrop().error(R.drawable.error_img).placeholder(R.drawable.progress_animation)
                        .into(holder.binding.imageItemSingle);
            } else {
                // Without a URL, the local profile_icon drawable goes through the same scaling and
                // placeholder chain.
                Picasso.get().load(R.drawable.profile_icon).fit()
                        .centerCrop().error(R.drawable.error_img).placeholder(R.drawable.progress_animation)
                        .into(holder.binding.imageItemSingle);
            }



            // The whole card is clickable and reports the position at click time.
            // setMyClickListener must be called before the first click.
            holder.binding.cardView.setOnClickListener(view -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                myClickListener.OnItemClick( pos,  detail);
            });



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
        void OnItemClick(int posiyion,NewsCategory detail);
    }

    /**
     * index may range from 0 to the list size; the footer moves down by one.
     */
    public void addItem(Object dataObj, int index) {
        list.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * index must point at a list element. remove throws for the footer position, which equals the
     * list size.
     */
    public void deleteItem(int index) {
        list.remove(index);
        notifyItemRemoved(index);
    }

    private boolean isPositionHeader (int position) {
        return position == 0;
    }

}
