/*
 * A plain stand-in for AdMob's AdView, which can't be had here (the ads come from Google's ad
 * service). Written from its users (the celebrity_layout binding); an empty FrameLayout that layouts
 * can inflate and that shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
