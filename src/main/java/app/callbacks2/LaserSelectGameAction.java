/*
 * No-argument callback that sets the screen to LASER_SELECT and returns Unit;
 * GameSelectClickListener hands it to maybeShowAd when its id is 0.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectGameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaserSelectGameAction extends Lambda implements Function0 {
  public final SelectGameFragment fragment;

  public LaserSelectGameAction(SelectGameFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    this.fragment.navigationViewModel().screen.setValue(NavigationViewModel.Screen.LASER_SELECT);
    return Unit.INSTANCE;
  }
}
