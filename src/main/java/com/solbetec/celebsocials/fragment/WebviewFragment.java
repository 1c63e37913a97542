/*
 * Shows a web page inside the app. onCreate copies the "link" and "name" arguments into fields,
 * then onCreateView inflates the layout and initialize sets the title, the back arrow and the
 * WebView. That order matters: initialize reads the fields, so the arguments must already be
 * copied when the view is built. One progress view is shared by the first load and every later
 * page load, and the WebViewClient switches it on and off.
 */
package com.solbetec.celebsocials.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.HowToShopLayoutBinding;

/**
 * In-app browser. Loads the "link" argument and shows the "name" argument as the toolbar title;
 * links tapped on the page open in the same view.
 */
public class WebviewFragment extends BaseFragment {

    private HowToShopLayoutBinding binding;
    /**
     * Both start as empty strings, so missing arguments or keys give empty text, never null.
     */
    private String link = "";
    private String name = "";

    @Override
    protected int getFragmentLayout() {
        return R.layout.how_to_shop_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    /**
     * Left empty: a restored connection does not reload the page.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The default argument means a present bundle without the key still yields "" rather
            // than null.
            link = getArguments().getString("link", "");
            name = getArguments().getString("name", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    private void initialize(View root) {
        binding.toolbar.txtTitle.setText(name);
        // Back goes through the hosting activity's back handling rather than the WebView's own
        // page history.
        binding.toolbar.imgBackArrow.setOnClickListener(v -> activity.onBackPressed());

        // JavaScript is off by default in a WebView and must be enabled for script-driven pages to
        // render.
        binding.web.getSettings().setJavaScriptEnabled(true);
        // With a client set, the WebView follows links itself instead of handing them to a
        // browser app. The progress view shows from the start of each page until it has loaded.
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progress.progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progress.progress.setVisibility(View.GONE);
            }
        });
        // Shown before loadUrl to cover the gap until onPageStarted first fires; onPageFinished
        // later hides it.
        binding.progress.progress.setVisibility(View.VISIBLE);
        binding.web.loadUrl(link);
    }
}
