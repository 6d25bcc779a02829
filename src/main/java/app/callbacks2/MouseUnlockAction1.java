/*
 * A Kotlin Function0 that runs SelectMouseFragment.unlockMouse for index 1 and returns Unit. Its
 * only state is the fragment given at construction.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectMouseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MouseUnlockAction1 extends Lambda implements Function0 {
  public final SelectMouseFragment fragment;

  public MouseUnlockAction1(SelectMouseFragment fragment) {
    // Arity 0 matches Function0's empty invoke.
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    // Passes index 1 (the fly) to SelectMouseFragment.unlockMouse. MouseUnlockAction0 passes 0.
    SelectMouseFragment.unlockMouse(this.fragment, 1);
    return Unit.INSTANCE;
  }
}
