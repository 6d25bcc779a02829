package app.callbacks2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdViewModel;
import com.cysaza.laserforcattoyvr.ui.SelectGameFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for two buttons. $id 0 goes to the laser game selection, any other value to
 * the mouse game selection. Both go through maybeShowAd.
 */
public final class GameSelectClickListener implements View.OnClickListener {
  public final int $id;
  public final SelectGameFragment fragment;

  public GameSelectClickListener(SelectGameFragment fragment, int i) {
    this.$id = i;
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    switch (this.$id) {
      case 0:
        SelectGameFragment selectGameFragment = this.fragment;
        int i = SelectGameFragment.DEFAULT_MODE;
        // Throws if the fragment is null, before any ad or navigation work starts.
        Intrinsics.checkNotNullParameter(selectGameFragment, "this$0");
        AdViewModel adViewModel = selectGameFragment.adViewModel();
        FragmentActivity requireActivity = selectGameFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        adViewModel.maybeShowAd(requireActivity, new LaserSelectGameAction(selectGameFragment));
        return;
      default:
        SelectGameFragment selectGameFragment2 = this.fragment;
        int i2 = SelectGameFragment.DEFAULT_MODE;
        // Same null check as case 0. Only the action passed to maybeShowAd differs.
        Intrinsics.checkNotNullParameter(selectGameFragment2, "this$0");
        AdViewModel adViewModel2 = selectGameFragment2.adViewModel();
        FragmentActivity requireActivity2 = selectGameFragment2.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
        adViewModel2.maybeShowAd(requireActivity2, new MouseSelectGameAction(selectGameFragment2));
        return;
    }
  }
}
