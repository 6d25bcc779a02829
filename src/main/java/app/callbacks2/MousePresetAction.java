/*
 * Callback that stores 1 in the navigation view model's mode and only then sets the screen to
 * MOUSE, so mode already holds 1 when screen changes.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectMouseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MousePresetAction extends Lambda implements Function0 {
  public final SelectMouseFragment fragment;

  public MousePresetAction(SelectMouseFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    this.fragment.navigationViewModel().mode = 1;
    this.fragment.navigationViewModel().screen.setValue(NavigationViewModel.Screen.MOUSE);
    return Unit.INSTANCE;
  }
}
