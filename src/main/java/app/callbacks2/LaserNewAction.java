/*
 * No-argument callback that sets the screen to NEW_LASER without touching mode, so mode keeps
 * whatever value an earlier action stored.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectLaserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaserNewAction extends Lambda implements Function0 {
  public final SelectLaserFragment fragment;

  public LaserNewAction(SelectLaserFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    this.fragment.navigationViewModel().screen.setValue(NavigationViewModel.Screen.NEW_LASER);
    return Unit.INSTANCE;
  }
}
