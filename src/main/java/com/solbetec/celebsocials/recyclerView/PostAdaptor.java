/*
 * Binds a feed of post records to a RecyclerView and adds one footer row after the data rows.
 * onBindViewHolder fills each post row from its PostDetail: like state, tagged people in a nested
 * flexbox list, names, counts, images, and a shortened, linkified description. A post with several
 * images gets a pager, and a post with one image gets a single preview. Taps on row views, on tag
 * chips (through onTagItemClick) and on pager pages (through OnCallBackDouble) all go to the one
 * MyClickListener given to setMyClickListener, so that listener must be set before any tap.
 * addItem and deleteItem change the list that setData stored and send the matching insert or
 * remove notification.
 */
package com.solbetec.celebsocials.recyclerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.common.util.CollectionUtils;
import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.FooterLayoutBinding;
import com.solbetec.celebsocials.databinding.PostItemLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.Click;
import com.solbetec.celebsocials.modelClasses.postparsing.PostDetail;
import com.solbetec.celebsocials.modelClasses.postparsing.PostImageDetail;
import com.solbetec.celebsocials.modelClasses.postparsing.TagDetail;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.utility.Utility;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.apache.commons.text.StringEscapeUtils;

public class PostAdaptor extends RecyclerView.Adapter<PostAdaptor.ViewHolder> implements TagPersonAdaptor.MyClickListener, MyCustomPagerAdapter.OnCallBackViewDoubleListener {
    /**
     * Side length given to each post row's view pager for both height and width, so multi-image
     * posts show in a square.
     */
    private final int width;
    /**
     * Rows in data order, each cast to PostDetail when bound. It stays null until setData, and
     * getItemCount reports 0 in that state.
     */
    private ArrayList<Object> list;
    private final Context context;
    private MyClickListener myClickListener;
    /**
     * View types chosen by getItemViewType: every data position is an item, and the position after
     * the last data row is the footer.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Stable ids are switched on here and paired with getItemId, which returns the position
     * itself.
     */
    public PostAdaptor(Context context, int widthSize) {
        this.context = context;
        this.width = widthSize;
        setHasStableIds(true);
    }

    /**
     * No change notification is sent here, so after replacing the data the caller has to notify
     * the adapter itself.
     */
    public void setData(ArrayList<Object> data) {
        this.list = data;
    }

    public ArrayList<Object> getData() {
        return list;
    }

    @Override
    public PostAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is also passed to the ViewHolder, which uses it to pick the matching
        // data-binding class and record its own type.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_item_layout, parent, false);
            return new PostAdaptor.ViewHolder(view, viewType);

        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new PostAdaptor.ViewHolder(view, viewType);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 posts getItemCount is 4, so positions 0 to 2 are items and 3 is the footer; with
        // an empty list the count is 1 and position 0 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;

    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final PostAdaptor.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Footer rows need no data, so only item rows are filled.
        if (holder.viewTypeId == TYPE_ITEM) {
            // The click lambdas below capture this detail as it is at bind time, and read the row's
            // position when clicked.
            PostDetail detail = (PostDetail) getData().get(position);

            // Only an exact, case-sensitive "like" checks the box. Both branches set the state
            // because recycled holders keep the previous row's state.
            if (detail.getLike_action().equals("like")) {
                holder.binding.chkInterested.setChecked(true);
            } else {
                holder.binding.chkInterested.setChecked(false);

            }
            // A new layout manager and TagPersonAdaptor are built on every bind. Tag taps come
            // back through onTagItemClick because this adapter registers itself as their listener.
            if (!CollectionUtils.isEmpty(detail.getTagDetailArrayList())) {
                ArrayList<TagDetail> tagDetail = detail.getTagDetailArrayList();
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.context);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                holder.binding.recyclerView.setLayoutManager(layoutManager);
                TagPersonAdaptor adaptor = new TagPersonAdaptor(context);
                adaptor.setData(tagDetail);
                holder.binding.recyclerView.setAdapter(adaptor);
                adaptor.setMyClickListener(this);
                holder.binding.recyclerView.setVisibility(View.VISIBLE);

            } else {
                holder.binding.recyclerView.setVisibility(View.GONE);
            }

            // The verified badge shows for "1" only, compared without regard to case.
            if (detail.getVerify().equalsIgnoreCase("1")) {
                holder.binding.imgVerified.setVisibility(View.VISIBLE);
            } else {
                holder.binding.imgVerified.setVisibility(View.GONE);
            }
            // The name is trimmed without a null check, so it must be non-null, unlike the
            // username below, which is checked. Blank values show a single space.
            if (!TextUtils.isEmpty(detail.getName().trim())) {
                holder.binding.txtName.setText((Utility.fromHtml(detail.getName().trim())));
            } else {
                holder.binding.txtName.setText(" ");
            }
            if (detail.getUsername() != null && !TextUtils.isEmpty(detail.getUsername().trim())) {
                holder.binding.txtUserName.setText((Utility.fromHtml(detail.getUsername().trim())));
            } else {
                holder.binding.txtUserName.setText(" ");
            }


