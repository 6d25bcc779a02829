/*
 * No-argument callback whose only effect is adding one to the ad view model's showCount, the
 * counter the denied-permission paths also bump.
 */
package app.callbacks2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartIncrementAction extends Lambda implements Function0 {
  public final BaseFragment fragment;

  public StartIncrementAction(BaseFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    this.fragment.adViewModel().showCount++;
    return Unit.INSTANCE;
  }
}
