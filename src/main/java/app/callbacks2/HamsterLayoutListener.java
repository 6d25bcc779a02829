package app.callbacks2;

import androidx.constraintlayout.motion.widget.MotionLayout;

import checks.NullChecks;

import com.cysaza.laserforcattoyvr.ui.HamsterFragment;

/**
 * MotionLayout listener for the hamster fragment; of the four callbacks, only c schedules
 * anything.
 */
public final class HamsterLayoutListener implements MotionLayout.h_2 {
    public final HamsterFragment fragment;

    public HamsterLayoutListener(HamsterFragment hamsterFragment) {
        this.fragment = hamsterFragment;
    }

    @Override
    public final void a(MotionLayout motionLayout) {
    }

    @Override
    public final void b(MotionLayout motionLayout) {
        NullChecks.checkParameterNotNull(motionLayout, "motionLayout");
    }

    @Override
    public final void c(MotionLayout motionLayout, int stateId) {
        NullChecks.checkParameterNotNull(motionLayout, "motionLayout");
        HamsterFragment hamsterFragment = this.fragment;
        // currentIndex must be in range for both endHoles and startHoles, or this throws.
        if (stateId == hamsterFragment.endHoles[hamsterFragment.currentIndex]) {
            androidx.appcompat.widget.f1_2 endRunnable = new androidx.appcompat.widget.f1_2(motionLayout, 5);
            // Stored before posting so the fragment holds the latest pending runnable; the start
            // check below can replace it.
            this.fragment.callback = endRunnable;
            this.fragment.handler.postDelayed(endRunnable, 500);
        }
        HamsterFragment hamsterFragment2 = this.fragment;
        // Checked separately, so a state id in both arrays posts two runnables and callback keeps
        // the start one.
        if (stateId == hamsterFragment2.startHoles[hamsterFragment2.currentIndex]) {
            androidx.emoji2.text.k_2 startRunnable = new androidx.emoji2.text.k_2(this.fragment, 5);
            this.fragment.callback = startRunnable;
            this.fragment.handler.postDelayed(startRunnable, 500);
        }
    }

    @Override
    public final void d(MotionLayout motionLayout) {
        NullChecks.checkParameterNotNull(motionLayout, "motionLayout");
    }
}
