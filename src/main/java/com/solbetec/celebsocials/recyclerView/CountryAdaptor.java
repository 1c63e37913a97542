/*
 * Lists country names as tappable rows and reports the chosen CountryDetail through
 * MyClickListener. setData stores the list without notifying the view, and setMyClickListener must
 * be called before any row is tapped; each row shows the trimmed country name.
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
import com.solbetec.celebsocials.modelClasses.countryStateCityparsing.CountryDetail;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class CountryAdaptor  extends RecyclerView.Adapter<CountryAdaptor.ViewHolder> {



    /**
     * Kept as given by setData; a null list gives a count of 0.
     */
    List<CountryDetail> list;
    Context context;
    MyClickListener  myClickListener;

    public CountryAdaptor(Context activity) {
        this.context = activity;
    }
    public void setData(List<CountryDetail> list) {
        this.list = list;
    }

    public List<CountryDetail> getData() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coustom_dialog_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CountryAdaptor.ViewHolder viewHolder, final int position) {
        final CountryDetail countryDetail= list.get(position);
        // A name that is blank after trimming sets no text, so the row keeps the text it already
        // had.
        if(!TextUtils.isEmpty(countryDetail.getCountryName().trim())){
            String country=countryDetail.getCountryName().trim();
            viewHolder.binding.txtItem.setText(Utility.fromHtml(country));

        }
        // The position passed on is the one captured at bind time, paired with the bound
        // CountryDetail.
        viewHolder.binding.txtItem.setOnClickListener(view -> myClickListener.onItemCountryClick(position,countryDetail));
    }


    @Override
    public int getItemCount() {
        return (list != null ? list.size() : 0);
    }
    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Uses the same dialog item layout as the city lists, bound once when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

       private final CoustomDialogItemLayoutBinding binding;


        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
          binding= DataBindingUtil.bind(itemView);

        }

    }
    public interface  MyClickListener{
        void onItemCountryClick(int pos , CountryDetail item);
    }
}
