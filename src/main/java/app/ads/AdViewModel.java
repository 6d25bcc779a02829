/*
 * Forwards ad requests to an AdManager, which must be assigned to adManager before either method
 * runs, or a Kotlin UninitializedPropertyAccessException is thrown. showCount is shared pacing
 * state: both methods increment it, maybeShowAd resets it when it shows an interstitial, and
 * ResumeAction resets it when a rewarded flow finishes.
 */
package app.ads;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.cysaza.laserforcattoyvr.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdViewModel extends ViewModel {
    public AdManager adManager;
    public int showCount;

    public final void maybeShowAd(Activity activity, Function0<Unit> onNoAd) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // From a count of 0 the first call only continues (count 1) and the second may show (count
        // 2); if no interstitial is ready the count keeps rising, so the next call with a ready ad
        // shows it.
        this.showCount++;
        if (this.showCount > 1) {
            AdManager adManager = this.adManager;
            if (adManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adManager");
                throw null;
            }
            if (adManager.isInterstitialReady()) {
                this.showCount = 0;
                // onNoAd also serves as the dismissal callback, so the caller continues the same
                // way whether or not an ad ran.
                adManager.showInterstitial(activity, onNoAd);
                return;
            }
        }
        onNoAd.invoke();
    }

    public final void showAdWithToast(Activity activity, Function0<Unit> onDone) {
        this.showCount++;
        AdManager adManager = this.adManager;
        if (adManager != null) {
            // With no ad available the user sees the toast built from R.string.wait and onDone is
            // not called; onDone runs only through ResumeAction, which also zeroes showCount.
            adManager.showAd(activity, new WaitToastAction(activity), new ResumeAction(onDone));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adManager");
            throw null;
        }
    }

    private final class WaitToastAction extends Lambda<Unit> implements Function0<Unit> {
        private final Activity activity;

        WaitToastAction(Activity context) {
            super(0);
            this.activity = context;
        }

        @Override
        public final Unit invoke() {
            Activity context = this.activity;

            Toast.makeText(context, context.getString(R.string.wait), Toast.LENGTH_LONG).show();

            return Unit.INSTANCE;
        }
    }

    private final class ResumeAction extends Lambda<Unit> implements Function0<Unit> {
        private final Function0<Unit> onDone;

        ResumeAction(Function0<Unit> onDone) {
            super(0);
            this.onDone = onDone;
        }

        @Override
        public final Unit invoke() {
            showCount = 0;

            Function0<Unit> action = this.onDone;
            if (action != null) {
                action.invoke();
            }

            return Unit.INSTANCE;
        }
    }
}
