/*
 * Lists the time slots of one analytics item, each as a row with the event name, its count and a
 * change line built from the slot's increment and percent. The sign of the increment picks the
 * trend icon and the text colour. AnalyticsAdapter creates one of these adapters each time it
 * binds an item row.
 */
package com.solbetec.celebsocials.recyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.SmallItemAnalyticsLayoutBinding;
import com.solbetec.celebsocials.modelClasses.analyticsparsing.TimeTypeSlot;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class AnalyticsItemAdapter extends RecyclerView.Adapter<AnalyticsItemAdapter.ViewHolder> {

    private final Context activity;
    /**
     * May be null or empty; getItemCount then reports 0 rows.
     */
    private List<TimeTypeSlot> list;

    public AnalyticsItemAdapter(Context activity, List<TimeTypeSlot> list) {

        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.small_item_analytics_layout, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        if (!CollectionUtils.isEmpty(list)) {
            TimeTypeSlot timeTypeSlot = list.get(position);
            // Heading and count are set only when present; a null leaves whatever text the view
            // already shows.
            if (timeTypeSlot.getEventAction() != null) {
                holder.binding.txtHeading.setText(timeTypeSlot.getEventAction());
            }
            if (timeTypeSlot.getCount() != null) {
                holder.binding.txtCount.setText(timeTypeSlot.getCount());
            }
            String increments;
            // Zero and positive increments both get a leading "+", while negatives keep their own
            // minus sign: 5 gives "+5", 0 gives "+0" and -3 gives "-3".
            if (timeTypeSlot.getImcrement() == 0) {
                increments = "+" + timeTypeSlot.getImcrement();
            } else if (timeTypeSlot.getImcrement() > 0) {
                increments = "+" + timeTypeSlot.getImcrement();
            } else {
                increments = "" + timeTypeSlot.getImcrement();
            }
            String percent;
            // Unlike the increment, a zero percent gets no plus sign: 0 stays "0", while 20
            // becomes "+20".
            if (timeTypeSlot.getPercent() > 0) {
                percent = "+" + timeTypeSlot.getPercent();
            } else {
                percent = "" + timeTypeSlot.getPercent();
            }

            // For increment 5 and percent 20, the text reads "+5  ( +20% )".
            holder.binding.txtExtra.setText(increments + "  ( " + percent + "% )");

            // Zero shows a flat rule in black, a positive value an upward trend in green, and a
            // negative value a downward trend in red; percent has no effect on icon or colour.
            if (timeTypeSlot.getImcrement() == 0) {
                holder.binding.imgPerformance.setImageResource(R.drawable.ic_horizontal_rule);
                holder.binding.txtExtra.setTextColor(Utility.getColor(activity, android.R.color.black));
            } else if (timeTypeSlot.getImcrement() > 0) {
                holder.binding.imgPerformance.setImageResource(R.drawable.ic_trending_up);
                holder.binding.txtExtra.setTextColor(Utility.getColor(activity, R.color.colorGreen));
            } else if (timeTypeSlot.getImcrement() < 0) {
                holder.binding.imgPerformance.setImageResource(R.drawable.ic_trending_down);
                holder.binding.txtExtra.setTextColor(Utility.getColor(activity, R.color.red));
            }

        }


    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SmallItemAnalyticsLayoutBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the generated binding for small_item_analytics_layout once per holder, and
            // every later bind reuses it.
            binding = DataBindingUtil.bind(itemView);
        }

    }
}
