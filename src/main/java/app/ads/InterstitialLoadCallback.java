/*
 * Writes one interstitial load result into the AdMobManager's shared interstitialAd field: the
 * loaded ad on success and null on failure, which is what isInterstitialReady and showAd test.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdMobManager manager;

    public InterstitialLoadCallback(AdMobManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "interstitialAd");
        manager.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // No retry starts here, so after a failure the field stays null until another load is
        // started.
        manager.interstitialAd = null;
    }
}
