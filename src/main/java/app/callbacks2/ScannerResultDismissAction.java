package app.callbacks2;

import com.cysaza.laserforcattoyvr.ui.ScannerResultFragment;

import a6.LiveDataRefresher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dismiss callback for the scanner result. It sets resultVisible to FALSE, then passes the same
 * LiveData to LiveDataRefresher.refresh.
 */
public final class ScannerResultDismissAction extends Lambda implements Function0 {
  public final ScannerResultFragment fragment;

  public ScannerResultDismissAction(ScannerResultFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    this.fragment.resultVisible.setValue(Boolean.FALSE);
    LiveDataRefresher.refresh(this.fragment.resultVisible);
    return Unit.INSTANCE;
  }
}
