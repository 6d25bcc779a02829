package screens;

import android.view.View;

import app.callbacks2.HypnosisModeAction2;
import app.callbacks2.HypnosisModeAction5;
import app.callbacks2.HypnosisUnlockAction0;
import app.callbacks2.HypnosisUnlockAction3;

import com.cysaza.laserforcattoyvr.ui.SelectHypnosisFragment;

/**
 * Click listener shared by two lockable hypnosis buttons: kind 0 is btnHypnosis2 (lock2,
 * lockStates index 0), kind 1 is btnHypnosis5 (lock5, lockStates index 3).
 */
public final class HypnosisThirdClickListener implements View.OnClickListener {
    public final SelectHypnosisFragment fragment;
    public final int kind;

    public HypnosisThirdClickListener(SelectHypnosisFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int index = kind == 0 ? 0 : 3;
        if (fragment.lockStates.getValue()[index]) {
            // A locked hypnosis asks for a rewarded ad, which unlocks its index.
            fragment.adViewModel().showAdWithToast(fragment.requireActivity(), kind == 0
                    ? new HypnosisUnlockAction0(fragment) : new HypnosisUnlockAction3(fragment));
        } else {
            fragment.adViewModel().maybeShowAd(fragment.requireActivity(), kind == 0
                    ? new HypnosisModeAction2(fragment) : new HypnosisModeAction5(fragment));
        }
    }
}
