/*
 * Runs SelectLaserFragment.unlockLaser for laser index 1 as a Kotlin Function0 that returns Unit,
 * so it can go to code that takes a no-argument function.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectLaserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaserUnlockAction1 extends Lambda implements Function0 {
  public final SelectLaserFragment fragment;

  public LaserUnlockAction1(SelectLaserFragment fragment) {
    // Arity 0 matches Function0's empty invoke.
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    // Passes index 1 to SelectLaserFragment.unlockLaser. LaserUnlockAction0 passes 0.
    SelectLaserFragment.unlockLaser(this.fragment, 1);
    return Unit.INSTANCE;
  }
}
