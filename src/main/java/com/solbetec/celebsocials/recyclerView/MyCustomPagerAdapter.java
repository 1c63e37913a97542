/*
 * Pages through a post's images in a ViewPager. Each page shows one image loaded with Picasso and,
 * when the post has several images, an "n/total" counter. The post's position, id, status and user
 * id are fixed in the constructor and sent back on every tap. instantiateItem inflates a page,
 * adds its root to the container, and attaches a DoubleClickListener. That listener reports single
 * and double taps through the callback set by setMyCallBackDoubleListener.
 */
package com.solbetec.celebsocials.recyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.PagerItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.Click;
import com.solbetec.celebsocials.modelClasses.postparsing.PostImageDetail;
import com.solbetec.celebsocials.utility.DoubleClickListener;

import java.util.ArrayList;

public class MyCustomPagerAdapter extends PagerAdapter {
    Context context;
    ArrayList<PostImageDetail> imageDetails;
    LayoutInflater layoutInflater;
    PagerItemLayoutBinding binding;
    /**
     * The position given to the constructor, reported unchanged for every page. It is not the page
     * index.
     */
    int pos;
    private OnCallBackViewDoubleListener doubleListener;
    String postId = "", status = "", uId = "";

    public MyCustomPagerAdapter(Context context, ArrayList<PostImageDetail> getImgDetail, int position, String postId, String postStatus, String userId) {
        this.context = context;
        this.imageDetails = getImgDetail;
        this.pos = position;
        this.postId = postId;
        this.status = postStatus;
        this.uId = userId;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setMyCallBackDoubleListener(OnCallBackViewDoubleListener listener) {
        this.doubleListener = listener;
    }

    @Override
    public int getCount() {
        return imageDetails.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the root view returned by instantiateItem, so a page is matched to its own
        // view by identity.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.pager_item_layout, container, false);

        Picasso.get()
                .load(imageDetails.get(position).getImage().trim())
                .error(R.drawable.error_img)
                .placeholder(R.drawable.progress_animation)
                .into(binding.imageView);

        if (imageDetails.size() > 1) {
            // The counter is one-based. For example, the second of three images reads "2/3".
            binding.txtCounter.setText(position + 1 + "/" + imageDetails.size());
            binding.txtCounter.setVisibility(View.VISIBLE);
        } else {
            binding.txtCounter.setVisibility(View.GONE);
        }

        // The page root is added to the container before it is returned, as PagerAdapter expects
        // from instantiateItem.
        container.addView(binding.getRoot());

        // Both kinds of tap carry the same post data and differ only in the Click value passed to
        // the callback.
        DoubleClickListener doubleClickListener = new DoubleClickListener(500L) {
            @Override
            public void onDoubleClick() {
                doubleListener.OnCallBackDouble(pos, postId, status, uId, Click.DOUBLE);
            }
        };
        binding.imageView.setOnClickListener(doubleClickListener);

        doubleClickListener.setOnSingleClickListener(view -> {
            doubleListener.OnCallBackDouble(pos, postId, status, uId, Click.SINGLE);
        });

        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView((LinearLayout) object);
    }

    /**
     * Called for every single or double tap on a page image, with the post data given to the
     * constructor.
     */
    public interface OnCallBackViewDoubleListener {
        void OnCallBackDouble(int pos, String postId, String status, String uId, Click clickType);
    }

}
