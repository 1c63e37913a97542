/*
 * Shows a user's categories as small gray labels in a RecyclerView, followed by a small footer
 * row. The caller supplies the list through setData and can insert or remove single entries with
 * addItem and deleteItem, which notify the adapter of that position. Binding only sets label text.
 * Rows have no click handling, and MyClickListener declares no callbacks.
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
import com.solbetec.celebsocials.databinding.SmallGrayViewLayoutBinding;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserCategory;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class ProfessionSmallViewAdopter extends RecyclerView.Adapter<ProfessionSmallViewAdopter.ViewHolder> {
    /**
     * Same reference the caller passed; it must be non-null and modifiable for addItem and
     * deleteItem.
     */
    private List<UserCategory> list;

    /**
     * Does not notify, so the caller must refresh the view after replacing the list.
     */
    public void setData(List<UserCategory> list) {
        this.list = list;
    }

    public List<UserCategory> getData() {
        return list;
    }

    private  Context context;
    private MyClickListener myClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;


    public ProfessionSmallViewAdopter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view;
        ViewHolder mainGroup = null;
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_gray_view_layout, parent, false);
            mainGroup = new ViewHolder(view, viewType);
        } else if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_small_layout, parent, false);
            mainGroup = new ViewHolder(view, viewType);
        }
        return mainGroup;
    }

    @Override
    public int getItemViewType(final int position) {
        // The last position is the footer; for example, 2 categories give 3 rows with the footer
        // at position 2.
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (holder.viewTypeId == TYPE_ITEM) {
            final UserCategory detail = list.get(position);
            // A null or empty name shows a single space, so a recycled label does not keep its old
            // text.
            if (detail.getName() != null && !TextUtils.isEmpty(detail.getName())) {
                holder.binding.txtItem.setText(Utility.fromHtml(detail.getName().trim()));
            } else {
                holder.binding.txtItem.setText(" ");
            }
        }
    }

    /**
     * A null list yields no rows at all, and an empty list yields the footer alone.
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
    }

    /**
     * Index runs from 0 to size; item indices equal adapter positions because the footer comes
     * last.
     */
    public void addItem( UserCategory dataObj, int index) {
        list.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * Index must be below size; later rows and the footer move up by one.
     */
    public void deleteItem(int index) {
        list.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * viewTypeId marks footer rows so binding skips them; only the binding for that type is set.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SmallGrayViewLayoutBinding binding;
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



}
