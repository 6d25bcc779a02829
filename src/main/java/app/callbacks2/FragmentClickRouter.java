/*
 * Routes clicks from three fragment screens by id, like FragmentClickDispatcher but with the
 * target typed as BaseFragment. Id 0 passes LaserNavigationAction to the ad view model's
 * maybeShowAd. Id 1 picks between showAdWithToast and maybeShowAd by a mouse lock flag. Every
 * other id treats the target as a StartFragment, counts the click and shows a prompt with two
 * follow-up actions.
 */
package app.callbacks2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdViewModel;

import checks.Preconditions;
import prompts.PromptHelper;

import com.cysaza.laserforcattoyvr.ui.SelectLaserFragment;
import com.cysaza.laserforcattoyvr.ui.SelectMouseFragment;
import com.cysaza.laserforcattoyvr.ui.StartFragment;

public final class FragmentClickRouter implements View.OnClickListener {

    /**
     * Only 0 and 1 are matched explicitly; any other value, negatives included, is taken as the
     * StartFragment case.
     */
    public final int id;
    /**
     * Must be a SelectLaserFragment for id 0, a SelectMouseFragment for id 1 and a StartFragment
     * otherwise, or the cast in onClick throws.
     */
    public final BaseFragment target;

    public FragmentClickRouter(BaseFragment target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                SelectLaserFragment selectLaserFragment = (SelectLaserFragment) target;
                Preconditions.requireParam(selectLaserFragment, "this$0");
                AdViewModel adViewModel = selectLaserFragment.adViewModel();
                FragmentActivity activity = selectLaserFragment.requireActivity();
                Preconditions.requireExpr(activity, "requireActivity()");
                adViewModel.maybeShowAd(activity, new LaserNavigationAction(selectLaserFragment));
                return;
            }
            case 1: {
                SelectMouseFragment selectMouseFragment = (SelectMouseFragment) target;
                Preconditions.requireParam(selectMouseFragment, "this$0");
                // Index 1 is read, so the array needs at least two elements. The laser case in
                // FragmentClickDispatcher reads index 0 of its own array instead.
                Boolean[] states = selectMouseFragment.lockStates.getValue();
                Preconditions.requireNotNull(states);
                // Element 1 true goes through showAdWithToast with MouseUnlockAction1; otherwise
                // maybeShowAd with MouseOpenAction.
                if (states[1]) {
                    AdViewModel adViewModel = selectMouseFragment.adViewModel();
                    FragmentActivity activity = selectMouseFragment.requireActivity();
                    Preconditions.requireExpr(activity, "requireActivity()");
                    adViewModel.showAdWithToast(activity, new MouseUnlockAction1(selectMouseFragment));
                } else {
                    AdViewModel adViewModel = selectMouseFragment.adViewModel();
                    FragmentActivity activity = selectMouseFragment.requireActivity();
                    Preconditions.requireExpr(activity, "requireActivity()");
                    adViewModel.maybeShowAd(activity, new MouseOpenAction(selectMouseFragment));
                }
                return;
            }
            default: {
                StartFragment startFragment = (StartFragment) target;
                Preconditions.requireParam(startFragment, "this$0");
                AdViewModel adViewModel = startFragment.adViewModel();
                // Raised before PromptHelper.show runs, so the count does not depend on what
                // happens in the prompt.
                adViewModel.showCount++;
                FragmentActivity activity = startFragment.requireActivity();
                Preconditions.requireExpr(activity, "requireActivity()");
                // StartIncrementAction and RatingPromptAction are handed over as the two
                // callbacks; PromptHelper decides which one runs.
                PromptHelper.show(activity, new StartIncrementAction(startFragment), new RatingPromptAction(startFragment));
                return;
            }
        }
    }
}
