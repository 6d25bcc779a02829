/*
 * No-argument callback that sets the screen to MOUSE_SELECT and returns Unit;
 * GameSelectClickListener hands it to maybeShowAd for any non-zero id.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectGameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MouseSelectGameAction extends Lambda implements Function0 {
  public final SelectGameFragment fragment;

  public MouseSelectGameAction(SelectGameFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    this.fragment.navigationViewModel().screen.setValue(NavigationViewModel.Screen.MOUSE_SELECT);
    return Unit.INSTANCE;
  }
}
