/*
 * Callback that stores a random value from 0 to 8 in the navigation view model's mode and then
 * sets the screen to SCANNER_RESULT.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.ScannerFragment;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScannerResultAction extends Lambda implements Function0 {
  public final ScannerFragment fragment;

  public ScannerResultAction(ScannerFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    // Pick one of nine scanner results at random.
    Random random = new Random(System.currentTimeMillis());
    // nextInt(9) returns 0 through 8 inclusive, and the value is written to mode before the screen
    // changes.
    this.fragment.navigationViewModel().mode = random.nextInt(9);
    this.fragment.navigationViewModel().screen.setValue(NavigationViewModel.Screen.SCANNER_RESULT);
    return Unit.INSTANCE;
  }
}
