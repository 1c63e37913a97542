/*
 * Binds a list of comment records to a RecyclerView, with one comment_item_layout row per
 * CommentDetail and no footer. Each bind sets the verified badge, like checkbox, name, date,
 * like-count label, unescaped comment text and circular profile image. It then attaches handlers
 * that pass taps and long presses to the MyClickListener given to setMyClickListener. Tapping the
 * like checkbox only reports the tap; the comment's like state and count are left for the listener
 * to update. addItem and deleteItem change the list given to setData and send the matching
 * notifications.
 */
package com.solbetec.celebsocials.recyclerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.CommentItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.postcommentparsing.CommentDetail;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class PostCommentAdopter extends RecyclerView.Adapter<PostCommentAdopter.ViewHolder> {
    private Context context;
    /**
     * Each entry is cast to CommentDetail when bound. The list stays null until setData, and
     * getItemCount reports 0 in that state.
     */
    private List<Object> list;
    /**
     * Every tap handler calls this listener, so it must be set before any row is tapped.
     */
    MyClickListener myClickListener;

    public PostCommentAdopter(Context context) {
        this.context = context;
    }

    public void setData(List<Object> data) {
        this.list = data;
    }

    public List<Object> getData() {
        return list;
    }

    @Override
    public PostCommentAdopter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same layout, so the view type is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item_layout, parent, false);
        return new PostCommentAdopter.ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final PostCommentAdopter.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {


        CommentDetail detail = (CommentDetail) getData().get(position);
        if (detail.getVerify().equalsIgnoreCase("1")) {
            viewHolder.binding.imgVerified.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.imgVerified.setVisibility(View.GONE);
        }
        // Only an exact "like" checks the box. Both branches set the state because recycled
        // holders keep the previous row's state.
        if (detail.getLike_action().equals("like")) {
            viewHolder.binding.chkInterested.setChecked(true);
        } else {
            viewHolder.binding.chkInterested.setChecked(false);

        }
        // TextUtils.isEmpty accepts null here. The like count and description below are trimmed
        // directly, so those two must be non-null.
        if (!TextUtils.isEmpty(detail.getName())) {
            viewHolder.binding.txtName.setText(Utility.fromHtml(detail.getName().trim()));
        } else {
            viewHolder.binding.txtName.setText(Utility.fromHtml(""));
        }
        if (!TextUtils.isEmpty(detail.getUpdateDate())) {
            viewHolder.binding.txtDate.setText(Utility.getDateFormatAmAndPm(detail.getUpdateDate().trim()));
        } else {
            viewHolder.binding.txtDate.setText(Utility.fromHtml(""));
        }

        // Counts of zero or below show a blank label. 1 reads "Like", 2 to 999 read "Likes", and
        // 1000 and up go through Utility.coolFormat. Any text that is not blank must be a decimal
        // integer, or parseInt throws.
        if (!TextUtils.isEmpty(detail.getLike_count().trim())) {
            int totalItems = Integer.parseInt(detail.getLike_count().trim());
            if (totalItems > 0) {
                if (totalItems == 1 || totalItems == 0) {
                    viewHolder.binding.txtLikeCount.setText(Utility.fromHtml("<font color=#000000>" + totalItems + "</font>" + " Like "));
                } else if (totalItems < 1000 && totalItems > 1) {
                    viewHolder.binding.txtLikeCount.setText(Utility.fromHtml("<font color=#000000>" + totalItems + "</font>" + " Likes "));
                } else {
                    viewHolder.binding.txtLikeCount.setText(Utility.fromHtml("<font color=#000000>" + Utility.coolFormat(totalItems, 0) + "</font>" + " Likes "));
                }
            } else {
                viewHolder.binding.txtLikeCount.setText(" ");

            }
        } else {
            viewHolder.binding.txtLikeCount.setText(" ");

        }
        if (!TextUtils.isEmpty(detail.getDescription().trim())) {
            // Line breaks are not turned into "<br>" here, unlike in the post description.
            String text = StringEscapeUtils.unescapeJava(detail.getDescription().trim());
            viewHolder.binding.txtComment.setText(Utility.fromHtml(text));
        } else {
            viewHolder.binding.txtComment.setText(Utility.fromHtml(""));
        }
        // With no profile URL, the profile icon drawable itself is loaded and cropped to a circle.
        if (!TextUtils.isEmpty(detail.getProfile_image())) {
            Picasso.get()
                    .load(detail.getProfile_image().trim())
                    .fit()
                    .centerCrop()
                    .error(R.drawable.profile_icon)
                    .placeholder(R.drawable.profile_icon)
                    .transform(new CircleTransform())
                    .into(viewHolder.binding.imgProfile);
        } else {
            Picasso.get()
                    .load(R.drawable.profile_icon)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.profile_icon)
                    .placeholder(R.drawable.profile_icon)
                    .transform(new CircleTransform())
                    .into(viewHolder.binding.imgProfile);
        }

        // The lambdas capture this detail as it is at bind time and read the row's position at tap time.
        viewHolder.binding.imgProfile.setOnClickListener(view -> {
            int at = viewHolder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            myClickListener.onViewClick(at, detail);
        });
        viewHolder.binding.txtName.setOnClickListener(view -> {
            int at = viewHolder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            myClickListener.onViewClick(at, detail);
        });

        // The checkbox's own toggle stays as tapped until the row is bound again from the
        // listener's updated data.
        viewHolder.binding.chkInterested.setOnClickListener(view -> {
            int at = viewHolder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            myClickListener.onCheckLikeClick(at, detail);

        });

        // Returning true consumes the long press even when it is dropped, so no click follows it.
        viewHolder.binding.llMain.setOnLongClickListener(view -> {
            int at = viewHolder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return true;
            myClickListener.onDeleteClick(at, detail);
            return true;
        });

        viewHolder.binding.txtLikeCount.setOnClickListener(view -> {
            int at = viewHolder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            myClickListener.onLikeClick(at, detail);
        });

        // The animation is built on every bind and plays on each change of the checked state,
        // including setChecked calls in a later bind of a recycled row.
        ScaleAnimation scaleAnimation = new ScaleAnimation
                (0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.7f);
        scaleAnimation.setDuration(500);
        BounceInterpolator bounceInterpolator = new BounceInterpolator();
        scaleAnimation.setInterpolator(bounceInterpolator);
        viewHolder.binding.chkInterested.setOnCheckedChangeListener((compoundButton, isChecked) -> compoundButton.startAnimation(scaleAnimation));

    }

    @Override
    public int getItemCount() {
        return getData() != null ? getData().size() : 0;
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {

        void onCheckLikeClick(int position, CommentDetail commentDetail);

        void onDeleteClick(int position, CommentDetail commentDetail);

        void onLikeClick(int position, CommentDetail commentDetail);

        void onViewClick(int position, CommentDetail commentDetail);

    }

    /**
     * The position must lie between 0 and the list size; the insert notification uses the same
     * index.
     */
    public void addItem(int position, CommentDetail item) {
        list.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * The position must be an existing index, or remove throws IndexOutOfBoundsException.
     */
    public void deleteItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * The view type given to the constructor is not used; every holder binds the comment layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CommentItemLayoutBinding binding;

        public ViewHolder(View itemLayoutView, int viewType) {
            super(itemLayoutView);
            binding = DataBindingUtil.bind(itemView);
        }


    }

}
