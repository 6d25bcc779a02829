/*
 * Sends a click to one of three fragments, chosen by kind, after casting the stored target to that
 * fragment's class. For the laser and mouse choosers it reads a lock flag: locked goes to
 * showAdWithToast with an unlock action, unlocked to maybeShowAd with a preset action. The start
 * screen always goes through maybeShowAd toward the game menu.
 */
package g6;

import android.view.View;

import app.callbacks2.BaseFragment;
import app.callbacks2.LaserPresetOneAction;
import app.callbacks2.LaserUnlockAction1;
import app.callbacks2.MousePresetAction;
import app.callbacks2.MouseUnlockAction0;
import app.callbacks2.NavigateToGameSelectAction;

import com.cysaza.laserforcattoyvr.ui.SelectLaserFragment;
import com.cysaza.laserforcattoyvr.ui.SelectMouseFragment;
import com.cysaza.laserforcattoyvr.ui.StartFragment;

/**
 * Shared click listener: kind 3 is the flash laser, 4 the bird, 5 the start button.
 */
public final class ClickDelegate implements View.OnClickListener {
    public final BaseFragment target;
    public final int kind;

    /**
     * kind must match the class of target: kind 3 needs a SelectLaserFragment, kind 4 a
     * SelectMouseFragment, and any other value a StartFragment. Otherwise the cast in onClick
     * throws ClassCastException.
     */
    public ClickDelegate(BaseFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                SelectLaserFragment fragment = (SelectLaserFragment) target;
                // A locked flash laser asks for a rewarded ad, which unlocks index 1.
                if (fragment.lockStates.getValue()[1]) {
                    fragment.adViewModel().showAdWithToast(fragment.requireActivity(), new LaserUnlockAction1(fragment));
                } else {
                    fragment.adViewModel().maybeShowAd(fragment.requireActivity(), new LaserPresetOneAction(fragment));
                }
                return;
            }
            case 4: {
                SelectMouseFragment fragment = (SelectMouseFragment) target;
                // A locked bird asks for a rewarded ad, which unlocks index 0.
                if (fragment.lockStates.getValue()[0]) {
                    fragment.adViewModel().showAdWithToast(fragment.requireActivity(), new MouseUnlockAction0(fragment));
                } else {
                    fragment.adViewModel().maybeShowAd(fragment.requireActivity(), new MousePresetAction(fragment));
                }
                return;
            }
            // Every kind other than 3 and 4 lands here, not only 5.
            default: {
                StartFragment fragment = (StartFragment) target;
                fragment.adViewModel().maybeShowAd(fragment.requireActivity(), new NavigateToGameSelectAction(fragment));
                return;
            }
        }
    }
}
