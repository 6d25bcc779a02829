/*
 * Wraps the AdMob SDK for rewarded, interstitial and banner ads. The constructor reads the three
 * ad unit ids from string resources and then starts SDK initialization. AdsInitCallback starts the
 * first interstitial, banner and rewarded loads, and InterstitialLoadCallback and
 * RewardedLoadCallback write each loaded ad into the public fields here. showAd prefers a loaded
 * rewarded ad, falls back to a loaded interstitial, and otherwise calls onNoAd. A shown ad clears
 * its field when it appears and starts its own replacement load when dismissed, so each field
 * holds at most one pending ad.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.cysaza.laserforcattoyvr.R;

import app.support.ListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * AdMob-backed AdManager. Each ad reference is null until its load callback succeeds and is
 * cleared again once the ad is shown or fails to show.
 */
public final class AdMobManager implements AdManager {
    /**
     * Shared with the load callback classes, which set these fields from SDK callbacks; non-null
     * here means an ad that has loaded and has not yet shown or failed to show.
     */
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * The constructor overwrites these initial strings from string resources before initialize is
     * called, so every load uses the resource ids.
     */
    public String bannerId = "YOUR_ADMOB_BANNER_ID";
    public String interstitialId = "YOUR_ADMOB_INTERSTITIAL_ID";
    public String rewardedId = "YOUR_ADMOB_REWARDED_ID";

    public AdMobManager(Activity activity, FrameLayout bannerParent) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        String string_banner = activity.getString(R.string.AdMob_Banner_Id);
        Intrinsics.checkNotNullExpressionValue(string_banner, "activity.getString(R.string.AdMob_Banner_Id)");
        bannerId = string_banner;

        String string_interstitial = activity.getString(R.string.AdMob_Interstitial_Id);
        Intrinsics.checkNotNullExpressionValue(string_interstitial, "activity.getString(R.string.AdMob_Interstitial_Id)");
        interstitialId = string_interstitial;

        String string_rewarded = activity.getString(R.string.AdMob_Rewarded_Id);
        Intrinsics.checkNotNullExpressionValue(string_rewarded, "activity.getString(R.string.AdMob_Rewarded_Id)");
        rewardedId = string_rewarded;

        // Initialization completes asynchronously, so until AdsInitCallback's loads succeed both
        // ad fields are null and showAd goes straight to onNoAd.
        MobileAds.initialize(activity, new AdsInitCallback(this, activity, bannerParent));
    }

    @Override
    public final void showAd(final Activity activity, final Function0<Unit> onNoAd, final Function0<Unit> onDone) {
        // The rewarded branch returns in every case, so an interstitial is only tried when
        // rewardedAd is null at entry.
        if (rewardedAd != null) {
            if (rewardedAd != null) {
                // The callback is installed before show so that the showing, dismissal or show
                // failure of this particular ad reaches it; it captures this call's activity for
                // the reload.
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    public final void onAdDismissedFullScreenContent() {
                        AdMobManager manager = AdMobManager.this;
                        Activity context = activity;
                        manager.getClass();
                        Intrinsics.checkNotNullParameter(context, "activity");

                        // Dismissal only starts the next load; onDone is not called from here but
                        // only through the ListenerAdapter handed to show.
                        RewardedAd.load(context, manager.rewardedId, manager.createAdRequest(), new RewardedLoadCallback(manager));
                    }

                    public final void onAdFailedToShowFullScreenContent(AdError adError) {
                        Intrinsics.checkNotNullParameter(adError, "p0");
                        super.onAdFailedToShowFullScreenContent(adError);
                        // An ad that fails to show is dropped and replaced, and the caller hears
                        // there was none.
                        rewardedAd = null;
                        onAdDismissedFullScreenContent();
                        onNoAd.invoke();
                    }

                    public final void onAdShowedFullScreenContent() {
                        // Clearing on show means a second showAd during playback, or before the
                        // reload lands, falls through to the interstitial or to onNoAd.
                        rewardedAd = null;
                    }
                });
            }

            if (rewardedAd != null) {
                // RewardedAd.show takes a reward listener, so onDone reaches the SDK wrapped in a
                // ListenerAdapter rather than directly.
                rewardedAd.show(activity, new ListenerAdapter(onDone, 8));
                return;
            }
            return;
        }

        // Fallback path: the same onDone runs when the interstitial is dismissed or fails to show.
        if (interstitialAd != null) {
            showInterstitial(activity, onDone);
            return;
        }

        onNoAd.invoke();
    }

    @Override
    public final void showInterstitial(final Activity activity, final Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // With no loaded interstitial nothing happens and onDismiss is never called, so callers
        // test readiness first, as showAd and AdViewModel.maybeShowAd do.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                // The caller's continuation runs before the next interstitial load starts; a null
                // onDismiss is allowed and simply skipped.
                public final void onAdDismissedFullScreenContent() {
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }

                    AdMobManager manager = AdMobManager.this;
                    Activity context = activity;
                    manager.getClass();
                    Intrinsics.checkNotNullParameter(context, "activity");
                    InterstitialAd.load(context, manager.interstitialId, manager.createAdRequest(), new InterstitialLoadCallback(manager));
                }

                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "p0");
                    super.onAdFailedToShowFullScreenContent(adError);
                    // An ad that fails to show ends like a dismissed one: the caller goes on and
                    // the next ad loads.
                    interstitialAd = null;
                    onAdDismissedFullScreenContent();
                }

                public final void onAdShowedFullScreenContent() {
                    interstitialAd = null;
                }
            });
        }


        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    @Override
    public final boolean isInterstitialReady() {
        // True only between a successful load callback and the moment that ad shows or fails to
        // show.
        return interstitialAd != null;
    }

    /**
     * Each load builds a new request with default settings; the banner, interstitial and rewarded
     * loads all use this helper.
     */
    public final AdRequest createAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        return adRequest;
    }
}
