/*
 * A no-argument action that calls SelectTranslatorFragment.unlockTranslator for its fragment with
 * index 3 and returns UnitResult.INSTANCE, so it can be passed wherever a NoArgFunction callback
 * is expected.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectTranslatorFragment;

import functions.NoArgFunction;
import lambdas.BaseLambda;
import units.UnitResult;

public final class TranslatorUnlockAction3 extends BaseLambda implements NoArgFunction {
    public final SelectTranslatorFragment fragment;

    public TranslatorUnlockAction3(SelectTranslatorFragment selectTranslatorFragment) {
        super(0);
        this.fragment = selectTranslatorFragment;
    }

    @Override
    public final Object invoke() {
        // Passes 3; TranslatorUnlockAction0 to 2 pass 0 to 2.
        SelectTranslatorFragment.unlockTranslator(this.fragment, 3);
        return UnitResult.INSTANCE;
    }
}
