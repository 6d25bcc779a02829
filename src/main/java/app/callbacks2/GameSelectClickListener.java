/*
 * Turns a button click into a request for the laser or mouse game selection screen. Each click
 * builds a new action that captures only the fragment and passes it to the shared ad view model,
 * never setting the screen itself. requireActivity throws if the fragment is not attached.
 */
package app.callbacks2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdViewModel;
import com.cysaza.laserforcattoyvr.ui.SelectGameFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for two buttons. id 0 goes to the laser game selection, any other value to
 * the mouse game selection. Both go through maybeShowAd.
 */
public final class GameSelectClickListener implements View.OnClickListener {
  public final int id;
  public final SelectGameFragment fragment;

  public GameSelectClickListener(SelectGameFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    switch (this.id) {
      case 0: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AdViewModel adViewModel = fragment.adViewModel();
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Nothing changes screens here; LaserSelectGameAction writes LASER_SELECT only when it is
        // invoked.
        adViewModel.maybeShowAd(requireActivity, new LaserSelectGameAction(fragment));
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AdViewModel adViewModel = fragment.adViewModel();
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Same steps as the 0 branch; only the action class differs, and it writes MOUSE_SELECT
        // instead.
        adViewModel.maybeShowAd(requireActivity, new MouseSelectGameAction(fragment));
        return;
      }
    }
  }
}
