/*
 * Runs once the AdMob SDK reports initialization complete and starts each first load for an
 * AdMobManager: the interstitial, an anchored adaptive banner placed in the given container, and
 * the rewarded ad. Ad unit ids come from the manager's fields, and each load result reaches the
 * manager through its load callback class.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdsInitCallback implements OnInitializationCompleteListener {
    public final Activity activity;
    public final FrameLayout bannerParent;
    public final AdMobManager manager;

    public AdsInitCallback(AdMobManager manager, Activity activity, FrameLayout frameLayout) {
        this.manager = manager;
        this.activity = activity;
        this.bannerParent = frameLayout;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        AdMobManager manager = this.manager;
        Activity activity = this.activity;
        FrameLayout bannerParent = this.bannerParent;

        // These checks fail fast if the manager, activity or container captured at construction
        // was null.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(bannerParent, "$bannerParent");

        InterstitialAd.load(activity, manager.interstitialId, manager.createAdRequest(), new InterstitialLoadCallback(manager));

        // Clearing the container first makes the new banner replace whatever it held instead of
        // being added beside it.
        bannerParent.removeAllViews();

        BaseAdView adView = new AdView(activity);
        adView.setAdUnitId(manager.bannerId);

        Display display = activity.getWindowManager().getDefaultDisplay();
        Intrinsics.checkNotNullExpressionValue(display, "activity.windowManager.defaultDisplay");
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The banner width is the screen width in dp, truncated: for example 1080 px at density
        // 2.75 gives 392.7, so 392.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc…        adWidth\n        )");
        adView.setAdSize(adSize);
        adView.loadAd(manager.createAdRequest());
        bannerParent.addView(adView);

        RewardedAd.load(activity, manager.rewardedId, manager.createAdRequest(), new RewardedLoadCallback(manager));
    }
}
