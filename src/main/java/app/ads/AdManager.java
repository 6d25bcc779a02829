/*
 * Common contract for the AdMob and Yandex managers, so AdViewModel can show ads without knowing
 * which provider backs them.
 */
package app.ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AdManager {
    void showAd(Activity activity, Function0<Unit> onNoAd, Function0<Unit> onResume);

    void showInterstitial(Activity activity, Function0<Unit> onDismiss);

    boolean isInterstitialReady();
}
