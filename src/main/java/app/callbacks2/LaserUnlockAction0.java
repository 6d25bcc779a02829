/*
 * Runs SelectLaserFragment.unlockLaser for laser index 0 as a Kotlin Function0 that returns Unit,
 * so it can go to code that takes a no-argument function.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectLaserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaserUnlockAction0 extends Lambda implements Function0 {
  public final SelectLaserFragment fragment;

  public LaserUnlockAction0(SelectLaserFragment fragment) {
    // Arity 0 matches Function0's empty invoke.
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    // Passes index 0 to SelectLaserFragment.unlockLaser. LaserUnlockAction1 passes 1.
    SelectLaserFragment.unlockLaser(this.fragment, 0);
    return Unit.INSTANCE;
  }
}
