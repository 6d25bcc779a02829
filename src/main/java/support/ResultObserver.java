package support;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cysaza.laserforcattoyvr.ui.ScannerResultFragment;

import databinding.ScannerResultBinding;

/**
 * Follows the scanner result's lock (kind 5): true shows the lock over the detail values, false
 * shows the values.
 */
public final class ResultObserver implements Observer<Boolean> {
    public final ScannerResultFragment fragment;
    public final int kind;

    public ResultObserver(ScannerResultFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean locked) {
        ScannerResultBinding binding = fragment.binding;
        int values = locked ? View.INVISIBLE : View.VISIBLE;
        binding.lock.setVisibility(locked ? View.VISIBLE : View.GONE);
        binding.value0.setVisibility(values);
        binding.value1.setVisibility(values);
        binding.value2.setVisibility(values);
    }
}
