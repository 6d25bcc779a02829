package app.callbacks2;

import android.view.View;

import com.cysaza.laserforcattoyvr.ui.SelectTranslatorFragment;

/**
 * Click listener shared by two lockable translator buttons: kind 0 is btnTranslator2 (lock2,
 * lockStates index 0), kind 1 is btnTranslator5 (lock5, lockStates index 3).
 */
public final class TranslatorSlot2Listener implements View.OnClickListener {
    public final SelectTranslatorFragment fragment;
    public final int kind;

    public TranslatorSlot2Listener(SelectTranslatorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int index = kind == 0 ? 0 : 3;
        if (fragment.lockStates.getValue()[index]) {
            // A locked translator asks for a rewarded ad, which unlocks its index.
            fragment.adViewModel().showAdWithToast(fragment.requireActivity(), kind == 0
                    ? new TranslatorUnlockAction0(fragment) : new TranslatorUnlockAction3(fragment));
        } else {
            fragment.adViewModel().maybeShowAd(fragment.requireActivity(), kind == 0
                    ? new TranslatorModeAction2(fragment) : new TranslatorModeAction5(fragment));
        }
    }
}
