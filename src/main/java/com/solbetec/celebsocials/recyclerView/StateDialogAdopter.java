/*
 * Lists states in a dialog, one clickable text row per StateDetail. The owner supplies the list
 * with setData and a callback with setMyClickListener. Each bound row forwards taps to
 * onItemStateClick with its position and state.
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

import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.CoustomDialogItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.countryStateCityparsing.StateDetail;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class StateDialogAdopter extends RecyclerView.Adapter<StateDialogAdopter.ViewHolder> {
    /**
     * This is the same list object the caller passed to setData.
     */
    private List<StateDetail> list;
    private final Context context;
    private MyClickListener myClickListener;

    public StateDialogAdopter(Context context) {
        this.context = context;
    }


    //setter Method for List
    public void setData(List<StateDetail> list) {
        this.list = list;
    }

    //getter Method for List
    public List<StateDetail> getData() {
        return list;
    }

    @NonNull
    @Override
    public StateDialogAdopter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.coustom_dialog_item_layout, parent, false);
        return new StateDialogAdopter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final StateDialogAdopter.ViewHolder viewHolder, final int position) {
        final StateDetail singleRow = list.get(position);

        // Only a non-blank state name is set; it is trimmed and passed through Utility.fromHtml,
        // and a blank name skips setText.
        if (!TextUtils.isEmpty(singleRow.getStateName().trim())) {
            String name = singleRow.getStateName().trim();
            viewHolder.binding.txtItem.setText(Utility.fromHtml(name));
        }

        // The tap passes the position given at bind time and the bound row. myClickListener must
        // already be set.
        viewHolder.binding.txtItem.setOnClickListener(view -> myClickListener.onItemStateClick(position, singleRow));

    }

    @Override
    public int getItemCount() {
        // Returns zero before setData, so the view can be attached with no data.
        return list != null ? list.size() : 0;
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void onItemStateClick(int pos, StateDetail singleRow);
    }


    //inner ViewHolder Class
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The generated binding for the dialog item layout is created once per holder and reused
         * on every rebind.
         */
        private final CoustomDialogItemLayoutBinding binding;


        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
