/*
 * Turns touches on the laser screen into target movement and effect changes. A press shows the
 * target at the touch point, hides the rule text on the first press, counts the touch and applies
 * the press effect. A move makes the target follow the finger. A release or cancel hides the
 * target and applies the release effect. Press and release both end in one controller.apply call
 * with an EffectConfig built from a TouchPreset and 1022, and every event is consumed.
 */
package app.callbacks2;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import checks.Preconditions;
import configs.EffectConfig;
import databinding.LaserBinding;
import camera.CameraController;
import i6.AppPreferences;
import presets.TouchPreset;
import sources.EffectSource;

import com.cysaza.laserforcattoyvr.ui.LaserFragment;

public final class LaserTouchListener implements View.OnTouchListener {
    public final LaserFragment fragment;

    public LaserTouchListener(LaserFragment laserFragment) {
        this.fragment = laserFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        LaserFragment laserFragment = this.fragment;
        Preconditions.requireParam(laserFragment, "this$0");
        Preconditions.requireParam(motionEvent, "event");
        // Masking drops the pointer index bits, leaving the action code.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        // Assigned in both the press and the release branches and applied once at the end; moves
        // and other actions return before reaching it.
        CameraController controller;
        EffectConfig config;
        if (action != MotionEvent.ACTION_DOWN) {
            // A cancelled gesture ends like a release.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                // Other masked actions, such as a second finger going down or up, are consumed
                // with no change.
                if (action != MotionEvent.ACTION_MOVE) {
                    return true;
                }
                // While dragging, only the target position changes; no effect config is applied.
                laserFragment.moveTarget(motionEvent.getX(), motionEvent.getY());
                return true;
            }
            // Clears the blink animation that the press branch starts when animateTarget is set.
            if (laserFragment.animateTarget) {
                LaserBinding animatedBinding = laserFragment.binding;
                Preconditions.requireNotNull(animatedBinding);
                animatedBinding.target.clearAnimation();
            }
            LaserBinding targetBinding = laserFragment.binding;
            Preconditions.requireNotNull(targetBinding);
            ImageView imageView = targetBinding.target;
            Preconditions.requireExpr(imageView, "binding.target");
            // GONE rather than INVISIBLE, so the hidden target takes no layout space.
            imageView.setVisibility(View.GONE);
            controller = laserFragment.effectController();
            TouchPreset.Release release = TouchPreset.Release.INSTANCE;
            EffectSource releaseSource = new EffectSource(release);
            // Uses the same 1022 as the press branch; the two configs differ only in their preset.
            config = new EffectConfig(releaseSource, 1022);
        } else {
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            // Preferences must be set before the first press; otherwise throwUninitialized is
            // called and throw null stops the handler from continuing.
            if (sharedPreferences == null) {
                Preconditions.throwUninitialized("preferences");
                throw null;
            }
            // Defaults to true when the key was never written, so the rule is hidden on the first
            // press. The flag is then saved as false, and later presses skip this block.
            if (sharedPreferences.getBoolean("ruleLaser", true)) {
                LaserBinding ruleBinding = laserFragment.binding;
                Preconditions.requireNotNull(ruleBinding);
                AppCompatTextView appCompatTextView = ruleBinding.rule;
                Preconditions.requireExpr(appCompatTextView, "binding.rule");
                appCompatTextView.setVisibility(View.GONE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Preconditions.requireExpr(editor, "editor");
                editor.putBoolean("ruleLaser", false);
                editor.apply();
            }
            // Counted on press only; moves and releases leave showCount alone.
            laserFragment.adViewModel().showCount++;
            // Positioned before it is made visible, so the target appears at the touch point
            // rather than at its previous spot.
            laserFragment.moveTarget(motionEvent.getX(), motionEvent.getY());
            LaserBinding targetBinding = laserFragment.binding;
            Preconditions.requireNotNull(targetBinding);
            ImageView imageView = targetBinding.target;
            Preconditions.requireExpr(imageView, "binding.target");
            imageView.setVisibility(View.VISIBLE);
            if (laserFragment.animateTarget) {
                LaserBinding animatedBinding = laserFragment.binding;
                Preconditions.requireNotNull(animatedBinding);
                // The value of blinkAnimation is cast to AlphaAnimation; any other type would
                // throw here.
                animatedBinding.target.startAnimation((AlphaAnimation) laserFragment.blinkAnimation.getValue());
            }
            controller = laserFragment.effectController();
            TouchPreset.Press press = TouchPreset.Press.INSTANCE;
            EffectSource pressSource = new EffectSource(press);
            config = new EffectConfig(pressSource, 1022);
        }
        controller.apply(config);
        // Returning true for every action keeps the rest of the gesture coming to this listener.
        return true;
    }
}
