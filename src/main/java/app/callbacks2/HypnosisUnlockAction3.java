/*
 * A no-argument action that calls SelectHypnosisFragment.unlockHypnosis for its fragment with
 * index 3 and returns UnitResult.INSTANCE, for places that expect a NoArgFunction callback.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectHypnosisFragment;

import functions.NoArgFunction;
import lambdas.BaseLambda;
import units.UnitResult;

public final class HypnosisUnlockAction3 extends BaseLambda implements NoArgFunction {
    public final SelectHypnosisFragment fragment;

    public HypnosisUnlockAction3(SelectHypnosisFragment selectHypnosisFragment) {
        super(0);
        this.fragment = selectHypnosisFragment;
    }

    @Override
    public final Object invoke() {
        // Passes 3; HypnosisUnlockAction0 to 2 pass 0 to 2.
        SelectHypnosisFragment.unlockHypnosis(this.fragment, 3);
        return UnitResult.INSTANCE;
    }
}
