/*
 * Shows categories as rows with a name and a check box for the celebrity status, plus one footer
 * row after the last category. The row count is the list size plus one, and the last position is
 * typed as the footer. Each ViewHolder binds either the item or the footer binding. The ViewHolder
 * is an inner class, so it can read the adapter's context to tint the check box red. Taps on a
 * card go to the listener with the holder's current adapter position and the category bound at
 * that time.
 */
package com.solbetec.celebsocials.recyclerView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.constant.Constants;
import com.solbetec.celebsocials.databinding.FooterLayoutBinding;
import com.solbetec.celebsocials.databinding.MyCategoryItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.categoryparsing.CategoryDetail;
import com.solbetec.celebsocials.utility.Utility;

import java.util.ArrayList;

public class MyCategoryAdaptar extends RecyclerView.Adapter<MyCategoryAdaptar.ViewHolder> {

    private final Context context;
    /**
     * Set by reference through setData and changed in place by addItem and deleteItem. When it is
     * null, the adapter reports no rows at all, including the footer.
     */
    private ArrayList<CategoryDetail> list;
    MyClickListener myClickListener;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    public void setData(ArrayList<CategoryDetail> myWorkModelList) {
        this.list = myWorkModelList;
    }

    public ArrayList<CategoryDetail> getData() {
        return list;
    }

    public MyCategoryAdaptar(Context context) {
        this.context = context;
    }

    @Override
    public MyCategoryAdaptar.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        // Only TYPE_ITEM and TYPE_FOOTER come from getItemViewType; any other value returns null.
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_category_item_layout, viewGroup, false);
            MyCategoryAdaptar.ViewHolder viewHolder = new MyCategoryAdaptar.ViewHolder(v, viewType);
            return viewHolder;
        } else if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer_layout, viewGroup, false);
            MyCategoryAdaptar.ViewHolder viewHolder = new MyCategoryAdaptar.ViewHolder(v, viewType);
            return viewHolder;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 4 categories getItemCount is 5, so position 4 is the footer and
        // positions 0 to 3 are categories.
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (holder.viewTypeId == TYPE_ITEM) {
            // Item positions equal list indexes because the footer comes after the last category.
            final CategoryDetail data = list.get(position);

            // An empty or null name is written as a single space, so a reused row drops the
            // previous category's text.
            if (!TextUtils.isEmpty(data.getName())) {
                String sName = data.getName().trim();
                holder.binding.txtCategoryName.setText(Utility.fromHtml(sName));
            } else {
                holder.binding.txtCategoryName.setText(" ");
            }

            // The box is checked only when the trimmed status matches the name of the yes
            // constant, ignoring case. Any other status, or an empty one, unchecks it.
            if (!TextUtils.isEmpty(data.getCeleb_status())) {
                String sStatus = data.getCeleb_status().trim();
                holder.binding.checkCat.setChecked(sStatus.equalsIgnoreCase(Constants.YES_NO.yes.name()));
            } else {
                holder.binding.checkCat.setChecked(false);
            }

            // The listener receives the row's position at tap time together with the bound
            // category.
            holder.binding.cardView.setOnClickListener(view -> {
                // The adapter position is read when the row is tapped. It is NO_POSITION while the
                // holder has no place in the adapter, for example during removal, and then the tap
                // is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                myClickListener.SocialClick(pos, data);
            });

        }

    }

    // One extra row for the footer
    @Override
    public int getItemCount() {
        return getData() != null ? getData().size() + 1 : 0;
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public void addItem(CategoryDetail dataObj, int index) {
        // Inserts at the given index and notifies that same index, so the footer stays after the
        // last category.
        list.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * The index must point to a category, not the footer. For example, with 4 categories the valid
     * indexes are 0 to 3.
     */
    public void deleteItem(int index) {
        list.remove(index);
        notifyItemRemoved(index);
    }

    public interface MyClickListener {
        void SocialClick(int position, CategoryDetail data);
    }

    /**
     * This class is not static, so each holder keeps a reference to its adapter, whose context the
     * tint below needs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private int viewTypeId;
        private MyCategoryItemLayoutBinding binding;
        private FooterLayoutBinding footerLayoutBinding;

        public ViewHolder(View itemLayoutView, int ViewType) {
            super(itemLayoutView);

            if (ViewType == TYPE_ITEM) {
                binding = DataBindingUtil.bind(itemView);

                // Same red tint for enabled and disabled check boxes
                ColorStateList colorStatesList = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_enabled},
                                new int[]{android.R.attr.state_enabled}
                        },
                        new int[]{
                                Utility.getColor(context, R.color.iconRed),
                                Utility.getColor(context, R.color.iconRed)
                        }
                );

                // The tint is applied once per view when the holder is created, not on every bind.
                binding.checkCat.setSupportButtonTintList(colorStatesList);
                viewTypeId = TYPE_ITEM;
            } else if (ViewType == TYPE_FOOTER) {
                footerLayoutBinding = DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_FOOTER;
            }
        }
    }

}
