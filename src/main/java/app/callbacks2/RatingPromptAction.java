/*
 * Takes a numeric rating, opens the app's store listing for ratings of at least 4, then resets the
 * game-state counter and bumps showCount.
 */
package app.callbacks2;

import android.content.Intent;
import android.net.Uri;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RatingPromptAction extends Lambda implements Function1 {
  public final BaseFragment fragment;

  public RatingPromptAction(BaseFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override public final Object invoke(Object obj) {
    float rating = ((Number) obj).floatValue();
    // The boundary is inclusive: 4.0 opens the listing, 3.9 does not.
    if (rating >= 4.0f) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(
          "https://play.google.com/store/apps/details?id=" + this.fragment.requireContext().getPackageName()));
      this.fragment.startActivity(intent);
    }
    // Reached for every rating, so the counter reset and showCount bump run whether or not the
    // listing opened.
    this.fragment.gameState().setCounter(-1);
    this.fragment.adViewModel().showCount++;
    return Unit.INSTANCE;
  }
}
