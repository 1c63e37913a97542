package com.solbetec.celebsocials.utility;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that reports two clicks within the given time as one double click. A single
 * click does nothing by itself.
 */
public abstract class DoubleClickListener implements View.OnClickListener {

    private final long doubleClickTimeLimitMs;
    private long lastClickTime = 0;

    public DoubleClickListener(long doubleClickTimeLimitMs) {
        this.doubleClickTimeLimitMs = doubleClickTimeLimitMs;
    }

    @Override
    public void onClick(View v) {
        long clickTime = SystemClock.uptimeMillis();
        if (lastClickTime != 0 && clickTime - lastClickTime <= doubleClickTimeLimitMs) {
            // Reset so a third quick click starts a new pair instead of firing again.
            lastClickTime = 0;
            onDoubleClick();
        } else {
            lastClickTime = clickTime;
        }
    }

    public abstract void onDoubleClick();
}
