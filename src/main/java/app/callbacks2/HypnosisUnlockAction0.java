/*
 * A no-argument action that calls SelectHypnosisFragment.unlockHypnosis for its fragment with
 * index 0 and returns UnitResult.INSTANCE, for places that expect a NoArgFunction callback.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectHypnosisFragment;

import functions.NoArgFunction;
import lambdas.BaseLambda;
import units.UnitResult;

public final class HypnosisUnlockAction0 extends BaseLambda implements NoArgFunction {
    public final SelectHypnosisFragment fragment;

    public HypnosisUnlockAction0(SelectHypnosisFragment selectHypnosisFragment) {
        super(0);
        this.fragment = selectHypnosisFragment;
    }

    @Override
    public final Object invoke() {
        // Passes 0; HypnosisUnlockAction1 to 3 pass 1 to 3.
        SelectHypnosisFragment.unlockHypnosis(this.fragment, 0);
        return UnitResult.INSTANCE;
    }
}
