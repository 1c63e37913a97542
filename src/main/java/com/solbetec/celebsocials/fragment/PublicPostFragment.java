/*
 * Shows a paged feed of public posts in a RecyclerView, fetching each page with a POST request and
 * adding the rows to the adapter. A scroll listener raises the page counter and requests the next
 * page as the user nears the end of the list, using the shared page, startLimit and loading fields
 * as its gate; pull-to-refresh resets those fields and reloads page 1. Clicks on a row open
 * profile, comment, liker-list or single-post screens, and callbacks from those screens patch the
 * matching row in place. While the fragment is started, a local "PostCreated" broadcast puts a
 * newly created post at the top of the list.
 */
package com.solbetec.celebsocials.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.ListLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.custom.EntityType;
import com.solbetec.celebsocials.modelClasses.postparsing.PostDetail;
import com.solbetec.celebsocials.modelClasses.postparsing.PostResponse;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.PostAdaptor;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PublicPostFragment extends BaseFragment implements PostAdaptor.MyClickListener,
		CelebrityProfileFragment.OnCallBackViewCelebListener,
		PostCommentFragment.OnCallBackCommentListener,
		SinglePostFragment.OnCallBackSinglePostListener {

	private ListLayoutBinding binding;
	private PostAdaptor adaptor;
	/**
	 * One-based page number sent as the "page" parameter; the scroll listener raises it and
	 * methodSwipe puts it back to 1.
	 */
	private int page = 1;
	/**
	 * Item count recorded once the last requested page had arrived; the scroll listener compares
	 * the current total against it to tell that new rows have landed.
	 */
	private int startLimit = 0;
	/**
	 * True while a page is awaited. It starts true so that the first scroll event records the
	 * initial item count instead of firing another request.
	 */
	private boolean loading = true;
	/**
	 * Holds only the most recently received page, because each response replaces it rather than
	 * adding to it; the adapter's own data is the full list.
	 */
	private ArrayList arrayList = new ArrayList<>();

	// onCreate
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	// onCreateView
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
		initialize(binding.getRoot());
		// The first page is requested as soon as the view exists, before the user scrolls.
		methodApiRequest(page);
		return binding.getRoot();
	}

	// initialization
	private void initialize(View view) {
		binding.dashBoardRecycler.addOnScrollListener(new replyScrollListener());
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getLifecycleActivity());
		binding.dashBoardRecycler.setLayoutManager(mLayoutManager);
		adaptor = new PostAdaptor(activity, screenWidthSizeNewMethod(activity));
		binding.dashBoardRecycler.setAdapter(adaptor);
		adaptor.setMyClickListener(this);
		binding.dashBoardRecycler.setItemAnimator(new DefaultItemAnimator());
		// The local list and adapter data are emptied first, so the size check below passes and
		// methodSwipe reloads from page 1. The swipe spinner is hidden at once, and
		// methodApiRequest's progress view shows the load instead.
		binding.dashBoardRefresh.setOnRefreshListener(() -> {
			arrayList.removeAll(arrayList);
			adaptor.notifyDataSetChanged();
			adaptor.setData(null);
			binding.dashBoardRefresh.setRefreshing(false);
			if (arrayList.size() <= 0) {
				methodSwipe();
			}
		});
	}

	// method for listing API Integration
	private void methodApiRequest(final int page) {
		binding.progress.progress.setVisibility(View.VISIBLE);
		StringRequest request = new StringRequest(com.android.volley.Request.Method.POST,
				"https://api.backend.example/adminpanel/index.php/Post_Api/publicPost",
				responseString -> {
					binding.progress.progress.setVisibility(View.GONE);
					PostResponse response = new PostResponse();
					response.responseParseMethod(responseString);
					try {
						int status = response.getStatus();
						// If getMsg returns null, the resulting exception is caught below and
						// shown as a toast.
						String message = response.getMsg().trim();
						if (status == 1) {
							if (response.getPostDetailArrayList().size() > 0) {
								arrayList = response.getPostDetailArrayList();
								if (arrayList.size() > 0) {
									binding.txtLoading.setText(" ");
									// Page 1 replaces the adapter data. Later pages are added to
									// the existing rows, or become the data when the adapter is
									// empty, for example just after a refresh cleared it.
									if (page == 1) {
										adaptor.setData(arrayList);
										adaptor.notifyDataSetChanged();
									} else {
										if (adaptor.getData() != null && adaptor.getData().size() > 0) {
											adaptor.getData().addAll(arrayList);
											adaptor.notifyDataSetChanged();
										} else {
											adaptor.setData(arrayList);
											adaptor.notifyDataSetChanged();
										}
									}
									binding.dashBoardRefresh.setRefreshing(false);
								}
							} else {
								// A successful status with no posts shows "Result Not Found"
								// whatever the page, so an empty later page also puts this text
								// up.
								binding.txtLoading.setText("Result Not Found");
							}
						} else {
							if (!TextUtils.isEmpty(message)) {
								// A server message is shown only for the first page. For later
								// pages the text is blanked, so reaching the end of the feed shows
								// no error.
								if (page == 1)
									binding.txtLoading.setText(message);
								else
									binding.txtLoading.setText(" ");
							}
						}
					} catch (Exception e) {
						showToastMethod(e.toString());
					}
				},
				error -> {
					binding.progress.progress.setVisibility(View.GONE);
					showToastMethod(error.toString());
				}) {

			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<>();
				params.put("page", String.valueOf(page));
				params.put("userid", SharedPreferencesManager.getUserID(activity));
				return params;
			}
		};
		// Tagging requests with the class name lets the queue cancel this fragment's requests as a
		// group by tag.
		request.setTag(this.getClass().getSimpleName());
		volleyDefaultTimeIncreaseMethod(request);
		CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue().add(request);
	}

	// swipe refresh listener
	private void methodSwipe() {
		// Resetting startLimit to 0 and loading to true lets the scroll listener's growth check
		// start again from an empty list.
		page = 1;
		startLimit = 0;
		loading = true;
		// Clearing before the request keeps old rows from mixing with the fresh page 1.
		arrayList.removeAll(arrayList);
		adaptor.notifyDataSetChanged();
		adaptor.setData(null);
		methodApiRequest(page);
	}

	// onActivityCreated
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		disableTouchOfBackFragment(savedInstanceState);
	}


	// HashTag Click
	@Override
	public void onHashTagClick(String linkText) {
		Utility.TextTypeClick(linkText,activity);
	}

	// Tag User Click
	@Override
	public void onTagClick(int i, String celebId) {
		CelebrityProfileFragment fragment = new CelebrityProfileFragment();
		Bundle args = new Bundle();
		args.putString("celebid", celebId);
		args.putInt("pos", i);
		fragment.setArguments(args);
		fragment.setMyCallBackViewCelebListener(PublicPostFragment.this);
		callFragmentMethod(fragment, "CelebrityProfileFragment",R.id.containerMain);
	}

	// whole Post User image Click
	@Override
	public void onUserClick(int position, PostDetail blogDetail) {
		CelebrityProfileFragment fragment = new CelebrityProfileFragment();
		Bundle args = new Bundle();
		args.putString("celebid", blogDetail.getUser_id());
		args.putInt("pos", position);
		fragment.setArguments(args);
		fragment.setMyCallBackViewCelebListener(PublicPostFragment.this);
		callFragmentMethod(fragment, "CelebrityProfileFragment",R.id.containerMain);
	}

	// Whole Comment Click Listener
	@Override
	public void onCommentClick(int position, PostDetail postDetail) {
		PostCommentFragment postCommentFragment = new PostCommentFragment();
		Bundle args = new Bundle();
		args.putString("postId", postDetail.getPost_id().trim());
		args.putInt("position", position);
		args.putString("post_user",postDetail.getUser_id().trim());
		postCommentFragment.setArguments(args);
		postCommentFragment.setMyCallBackCommentListener(PublicPostFragment.this);
		callFragmentMethod(postCommentFragment, "PostCommentFragment",R.id.containerMain);
	}

	// post Like click
	@Override
	public void onLikeClick(int position, PostDetail postDetail) {
		// The likers list opens only when the like count string is not "0", so a post with no
		// likes does nothing.
		if (!postDetail.getLike_count().equalsIgnoreCase("0")) {
			PostLikeFragment postLikeFragment = new PostLikeFragment();
			Bundle args = new Bundle();
			args.putString("postId", postDetail.getPost_id().trim());
			postLikeFragment.setArguments(args);
			callFragmentMethod(postLikeFragment, "PostLikeFragment",R.id.containerMain);
		}
	}

	// Post Whole Like click
	@Override
	public void onCheckLikeClick(int idx, PostDetail detail) {
		// Toggles the like state. A post whose current action is "like" sends "dislike", and any
		// other value sends "like". The row itself is not changed here.
		String postId = detail.getPost_id().trim();
		String status = detail.getLike_action().trim();
		String postUserId = detail.getUser_id().trim();
		String postStatus;
		if (status.equals("like")) {
			postStatus = "dislike";
		} else {
			postStatus = "like";
		}
		Utility.HitPostApi(activity,postUserId,postId,postStatus, EntityActionType.LIKE.ordinal(),null,EntityType.POST);
	}

	// Double Click on Post
	@Override
	public void onDoubleClick(int idx, String postId, String postStatus, String post_user_id) {
		// A double tap always sends "like" whatever postStatus holds, so it can never unlike a
		// post.
		Utility.HitPostApi(activity,post_user_id,postId,"like",EntityActionType.LIKE.ordinal(),null,EntityType.POST);
	}

	// Edit Click For Posts
	@Override
	public void onEditClick(final int idx, final PostDetail detail) {
		Utility.methodDeleteReportPost(activity,idx,detail,adaptor);
	}


	//Method to update comment count
	@Override
	public void OnCallBackCommentView(String from, int position) {
		((PostDetail)adaptor.getData().get(position)).setComment_count(from);
		// Only this row is rebound after its comment count is overwritten with the string from the
		// comment screen. The position must still point to the same post in the adapter data.
		adaptor.notifyItemChanged(position);
	}

	@Override
	public void onPostClick(int idx,String postId) {
		SinglePostFragment singlePostFragment = new SinglePostFragment();
		Bundle args = new Bundle();
		args.putString("postId", postId.trim());
		args.putInt("position", idx);
		singlePostFragment.setArguments(args);
		singlePostFragment.setMyCallBackSinglePostListener(this);
		callFragmentMethod(singlePostFragment, "SinglePostFragment", R.id.containerMain);
	}

	@Override
	public void onNetworkConnected() {
	}

	// Method To update From Single post
	@Override
	public void OnCallBackSinglePostView(int position, EntityActionType actionType, int counter, String like_action) {
		// The action type picks the update. COMMENT reuses the comment-count path with the counter
		// as text, LIKE stores the new count and action, DELETE removes the row, and any other
		// type is ignored.
		if (actionType.equals(EntityActionType.COMMENT)) {
			OnCallBackCommentView(String.valueOf(counter), position);
		} else if (actionType.equals(EntityActionType.LIKE)) {
			PostDetail postDetail = (PostDetail) adaptor.getData().get(position);
			postDetail.setLike_count(String.valueOf(counter));
			postDetail.setLike_action(like_action);
			adaptor.notifyItemChanged(position);
		} else if (actionType.equals(EntityActionType.DELETE)) {
			adaptor.deleteItem(position);
			adaptor.notifyDataSetChanged();
		}
	}

	/**
	 * Infinite-scroll trigger that runs on scroll state changes, not on every scrolled pixel.
	 */
	public class replyScrollListener extends RecyclerView.OnScrollListener {

		@Override
		public void onScrollStateChanged(RecyclerView mRecyclerView, int newState) {
			LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
			int mVisibleItemCount = mRecyclerView.getChildCount();
			int mTotalItemCount = mLayoutManager.getItemCount();

			// Look-ahead of half the loaded items, capped at 20. For example, 10 items give 5,
			// while 100 items give 20.
			int halfSize = mTotalItemCount / 2;
			if (halfSize >= 20)
				halfSize = 20;
			int mFirstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
			// After a request, nothing more happens until the total grows past startLimit. If a
			// page comes back empty, the total never grows, loading stays true and no further
			// pages are requested.
			if (loading) {
				if (mTotalItemCount > startLimit) {
					loading = false;
					startLimit = mTotalItemCount;
				}
			} else {
				// Fires when the unseen rows fall within the look-ahead. For example, with 10
				// items, 5 visible and the first visible at 1, 10-5=5 <= 1+5=6, so the next page
				// is requested.
				if (mTotalItemCount - mVisibleItemCount <= (mFirstVisibleItem + halfSize)) {
					page = page + 1;
					methodApiRequest(page);
					loading = true;
				}
			}
			super.onScrollStateChanged(mRecyclerView, newState);
		}
	}

	@Override
	protected int getFragmentLayout() {
		return R.layout.list_layout;
	}

	@Override
	public int getToolbarMenu() {
		return 0;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The receiver is only registered between start and stop, so posts created while the
		// fragment is stopped are not added here.
		LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver,
				new IntentFilter("PostCreated")
		);
	}
	@Override
	public void onStop() {
		super.onStop();
		LocalBroadcastManager.getInstance(activity).unregisterReceiver(mMessageReceiver);
	}

	@Override
	public void OnCallBackViewCeleb(int position, String frnd, int friendcount) {

	}

	// Braodcast Receiver
	private final BroadcastReceiver mMessageReceiver  = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {


			// Only broadcasts that carry extras and whose "from" matches the POST entity name
			// (ignoring case) are handled.
			if (intent.getExtras() != null) {
				String from = intent.getStringExtra("from");
				if(from.equalsIgnoreCase(EntityType.POST.name())) {
					Bundle bundle = intent.getExtras();
					String response = bundle.getString("response");
					PostResponse mResponse = new PostResponse();
					mResponse.responseParseMethod(response);
					int status = mResponse.getStatus();
					String msg = mResponse.getMsg().trim();
					if (status == 1) {
						if (mResponse.getPostDetailArrayList().size() > 0) {
							ArrayList mPostArrayList = mResponse.getPostDetailArrayList();
							if (mPostArrayList.size() > 0) {
								// When the list already has rows, only the first post of the
								// response is inserted at index 0; when it is empty, the whole
								// received list becomes the data.
								if (adaptor.getData() != null && adaptor.getData().size() > 0)
									adaptor.addItem(0, mResponse.getPostDetailArrayList().get(0));
								else
									adaptor.setData(mPostArrayList);

								adaptor.notifyDataSetChanged();
							}
						}
					} else {
						// Failure messages follow the same rule as methodApiRequest, using the
						// current value of page.
						if (!TextUtils.isEmpty(msg)) {
							if (page == 1)
								binding.txtLoading.setText(msg);
							else
								binding.txtLoading.setText(" ");
						}
					}

				}

			}
		}
	};
}
