/*
 * Callback that stores 0 in the navigation view model's mode and only then sets the screen to
 * LASER, so mode already holds 0 when screen changes.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectLaserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaserSelectAction extends Lambda implements Function0 {
  public final SelectLaserFragment fragment;

  public LaserSelectAction(SelectLaserFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    this.fragment.navigationViewModel().mode = 0;
    this.fragment.navigationViewModel().screen.setValue(NavigationViewModel.Screen.LASER);
    return Unit.INSTANCE;
  }
}