            // The count must be blank or a decimal integer; any other text makes Integer.parseInt
            // throw NumberFormatException.
            if (!TextUtils.isEmpty(detail.getLike_count().trim())) {
                int totalItems = Integer.parseInt(detail.getLike_count().trim());
                methodLikeView(totalItems, holder.binding.txtLikes);
            } else {
                holder.binding.txtLikes.setText(" ");
            }
            if (!TextUtils.isEmpty(detail.getComment_count().trim())) {
                int totalItems = Integer.parseInt(detail.getComment_count().trim());
                // 0 and 1 read "Comment", 2 to 999 read "Comments" with the plain number, and
                // anything else, including negatives, goes through Utility.coolFormat. For
                // example, 5 gives "5 Comments".
                if (totalItems == 1 || totalItems == 0) {
                    holder.binding.txtComment.setText(Utility.fromHtml("<font color=#000000>" + totalItems + "</font>" + " Comment "));
                } else if (totalItems < 1000 && totalItems > 1) {
                    holder.binding.txtComment.setText(Utility.fromHtml("<font color=#000000>" + totalItems + "</font>" + " Comments "));
                } else {
                    String s = Utility.coolFormat(totalItems, 0);
                    holder.binding.txtComment.setText(Utility.fromHtml("<font color=#000000>" + s + "</font>" + " Comments "));
                }
            } else {
                holder.binding.txtComment.setText(" ");
            }

            // With more than one image, a pager adapter is built with this row's position, post
            // id, like action and user id, and its tap callbacks return through OnCallBackDouble.
            if (!CollectionUtils.isEmpty(detail.getPostImageDetailArrayList()) && detail.getPostImageDetailArrayList().size() > 1) {
                ArrayList<PostImageDetail> postImageDetails = detail.getPostImageDetailArrayList();
                String postId = detail.getPost_id().trim();
                String action = detail.getLike_action().trim();
                String userId = detail.getUser_id().trim();
                MyCustomPagerAdapter myCustomPagerAdapter = new MyCustomPagerAdapter(context, postImageDetails, position, postId, action, userId);
                holder.binding.viewPager.setAdapter(myCustomPagerAdapter);
                holder.binding.rlViewPager.setVisibility(View.VISIBLE);
                holder.binding.imgPreview.setVisibility(View.GONE);
                myCustomPagerAdapter.setMyCallBackDoubleListener(this);
            } else if (!CollectionUtils.isEmpty(detail.getPostImageDetailArrayList()) && !(TextUtils.isEmpty(detail.getPostImageDetailArrayList().get(0).getImage().trim()))) {
                Picasso.get()
                        .load(detail.getPostImageDetailArrayList().get(0).getImage())
                        .error(R.drawable.error_img)
                        .placeholder(R.drawable.progress_animation)
                        .into(holder.binding.imgPreview);
                holder.binding.rlViewPager.setVisibility(View.GONE);
                holder.binding.imgPreview.setVisibility(View.VISIBLE);

            } else {
                holder.binding.rlViewPager.setVisibility(View.GONE);
                holder.binding.imgPreview.setVisibility(View.GONE);

            }

            // A blank profile URL falls back to the bundled logo drawable. Both paths crop to a
            // circle, with the profile icon shown on error.
            if (!TextUtils.isEmpty(detail.getProfile_image().trim())) {
                Picasso.get()
                        .load(detail.getProfile_image().trim())
                        .fit()
                        .centerCrop()
                        .error(R.drawable.profile_icon)
                        .placeholder(R.drawable.progress_animation)
                        .transform(new CircleTransform())
                        .into(holder.binding.imageItemSingle);
            } else {
                Picasso.get()
                        .load(R.drawable.logo_large)
                        .fit()
                        .centerCrop()
                        .error(R.drawable.profile_icon)
                        .placeholder(R.drawable.progress_animation)
                        .transform(new CircleTransform())
                        .into(holder.binding.imageItemSingle);

            }
            if (!TextUtils.isEmpty(detail.getUpdateDate().trim())) {
                holder.binding.txtDate.setText((Utility.getDateFormatAmAndPm(detail.getUpdateDate().trim())));
            } else {
                holder.binding.txtDate.setText(" ");
            }

