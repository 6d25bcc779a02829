/*
 * A no-argument action that calls SelectTranslatorFragment.unlockTranslator for its fragment with
 * index 0 and returns UnitResult.INSTANCE, so it can be passed wherever a NoArgFunction callback
 * is expected.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectTranslatorFragment;

import functions.NoArgFunction;
import lambdas.BaseLambda;
import units.UnitResult;

public final class TranslatorUnlockAction0 extends BaseLambda implements NoArgFunction {
    public final SelectTranslatorFragment fragment;

    public TranslatorUnlockAction0(SelectTranslatorFragment selectTranslatorFragment) {
        super(0);
        this.fragment = selectTranslatorFragment;
    }

    @Override
    public final Object invoke() {
        // Passes 0; TranslatorUnlockAction1 to 3 pass 1 to 3.
        SelectTranslatorFragment.unlockTranslator(this.fragment, 0);
        return UnitResult.INSTANCE;
    }
}
