package data;

import android.view.View;

import app.callbacks2.ScannerResultDismissAction;

import com.cysaza.laserforcattoyvr.ui.ScannerResultFragment;

/**
 * The scanner result's detail button (kind 2): while the details are locked, a rewarded ad unlocks
 * them.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final ScannerResultFragment fragment;
    public final int kind;

    public ResultClickListener(ScannerResultFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.resultVisible.getValue()) {
            fragment.adViewModel().showAdWithToast(fragment.requireActivity(), new ScannerResultDismissAction(fragment));
        }
    }
}
