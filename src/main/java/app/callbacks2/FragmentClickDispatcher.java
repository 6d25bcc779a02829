/*
 * Routes a click to one of five behaviours chosen by the id given at construction, casting the
 * stored target to the type that id expects. Id 0 starts two scan animations on a
 * ScannerFragment's binding. Ids 1 and 2 hand a follow-up action to the fragment's AdViewModel. Id
 * 3 bumps showCount and may play a sound on a StartFragment. Any other id runs the target as a
 * NoArgFunction. Whoever builds the listener must pair id and target correctly, because a
 * mismatched non-null pair fails with a ClassCastException on the first click.
 */
package app.callbacks2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdViewModel;
import app.sound.RandomMeow;

import checks.Preconditions;
import functions.NoArgFunction;
import databinding.ScannerBinding;

import com.cysaza.laserforcattoyvr.R;
import com.cysaza.laserforcattoyvr.ui.ScannerFragment;
import com.cysaza.laserforcattoyvr.ui.SelectLaserFragment;
import com.cysaza.laserforcattoyvr.ui.SelectMouseFragment;
import com.cysaza.laserforcattoyvr.ui.StartFragment;

public final class FragmentClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 to 3, negatives included, goes to the
     * default branch.
     */
    public final int id;
    /**
     * The runtime type must fit id: ScannerFragment for 0, SelectLaserFragment for 1,
     * SelectMouseFragment for 2, StartFragment for 3, and a NoArgFunction or null for anything
     * else.
     */
    public final Object target;

    public FragmentClickDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                ScannerFragment scannerFragment = (ScannerFragment) target;
                Preconditions.requireParam(scannerFragment, "this$0");
                Animation firstAnimation = AnimationUtils.loadAnimation(scannerFragment.getContext(), R.anim.scan0);
                Animation secondAnimation = AnimationUtils.loadAnimation(scannerFragment.getContext(), R.anim.scan1);
                // Only the first animation gets a listener, so ScannerAnimationListener reacts to
                // scan0 alone while scan1 runs unobserved.
                firstAnimation.setAnimationListener(new ScannerAnimationListener(scannerFragment));
                ScannerBinding binding = scannerFragment.binding;
                // The binding is read at click time, so a click while it is null fails here before
                // any animation starts.
                Preconditions.requireNotNull(binding);
                binding.firstScanView.startAnimation(firstAnimation);
                binding.secondScanView.startAnimation(secondAnimation);
                return;
            }
            case 1: {
                SelectLaserFragment selectLaserFragment = (SelectLaserFragment) target;
                Preconditions.requireParam(selectLaserFragment, "this$0");
                // The current LiveData value is taken as is; a null array fails the next check
                // rather than being treated as unlocked.
                Boolean[] states = selectLaserFragment.lockStates.getValue();
                Preconditions.requireNotNull(states);
                // Element 0 true goes through showAdWithToast with LaserUnlockAction0; otherwise
                // maybeShowAd with LaserNewAction.
                if (states[0]) {
                    AdViewModel adViewModel = selectLaserFragment.adViewModel();
                    FragmentActivity activity = selectLaserFragment.requireActivity();
                    Preconditions.requireExpr(activity, "requireActivity()");
                    adViewModel.showAdWithToast(activity, new LaserUnlockAction0(selectLaserFragment));
                } else {
                    AdViewModel adViewModel = selectLaserFragment.adViewModel();
                    FragmentActivity activity = selectLaserFragment.requireActivity();
                    Preconditions.requireExpr(activity, "requireActivity()");
                    adViewModel.maybeShowAd(activity, new LaserNewAction(selectLaserFragment));
                }
                return;
            }
            case 2: {
                SelectMouseFragment selectMouseFragment = (SelectMouseFragment) target;
                Preconditions.requireParam(selectMouseFragment, "this$0");
                AdViewModel adViewModel = selectMouseFragment.adViewModel();
                FragmentActivity activity = selectMouseFragment.requireActivity();
                Preconditions.requireExpr(activity, "requireActivity()");
                adViewModel.maybeShowAd(activity, new MouseSelectAction(selectMouseFragment));
                return;
            }
            case 3: {
                StartFragment startFragment = (StartFragment) target;
                Preconditions.requireParam(startFragment, "this$0");
                AdViewModel adViewModel = startFragment.adViewModel();
                // Counted before the sound, and with no ad call, unlike cases 1 and 2.
                adViewModel.showCount++;
                RandomMeow randomMeow = startFragment.soundPool;
                // soundPool may be null, in which case the click is only counted; both paths
                // return.
                if (randomMeow != null) {
                    randomMeow.playRandom();
                    return;
                }
                return;
            }
            default: {
                // A null target is allowed, so the default id can be used with no action at all.
                NoArgFunction action = (NoArgFunction) target;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
        }
    }
}
