/*
 * Shows a paged news feed in a one-column list, with a horizontal category strip above it, loaded
 * by form POSTs through a shared Volley queue. onCreateView builds the views in initialize and
 * then asks for page 1. After that, the scroll listener asks for each next page, and
 * pull-to-refresh, category taps and the picker callback reset paging and ask for page 1 again.
 * The fields page, startLimit and loading are shared by the scroll listener and the response
 * listeners: they gate paging so only one next-page request is pending at a time. Each successful
 * page is appended to the adapter's data, or set as its data when the adapter is empty. Item taps
 * open a web view fragment and share taps open a share chooser.
 */
package com.solbetec.celebsocials.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.NewsLayoutBinding;
import com.solbetec.celebsocials.modelClasses.newsparsing.NewsCategory;
import com.solbetec.celebsocials.modelClasses.newsparsing.NewsDetail;
import com.solbetec.celebsocials.modelClasses.newsparsing.NewsResponse;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.NewsAdopter;
import com.solbetec.celebsocials.recyclerView.NewsCategoryHeadAdopter;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles three kinds of input: the news adapter's item and share taps, taps on the category
 * strip, and the category picker's result. The last two both reload through methodResultSearch.
 */
public class NewsFragment extends BaseFragment implements NewsAdopter.MyClickListener, NewsCategoryFragment.OnCallBackNewsListener, NewsCategoryHeadAdopter.MyClickListener {
    private NewsLayoutBinding binding;
    private NewsAdopter adaptor;
    private NewsCategoryHeadAdopter headAdopter;
    /**
     * Set to each successful response's item list before that list is handed to the adapter; the
     * running list on screen is the adapter's own data.
     */
    private ArrayList arrayList = new ArrayList();
    /**
     * page is the 1-based page last requested. startLimit is the adapter item count recorded when
     * the last requested page was seen to arrive.
     */
    private int page = 1, startLimit = 0;
    /**
     * Starts true, so scroll events wait until page 1's items push the item count past startLimit
     * before any next page can be requested.
     */
    private boolean loading = true;
    /**
     * search and category go with every page request, so scrolling keeps paging within the current
     * filter.
     */
    private String search = "", category = "", userId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        // Must run before the first request, because the response listener uses adaptor and
        // headAdopter, which initialize creates.
        initialize(binding.getRoot());

        // Read before the request is queued, since getParams sends this field as userid.
        userId = SharedPreferencesManager.getUserID(activity);
        methodApiRequest(page, search, category);
        return binding.getRoot();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.news_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Posts the page, user id and category id as form fields. A successful page 1 also refreshes
     * the category strip.
     */
    private void methodApiRequest(final int page, final String search, final String category) {
        // Shown here and hidden first thing in both the success and the error listener.
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.newsfeed.example/adminsocial/index.php/News_Api/getNewsList",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        binding.progress.progress.setVisibility(View.GONE);
                        // NewsResponse parses the raw body itself; the status, message and both
                        // lists below all come from it.
                        NewsResponse newsResponse = new NewsResponse();
                        newsResponse.responseParseMethod(response);
                        try {
                            int status = newsResponse.getStatus();
                            String msg = newsResponse.getMsg().trim();
                            if (status == 1) {
                                // The strip is replaced only on page 1. A filter change or refresh
                                // requests page 1 again and so refreshes the strip, while later
                                // pages leave it alone.
                                if (newsResponse.getCategoryArrayList().size() > 0 && page == 1) {
                                    headAdopter.setData(newsResponse.getCategoryArrayList());
                                    headAdopter.notifyDataSetChanged();
                                }
                                if (newsResponse.getNewsDetailArrayList().size() > 0) {
                                    arrayList = newsResponse.getNewsDetailArrayList();
                                    if (arrayList.size() > 0) {
                                        binding.txtLoading.setText(" ");
                                        // Appends when the adapter already holds items, otherwise
                                        // sets the list. For example, page 1 sets 10 items and
                                        // page 2 adds 10 more for 20. After a reset, setData(null)
                                        // makes the next page 1 take the set branch instead of
                                        // appending to old items.
                                        if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                            adaptor.getData().addAll(arrayList);
                                            adaptor.notifyDataSetChanged();
                                        } else {
                                            adaptor.setData(arrayList);
                                            adaptor.notifyDataSetChanged();
                                        }
                                        binding.dashBoardRefresh.setRefreshing(false);
                                    } else {
                                        binding.txtLoading.setText("Not found");
                                    }
                                } else {
                                    binding.txtLoading.setText("Data not found");
                                }
                            } else {
                                // For a non-success status, the server message is shown only on
                                // page 1; on later pages, such as one past the last page, the
                                // label is blanked and the loaded list stays as it is.
                                binding.dashBoardRefresh.setRefreshing(false);
                                if (!TextUtils.isEmpty(msg)) {
                                    if (page == 1) {
                                        binding.txtLoading.setText(msg);
                                    } else {
                                        binding.txtLoading.setText(" ");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception thrown while the response is applied is shown as a
                            // toast instead of reaching Volley.
                            showToastMethod(e.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        binding.progress.progress.setVisibility(View.GONE);
                        // The failed page is asked for again at the next scroll.
                        NewsFragment.this.page = page - 1;
                        // Reopens the scroll listener's request branch; the assignment above goes
                        // through NewsFragment.this because the parameter page hides the field.
                        loading = false;
                        noInternetToast(error);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Sent as form fields. category is an empty string when no category is chosen, and
                // search holds the country id chosen on the filter screen, empty for all countries.
                Map<String, String> params = new HashMap<String, String>();
                params.put("page", String.valueOf(page));
                params.put("userid", userId);
                params.put("categoryid", category);
                params.put("countryid", search);
                return params;
            }
        };
        // Tags the request with the class's simple name, a tag that RequestQueue.cancelAll(tag)
        // can match.
        postRequest.setTag(getClass().getSimpleName());
        this.volleyDefaultTimeIncreaseMethod(postRequest);
        RequestQueue queue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        queue.add(postRequest);
    }

    /**
     * Unlike methodResultSearch, this clears both the category and the country filter before it
     * reloads page 1.
     */
    private void methodSwipe() {
        this.page = 1;
        this.startLimit = 0;
        this.category = "";
        this.search = "";
        // The adapter's data is set to null so the next response takes the set branch instead of
        // appending.
        arrayList.removeAll(arrayList);
        adaptor.notifyDataSetChanged();
        adaptor.setData(null);
        methodApiRequest(page, search, category);
    }

    private void initialize(View view) {
        activity.setSupportActionBar(binding.techniqueOneToolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.dashBoardRecycler.addOnScrollListener(new replyScrollListener());
        // A grid with one span lays items out as a vertical list; GridLayoutManager extends
        // LinearLayoutManager, which the scroll listener's cast depends on.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 1);
        binding.dashBoardRecycler.setLayoutManager(mLayoutManager);
        adaptor = new NewsAdopter(activity, screenWidthSizeNewMethod(activity));
        binding.dashBoardRecycler.setAdapter(adaptor);
        adaptor.setMyClickListener(this);

        headAdopter = new NewsCategoryHeadAdopter(activity);
        // The category strip scrolls sideways and reports taps to ItemClick.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerCat.setLayoutManager(layoutManager);
        binding.recyclerCat.setAdapter(headAdopter);
        headAdopter.setClickListener(this);

        binding.imgSearch.setOnClickListener(view1 -> methodSearch());

        binding.dashBoardRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                arrayList.removeAll(arrayList);
                adaptor.notifyDataSetChanged();
                adaptor.setData(null);
                // The swipe spinner is stopped at once; while the reload runs, the progress view
                // that methodApiRequest shows stands in for it.
                binding.dashBoardRefresh.setRefreshing(false);
                if (arrayList.size() <= 0) {
                    methodSwipe();
                }
            }
        });
    }

