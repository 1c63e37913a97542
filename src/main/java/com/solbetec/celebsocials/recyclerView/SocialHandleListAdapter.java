/*
 * Backs a RecyclerView that shows a user's social handles as cards, followed by one footer row.
 * The owner supplies rows with setData and a callback with setMyClickListener. getItemCount adds
 * one slot past the list, getItemViewType marks that last slot as the footer, and
 * onCreateViewHolder inflates and binds the matching layout. onBindViewHolder fills only item
 * rows, casting each list entry to MySocialDetail, and sends link, edit and analytics taps to the
 * callback. addItem and deleteItem change the shared list in place and notify the view of the
 * single changed position.
 */
package com.solbetec.celebsocials.recyclerView;

import android.annotation.SuppressLint;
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
import com.solbetec.celebsocials.databinding.MySocialItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialDetail;
import com.solbetec.celebsocials.utility.Utility;

import java.util.ArrayList;

public class SocialHandleListAdapter extends RecyclerView.Adapter<SocialHandleListAdapter.ViewHolder> {

    /**
     * Entries are held as Object, but every index before the footer is cast to MySocialDetail on
     * bind. This is the same list object the caller passed to setData.
     */
    private ArrayList<Object> list;
    private final Context context;
    private MyClickListener myClickListener;
    /**
     * View type codes; ViewHolder reads them to choose which generated binding to create.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;


    //setter Method for List
    public void setData(ArrayList<Object> list) {
        this.list = list;
    }

    //getter Method for List
    public ArrayList<Object> getData() {
        return list;
    }

    public SocialHandleListAdapter(Context context) {
        this.context = context;
    }


    /**
     * Inflates the item or footer layout by view type and hands the type to ViewHolder, which
     * binds it. The last branch covers codes that getItemViewType never returns.
     */
    @NonNull
    @Override
    public SocialHandleListAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_social_item_layout, parent, false);
            return new SocialHandleListAdapter.ViewHolder(view, viewType);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.footer_layout, parent, false);
            return new SocialHandleListAdapter.ViewHolder(view, viewType);
        } else {
            return null;
        }

    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @Override
    public void onBindViewHolder(@NonNull final SocialHandleListAdapter.ViewHolder holder, final int position) {


        // Footer holders get no binding work; only item rows are filled with data.
        if (holder.viewTypeId == TYPE_ITEM) {

            // Each item position maps straight to the same list index because the footer comes
            // after every entry.
            MySocialDetail singleRow = (MySocialDetail) list.get(position);


            // Only the first entry of the row's social detail list supplies the name and icon, so
            // that list must hold at least one element. A blank name sets a single space, which
            // also replaces text left from a recycled row.
            if (!TextUtils.isEmpty(singleRow.getSocialDetailArrayList().get(0).getName().trim())) {
                holder.binding.txtSocialName.setText(Utility.fromHtml(singleRow.getSocialDetailArrayList().get(0).getName().trim()));
            } else {
                holder.binding.txtSocialName.setText(" ");
            }


            if (!TextUtils.isEmpty(singleRow.getSocialDetailArrayList().get(0).getIcon().trim())) {
                // The same icon URL fills both the small image and the background, each with its
                // own fallback drawable. A blank icon loads profile_bg into both.
                Picasso.get().load(singleRow.getSocialDetailArrayList().get(0).getIcon().trim()).fit().centerCrop()
                        .error(R.drawable.profile_bg)
                        .placeholder(R.drawable.profile_bg)
                        .into(holder.binding.imageItemSingle);
                Picasso.get().load(singleRow.getSocialDetailArrayList().get(0).getIcon().trim()).fit().centerCrop()
                        .error(R.mipmap.logo)
                        .placeholder(R.mipmap.logo)
                        .into(holder.binding.imgBg);
            } else {
                Picasso.get().load(R.drawable.profile_bg).fit().centerCrop()
                        .error(R.drawable.profile_bg)
                        .placeholder(R.drawable.profile_bg)
                        .into(holder.binding.imageItemSingle);
                Picasso.get().load(R.drawable.profile_bg).fit().centerCrop()
                        .error(R.drawable.profile_bg)
                        .placeholder(R.drawable.profile_bg)
                        .into(holder.binding.imgBg);
            }

            if (!TextUtils.isEmpty(singleRow.getLink().trim())) {
                holder.binding.txtLink.setText(Utility.fromHtml(singleRow.getLink().trim()));
                // The adapter position is read at tap time rather than captured at bind time. Taps
                // are ignored while the holder has no position, such as during its removal.
                holder.binding.txtLink.setOnClickListener(view -> {
                    int clicked = holder.getAdapterPosition();
                    if (clicked == RecyclerView.NO_POSITION) {
                        return;
                    }
                    myClickListener.SocialClick(clicked, singleRow);
                });
            } else {
                // Clearing the listener stops a recycled view from keeping a previous row's link
                // click.
                holder.binding.txtLink.setText(" ");
                holder.binding.txtLink.setOnClickListener(null);
            }

            // A visibility of "1" shows the visible label on green, any other non-null value shows
            // invisible on red, and null hides the badge.
            if (singleRow.getVisibility() != null) {
                holder.binding.txtVisible.setVisibility(View.VISIBLE);
                if (singleRow.getVisibility().equalsIgnoreCase("1")) {
                    holder.binding.txtVisible.setText(R.string.visible);
                    holder.binding.txtVisible.setBackgroundResource(R.drawable.button_border_fill_green);
                } else {
                    holder.binding.txtVisible.setText(R.string.invisible);
                    holder.binding.txtVisible.setBackgroundResource(R.drawable.button_border_fill_red);
                }
            } else {
                holder.binding.txtVisible.setVisibility(View.GONE);
            }

            if (singleRow.getPriority() != null) {
                // Only a priority of "1" shows the favourite badge; other values and null hide it.
                if (singleRow.getPriority().equalsIgnoreCase("1")) {
                    holder.binding.txtFavourite.setVisibility(View.VISIBLE);
                    holder.binding.txtFavourite.setText(R.string.favourite);
                    holder.binding.txtFavourite.setBackgroundResource(R.drawable.button_border_fill_green);
                } else {
                    holder.binding.txtFavourite.setVisibility(View.GONE);
                    holder.binding.txtFavourite.setBackgroundResource(R.drawable.button_border_fill_red);
                }
            } else {
                holder.binding.txtFavourite.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(singleRow.getInsertDate().trim())) {
                holder.binding.txtDate.setText(Utility.getDateFormatAmAndPm(singleRow.getInsertDate().trim()));
            } else {
                holder.binding.txtDate.setText(" ");
            }

            // The click count is formatted together with the localised word for click by
            // Utility.counterWithName.
            holder.binding.txtClicks.setText(Utility.counterWithName(singleRow.getClick_count(), context.getString(R.string.click)));


            // Edit and analytics taps use the same tap-time position check as the link tap.
            // myClickListener must be set before any of these fire.
            holder.binding.imgEdit.setOnClickListener(view -> {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                myClickListener.OpenDialog(clicked, singleRow);
            });

            holder.binding.btnAnalytics.setOnClickListener(view -> {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                myClickListener.onAnalytics(clicked, singleRow);
            });
        }
    }


    //list size plus one footer row
    @Override
    public int getItemCount() {
        // Example: three rows give four positions, with 0 to 2 as items and 3 as the footer. An
        // empty list still yields the footer alone, and a null list shows nothing.
        return getData() != null ? getData().size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {

        // The footer is always the last position, so it stays at the end after addItem or
        // deleteItem.
        if (position == (getItemCount() - 1))
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }


    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void OpenDialog(int position, MySocialDetail singlerow);

        void SocialClick(int position, MySocialDetail singlerow);

        void onAnalytics(int position, MySocialDetail singleRow);
    }


    //inner ViewHolder Class
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only one of the two bindings is set, matching viewTypeId; the other stays null.
         */
        private MySocialItemLayoutBinding binding;
        private int viewTypeId;
        private FooterLayoutBinding footerLayoutBinding;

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
     * position indexes the data list directly and may run from 0 up to the list size. Inserting at
     * the list size puts the row just before the footer.
     */
    public void addItem(int position, MySocialDetail data) {
        list.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Removing a row shifts later rows and the footer up by one. position must be an existing list
     * index, not the footer's.
     */
    public void deleteItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }
}
