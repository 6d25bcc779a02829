/*
 * A no-argument action that switches the shared screen LiveData to GAME_SELECT through its
 * StartFragment's navigation view model, leaves mode untouched and returns UnitResult.INSTANCE.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.StartFragment;

import functions.NoArgFunction;
import lambdas.BaseLambda;
import units.UnitResult;

public final class NavigateToGameSelectAction extends BaseLambda implements NoArgFunction {
    public final StartFragment fragment;

    public NavigateToGameSelectAction(StartFragment startFragment) {
        super(0);
        this.fragment = startFragment;
    }

    @Override
    public final Object invoke() {
        // setValue must be called on the main thread and notifies active observers at once.
        this.fragment.navigationViewModel().screen.setValue(NavigationViewModel.Screen.GAME_SELECT);
        return UnitResult.INSTANCE;
    }
}
