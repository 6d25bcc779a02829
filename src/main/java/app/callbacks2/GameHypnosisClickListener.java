/*
 * Sends a click on the game selection fragment to one of two destinations, chosen by the id fixed
 * at construction. Each destination is a fresh action object handed to the fragment's ad view
 * model through maybeShowAd instead of being run here. The non-zero path first asks
 * PermissionChecker, and without permission it requests it against the binding's parent layout and
 * creates no navigation action. requireActivity throws when the fragment is detached, so clicks
 * must arrive while it is attached.
 */
package app.callbacks2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdViewModel;
import databinding.SelectGameBinding;
import permissions.PermissionChecker;
import com.cysaza.laserforcattoyvr.ui.SelectGameFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener. id 0 opens hypnosis selection through maybeShowAd. Any other value opens
 * the scanner, gated on the camera permission.
 */
public final class GameHypnosisClickListener implements View.OnClickListener {
  /**
   * Only 0 is matched explicitly, so 1, -1 or any other value takes the default branch.
   */
  public final int id;
  public final SelectGameFragment fragment;

  public GameHypnosisClickListener(SelectGameFragment fragment, int id) {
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
        adViewModel.maybeShowAd(requireActivity, new HypnosisSelectAction(fragment));
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PermissionChecker permissions = PermissionChecker.INSTANCE;
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // When the permission is missing, this click never reaches maybeShowAd, so the scanner is
        // not opened now.
        if (permissions.hasPermission(requireActivity)) {
          fragment.adViewModel().maybeShowAd(requireActivity, new ScannerSelectAction(fragment));
        } else {
          // Incremented even though no ad call was made; RatingPromptAction and
          // StartIncrementAction bump the same counter.
          fragment.adViewModel().showCount++;
          SelectGameBinding binding = fragment.binding;
          // Throws if binding is null at click time, before any permission request is made.
          Intrinsics.checkNotNull(binding);
          ConstraintLayout constraintLayout = binding.parent;
          Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.parent");
          permissions.requestPermission(requireActivity, constraintLayout);
        }
        return;
      }
    }
  }
}
