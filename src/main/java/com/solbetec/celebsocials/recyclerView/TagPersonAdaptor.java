/*
 * Shows tagged people as rows, each with a round profile picture, a name and a verified badge. The
 * owner supplies TagDetail rows with setData and a callback with setMyClickListener.
 * onBindViewHolder fills each row and forwards name taps to onTagItemClick with the bound position
 * and row.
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
import com.solbetec.celebsocials.databinding.TagItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.postparsing.TagDetail;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class TagPersonAdaptor extends RecyclerView.Adapter<TagPersonAdaptor.ViewHolder> {
    private List<TagDetail> list;
    private final Context context;
    private MyClickListener myClickListener;

    public TagPersonAdaptor(Context context) {
        this.context = context;
    }


    //setter Method for List
    public void setData(List<TagDetail> list) {
        this.list = list;
    }

    //getter Method for List
    public List<TagDetail> getData() {
        return list;
    }

    @NonNull
    @Override
    public TagPersonAdaptor.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tag_item_layout, parent, false);
        return new TagPersonAdaptor.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final TagPersonAdaptor.ViewHolder viewHolder, final int position) {
        // The row's fields are read without null checks, so name, verify and image must all be
        // non-null.
        final TagDetail singleRow = list.get(position);


        // A blank name leaves setText uncalled; otherwise the trimmed name goes through
        // Utility.fromHtml.
        if (!TextUtils.isEmpty(singleRow.getName().trim())) {
            String name = singleRow.getName().trim();
            viewHolder.binding.txtItem.setText(Utility.fromHtml(name));
        }

        // Only a verify value of "1", in any letter case, shows the badge. For every other value,
        // GONE removes the badge from the layout.
        if (singleRow.getVerify().equalsIgnoreCase("1")) {
            viewHolder.binding.imgVerified.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.imgVerified.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(singleRow.getImage().trim())) {
            // The picture is fitted, center-cropped and then shaped by CircleTransform.
            // profile_icon shows while it loads and on error.
            Picasso.get().load(singleRow.getImage().trim()).fit().centerCrop()
                    .error(R.drawable.profile_icon)
                    .placeholder(R.drawable.profile_icon)
                    .transform(new CircleTransform())
                    .into(viewHolder.binding.imgPic);


        } else {
            // A blank image path loads the bundled profile_icon through the same fit, crop and
            // circle steps.
            Picasso.get().load(R.drawable.profile_icon).fit().centerCrop()
                    .error(R.drawable.profile_icon)
                    .placeholder(R.drawable.profile_icon)
                    .transform(new CircleTransform())
                    .into(viewHolder.binding.imgPic);
        }

        // Only the name text is clickable, and the listener must be set before taps arrive.
        viewHolder.binding.txtItem.setOnClickListener(view -> myClickListener.onTagItemClick(position, singleRow));


    }


    @Override
    public int getItemCount() {
        // Returns zero before setData, so the list can be attached empty.
        return list != null ? list.size() : 0;
    }


    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {

        void onTagItemClick(int pos, TagDetail singleRow);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound once per holder from the inflated tag item layout and reused on every rebind.
         */
        private final TagItemLayoutBinding binding;


        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
