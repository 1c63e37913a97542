/*
 * Lists SocialDetail names as tappable text rows in a RecyclerView, with the same item layout for
 * every row. setData supplies the list by reference, and getItemCount reports its size, or 0 when
 * no list is set. onBindViewHolder shows each name and sends taps on the text to the listener set
 * through setMyClickListener, along with the row's position and item.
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
import com.solbetec.celebsocials.databinding.CoustomDialogItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.SocialDetail;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class MasterSocialAdaptor extends RecyclerView.Adapter<MasterSocialAdaptor.ViewHolder> {

    Context context;
    /**
     * Held by reference from setData. When it is null, the adapter reports no rows.
     */
    List<SocialDetail> list;
    MyClickListener myClickListener;

    public MasterSocialAdaptor(Context context) {
        this.context = context;
    }

    public void setData(List<SocialDetail> socialDetailList) {
        this.list = socialDetailList;
    }

    public List<SocialDetail> getData() {
        return list;
    }

    @Override
    public MasterSocialAdaptor.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coustom_dialog_item_layout, viewGroup, false);
        MasterSocialAdaptor.ViewHolder viewHolder = new MasterSocialAdaptor.ViewHolder(v);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SocialDetail data = list.get(position);

        // The name is trimmed before the emptiness check, so names that are only spaces are not
        // written. The name must be non-null here.
        if (!TextUtils.isEmpty(data.getName().trim())) {
            String sName = data.getName().trim();
            holder.binding.txtItem.setText(Utility.fromHtml(sName));
        }

        // The listener is replaced on every bind, so a recycled view reports the position and item
        // from its latest bind.
        holder.binding.txtItem.setOnClickListener(view -> {
            myClickListener.onItemClick(position, data);
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound once per view in the constructor and reused every time the row is rebound.
         */
        private final CoustomDialogItemLayoutBinding binding;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Called when a row's text is tapped, with the bound position and SocialDetail.
     */
    public interface MyClickListener {
        void onItemClick(int position, SocialDetail item);
    }

}
