/*
 * Stand-in for Google Mobile Ads' banner AdView (the SDK is not served here). Loading a request
 * shows a placeholder banner at once, with no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private TextView placeholder;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the request: the placeholder banner appears. */
    public void loadAd(AdRequest request) {
        if (request == null) {
            throw new NullPointerException("request");
        }
        // A placeholder appears at once, while the SDK fetches over the network and needs an ad
        // size and unit id set first.
        if (placeholder == null) {
            placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.BLACK);
            placeholder.setBackgroundColor(Color.rgb(255, 214, 0));
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** The placeholder banner once a request has loaded, else null. */
    public TextView getPlaceholder() {
        return placeholder;
    }
}