            if (!TextUtils.isEmpty(detail.getDescription().trim())) {

                // The limit is 250 characters, or 150 when the post has any image. It is measured
                // after unescaping and after newlines become "<br>", so each line break counts as
                // four characters.
                int maxLength = 250;
                if (!CollectionUtils.isEmpty(detail.getPostImageDetailArrayList())) {
                    maxLength = 150;
                }
                // unescapeJava turns escape sequences stored as text into real characters, and
                // line breaks then become "<br>" so that fromHtml keeps them.
                String text = StringEscapeUtils.unescapeJava(detail.getDescription().trim()).replaceAll("(\r\n|\n)", "<br>");
                // Matches one or more '#' followed by letters, digits, '-' or '_'. With an empty
                // scheme, Linkify uses the matched text itself, such as "#tag", as the link URL.
                Pattern MENTION_PATTERN = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
                Pattern urlPattern = Pattern.compile("(?:^|[\\W])((ht|f)tp(s?)://|www\\.)(([\\w\\-]+\\.)+?([\\w\\-.~]+/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]*$~@!:/{};']*)",
                        Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

                // Example: a 300-character text with limit 150 keeps its first 150 characters. If
                // the last space in them is at index 140, the text becomes those 140 characters
                // plus " ...".
                if (text.length() > maxLength) {
                    String substring = text.substring(0, maxLength);
                    // Cut at the last word boundary when there is one
                    int lastSpace = substring.lastIndexOf(" ");
                    text = lastSpace >= 0 ? substring.substring(0, lastSpace) : substring;
                    text = text + " ...";
                }
                holder.binding.txtPostDescription.setText((Utility.fromHtml(text)));

                Linkify.addLinks(holder.binding.txtPostDescription, MENTION_PATTERN, "");
              Linkify.addLinks(holder.binding.txtPostDescription, urlPattern, "");
                // This runs after both Linkify calls so that hashtag and web link spans are both
                // replaced by URLSpanNoUnderline, whose click reports to onHashTagClick.
                stripUnderlines(holder.binding.txtPostDescription);
                //Hash tag color here
                holder.binding.txtPostDescription.setLinkTextColor(Color.parseColor("#2f6699"));
            } else {
                holder.binding.txtPostDescription.setText(" ");

            }
            // getAdapterPosition gives NO_POSITION when the row no longer has a current adapter
            // position, for example while it is being removed, and such taps are dropped.
            holder.binding.imgEdit.setOnClickListener(view -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                myClickListener.onEditClick(pos, detail);
            });

