package screens;

import android.view.View;

import app.callbacks2.HypnosisModeAction1;
import app.callbacks2.HypnosisModeAction4;
import app.callbacks2.HypnosisUnlockAction2;

import com.cysaza.laserforcattoyvr.ui.SelectHypnosisFragment;

/**
 * Click listener shared by two hypnosis buttons: kind 0 is btnHypnosis1, which is free;
 * kind 1 is btnHypnosis4, which carries lock4 (lockStates index 2).
 */
public final class HypnosisSecondClickListener implements View.OnClickListener {
    public final SelectHypnosisFragment fragment;
    public final int kind;

    public HypnosisSecondClickListener(SelectHypnosisFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.adViewModel().maybeShowAd(fragment.requireActivity(), new HypnosisModeAction1(fragment));
        } else if (fragment.lockStates.getValue()[2]) {
            // A locked hypnosis asks for a rewarded ad, which unlocks index 2.
            fragment.adViewModel().showAdWithToast(fragment.requireActivity(), new HypnosisUnlockAction2(fragment));
        } else {
            fragment.adViewModel().maybeShowAd(fragment.requireActivity(), new HypnosisModeAction4(fragment));
        }
    }
}
