/*
 * A no-argument action that calls SelectHypnosisFragment.unlockHypnosis for its fragment with
 * index 1 and returns UnitResult.INSTANCE, for places that expect a NoArgFunction callback.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectHypnosisFragment;

import functions.NoArgFunction;
import lambdas.BaseLambda;
import units.UnitResult;

public final class HypnosisUnlockAction1 extends BaseLambda implements NoArgFunction {
    public final SelectHypnosisFragment fragment;

    public HypnosisUnlockAction1(SelectHypnosisFragment selectHypnosisFragment) {
        super(0);
        this.fragment = selectHypnosisFragment;
    }

    @Override
    public final Object invoke() {
        // Passes 1; HypnosisUnlockAction0, 2 and 3 pass 0, 2 and 3.
        SelectHypnosisFragment.unlockHypnosis(this.fragment, 1);
        return UnitResult.INSTANCE;
    }
}