            holder.binding.imageItemSingle.setOnClickListener(view -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                myClickListener.onUserClick(pos, detail);
            });
            holder.binding.txtName.setOnClickListener(view -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                myClickListener.onUserClick(pos, detail);
            });
            holder.binding.txtLikes.setOnClickListener(view -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                myClickListener.onLikeClick(pos, detail);
            });
            holder.binding.txtComment.setOnClickListener(view -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                myClickListener.onCommentClick(pos, detail);
            });
            holder.binding.imgComment.setOnClickListener(view -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                myClickListener.onCommentClick(pos, detail);
            });

            // Toggles the like on the bound PostDetail and updates the checkbox and label without
            // rebinding the row.
            holder.binding.chkInterested.setOnClickListener(view -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                // A blank count counts as 0, as the bind above shows it blank.
                int count = TextUtils.isEmpty(detail.getLike_count().trim()) ? 0 : Integer.parseInt(detail.getLike_count().trim());
                String action;
                if (detail.getLike_action().equals("like")) {
                        if (count > 0) {
                            count--;
                        }
                        action = "dislike";
                } else {
                    count++;
                    action = "like";
                }
                // The listener is called before the detail is updated, so it sees the state from
                // before the tap. For example, "like" with 5 likes becomes "dislike" with 4, and
                // anything else with 0 likes becomes "like" with 1; the count never goes below 0.
                myClickListener.onCheckLikeClick(pos, detail);
                detail.setLike_action(action);
                detail.setLike_count(String.valueOf(count));
                if (detail.getLike_action().equals("like")) {
                    holder.binding.chkInterested.setChecked(true);
                } else {
                    holder.binding.chkInterested.setChecked(false);
                }
                methodLikeView(count, holder.binding.txtLikes);
            });

            // The animation grows from 70% to full size around a point at 70% of the view's width
            // and height, with a bounce, over 500 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation
                    (0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.7f);
            scaleAnimation.setDuration(500);
            BounceInterpolator bounceInterpolator = new BounceInterpolator();
            scaleAnimation.setInterpolator(bounceInterpolator);
            // This runs on every change of the checked state, whether it comes from a tap or from
            // setChecked. The listener stays on a recycled checkbox, so the setChecked calls at
            // the start of the next bind also start the animation when the state flips.
            holder.binding.chkInterested.setOnCheckedChangeListener((compoundButton, isChecked) -> compoundButton.startAnimation(scaleAnimation));
            // Opening a post needs only its trimmed id, not the whole detail.
            holder.binding.cardView.setOnClickListener(view -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                myClickListener.onPostClick(pos, detail.getPost_id().trim());
            });

        }
    }

    /**
     * Uses the same number ranges as the comment label, and both binding and the like toggle call
     * it so the label looks the same in both cases.
     */
    private void methodLikeView(int totalItems, AppCompatTextView txtLikes) {
        if (totalItems == 1 || totalItems == 0) {
            txtLikes.setText(Utility.fromHtml("<font color=#000000>" + totalItems + "</font>" + " Like "));
        } else if (totalItems < 1000 && totalItems > 1) {
            txtLikes.setText(Utility.fromHtml("<font color=#000000>" + totalItems + "</font>" + " Likes "));
        } else {
            String s = Utility.coolFormat(totalItems, 0);
            txtLikes.setText(Utility.fromHtml("<font color=#000000>" + s + "</font>" + " Likes "));
        }
    }

    @Override
    public int getItemCount() {
        // The extra count is the footer row, which is added only once data has been set.
        return getData() != null ? getData().size() + 1 : 0;
    }

    /**
     * Passes on the position received from the tag list together with the tagged person's trimmed
     * user id.
     */
    @Override
    public void onTagItemClick(int position, TagDetail tagDetail) {
        String userId = tagDetail.getUser_id().trim();
        myClickListener.onTagClick(position, userId);
    }

    @Override
    public void OnCallBackDouble(int position, String postId, String likeAction, String userId, Click clickType) {
        // Only Click.DOUBLE counts as a double tap. Any other value is handled as a post click
        // on the same post.
        if (clickType.equals(Click.DOUBLE)) {
            myClickListener.onDoubleClick(position, postId, likeAction, userId);
        } else {
            myClickListener.onPostClick(position, postId);
        }
    }

    /**
     * onHashTagClick is fired by URLSpanNoUnderline for any link in a description, hashtag or web,
     * with the link's URL text.
     */
    public interface MyClickListener {
        void onLikeClick(int position, PostDetail postDetail);

        void onCommentClick(int position, PostDetail postDetail);

        void onTagClick(int position, String userId);

        void onCheckLikeClick(int position, PostDetail postDetail);

        void onEditClick(int position, PostDetail postDetail);

        void onUserClick(int position, PostDetail postDetail);

        void onPostClick(int position, String postId);

        void onHashTagClick(String linkText);

        void onDoubleClick(int position, String postId, String likeAction, String userId);
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * The position is an index into the data list. It matches the adapter position because the
     * footer always comes after the data; valid values run from 0 to the list size.
     */
    public void addItem(int position, PostDetail item) {
        list.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * The position must be a data index. The footer's position equals the list size, so passing it
     * makes remove throw IndexOutOfBoundsException.
     */
    public void deleteItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Copies the view's current text with its spans, swaps each URLSpan for a URLSpanNoUnderline
     * over the same range, and sets the copy back as the text.
     */
    public void stripUnderlines(TextView textView) {
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so an id follows its position and not its post.
        return position;
    }

    /**
     * Keeps the link colour and other styling set by URLSpan but turns off the underline. A click
     * first runs URLSpan's own click handling and then passes the stored URL to the listener.
     */
    private class URLSpanNoUnderline extends URLSpan {
        String mURL;

        public URLSpanNoUnderline(String url) {
            super(url);
            mURL = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            super.onClick(widget);
            myClickListener.onHashTagClick(mURL);
        }
    }


    /**
     * Records its view type so that onBindViewHolder can skip footers. For item rows, the view
     * pager is set to a width-by-width square and the edit icon is made visible once, when the
     * holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private PostItemLayoutBinding binding;
        private int viewTypeId;
        private FooterLayoutBinding footerLayoutBinding;

        public ViewHolder(View itemLayoutView, int viewType) {
            super(itemLayoutView);

            if (viewType == TYPE_ITEM) {
                binding = DataBindingUtil.bind(itemView);
                ViewGroup.LayoutParams layoutParams = binding.viewPager.getLayoutParams();
                layoutParams.height = width;
                layoutParams.width = width;
                binding.viewPager.setLayoutParams(layoutParams);
                binding.imgEdit.setVisibility(View.VISIBLE);
                viewTypeId = TYPE_ITEM;
            } else if (viewType == TYPE_FOOTER) {
                footerLayoutBinding = DataBindingUtil.bind(itemView);
                viewTypeId = TYPE_FOOTER;
            }


        }


    }

}
