/*
 * Robolectric tests that drive AdViewModel through a launched MainActivity under both ad backends:
 * AdMob by default, and Yandex when the network country is ru. The shared checkAds helper checks
 * four things against whichever manager is live. The banner sits in its container, and maybeShowAd
 * always runs its action but replaces the interstitial only on alternate calls. A locked laser
 * unlocks through the rewarded ad, or through the interstitial when no rewarded ad is held. With
 * neither ad, showAdWithToast skips the action and toasts the wait text. The AdMob test also feeds
 * in fake ads that fail on show.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.cysaza.laserforcattoyvr.AppStartTest;
import com.cysaza.laserforcattoyvr.MainActivity;
import com.cysaza.laserforcattoyvr.R;
import com.cysaza.laserforcattoyvr.ui.SelectLaserFragment;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.callbacks2.NavigationViewModel.Screen;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdViewModelTest {
    /** Banner, interstitial spacing, rewarded unlock, interstitial fallback and the wait toast. */
    private static void checkAds(MainActivity activity, Class<?> banner, Supplier<Object> interstitial,
            Runnable dropRewarded, Runnable dropInterstitial) {
        // After launch the container must hold exactly one child, and it must be of the backend's
        // banner class.
        FrameLayout container = activity.binding.adViewContainer;
        assertEquals(1, container.getChildCount());
        assertTrue(banner.isInstance(container.getChildAt(0)));

        AdViewModel ads = activity.getAdsViewModel();
        // The counter is a one-element array because the lambdas can only capture effectively
        // final locals.
        int[] runs = {0};
        Object loaded = interstitial.get();
        // The first call runs the action and leaves the same interstitial in place, so nothing was
        // shown or reloaded.
        ads.maybeShowAd(activity, () -> { runs[0]++; return Unit.INSTANCE; });
        assertEquals(1, runs[0]);
        assertSame(loaded, interstitial.get());
        ads.maybeShowAd(activity, () -> { runs[0]++; return Unit.INSTANCE; });
        assertEquals(2, runs[0]);
        // shown, then replaced by the next load
        assertNotSame(loaded, interstitial.get());
        // Taking the fresh reference lets the third call prove it replaces nothing, so shows
        // alternate with skips.
        loaded = interstitial.get();
        ads.maybeShowAd(activity, () -> { runs[0]++; return Unit.INSTANCE; });
        assertEquals(3, runs[0]);
        assertSame(loaded, interstitial.get());

        // In the laser picker (mode 0), clicking the locked first laser unlocks index 0 through
        // the rewarded ad and hides lock1; showCount then reads 0.
        SelectLaserFragment lasers = (SelectLaserFragment) AppStartTest.open(activity, Screen.LASER_SELECT, 0);
        lasers.binding.btnNewLaser.performClick();
        assertFalse(lasers.lockStates.getValue()[0]);
        assertEquals(View.GONE, lasers.binding.lock1.getVisibility());
        assertEquals(0, ads.showCount);

        // With the rewarded ad dropped, clicking the second locked laser still clears index 1, and
        // the interstitial is replaced, so it was shown in the rewarded ad's place.
        dropRewarded.run();
        lasers.binding.btnFlashLaser.performClick();
        assertFalse(lasers.lockStates.getValue()[1]);
        assertNotSame(loaded, interstitial.get());

        // With both ads gone, the action does not run (runs stays 3), and the wait string is
        // toasted instead.
        dropRewarded.run();
        dropInterstitial.run();
        ads.showAdWithToast(activity, () -> { runs[0]++; return Unit.INSTANCE; });
        assertEquals(3, runs[0]);
        assertEquals(activity.getString(R.string.wait), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adMobAdsRunFromTheStart() throws Exception {
        MainActivity activity = AppStartTest.launch();
        // The default backend is AdMobManager; its ad fields are set directly to drop or swap ads.
        AdMobManager manager = (AdMobManager) activity.getAdsViewModel().adManager;
        checkAds(activity, com.google.android.gms.ads.AdView.class, () -> manager.interstitialAd,
                () -> manager.rewardedAd = null, () -> manager.interstitialAd = null);

        // ads that fail to show: the caller goes on or hears there was none, and new ads load
        FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
        // Each fake keeps the callback the manager installs and answers show by calling its
        // failure method at once.
        InterstitialAd interstitial = new InterstitialAd() {
            @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback[0] = c; }
            @Override public void show(Activity a) { callback[0].onAdFailedToShowFullScreenContent(new AdError()); }
        };
        RewardedAd rewarded = new RewardedAd() {
            @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback[0] = c; }
            @Override public void show(Activity a, OnUserEarnedRewardListener l) { callback[0].onAdFailedToShowFullScreenContent(new AdError()); }
        };
        AdViewModel ads = activity.getAdsViewModel();
        int[] runs = {0};
        manager.interstitialAd = interstitial;
        // Presetting showCount to 1 puts this call on a showing turn, like the second call in
        // checkAds.
        ads.showCount = 1;
        ads.maybeShowAd(activity, () -> { runs[0]++; return Unit.INSTANCE; });
        // A failed interstitial still lets the action run, and a different interstitial is loaded
        // in its place.
        assertEquals(1, runs[0]);
        assertNotNull(manager.interstitialAd);
        assertNotSame(interstitial, manager.interstitialAd);
        manager.rewardedAd = rewarded;
        // Clearing earlier toasts makes the next check see only this call's toast.
        ShadowToast.reset();
        // A failed rewarded ad does not run the action (runs stays 1); the user gets the wait
        // toast, and a new rewarded ad is loaded.
        ads.showAdWithToast(activity, () -> { runs[0]++; return Unit.INSTANCE; });
        assertEquals(1, runs[0]);
        assertEquals(activity.getString(R.string.wait), ShadowToast.getTextOfLatestToast());
        assertNotNull(manager.rewardedAd);
        assertNotSame(rewarded, manager.rewardedAd);
    }

    @Test
    public void yandexAdsRunWhereTheCountryIsRu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The country ISO must be set before launch, because the launched app then picks
        // YandexAdManager, as the cast below requires.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("ru");
        MainActivity activity = AppStartTest.launch();
        YandexAdManager manager = (YandexAdManager) activity.getAdsViewModel().adManager;
        // fresh, not yet loaded ads
        checkAds(activity, com.yandex.mobile.ads.banner.BannerAdView.class, () -> manager.interstitialAd,
                () -> manager.rewardedAd = new com.yandex.mobile.ads.rewarded.RewardedAd(activity),
                () -> manager.interstitialAd = new com.yandex.mobile.ads.interstitial.InterstitialAd(activity));
    }
}
