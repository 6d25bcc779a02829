/*
 * Implements the ad contract on the Yandex Mobile Ads SDK. The constructor reads three ad unit ids
 * from string resources and starts SDK initialization with a YandexInitListener that receives this
 * manager. Unlike the AdMob manager, these fields hold ad objects that exist before their content
 * loads, so the readiness checks use isLoaded() and a non-null field is not enough. showAd prefers
 * a loaded rewarded ad, then a loaded interstitial, then onNoAd; each dismissal builds a fresh ad
 * object and starts its load.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.cysaza.laserforcattoyvr.R;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import app.setup.YandexInitListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class YandexAdManager implements AdManager {
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * Overwritten by the constructor from string resources before initialization is started.
     */
    public String bannerId = "YOUR_YANDEX_BANNER_ID";
    public String interstitialId = "YOUR_YANDEX_INTERSTITIAL_ID";
    public String rewardedId = "YOUR_YANDEX_REWARDED_ID";

    public YandexAdManager(Activity activity, FrameLayout bannerParent) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        String string_banner = activity.getString(R.string.Yandex_Banner_Id);
        Intrinsics.checkNotNullExpressionValue(string_banner, "activity.getString(R.string.Yandex_Banner_Id)");
        bannerId = string_banner;

        String string_interstitial = activity.getString(R.string.Yandex_Interstitial_Id);
        Intrinsics.checkNotNullExpressionValue(string_interstitial, "activity.getString(R.str\u2026g.Yandex_Interstitial_Id)");
        interstitialId = string_interstitial;

        String string_rewarded = activity.getString(R.string.Yandex_Rewarded_Id);
        Intrinsics.checkNotNullExpressionValue(string_rewarded, "activity.getString(R.string.Yandex_Rewarded_Id)");
        rewardedId = string_rewarded;

        MobileAds.initialize(activity, new YandexInitListener(this, activity, bannerParent));
    }

    @Override
    public final void showAd(final Activity activity, Function0<Unit> onNoAd, final Function0<Unit> onDone) {
        // The rewarded branch returns whenever this ad is loaded, so the interstitial serves only
        // when the rewarded ad is missing or not loaded.
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            if (rewardedAd != null) {
                // The listener is replaced on each show so its callbacks capture this call's
                // activity and onDone.
                rewardedAd.setRewardedAdEventListener(new RewardedAdEventListener() {
                    @Override public final void onRewarded(Reward reward) {
                        Intrinsics.checkNotNullParameter(reward, "p0");

                        // onDone runs only when the user earns the reward; closing the ad without
                        // one only starts the next load.
                        if (onDone != null) {
                            onDone.invoke();
                        }
                    }
                    @Override public final void onAdClicked() { /*NOP*/ }
                    @Override public final void onAdDismissed() {
                        // Reloading swaps rewardedAd for a new unloaded object, so showAd skips
                        // the rewarded branch until that load finishes.
                        loadRewarded(activity);
                    }
                    @Override public final void onAdFailedToLoad(AdRequestError adRequestError) {
                        Intrinsics.checkNotNullParameter(adRequestError, "p0");
                    }
                    @Override public final void onAdLoaded() { /*NOP*/ }
                    @Override public final void onAdShown() { /*NOP*/ }
                    @Override public final void onImpression(ImpressionData impressionData) { /*NOP*/ }
                    @Override public final void onLeftApplication() { /*NOP*/ }
                    @Override public final void onReturnedToApplication() { /*NOP*/ }
                });
            }

            if (rewardedAd != null)
                rewardedAd.show();

            return;
        }

        if (interstitialAd != null && interstitialAd.isLoaded()) {
            showInterstitial(activity, onDone);
            return;
        }

        onNoAd.invoke();
    }

    /**
     * Replacing the field at once makes isInterstitialReady false until the new object's load
     * completes; the listener set by showInterstitial stayed on the old object, so the next
     * showInterstitial installs a new one.
     */
    public final void loadInterstitial(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(interstitialId);
        if (interstitialAd != null) {
            interstitialAd.loadAd(createAdRequest());
        }
    }

    /**
     * Builds a new rewarded object each time, dropping the previous one and its listener; loadAd
     * is called only when the new object does not already report isLoaded.
     */
    public final void loadRewarded(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        rewardedAd = new RewardedAd(activity);
        rewardedAd.setAdUnitId(rewardedId);
        if ((rewardedAd != null && rewardedAd.isLoaded()) == false) {
            if (rewardedAd != null) {
                rewardedAd.loadAd(createAdRequest());
            }
        }
    }

    @Override
    public final void showInterstitial(final Activity activity, final Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // There is no isLoaded check here; showAd and AdViewModel.maybeShowAd test readiness
        // before calling, and with a null field nothing happens and onDismiss is never called.
        if (interstitialAd != null) {
            interstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
                @Override public final void onAdDismissed() {
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }

                    // The caller continues before the replacement interstitial is created and its
                    // load begins.
                    loadInterstitial(activity);
                }
                @Override public final void onAdClicked() { /*NOP*/ }
                @Override public final void onAdFailedToLoad(AdRequestError adRequestError) {
                    Intrinsics.checkNotNullParameter(adRequestError, "p0");
                }
                @Override public final void onAdLoaded() { /*NOP*/ }
                @Override public final void onAdShown() { /*NOP*/ }
                @Override public final void onImpression(ImpressionData impressionData) { /*NOP*/ }
                @Override public final void onLeftApplication() { /*NOP*/ }
                @Override public final void onReturnedToApplication() { /*NOP*/ }
            });
        }

        if (interstitialAd != null)
            interstitialAd.show();
    }

    @Override
    public final boolean isInterstitialReady() {
        // Both parts are needed because loadInterstitial assigns the field before its load
        // completes.
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    /**
     * A fresh request with default settings for each interstitial and rewarded load.
     */
    public final AdRequest createAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        return adRequest;
    }
}
