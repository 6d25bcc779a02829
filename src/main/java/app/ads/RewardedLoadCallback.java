/*
 * Rewarded counterpart of the interstitial load callback: stores a loaded ad in the manager's
 * rewardedAd field, which showAd checks first, and sets it to null when a load fails.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdMobManager manager;

    public RewardedLoadCallback(AdMobManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "rewardedAd");

        manager.rewardedAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        manager.rewardedAd = null;
    }
}
