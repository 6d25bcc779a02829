package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectLaserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaserModeAction extends Lambda implements Function0 {
  public final SelectLaserFragment fragment;

  public LaserModeAction(SelectLaserFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    // Passes index 0 to SelectLaserFragment.unlockLaser. LaserPresetAction passes 1.
    SelectLaserFragment.unlockLaser(this.fragment, 0);
    return Unit.INSTANCE;
  }
}
