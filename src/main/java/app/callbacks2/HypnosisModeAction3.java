/*
 * A no-argument action that sets the shared navigation mode to 3 and then switches the screen
 * LiveData to HYPNOSIS, returning UnitResult.INSTANCE.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectHypnosisFragment;

import functions.NoArgFunction;
import lambdas.BaseLambda;
import units.UnitResult;

public final class HypnosisModeAction3 extends BaseLambda implements NoArgFunction {
    public final SelectHypnosisFragment fragment;

    public HypnosisModeAction3(SelectHypnosisFragment selectHypnosisFragment) {
        super(0);
        this.fragment = selectHypnosisFragment;
    }

    @Override
    public final Object invoke() {
        // Mode goes first so that observers of the screen change read 3; setValue must run on the
        // main thread.
        this.fragment.navigationViewModel().mode = 3;
        this.fragment.navigationViewModel().screen.setValue(NavigationViewModel.Screen.HYPNOSIS);
        return UnitResult.INSTANCE;
    }
}
