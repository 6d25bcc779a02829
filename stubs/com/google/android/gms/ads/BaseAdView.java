// Stand-in for the AdMob SDK's BaseAdView: a plain view that keeps its unit id and size.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // Nothing to fetch: the stand-in banner is shown as it is.
    public void loadAd(AdRequest request) {
    }
}