    /**
     * Opens the category picker over containerMain with this fragment as its callback, so the
     * user's choice comes back through OnCallBackNews.
     */
    private void methodSearch() {
        NewsCategoryFragment categoryFragment = new NewsCategoryFragment();
        categoryFragment.setMyCallBackNewsListener(this);
        callFragmentMethod(categoryFragment, "AddShippingAddressFragment", R.id.containerMain);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    public class replyScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Runs only when the scroll state changes, for example when dragging starts or scrolling
         * settles, not on every scrolled pixel, so the end-of-list check happens at those moments.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = recyclerView.getChildCount(),
                    totalCount = layoutManager.getItemCount(), defaultCount = totalCount / 2;
            if (defaultCount >= 20) {
                defaultCount = 20;
            }
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // Request the next page once the list is scrolled close enough to its end
            if (loading) {
                // While a page is pending, this waits until the item count grows past the last
                // recorded count, then records the new count and allows the next request.
                if (totalCount > startLimit) {
                    loading = false;
                    startLimit = totalCount;
                }
            } else if ((totalCount - visibleItemCount) <= firstVisibleItem + defaultCount) {
                // Example: with 20 items, 5 visible and a threshold of 10, (20 - 5) <= first + 10
                // holds once the first visible position reaches 5.
                page++;
                methodApiRequest(page, search, category);
                // Closes the gate so further scroll events do nothing until the new page's items
                // arrive.
                loading = true;
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void OnNewsClick(int position, NewsDetail newsDetail) {
        // A tap on an item with an empty link does nothing; otherwise the trimmed link and title
        // go to WebviewFragment as its "link" and "name" arguments.
        if (!TextUtils.isEmpty(newsDetail.getLink())) {
            WebviewFragment fragment = new WebviewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("link", newsDetail.getLink().trim());
            bundle.putString("name", newsDetail.getTitle().trim());
            fragment.setArguments(bundle);
            callFragmentMethod(fragment, "WebviewFragment", R.id.containerMain);
        }
    }

    @Override
    public void OnShareClick(int position, NewsDetail newsDetail) {
        if (!TextUtils.isEmpty(newsDetail.getLink())) {
            String shareLink = newsDetail.getLink().trim();
            // Uses "News" as the subject when the title is blank after trimming.
            String shareSub = !TextUtils.isEmpty(newsDetail.getTitle().trim()) ? newsDetail.getTitle().trim() : "News";
            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                String shareBody = "\nCheck link : " + shareLink + "\n\nLet me recommend you the Celeb Socials application : ";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://applink.example/share\n");
                // Any exception from building or starting the chooser is swallowed, so the tap
                // then does nothing visible.
                startActivity(Intent.createChooser(sharingIntent, "Choose one"));
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void OnCallBackNews(String categoryId, String search) {
        methodResultSearch(categoryId, search);
    }

    /**
     * Applies the picker's category and country by resetting to page 1 and emptying the adapter
     * before loading.
     */
    private void methodResultSearch(String catId, String search) {
        this.page = 1;
        this.startLimit = 0;
        this.category = catId;
        this.search = search;
        arrayList.removeAll(arrayList);
        adaptor.notifyDataSetChanged();
        adaptor.setData(null);
        methodApiRequest(page, search, category);
    }

    @Override
    public void ItemClick(int position, NewsCategory socialHandle) {
        // Replaces only the category and keeps the current country filter.
        methodResultSearch(socialHandle.getCat_id(), search);
    }
}
