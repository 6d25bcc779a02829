/*
 * Wraps SelectHypnosisFragment.unlockHypnosis as a no-argument action that unlocks hypnosis index
 * 2 and returns Unit. HypnosisUnlockAction0, 1 and 3 differ only in the index they pass.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectHypnosisFragment;

import functions.NoArgFunction;
import lambdas.BaseLambda;
import units.UnitResult;

public final class HypnosisUnlockAction2 extends BaseLambda implements NoArgFunction {
    public final SelectHypnosisFragment fragment;

    public HypnosisUnlockAction2(SelectHypnosisFragment selectHypnosisFragment) {
        super(0);
        this.fragment = selectHypnosisFragment;
    }

    @Override
    public final Object invoke() {
        SelectHypnosisFragment.unlockHypnosis(this.fragment, 2);
        return UnitResult.INSTANCE;
    }
}
