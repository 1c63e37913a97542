package com.solbetec.celebsocials.utility;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that reports two clicks within the given time as one double click. A single
 * click goes to the single click listener, if one is set, once that time has passed without a
 * second click.
 */
public abstract class DoubleClickListener implements View.OnClickListener {

    private final long doubleClickTimeLimitMs;
    private long lastClickTime = 0;
    private View.OnClickListener singleClickListener;
    private Runnable pendingSingleClick;

    public DoubleClickListener(long doubleClickTimeLimitMs) {
        this.doubleClickTimeLimitMs = doubleClickTimeLimitMs;
    }

    @Override
    public void onClick(View v) {
        long clickTime = SystemClock.uptimeMillis();
        if (lastClickTime != 0 && clickTime - lastClickTime <= doubleClickTimeLimitMs) {
            // Reset so a third quick click starts a new pair instead of firing again.
            lastClickTime = 0;
            v.removeCallbacks(pendingSingleClick);
            onDoubleClick();
        } else {
            lastClickTime = clickTime;
            if (singleClickListener != null) {
                pendingSingleClick = () -> singleClickListener.onClick(v);
                v.postDelayed(pendingSingleClick, doubleClickTimeLimitMs);
            }
        }
    }

    public void setOnSingleClickListener(View.OnClickListener listener) {
        this.singleClickListener = listener;
    }

    public abstract void onDoubleClick();
}
