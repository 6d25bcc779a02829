package app.callbacks2;

import android.view.View;

import com.cysaza.laserforcattoyvr.ui.SelectTranslatorFragment;

/**
 * Click listener shared by two translator buttons: kind 0 is btnTranslator0, which is free;
 * kind 1 is btnTranslator3, which carries lock3 (lockStates index 1).
 */
public final class TranslatorSlot0Listener implements View.OnClickListener {
    public final SelectTranslatorFragment fragment;
    public final int kind;

    public TranslatorSlot0Listener(SelectTranslatorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.adViewModel().maybeShowAd(fragment.requireActivity(), new TranslatorModeAction0(fragment));
        } else if (fragment.lockStates.getValue()[1]) {
            // A locked translator asks for a rewarded ad, which unlocks index 1.
            fragment.adViewModel().showAdWithToast(fragment.requireActivity(), new TranslatorUnlockAction1(fragment));
        } else {
            fragment.adViewModel().maybeShowAd(fragment.requireActivity(), new TranslatorModeAction3(fragment));
        }
    }
}
