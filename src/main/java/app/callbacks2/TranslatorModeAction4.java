/*
 * A no-argument action that sets the shared navigation mode to 4 and then switches the screen
 * LiveData to TRANSLATOR, returning UnitResult.INSTANCE.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectTranslatorFragment;

import functions.NoArgFunction;
import lambdas.BaseLambda;
import units.UnitResult;

public final class TranslatorModeAction4 extends BaseLambda implements NoArgFunction {
    public final SelectTranslatorFragment fragment;

    public TranslatorModeAction4(SelectTranslatorFragment selectTranslatorFragment) {
        super(0);
        this.fragment = selectTranslatorFragment;
    }

    @Override
    public final Object invoke() {
        // Written before setValue so that code reacting to TRANSLATOR already sees mode 4;
        // setValue must run on the main thread.
        this.fragment.navigationViewModel().mode = 4;
        this.fragment.navigationViewModel().screen.setValue(NavigationViewModel.Screen.TRANSLATOR);
        return UnitResult.INSTANCE;
    }
}
