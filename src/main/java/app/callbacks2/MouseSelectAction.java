/*
 * Callback that stores 0 in the navigation view model's mode and only then sets the screen to
 * MOUSE, so mode already holds 0 when screen changes.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectMouseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MouseSelectAction extends Lambda implements Function0 {
  public final SelectMouseFragment fragment;

  public MouseSelectAction(SelectMouseFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    this.fragment.navigationViewModel().mode = 0;
    this.fragment.navigationViewModel().screen.setValue(NavigationViewModel.Screen.MOUSE);
    return Unit.INSTANCE;
  }
}
