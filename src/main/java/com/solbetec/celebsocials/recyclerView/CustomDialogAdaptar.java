/*
 * Lists city names as tappable rows and reports the chosen CityDetail through MyClickListener.
 * setData keeps the caller's list for display and also stores a separate ArrayList copy of its
 * entries; it does not notify the view. Each row shows the trimmed city name, and the listener
 * must be set before rows are tapped.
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
import com.solbetec.celebsocials.modelClasses.countryStateCityparsing.CityDetail;
import com.solbetec.celebsocials.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class CustomDialogAdaptar extends RecyclerView.Adapter<CustomDialogAdaptar.ViewHolder> {

    MyClickListener myClickListener;
    List<CityDetail> list;
    Context context;
    /**
     * A copy of the entries made in setData; adding to or removing from the displayed list
     * afterwards does not change it.
     */
    ArrayList<CityDetail> shopCategoryListArrayList;

    public CustomDialogAdaptar(Context context) {
        this.context = context;
    }

    /**
     * The list must not be null, because addAll reads it; the displayed list and the copy start
     * with the same entries.
     */
    public void setData(List<CityDetail> list) {
        this.list = list;
        shopCategoryListArrayList = new ArrayList<>();
        shopCategoryListArrayList.addAll(list);
    }

    public List<CityDetail> getData() {
        return list;
    }


    @Override
    public CustomDialogAdaptar.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coustom_dialog_item_layout, parent, false);
        return new CustomDialogAdaptar.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomDialogAdaptar.ViewHolder viewHolder, final int position) {
         final CityDetail cityDetail=list.get(position);
         // Only a name that is not blank after trimming is written, so a blank name leaves the
         // row's text as it was.
         if(!TextUtils.isEmpty(cityDetail.getCityName().trim())){
             String city=cityDetail.getCityName().trim();
             viewHolder.binding.txtItem.setText(Utility.fromHtml(city));

        }
         // Reports the bind-time position and the CityDetail shown in this row.
         viewHolder.binding.txtItem.setOnClickListener(view -> myClickListener.onItemClick(position,cityDetail));
    }

    @Override
    public int getItemCount() {
        return (list != null ? list.size() : 0);
    }
    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final CoustomDialogItemLayoutBinding binding ;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            binding = DataBindingUtil.bind(itemView);

        }
    }
    public interface  MyClickListener{
        void onItemClick(int pos ,CityDetail item);
    }
}
