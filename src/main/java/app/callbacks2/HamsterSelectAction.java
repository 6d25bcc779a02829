/*
 * No-argument callback that sets the navigation view model's screen to HAMSTER and returns Unit;
 * GameTranslatorClickListener hands it to maybeShowAd for any non-zero id.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectGameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HamsterSelectAction extends Lambda implements Function0 {
  public final SelectGameFragment fragment;

  public HamsterSelectAction(SelectGameFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    this.fragment.navigationViewModel().screen.setValue(NavigationViewModel.Screen.HAMSTER);
    return Unit.INSTANCE;
  }
}
