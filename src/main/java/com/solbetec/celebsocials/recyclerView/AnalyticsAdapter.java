/*
 * Shows an analytics screen as a single list: a header row about a social link (or about the
 * signed-in user when no link detail is given), one row per AnalyticsItem, and a trailing footer
 * row. Positions map as header at 0, items at 1 to n read from index position - 1, and footer at n
 * + 1, so getItemCount, getItemViewType and onBindViewHolder must agree on that offset. Each item
 * row hosts a nested vertical list, built by AnalyticsItemAdapter from the item's time slots. Taps
 * on the header's link go to the MyClickListener together with the link detail.
 */
package com.solbetec.celebsocials.recyclerView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.FooterLayoutBinding;
import com.solbetec.celebsocials.databinding.ItemAnalyticsLayoutBinding;
import com.solbetec.celebsocials.databinding.MySocialItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.analyticsparsing.AnalyticsItem;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialDetail;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.SocialDetail;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class AnalyticsAdapter extends RecyclerView.Adapter<AnalyticsAdapter.ViewHolder> {

    /**
     * View-type codes; ViewHolder stores the code so onBindViewHolder can pick which binding to
     * fill.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private final Context activity;
    /**
     * Link detail shown in the header; when it is null the header shows the signed-in user's
     * profile instead.
     */
    private final MySocialDetail viewDetail;
    /**
     * Must be set before a header link is tapped, because the link's click handler calls it
     * directly.
     */
    private MyClickListener myClickListener;

    /**
     * Stays null until setDashBoardModelList is called; while it is null the adapter reports no
     * rows at all, not even header or footer.
     */
    private List<AnalyticsItem> dashBoardModelList;

    public AnalyticsAdapter(Context activity, MySocialDetail viewDetail) {
        this.activity = activity;
        this.viewDetail = viewDetail;
    }

    public List<AnalyticsItem> getDashBoardModelList() {
        return dashBoardModelList;
    }

    /**
     * Only stores the reference; nothing here tells the RecyclerView to redraw.
     */
    public void setDashBoardModelList(List<AnalyticsItem> dashBoardModelList) {
        this.dashBoardModelList = dashBoardModelList;
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Receives the adapter position of the header (0) and the link detail when the header link is
     * tapped.
     */
    public interface MyClickListener {
        void SocialClick(int position, MySocialDetail viewDetail);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // Each branch inflates the layout for its type and passes the type on, so ViewHolder binds
        // the matching generated binding class.
        if (viewType == TYPE_ITEM) {
            //inflate your layout and pass it to view holder
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_analytics_layout, viewGroup, false);
            return new ViewHolder(view, viewType);
        } else if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_social_item_layout, viewGroup, false);
            return new ViewHolder(view, viewType);
        } else if (viewType == TYPE_FOOTER) {
            //inflate your layout and pass it to view holder
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer_layout, viewGroup, false);
            return new ViewHolder(view, viewType);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        if (holder.viewTypeId == TYPE_ITEM) {
            // The minus one skips the header, so position 1 reads element 0.
            AnalyticsItem analyticsItem = dashBoardModelList.get(position - 1);
            if (analyticsItem.getName() != null) {
                holder.binding.txtName.setText(analyticsItem.getName());
            }
            // A fresh layout manager and child adapter are created on every bind, so a recycled
            // row always shows this item's own slots.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            holder.binding.recyclerView.setLayoutManager(layoutManager);
            AnalyticsItemAdapter adapter = new AnalyticsItemAdapter(activity, analyticsItem.getTimeTypeSlot());
            holder.binding.recyclerView.setAdapter(adapter);

        } else if (holder.viewTypeId == TYPE_HEADER) {
            if (viewDetail != null) {

                // Only the first SocialDetail is shown. The list must be non-empty, and its name
                // and icon, along with the link and insert date, must be non-null, since each is
                // trimmed before it is checked.
                if (!TextUtils.isEmpty((viewDetail.getSocialDetailArrayList().get(0).getName()).trim())) {
                    holder.bindingHeader.txtSocialName.setText(Utility.fromHtml(viewDetail.getSocialDetailArrayList().get(0).getName().trim()));
                } else {
                    holder.bindingHeader.txtSocialName.setText(" ");
                }
                if (!TextUtils.isEmpty((viewDetail.getSocialDetailArrayList().get(0).getIcon()).trim())) {
                    // The same icon loads twice: into the small image with profile_bg as fallback,
                    // and into the background image with the app logo as fallback.
                    Picasso.get().load(viewDetail.getSocialDetailArrayList().get(0).getIcon().trim()).fit().centerCrop()
                            .error(R.drawable.profile_bg).placeholder(R.drawable.profile_bg)
                            .into(holder.bindingHeader.imageItemSingle);
                    Picasso.get().load(viewDetail.getSocialDetailArrayList().get(0).getIcon().trim()).fit().centerCrop()
                            .error(R.mipmap.logo).placeholder(R.mipmap.logo)
                            .into(holder.bindingHeader.imgBg);
                } else {
                    // Without an icon only the small image is reset; the background image is left
                    // as it was.
                    Picasso.get().load(R.drawable.profile_bg).fit().centerCrop()
                            .error(R.drawable.profile_bg).placeholder(R.drawable.profile_bg)
                            .into(holder.bindingHeader.imageItemSingle);
                }
                // The link is shown as HTML-decoded text, and only a non-blank link gets the click
                // handler.
                if (!TextUtils.isEmpty((viewDetail.getLink()).trim())) {
                    holder.bindingHeader.txtLink.setText(Utility.fromHtml(viewDetail.getLink().trim()));
                    holder.bindingHeader.txtLink.setOnClickListener(view -> {
                        myClickListener.SocialClick(position, viewDetail);
                    });
                } else {
                    holder.bindingHeader.txtLink.setText(" ");
                }
                // "1" shows the visible label on green, any other non-null value shows invisible
                // on red, and null hides the label.
                if (viewDetail.getVisibility() != null) {
                    holder.bindingHeader.txtVisible.setVisibility(View.VISIBLE);
                    if (viewDetail.getVisibility().equalsIgnoreCase("1")) {
                        holder.bindingHeader.txtVisible.setText(R.string.visible);
                        holder.bindingHeader.txtVisible.setBackgroundResource(R.drawable.button_border_fill_green);
                    } else {
                        holder.bindingHeader.txtVisible.setText(R.string.invisible);
                        holder.bindingHeader.txtVisible.setBackgroundResource(R.drawable.button_border_fill_red);
                    }
                } else {
                    holder.bindingHeader.txtVisible.setVisibility(View.GONE);
                }
                // Only priority "1" shows the favourite label; any other value or null hides it.
                if (viewDetail.getPriority() != null) {
                    if (viewDetail.getPriority().equalsIgnoreCase("1")) {
                        holder.bindingHeader.txtFavourite.setVisibility(View.VISIBLE);
                        holder.bindingHeader.txtFavourite.setText(R.string.favourite);
                        holder.bindingHeader.txtFavourite.setBackgroundResource(R.drawable.button_border_fill_green);
                    } else {
                        holder.bindingHeader.txtFavourite.setVisibility(View.GONE);
                        holder.bindingHeader.txtFavourite.setBackgroundResource(R.drawable.button_border_fill_red);
                    }

                } else {
                    holder.bindingHeader.txtFavourite.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty((viewDetail.getInsertDate()).trim())) {
                    holder.bindingHeader.txtDate.setText(Utility.getDateFormatAmAndPm(viewDetail.getInsertDate().trim()));
                } else {
                    holder.bindingHeader.txtDate.setText(" ");
                }
                // The click count is formatted together with the localized "click" word by
                // Utility.counterWithName.
                holder.bindingHeader.txtClicks.setText(Utility.counterWithName(viewDetail.getClick_count(), activity.getString(R.string.click)));
            } else {
                // Without viewDetail, the header shows the signed-in user's avatar and name and
                // hides the link-specific fields.
                String imageUri = SharedPreferencesManager.getProfileImage(activity);
                String name = SharedPreferencesManager.getUsername(activity);
                // The stored image is loaded only when it is non-empty, not the text "null", and
                // not equal to one fixed URL string; otherwise the bundled profile icon is used.
                // Both are cropped to a circle.
                if (!TextUtils.isEmpty(imageUri) && !imageUri.equalsIgnoreCase("null")
                        && !imageUri.equalsIgnoreCase("http://app.example/admin/images/profile_pic/")) {
                    Picasso.get().load(imageUri).error(R.drawable.profile_icon).fit()
                            .centerCrop()
                            .placeholder(R.drawable.progress_animation)
                            .transform(new CircleTransform())
                            .into(holder.bindingHeader.imageItemSingle);
                } else {
                    Picasso.get().load(R.drawable.profile_icon).fit().centerCrop()
                            .error(R.drawable.profile_icon)
                            .placeholder(R.drawable.progress_animation)
                            .transform(new CircleTransform())
                            .into(holder.bindingHeader.imageItemSingle);
                }

                if (name != null && !TextUtils.isEmpty(name.trim())) {
                    holder.bindingHeader.txtSocialName.setText(Utility.fromHtml(name.trim()));
                } else {
                    holder.bindingHeader.txtSocialName.setText(" ");
                }

                holder.bindingHeader.txtDate.setVisibility(View.GONE);
                holder.bindingHeader.txtLink.setVisibility(View.GONE);
                holder.bindingHeader.txtVisible.setVisibility(View.GONE);
                holder.bindingHeader.txtFavourite.setVisibility(View.GONE);
                holder.bindingHeader.txtClicks.setVisibility(View.GONE);

            }
        }
    }


    @Override
    public int getItemCount() {
        // Two extra rows for header and footer: 3 items give 5 rows, an empty list gives 2
        // (header, then footer), and a null list gives 0.
        return dashBoardModelList != null ? dashBoardModelList.size() + 2 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;
        // The last position is the footer. With an empty list, position 1 equals 2 - 1 and becomes
        // the footer, so no item row is ever requested.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }

        return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Holds exactly one non-null binding, chosen by the view type; the other two stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAnalyticsLayoutBinding binding;
        private FooterLayoutBinding footerLayoutBinding;
        private MySocialItemLayoutBinding bindingHeader;
        private int viewTypeId;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType == TYPE_ITEM) {
                binding = DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_ITEM;
            } else if (viewType == TYPE_HEADER) {
                bindingHeader = DataBindingUtil.bind(itemView);
                // The edit and analytics controls of the header layout are hidden once, at
                // creation; binds never change them.
                bindingHeader.imgEdit.setVisibility(View.GONE);
                bindingHeader.btnAnalytics.setVisibility(View.GONE);
                viewTypeId = TYPE_HEADER;
            } else if (viewType == TYPE_FOOTER) {
                // Footer rows are only bound here; onBindViewHolder fills nothing for them.
                footerLayoutBinding = DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_FOOTER;
            }
        }

    }

}
