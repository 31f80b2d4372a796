/*
 * Stand-in for Google Mobile Ads' banner AdView (play-services-ads): real ads need Google Play
 * services and the network. This is a light grey box labelled "Ad", always as high as its ad size
 * (a banner, 50dp, until one is set); loadAd fetches nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    /**
     * The size defaults to a banner here. In Google Mobile Ads no size is set until setAdSize is
     * called, and loadAd throws without one.
     */
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(0xFF757575);
        setBackgroundColor(0xFFE0E0E0);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No network: the placeholder stays as it is. */
    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set before loadAd is called");
        }
    }

    /** Nothing was loaded, so there is nothing to release. */
    public void destroy() {
    }

    /** Full height of the ad size; width as the parent allows, up to the ad size's width. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize(Math.round(adSize.getWidthDp() * density), widthMeasureSpec);
        int height = Math.round(adSize.getHeightDp() * density);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
