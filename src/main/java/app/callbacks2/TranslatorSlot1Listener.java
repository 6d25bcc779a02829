package app.callbacks2;

import android.view.View;

import com.cysaza.laserforcattoyvr.ui.SelectTranslatorFragment;

/**
 * Click listener shared by two translator buttons: kind 0 is btnTranslator1, which is free;
 * kind 1 is btnTranslator4, which carries lock4 (lockStates index 2).
 */
public final class TranslatorSlot1Listener implements View.OnClickListener {
    public final SelectTranslatorFragment fragment;
    public final int kind;

    public TranslatorSlot1Listener(SelectTranslatorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.adViewModel().maybeShowAd(fragment.requireActivity(), new TranslatorModeAction1(fragment));
        } else if (fragment.lockStates.getValue()[2]) {
            // A locked translator asks for a rewarded ad, which unlocks index 2.
            fragment.adViewModel().showAdWithToast(fragment.requireActivity(), new TranslatorUnlockAction2(fragment));
        } else {
            fragment.adViewModel().maybeShowAd(fragment.requireActivity(), new TranslatorModeAction4(fragment));
        }
    }
}
