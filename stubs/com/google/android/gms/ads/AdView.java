// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what MainActivity calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A plain banner that reads "Anúncio" once loaded. */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    /**
     * Sets fixed text at once, whereas the SDK fetches an ad asynchronously.
     */
    public void loadAd(AdRequest request) {
        setText("Anúncio");
    }

    public void destroy() {
        setText("");
    }
}
