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
 * Shared click listener. $id 0 opens hypnosis selection through maybeShowAd. Any other value opens
 * the mouse game, gated on permission.
 */
public final class GameMouseClickListener implements View.OnClickListener {
  public final int $id;
  public final SelectGameFragment fragment;

  public GameMouseClickListener(SelectGameFragment fragment, int i) {
    this.$id = i;
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    switch (this.$id) {
      case 0:
        SelectGameFragment selectGameFragment = this.fragment;
        int i = SelectGameFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(selectGameFragment, "this$0");
        AdViewModel adViewModel = selectGameFragment.adViewModel();
        FragmentActivity requireActivity = selectGameFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        adViewModel.maybeShowAd(requireActivity, new HypnosisSelectAction(selectGameFragment));
        return;
      default:
        SelectGameFragment selectGameFragment2 = this.fragment;
        int i2 = SelectGameFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(selectGameFragment2, "this$0");
        PermissionChecker permissions = PermissionChecker.INSTANCE;
        FragmentActivity requireActivity2 = selectGameFragment2.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
        // With permission, navigation goes through maybeShowAd. Without it, a request is made and
        // no screen changes.
        if (permissions.hasPermission(requireActivity2)) {
          AdViewModel adViewModel2 = selectGameFragment2.adViewModel();
          FragmentActivity requireActivity3 = selectGameFragment2.requireActivity();
          Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
          adViewModel2.maybeShowAd(requireActivity3, new MouseSelectPermittedAction(selectGameFragment2));
        } else {
          // Denied path: showCount still goes up, but maybeShowAd is not called.
          selectGameFragment2.adViewModel().showCount++;
          FragmentActivity requireActivity4 = selectGameFragment2.requireActivity();
          Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
          SelectGameBinding fragmentSelectGameBinding = selectGameFragment2.binding;
          // The binding must exist when the click arrives, or checkNotNull throws before the
          // request.
          Intrinsics.checkNotNull(fragmentSelectGameBinding);
          ConstraintLayout constraintLayout = fragmentSelectGameBinding.parent;
          Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.parent");
          // The root layout is passed along with the activity for the request, as in
          // LaserNavigationAction.
          permissions.requestPermission(requireActivity4, constraintLayout);
        }
        return;
    }
  }
}
