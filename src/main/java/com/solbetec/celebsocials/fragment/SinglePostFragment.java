/*
 * Loads one post by id from the server and shows it: author, tags, images, like and comment
 * counts, date and a description with linkified hashtags and URLs. onCreate copies postId and
 * positionPost from the arguments or saved state. onCreateView builds the views and adapters, then
 * sends the request, and its Volley callback fills the views and the fields post_user, post_acton,
 * like_count, comment_count and detail. Click handlers read those fields to open profile, comment
 * and like-list fragments or to toggle the like. Changes to likes, comments and deletion go back
 * through an optional OnCallBackSinglePostListener along with positionPost.
 */
package com.solbetec.celebsocials.fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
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

import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.common.util.CollectionUtils;
import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.SinglePostLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.Click;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.custom.EntityType;
import com.solbetec.celebsocials.modelClasses.postparsing.PostDetail;
import com.solbetec.celebsocials.modelClasses.postparsing.PostImageDetail;
import com.solbetec.celebsocials.modelClasses.postparsing.PostResponse;
import com.solbetec.celebsocials.modelClasses.postparsing.TagDetail;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.MyCustomPagerAdapter;
import com.solbetec.celebsocials.recyclerView.TagPersonAdaptor;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Registers itself as the listener for the tag adapter, the pager adapter, the comment fragment
 * and the profile fragment it opens, and all of them are opened into R.id.containerMain through
 * callFragmentMethod.
 */
