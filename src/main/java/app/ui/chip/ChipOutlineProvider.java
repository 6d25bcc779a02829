/*
 * Gives a chip view the outline of its ChipDrawable, so shadows and clipping follow the drawable's
 * shape.
 */
package app.ui.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {

  public final Chip chip;

  @TargetApi(21)
  public void getOutline(View view, Outline outline) {
    ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
    if (drawable != null) {
      drawable.getOutline(outline);
    } else {
      // With no drawable, the outline is fully transparent and casts no shadow.
      outline.setAlpha(0.0f);
    }
  }

  public ChipOutlineProvider(Chip chip) {
    this.chip = chip;
  }
}
