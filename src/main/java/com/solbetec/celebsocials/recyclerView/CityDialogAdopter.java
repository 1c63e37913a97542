/*
 * Lists city names as tappable rows and reports the chosen CityDetail through MyClickListener. The
 * caller sets the list with setData, which does not notify the view, and must set the listener
 * before any row is tapped; each row shows the trimmed city name.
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

import java.util.List;

public class CityDialogAdopter extends RecyclerView.Adapter<CityDialogAdopter.ViewHolder> {

    MyClickListener myClickListener;
    /**
     * Held as given by setData; a null list shows no rows.
     */
    List<CityDetail> list;
    Context context;

    public CityDialogAdopter( Context context) {
        this.context = context;
    }

    public void setData(List<CityDetail> list) {
        this.list = list;
    }

    public List<CityDetail> getData() {
        return list;
    }


    @Override
    public CityDialogAdopter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coustom_dialog_item_layout, parent, false);
        return new CityDialogAdopter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CityDialogAdopter.ViewHolder viewHolder, final int position) {
        final CityDetail cityDetail= list.get(position);
        // The name is trimmed before the check, so a name of only spaces sets no text here and the
        // row keeps whatever text it already had.
        if(!TextUtils.isEmpty(cityDetail.getCityName().trim())){
            String city=cityDetail.getCityName().trim();
            viewHolder.binding.txtItem.setText(Utility.fromHtml(city));

        }
        // The listener gets the position captured when this row was bound, together with its
        // CityDetail.
        viewHolder.binding.txtItem.setOnClickListener(view -> myClickListener.onItemClick(position,cityDetail));
    }

    @Override
    public int getItemCount() {
        return (list != null ? list.size() : 0);
    }
    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Binds the shared dialog item layout once per holder so onBindViewHolder can reach txtItem
     * directly.
     */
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
