package screens;

import android.view.View;

import app.callbacks2.HypnosisModeAction0;
import app.callbacks2.HypnosisModeAction3;
import app.callbacks2.HypnosisUnlockAction1;

import com.cysaza.laserforcattoyvr.ui.SelectHypnosisFragment;

/**
 * Click listener shared by two hypnosis buttons: kind 0 is btnHypnosis0, which is free;
 * kind 1 is btnHypnosis3, which carries lock3 (lockStates index 1).
 */
public final class HypnosisFirstClickListener implements View.OnClickListener {
    public final SelectHypnosisFragment fragment;
    public final int kind;

    public HypnosisFirstClickListener(SelectHypnosisFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.adViewModel().maybeShowAd(fragment.requireActivity(), new HypnosisModeAction0(fragment));
        } else if (fragment.lockStates.getValue()[1]) {
            // A locked hypnosis asks for a rewarded ad, which unlocks index 1.
            fragment.adViewModel().showAdWithToast(fragment.requireActivity(), new HypnosisUnlockAction1(fragment));
        } else {
            fragment.adViewModel().maybeShowAd(fragment.requireActivity(), new HypnosisModeAction3(fragment));
        }
    }
}
