/*
 * Fills the about screen when its view is created: six remote icons loaded through Picasso, a
 * fixed title, a privacy link and a long HTML description. One click listener, the fragment
 * itself, serves the back arrow, the icons and the link, and onClick picks a URL and display name
 * by view id. Every web target follows the same path. methodCheckUrl adds a scheme if one is
 * needed, then methodCallWebPage puts the link and name into a Bundle for a new WebviewFragment
 * placed in R.id.containerMain.
 */
package com.solbetec.celebsocials.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.AboutLayoutBinding;
import com.solbetec.celebsocials.utility.Utility;

/**
 * About screen with social icons loaded over the network and a privacy link. Each icon click opens
 * its page in WebviewFragment.
 */
public class AboutFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView before initialize runs, and initialize reaches every view through it.
     */
    private AboutLayoutBinding binding;
    /**
     * Shown as text through fromHtml. The page it leads to comes from onClick, not from this
     * label.
     */
    private String privacyPolicyLabel = "Privacy Policy";

    @Override
    protected int getFragmentLayout() {
        return R.layout.about_layout;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the returned view is added to the container by the
        // fragment manager.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        // binding must be assigned first, since initialize reads its views.
        initialize(binding.getRoot());
        return binding.getRoot();
    }

    private void initialize(View view) {

        // The logo shows while each image loads and stays if the load fails. Each call loads on
        // its own, so one failing icon does not affect the others.
        Picasso.get().load("https://api.app.example/adminsocial/images/social_icon/facebook.png").error(R.mipmap.logo).placeholder(R.mipmap.logo).into(binding.imgFacebook);

        Picasso.get().load("https://api.app.example/adminsocial/images/social_icon/twitter.png").error(R.mipmap.logo).placeholder(R.mipmap.logo).into(binding.imgTwitter);

        Picasso.get().load("https://api.app.example/adminsocial/images/social_icon/pinterest.png").error(R.mipmap.logo).placeholder(R.mipmap.logo).into(binding.imgPin);

        Picasso.get().load("https://api.app.example/adminsocial/images/social_icon/instagram.png").error(R.mipmap.logo).placeholder(R.mipmap.logo).into(binding.imgInsta);

        Picasso.get().load("https://api.app.example/adminsocial/images/social_icon/goooglrplus.png").error(R.mipmap.logo).placeholder(R.mipmap.logo).into(binding.imgGoogle);

        Picasso.get().load("https://api.app.example/adminsocial/images/social_icon/youtube.png").error(R.mipmap.logo).placeholder(R.mipmap.logo).into(binding.imgYoutube);

        binding.toolbar.txtTitle.setText("About App");
        // LinkMovementMethod lets taps on link spans in the text be handled. The same view also
        // gets a click listener below.
        binding.txtLink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtLink.setLinkTextColor(Color.BLUE);
        binding.txtLink.setText(Utility.fromHtml(privacyPolicyLabel));
        // Line breaks come from the <br> tags and bold headings from <b>. The &nbsp entities
        // indent the numbered sub-items.
        binding.txtAbout.setText(Utility.fromHtml("<b>What is SampleHub ?</b>" + "<br><br>\n" +

                "SampleHub is a social networking application, where users can share his/her social links to the world. It’s a general-interest social networking application. SampleHub is very simple to use; you can join SampleHub application by logging in with Google.\n" + "<br><br><b>Key Features of SampleHub</b>" + "<br><br>\n" +

                "\n" +
                "1. SampleHub allows you to share all your social networking profiles within a single platform." + "\n" + "<br>2. SampleHub allows you to choose your profession like Actor, Painter etc.\n" + "<br>3. SampleHub allows you to follow your favorite celebrities.\n" + "<br>4. User can see who is following them and who are followed by them.\n" + "<br>" + "\n" + "<br><b>People Use SampleHub as a one-stop Social Tool.</b><br><br>" + "\n" +
                "SampleHub is a one-stop Social tool application as anyone can share his/her social handles, profession and Bio on one platform,  so the other users of SampleHub application can check his/her profile and start following them on every major platform which were shared by the user in the application." + "\n\n" + "<br><br><b>Why Do Celebrities Like Using SampleHub?</b><br><br>" + "\n" +

                "Because SampleHub is one-stop social tool. Celebrities use SampleHub to build a more personal connection with their fans." + "\n" + "<br><br><b>How to get Verified</b><br><br>" + "1. Complete your profile detail" + "\n" + "<br>&nbsp   1.1 Profile Picture" + "\n" + "<br>&nbsp   1.2 Personal Detail" + "\n" + "<br>&nbsp   1.3 About You" + "\n" + "<br>&nbsp   1.4 Profession" + "\n" + "<br>&nbsp   1.5 Location" + "\n" + "<br>" + "\n" + "2. Add at least two of them &nbsp  (Facebook, Instagram, Twitter, Website, Youtube, LinkedIn)" + "\n" + "<br>" + "\n" + "3. Minimum 1k Followers" + "\n" + "<br>" + "\n" + "<br>(We will check your details and popularity, if your account will fulfil the criteria then you will get Verified.)"));


        // All eight views share this fragment as their listener, so any new clickable view also
        // needs a case in onClick.
        binding.toolbar.imgBackArrow.setOnClickListener(this);
        binding.imgFacebook.setOnClickListener(this);
        binding.imgTwitter.setOnClickListener(this);
        binding.imgPin.setOnClickListener(this);
        binding.imgInsta.setOnClickListener(this);
        binding.imgGoogle.setOnClickListener(this);
        binding.imgYoutube.setOnClickListener(this);
        binding.txtLink.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // A view id with no case does nothing.
        switch (v.getId()) {
            case R.id.imgFacebook:
                methodCallWebPage("https://www.facebook.com/sampleapp/", "Facebook");
                break;
            case R.id.imgTwitter:
                methodCallWebPage("https://twitter.com/sampleapp", "Twitter");
                break;
            case R.id.imgPin:
                methodCallWebPage("https://www.pinterest.com/sampleapp/", "Pinterest");
                break;
            case R.id.imgInsta:
                methodCallWebPage("https://www.instagram.com/sampleapp/", "Instagram");
                break;
            case R.id.imgGoogle:
                methodCallWebPage("https://plus.google.com/u/0/000000000000000000000", "Google");
                break;
            case R.id.imgYoutube:
                methodCallWebPage("https://www.youtube.com/channel/SAMPLE_CHANNEL_ID?", "Youtube");
                break;
            case R.id.imgBackArrow:
                // activity is the host held by the base class, and back navigation leaves this
                // screen.
                activity.onBackPressed();
                break;
            case R.id.txtLink:
                // The text shown is privacyPolicyLabel, while the page opened is this URL.
                methodCallWebPage("https://www.app.example/privacy-policy.html", "Privacy Policy");
                break;

        }
    }

    /**
     * The link is normalised, then opened in WebviewFragment with the name as its title.
     */
    private void methodCallWebPage(String link_App_Link, String str_name) {
        // Every link passed in from onClick already carries a scheme, so the check returns it
        // unchanged.
        link_App_Link = methodCheckUrl(link_App_Link);
        WebviewFragment webviewFragment = new WebviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("link", link_App_Link);
        bundle.putString("name", str_name);
        webviewFragment.setArguments(bundle);
        // The tag lets the fragment be found again by name in that container.
        callFragmentMethod(webviewFragment, "WebviewFragment", R.id.containerMain);

    }

    // Prefixes "http://" when the link has no scheme
    private String methodCheckUrl(String str_link_url) {
        if (!str_link_url.toLowerCase().contains("http://".toLowerCase()) && !str_link_url.toLowerCase().contains("https://".toLowerCase())) {
            str_link_url = "http://" + str_link_url;
        }
        return str_link_url;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }
}
