package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectGameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScannerSelectAction extends Lambda implements Function0 {
  public final SelectGameFragment fragment;

  public ScannerSelectAction(SelectGameFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  /**
   * Switches to SCANNER once the camera is granted; it sets no mode.
   */
  @Override public final Object invoke() {
    this.fragment.navigationViewModel().screen.setValue(NavigationViewModel.Screen.SCANNER);
    return Unit.INSTANCE;
  }
}