public class SinglePostFragment extends BaseFragment implements TagPersonAdaptor.MyClickListener, View.OnClickListener,
        CelebrityProfileFragment.OnCallBackViewCelebListener, PostCommentFragment.OnCallBackCommentListener,
        MyCustomPagerAdapter.OnCallBackViewDoubleListener
{
    /**
     * The callers below pass LIKE with the new like count, COMMENT with the new comment count, or
     * DELETE with count 0, each time with the current post_acton and the position this fragment
     * was given.
     */
    public interface OnCallBackSinglePostListener
    {
        void OnCallBackSinglePostView(int position, EntityActionType actionType, int Count, String post_action);
    }

    /**
     * Set in onCreateView, and every view access in this class goes through it, so none of the
     * other methods may run before the view exists.
     */
    private SinglePostLayoutBinding binding;

    /**
     * Replaced by the response's post list and only read for its size.
     */
    private ArrayList arrayList = new ArrayList();
    /**
     * Created in initialize but attached to the RecyclerView only when the response has tags.
     */
    private TagPersonAdaptor adapter;
    private MyCustomPagerAdapter myCustomPagerAdapter;
    /**
     * All start empty and are filled from the response, so clicks that come before it arrives use
     * empty values. post_acton holds the server's like action, and only the exact text "like"
     * counts as liked. like_count stays a string, and empty means the count is unknown.
     */
    private String postId = "", post_user = "", post_acton = "",like_count="",comment_count="";
    /**
     * First post of the last successful response; methodEdit passes it on as it is.
     */
    private PostDetail detail;
    private OnCallBackSinglePostListener backSinglePostListener;
    /**
     * Position of this post in the caller's list, echoed back in every listener call.
     */
    private int positionPost=0;

    /**
     * Not set again when the fragment is recreated (e.g. on rotation), so it may be null.
     */
    public void setMyCallBackSinglePostListener(OnCallBackSinglePostListener listener)
    {
        backSinglePostListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // postId keeps its empty default when the key is missing, and that empty value is then
        // posted to the server as is. Recreated, it reads its saved state, since onDestroyView
        // clears the arguments.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null)
        {
            if (args.getString("postId") != null)
            {
                postId = args.getString("postId");
            }
            if (args.containsKey("position"))
            {
                positionPost = args.getInt("position");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saved here because onDestroyView clears the arguments, so a recreated fragment can only
        // get the id and position back from this bundle.
        outState.putString("postId", postId);
        outState.putInt("position", positionPost);
    }

    /**
     * The fields were already copied out in onCreate, and onSaveInstanceState keeps them, so
     * clearing only affects later reads of the bundle, which will find no keys.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        if (getArguments() != null)
        {
            getArguments().clear();
        }
    }

    @Override
    protected int getFragmentLayout()
    {
        return R.layout.single_post_layout;
    }

    @Override
    public int getToolbarMenu()
    {
        return 0;
    }

    @Override
    public void onNetworkConnected()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // initialize has to run before methodApiRequest, because the response handler uses the tag
        // adapter and the checkbox listener that initialize sets up. The request is sent on every
        // call to onCreateView.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        clickmethod(binding.getRoot());
        methodApiRequest();
        return binding.getRoot();
    }

    private void clickmethod(View itemLayoutView)
    {
        // All eight views share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.toolbar.imgBackArrow.setOnClickListener(this);
        binding.imgEdit.setOnClickListener(this);
        binding.imageItemSingle.setOnClickListener(this);
        binding.txtName.setOnClickListener(this);
        binding.chkInterested.setOnClickListener(this);
        binding.imgComment.setOnClickListener(this);
        binding.txtLikes.setOnClickListener(this);
        binding.txtComment.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }
    private void methodApiRequest()
    {
        // The dialog cannot be cancelled by the user (both flags false). onResponse dismisses it
        // before parsing anything, onErrorResponse before its toast.
        final ProgressDialog loading = ProgressDialog.show(activity, "Loading...", "Please wait...", false, false);
        // A form POST whose body comes from getParams below. The raw response string goes to
        // PostResponse for parsing.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,"https://api.app-host.example/admin/index.php/Post_Api/singlePost",
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String string)
                    {
                        loading.dismiss();
                        PostResponse response = new PostResponse();
                        response.responseParseMethod(string);
                        // Any exception thrown while filling the views, such as a
                        // NumberFormatException from a count that isn't a number or a null field,
                        // goes to the catch and is shown as a toast. Views set before the failure
                        // keep their new values.
                        try
                        {
                            // Only status 1 fills the views; any other status shows the
                            // deleted-post toast.
                            int StatusCode = response.getStatus();
                            response.getMsg().trim();
                            if (StatusCode == 1)
                            {
                                if (response.getPostDetailArrayList().size() > 0)
                                {
                                    arrayList = response.getPostDetailArrayList();
                                    // Kept for methodEdit, which passes it to the delete/report
                                    // dialog.
                                    detail = response.getPostDetailArrayList().get(0);
                                    if (arrayList.size() > 0)
                                    {
                                        // setChecked fires the change listener from initialize
                                        // only when the state actually changes. So loading a liked
                                        // post plays the bounce animation, and loading an unliked
                                        // one does not.
                                        if (response.getPostDetailArrayList().get(0).getLike_action().equals("like"))
                                        {
                                            post_acton = response.getPostDetailArrayList().get(0).getLike_action().trim();
                                            binding.chkInterested.setChecked(true);
                                        }
                                        else
                                        {
                                            post_acton = response.getPostDetailArrayList().get(0).getLike_action().trim();
                                            binding.chkInterested.setChecked(false);
                                        }

                                        // A blank user id leaves post_user at its previous value,
                                        // which is empty on first load.
                                        if (!TextUtils.isEmpty(response.getPostDetailArrayList().get(0).getUser_id().trim()))
                                        {
                                            post_user = response.getPostDetailArrayList().get(0).getUser_id().trim();
                                        }

                                        if (response.getPostDetailArrayList().get(0).getTagDetailArrayList().size() > 0)
                                        {
                                            ArrayList<TagDetail> tagDetails = response.getPostDetailArrayList().get(0).getTagDetailArrayList();
                                            // The adapter is attached only here, so a post without
                                            // tags never sets one, and the list is hidden instead.
                                            binding.recyclerView.setAdapter(adapter);
                                            adapter.setData(tagDetails);
                                            binding.recyclerView.setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            binding.recyclerView.setVisibility(View.GONE);
                                        }

                                        // The badge shows only for the text "1" (case ignored).
                                        // Any other value hides it.
                                        if (response.getPostDetailArrayList().get(0).getVerify().equalsIgnoreCase("1"))
                                        {
                                            binding.imgVerified.setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            binding.imgVerified.setVisibility(View.GONE);
                                        }

                                        if ((response.getPostDetailArrayList().get(0).getUser_id() != null) && !TextUtils.isEmpty(response.getPostDetailArrayList().get(0).getUser_id().trim()))
                                        {
                                            // The VIEW event is sent only when the logged-in user
                                            // is not the author, so authors don't count views of
                                            // their own posts.
                                            if (!SharedPreferencesManager.getUserID(activity).equalsIgnoreCase(response.getPostDetailArrayList().get(0).getUser_id().trim()))
                                            {
                                                Utility.entityEventAction(activity, postId, EntityType.POST, EntityActionType.VIEW);
                                            }
                                        }

                                        if ((response.getPostDetailArrayList().get(0).getName() != null) && !TextUtils.isEmpty(response.getPostDetailArrayList().get(0).getName().trim()))
                                        {
                                            binding.txtName.setText(Utility.fromHtml(response.getPostDetailArrayList().get(0).getName().trim()));
                                        }
                                        else
                                        {
                                            binding.txtName.setText(" ");
                                        }
                                        if ((response.getPostDetailArrayList().get(0).getUsername() != null) && !TextUtils.isEmpty(response.getPostDetailArrayList().get(0).getUsername().trim()))
                                        {
                                            binding.txtUserName.setText(Utility.fromHtml(response.getPostDetailArrayList().get(0).getUsername().trim()));
                                        }
                                        else
                                        {
                                            binding.txtUserName.setText(" ");
                                        }
                                        // The raw string is kept in like_count so methodClickHeart
                                        // can add or subtract from it, and the label comes from
                                        // methodLikeUpdate.
                                        if (!TextUtils.isEmpty(response.getPostDetailArrayList().get(0).getLike_count().trim()))
                                        {
                                            like_count = response.getPostDetailArrayList().get(0).getLike_count().trim();
                                            int like_counter = Integer.parseInt(response.getPostDetailArrayList().get(0).getLike_count().trim());
                                            methodLikeUpdate(like_counter);
                                        }
                                        else
                                        {
                                            binding.txtLikes.setText(" ");
                                        }
                                        if (!TextUtils.isEmpty(response.getPostDetailArrayList().get(0).getComment_count().trim()))
                                        {
                                            comment_count = response.getPostDetailArrayList().get(0).getComment_count().trim();
                                            int comment_counter = Integer.parseInt(response.getPostDetailArrayList().get(0).getComment_count().trim());
                                            // Same label rules as methodLikeUpdate. For example, 0
                                            // gives "0 Comment", 25 gives "25 Comments", and 1000
                                            // or more (and any negative value) is passed through
                                            // Utility.coolFormat.
                                            if (comment_counter == 1 || comment_counter == 0)
                                            {
                                                binding.txtComment.setText(Utility.fromHtml("<font color=" + "#000000" + ">" + comment_counter + "</font>" + " Comment "));
                                            }
                                            else
                                            {
                                                if (comment_counter < 1000 && comment_counter > 1)
                                                {
                                                    binding.txtComment.setText(Utility.fromHtml("<font color=" + "#000000" + ">" + comment_counter + "</font>" + " Comments "));
                                                }
                                                else
                                                {
                                                    binding.txtComment.setText(Utility.fromHtml("<font color=" + "#000000" + ">" + Utility.coolFormat(comment_counter, 0) + "</font>" + " Comments "));
                                                }
                                            }
                                        }
                                        else
                                        {
                                            binding.txtComment.setText(" ");
                                        }


                                        // Two or more images go in the pager. Otherwise a
                                        // non-blank first image is loaded into imgPreview, and if
                                        // there is neither, both views are hidden. A single image
                                        // with a blank URL therefore shows nothing.
                                        if (!CollectionUtils.isEmpty(response.getPostDetailArrayList().get(0).getPostImageDetailArrayList())
                                                && (response.getPostDetailArrayList().get(0).getPostImageDetailArrayList().size() > 1))
                                        {
                                            ArrayList<PostImageDetail> postImageDetails = new ArrayList<>();
                                            postImageDetails = response.getPostDetailArrayList().get(0).getPostImageDetailArrayList();
                                            String post_id = response.getPostDetailArrayList().get(0).getPost_id().trim();
                                            String post_action = response.getPostDetailArrayList().get(0).getLike_action().trim();
                                            String user_id = response.getPostDetailArrayList().get(0).getUser_id().trim();
                                            // The pager adapter gets the post id, like action and
                                            // user id as they were at load time, starting at index
                                            // 0.
                                            myCustomPagerAdapter = new MyCustomPagerAdapter(activity, postImageDetails, 0, post_id,post_action,user_id);
                                            binding.viewPager.setAdapter(myCustomPagerAdapter);
                                            // This has to come after the adapter is created,
                                            // because methodDoubleClick calls a method on
                                            // myCustomPagerAdapter.
                                            methodDoubleClick();
                                            binding.rlViewPager.setVisibility(View.VISIBLE);
                                            binding.imgPreview.setVisibility(View.GONE);
                                        }
                                        else if (!CollectionUtils.isEmpty(response.getPostDetailArrayList().get(0).getPostImageDetailArrayList())
                                                && (!TextUtils.isEmpty(response.getPostDetailArrayList().get(0).getPostImageDetailArrayList().get(0).getImage().trim())))
                                        {
                                            Picasso.get()
                                                    .load(response.getPostDetailArrayList().get(0).getPostImageDetailArrayList().get(0).getImage())
                                                    .error(R.drawable.error_img)
                                                    .placeholder(R.drawable.progress_animation)
                                                    .into(binding.imgPreview);
                                            binding.rlViewPager.setVisibility(View.GONE);
                                            binding.imgPreview.setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            binding.rlViewPager.setVisibility(View.GONE);
                                            binding.imgPreview.setVisibility(View.GONE);
                                        }
                                        // A blank profile URL loads the local profile icon with
                                        // the same circle transform, so the avatar always has the
                                        // same shape.
                                        if (!TextUtils.isEmpty(response.getPostDetailArrayList().get(0).getProfile_image().trim()))
                                        {
                                            Picasso.get()
                                                    .load(response.getPostDetailArrayList().get(0).getProfile_image().trim())
                                                    .fit()
                                                    .centerCrop()
                                                    .error(R.drawable.profile_icon)
                                                    .placeholder(R.drawable.progress_animation)
                                                    .transform(new CircleTransform())
                                                    .into(binding.imageItemSingle);
                                        }
                                        else
                                            {
                                                Picasso.get()
                                                        .load(R.drawable.profile_icon)
                                                        .fit()
                                                        .centerCrop()
                                                        .error(R.drawable.profile_icon)
                                                        .placeholder(R.drawable.progress_animation)
                                                        .transform(new CircleTransform())
                                                        .into(binding.imageItemSingle);
                                            }
                                        if (!TextUtils.isEmpty(response.getPostDetailArrayList().get(0).getUpdateDate().trim()))
                                        {
                                            String str = response.getPostDetailArrayList().get(0).getUpdateDate().trim();
                                            binding.txtDate.setText(Utility.getDateFormatAmAndPm(str));
                                        }
                                        else
                                        {
                                            binding.txtDate.setText(" ");
                                        }
                                        if (!TextUtils.isEmpty(response.getPostDetailArrayList().get(0).getDescription().trim()))
                                        {
                                            // unescapeJava turns escape sequences written as text
                                            // into real characters. Line breaks then become <br>
                                            // so they survive HTML rendering; for example
                                            // "hi\nthere" becomes "hi<br>there".
                                            String descrip = StringEscapeUtils.unescapeJava(response.getPostDetailArrayList().get(0).getDescription().trim());
                                            String str = descrip.replaceAll("(\r\n|\n)", "<br>");
                                            // Matches one or more '#' followed by letters, digits,
                                            // '-' or '_' up to a word boundary. For example,
                                            // "#fun_2!" matches "#fun_2".
                                            final Pattern hashTag = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
                                            final Pattern url = Pattern.compile("(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
                                                    Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);

                                            // The HTML text must be set before linkifying, because
                                            // Linkify adds URLSpans to the text already in the
                                            // view. The empty scheme makes each span's URL just
                                            // the matched text.
                                            binding.txtPostDescription.setText(Utility.fromHtml(str));
                                            Linkify.addLinks(binding.txtPostDescription, hashTag, "");
                                            Linkify.addLinks(binding.txtPostDescription, url, "");
                                            // Must run after both Linkify calls, since it only
                                            // replaces URLSpans that already exist. Hashtag clicks
                                            // then reach methodClickHash.
                                            stripUnderlines(binding.txtPostDescription);
                                            binding.txtPostDescription.setLinkTextColor(Color.parseColor("#2f6699"));
                                        }
                                        else
                                        {
                                            binding.txtPostDescription.setText(" ");
                                        }
                                    }
                                }
                            }
                            else
                            {
                                // Reached for any status other than 1, including an empty post id.
                                showToastMethod("This post has been deleted.");
                            }
                        }
                        catch (Exception e)
                        {
                            loading.dismiss();
                            showToastMethod(e.toString());
                        }
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError volleyError)
                    {
                        // The dialog can't be cancelled by the user, so dismissing it here is what
                        // unblocks the screen when the network fails.
                        loading.dismiss();
                        // Showing error message if something goes wrong.
                        showToastMethod(volleyError.toString());
                    }
                }) {
            @Override
            protected Map<String, String> getParams()
            {
                // Creating Map String Params.
                Map<String, String> params = new HashMap<String, String>();
                // Adding All values to Params.
                params.put("page", "1");
                // "page" is always "1", and userid is the logged-in user from shared preferences.
                params.put("post_id", postId);
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                return params;
            }
        };
        // Every request from this class gets the tag "SinglePostFragment", which
        // RequestQueue.cancelAll can match.
        stringRequest.setTag(this.getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        // Creating RequestQueue.
        RequestQueue requestQueue = CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue();
        // Adding the StringRequest object into requestQueue.
        requestQueue.add(stringRequest);
    }

    /**
     * Example: 1 gives "1 Like", 42 gives "42 Likes", and 1500 (or a negative count) goes through
     * Utility.coolFormat(…, 0). The number is wrapped in a black font tag before fromHtml.
     */
    private void methodLikeUpdate(int like_counter)
    {
        if (like_counter == 1 || like_counter == 0)
        {
            binding.txtLikes.setText(Utility.fromHtml("<font color=" + "#000000" + ">" + like_counter + "</font>" + " Like "));
        }
        else
        {
            if (like_counter < 1000 && like_counter > 1)
            {
                binding.txtLikes.setText(Utility.fromHtml("<font color=" + "#000000" + ">" + like_counter + "</font>" + " Likes "));
            }
            else
            {
                binding.txtLikes.setText(Utility.fromHtml("<font color=" + "#000000" + ">" + Utility.coolFormat(like_counter, 0) + "</font>" + " Likes "));
            }
        }
    }

    private void methodDoubleClick()
    {
        myCustomPagerAdapter.setMyCallBackDoubleListener(this);
    }

    private void initialize(View itemLayoutView)
    {
        binding.toolbar.txtTitle.setText("POST");
        ViewGroup.LayoutParams layoutParams = binding.viewPager
                .getLayoutParams();
        // Both width and height are set to the same value, so the pager is always square.
        layoutParams.height = screenWidthSizeNewMethod(activity);
        layoutParams.width = screenWidthSizeNewMethod(activity);
        binding.viewPager.setLayoutParams(layoutParams);
        binding.imgEdit.setVisibility(View.VISIBLE);

        // Tags are laid out left to right in rows, starting at the left edge.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getLifecycleActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW); // horizontal layout
        layoutManager.setJustifyContent(JustifyContent.FLEX_START); // start align
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TagPersonAdaptor(activity);
        adapter.setMyClickListener(this);
        // Grows from 70% to full size around a pivot at 70% of the view's width and height, over
        // 500 ms with a bounce.
        ScaleAnimation bottomUp = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.7f);
        bottomUp.setDuration(500);
        bottomUp.setInterpolator(new BounceInterpolator());
        // Fires on every checked change, both the user's and the programmatic setChecked calls, so
        // each toggle bounces.
        binding.chkInterested.setOnCheckedChangeListener((buttonView, isChecked) -> buttonView.startAnimation(bottomUp));
    }

    /**
     * Opens the tagged user's profile and passes the tag's adapter position as "pos". The
     * profile's callback goes to OnCallBackViewCeleb, which does nothing.
     */
    @Override
    public void onTagItemClick(int p, TagDetail detail)
    {
        CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("celebid", detail.getUser_id().trim());
        bundle.putInt("pos", p);
        celebrityProfileFragment.setArguments(bundle);
        celebrityProfileFragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
    }


    @Override
    public void onClick(View v)
    {
        // The avatar and the name both open the author's profile, and the comment icon and the
        // comment label both open the comment list. Ids not listed here do nothing.
        switch (v.getId())
        {
            case R.id.imgBackArrow:
                activity.onBackPressed();
                break;
            case R.id.imgEdit:
                methodEdit();
                break;
            case R.id.imageItemSingle:
                methodViewUser();
                break;
            case R.id.txtName:
                methodViewUser();
                break;
            case R.id.chkInterested:
                methodClickHeart();
                break;
            case R.id.imgComment:
                methodCommentClick();
                break;
            case R.id.txtComment:
                methodCommentClick();
                break;
            case R.id.txtLikes:
                methodOnLikeClick();
                break;
        }
    }

    private void methodOnLikeClick()
    {
        // The like list opens only when the count is known and not exactly "0". Before the
        // response arrives, like_count is empty and the tap does nothing.
        if (!TextUtils.isEmpty(like_count) && !like_count.equalsIgnoreCase("0"))
        {
            PostLikeFragment likeFragment = new PostLikeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("postId", postId);
            likeFragment.setArguments(bundle);
            callFragmentMethod(likeFragment, "PostLikeFragment", R.id.containerMain);
        }
    }

    private void methodCommentClick()
    {
        PostCommentFragment commentFragment = new PostCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("postId", postId);
        bundle.putString("post_user", post_user);
        // Position is always 0 here. The comment fragment reports the new count through
        // OnCallBackCommentView.
        bundle.putInt("position", 0);
        commentFragment.setArguments(bundle);
        commentFragment.setMyCallBackCommentListener(SinglePostFragment.this);
        callFragmentMethod(commentFragment, "PostCommentFragment", R.id.containerMain);
    }

    @Override
    public void OnCallBackCommentView(String mCount, int position)
    {
        // mCount must be an integer string. The label uses the same 0/1, 2–999 and 1000+ rules as
        // the initial load, and the listener is told COMMENT with the parsed count. An empty count
        // blanks the label and skips the listener.
        if (!TextUtils.isEmpty(mCount))
        {
            int comment_counter = Integer.parseInt(mCount);
            if (comment_counter == 1 || comment_counter == 0)
            {
                binding.txtComment.setText(Utility.fromHtml("<font color=" + "#000000" + ">" + comment_counter + "</font>" + " Comment "));
            }
            else
            {
                if (comment_counter < 1000 && comment_counter > 1)
                {
                    binding.txtComment.setText(Utility.fromHtml("<font color=" + "#000000" + ">" + comment_counter + "</font>" + " Comments "));
                }
                else
                {
                    binding.txtComment.setText(Utility.fromHtml("<font color=" + "#000000" + ">" + Utility.coolFormat(comment_counter, 0) + "</font>" + " Comments "));
                }
            }
            if (backSinglePostListener != null) backSinglePostListener.OnCallBackSinglePostView(positionPost, EntityActionType.COMMENT, comment_counter, post_acton);
        }
        else
        {
            binding.txtComment.setText(" ");
        }
    }

    private void methodClickHeart()
    {
        // Toggles locally before calling the server. For example, "like" with count "10" becomes
        // "dislike" with "9", and any other action becomes "like" with the count plus one.
        // setChecked re-sets the checkbox, so it always matches post_acton whatever state the
        // user's tap left it in.
        if (post_acton.equals("like"))
        {
            post_acton = "dislike";
            binding.chkInterested.setChecked(false);
            like_count = TextUtils.isEmpty(like_count) ? like_count : String.valueOf(Integer.parseInt(like_count) - 1);
        }
        else
        {
            post_acton = "like";
            binding.chkInterested.setChecked(true);
            like_count = TextUtils.isEmpty(like_count) ? like_count : String.valueOf(Integer.parseInt(like_count) +1);
        }

        // Sends the new action for this post with post_user as the owner. The local count and
        // label don't wait for any result from this call.
        Utility.HitPostApi(activity, post_user, postId, post_acton, EntityActionType.LIKE.ordinal(), null, EntityType.POST);
        if (!TextUtils.isEmpty(like_count))
        {
            int like_counter = Integer.parseInt(like_count);
            methodLikeUpdate(like_counter);
            // The parent list gets the same updated count and action, so its row can match this
            // screen.
            if (backSinglePostListener != null) backSinglePostListener.OnCallBackSinglePostView(positionPost, EntityActionType.LIKE, like_counter, post_acton);
        }
        else
        {
            binding.txtLikes.setText(" ");
        }
    }

    private void methodViewUser()
    {
        CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        // post_user is empty until a response with a user id has arrived.
        bundle.putString("celebid", post_user);
        bundle.putInt("pos", 0);
        celebrityProfileFragment.setArguments(bundle);
        celebrityProfileFragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    private void methodEdit()
    {
        // detail is the PostDetail from the last response and stays null until a response arrives.
        // The listener is told DELETE with count 0 once DELETE is chosen.
        Utility.methodDeleteReportPost(activity, 0, detail, null, () -> {
            if (backSinglePostListener != null) backSinglePostListener.OnCallBackSinglePostView(positionPost, EntityActionType.DELETE, 0, post_acton);
        });
    }

    /**
     * Copies the view's text into a new SpannableString and swaps each URLSpan for a
     * URLSpanNoUnderline over the same start and end, then sets the text back. Text with no links
     * is set back unchanged.
     */
    public void stripUnderlines(TextView textView)
    {
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans)
        {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }

    @Override
    public void OnCallBackViewCeleb(int position, String mAction, int mCount)
    {

    }

    /**
     * Only a double tap sends a like. It uses this fragment's postId and post_user, not the values
     * passed in, and it changes neither post_acton, like_count nor the heart here.
     */
    @Override
    public void OnCallBackDouble(int position, String post_user, String from, String post_id, Click double_click)
    {
        if (double_click.equals(Click.DOUBLE))
        {
            Utility.HitPostApi(activity, this.post_user, postId, "like", EntityActionType.LIKE.ordinal(),null, EntityType.POST);
        }
    }

    /**
     * Receives the span text for every link click, whether hashtag or URL, and passes it to
     * Utility.TextTypeClick.
     */
    private void methodClickHash(String tag)
    {
        Utility.TextTypeClick(tag, activity);
    }

    /**
     * Keeps the default link drawing but removes the underline. On click, super.onClick opens a
     * view intent for the URL, and then the same text goes to methodClickHash.
     */
    private class URLSpanNoUnderline extends URLSpan
    {
        String urla = "";

        public URLSpanNoUnderline(String url)
        {
            super(url);
            urla = url;
        }

        @Override
        public void updateDrawState(TextPaint ds)
        {
            super.updateDrawState(ds);
            // Has to come after super.updateDrawState, which turns the underline on for links.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view)
        {
            super.onClick(view);
            methodClickHash(urla.toString());
        }
    }
}
