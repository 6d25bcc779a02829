/*
 * Callback for the laser selection fragment that checks the permission before anything else. With
 * permission, it passes a LaserSelectAction to maybeShowAd, and that action sets mode 0 and the
 * LASER screen. Without permission, it bumps showCount and requests the permission against the
 * binding's parent layout, leaving the screen unchanged.
 */
package app.callbacks2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdViewModel;
import j6.SelectLaserBinding;
import permissions.PermissionChecker;
import com.cysaza.laserforcattoyvr.ui.SelectLaserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaserNavigationAction extends Lambda implements Function0 {
  public final SelectLaserFragment fragment;

  public LaserNavigationAction(SelectLaserFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    PermissionChecker permissions = PermissionChecker.INSTANCE;
    FragmentActivity activity = this.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    // The permission is checked when the callback runs, not when it was created, so a grant in
    // between takes effect.
    if (permissions.hasPermission(activity)) {
      AdViewModel adViewModel = this.fragment.adViewModel();
      adViewModel.maybeShowAd(activity, new LaserSelectAction(this.fragment));
    } else {
      // Incremented on the denied path only, with no ad call made.
      this.fragment.adViewModel().showCount++;
      SelectLaserBinding binding = this.fragment.binding;
      // Throws if the fragment's binding is null when this runs.
      Intrinsics.checkNotNull(binding);
      ConstraintLayout constraintLayout = binding.parent;
      Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.parent");
      permissions.requestPermission(activity, constraintLayout);
    }
    return Unit.INSTANCE;
  }
}
