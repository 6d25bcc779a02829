package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectMouseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MouseOpenAction extends Lambda implements Function0 {
  public final SelectMouseFragment fragment;

  public MouseOpenAction(SelectMouseFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    // mode 2 (the fly) is written before screen.setValue, so observers notified by that call read 2.
    this.fragment.navigationViewModel().mode = 2;
    this.fragment.navigationViewModel().screen.setValue(NavigationViewModel.Screen.MOUSE);
    return Unit.INSTANCE;
  }
}
