/*
 * After the ad SDK finishes initializing, loads an interstitial, builds a fresh sticky banner in
 * the given parent, and loads a rewarded ad, all through the shared manager and activity.
 */
package app.setup;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.InitializationListener;

import app.ads.YandexAdManager;

/**
 * Runs once Yandex initialization completes and starts all three ad types: interstitial, then
 * banner, then rewarded.
 */
public final class YandexInitListener implements InitializationListener {
    public final YandexAdManager manager;
    public final Activity activity;
    public final FrameLayout bannerParent;

    public YandexInitListener(YandexAdManager manager, Activity activity, FrameLayout bannerParent) {
        this.manager = manager;
        this.activity = activity;
        this.bannerParent = bannerParent;
    }

    @Override
    public final void onInitializationCompleted() {
        manager.loadInterstitial(activity);

        // Clearing the parent first leaves only the new banner, even if the parent held an earlier
        // one.
        bannerParent.removeAllViews();
        BannerAdView adView = new BannerAdView(activity);
        adView.setAdUnitId(manager.bannerId);
        // The sticky banner takes the screen width in dp.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // For example, 1080 px at density 2.625 gives 411.4, which the cast cuts to 411 dp.
        adView.setAdSize(AdSize.stickySize((int) (metrics.widthPixels / metrics.density)));
        adView.loadAd(manager.createAdRequest());
        bannerParent.addView(adView);

        manager.loadRewarded(activity);
    }
}
