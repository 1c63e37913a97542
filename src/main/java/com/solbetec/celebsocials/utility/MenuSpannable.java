package com.solbetec.celebsocials.utility;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span for the bottom bar titles: draws and measures the text in bold sans-serif, so the
 * measured width matches what is drawn.
 */
public class MenuSpannable extends MetricAffectingSpan {

    private static final Typeface TYPEFACE = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(TYPEFACE);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        tp.setTypeface(TYPEFACE);
    }
}
