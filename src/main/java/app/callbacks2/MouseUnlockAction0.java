/*
 * A Kotlin Function0 that runs SelectMouseFragment.unlockMouse for mouse index 0 and returns Unit.
 * Its only state is the fragment given at construction.
 */
package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.SelectMouseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MouseUnlockAction0 extends Lambda implements Function0 {
  public final SelectMouseFragment fragment;

  public MouseUnlockAction0(SelectMouseFragment fragment) {
    // Arity 0 passed to Lambda matches Function0's empty invoke.
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    // Passes index 0 to SelectMouseFragment.unlockMouse. This is the mouse counterpart of
    // LaserUnlockAction0.
    SelectMouseFragment.unlockMouse(this.fragment, 0);
    return Unit.INSTANCE;
  }
}
