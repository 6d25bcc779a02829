/*
 * A no-argument action that calls SelectTranslatorFragment.unlockTranslator for its fragment with
 * index 2 and returns UnitResult.INSTANCE, so it can be passed wherever a NoArgFunction callback
 * is expected.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectTranslatorFragment;

import functions.NoArgFunction;
import lambdas.BaseLambda;
import units.UnitResult;

public final class TranslatorUnlockAction2 extends BaseLambda implements NoArgFunction {
    public final SelectTranslatorFragment fragment;

    public TranslatorUnlockAction2(SelectTranslatorFragment selectTranslatorFragment) {
        super(0);
        this.fragment = selectTranslatorFragment;
    }

    @Override
    public final Object invoke() {
        // Passes 2; TranslatorUnlockAction0, 1 and 3 pass 0, 1 and 3.
        SelectTranslatorFragment.unlockTranslator(this.fragment, 2);
        return UnitResult.INSTANCE;
    }
}
