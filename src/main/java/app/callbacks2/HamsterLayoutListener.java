/*
 * Drives the hamster fragment's hole loop from MotionLayout completions. Reaching the current end
 * hole schedules a return to the start state after 500 ms, and reaching the current start hole
 * schedules randomizeHole after 500 ms. Each scheduled Runnable is also stored in
 * fragment.callback, so the fragment holds the pending one.
 */
package app.callbacks2;

import androidx.constraintlayout.motion.widget.MotionLayout;

import checks.Preconditions;

import com.cysaza.laserforcattoyvr.ui.HamsterFragment;

/**
 * MotionLayout listener for the hamster fragment; of the four callbacks, only onTransitionCompleted
 * schedules anything.
 */
public final class HamsterLayoutListener implements MotionLayout.TransitionListener {
    public final HamsterFragment fragment;

    public HamsterLayoutListener(HamsterFragment hamsterFragment) {
        this.fragment = hamsterFragment;
    }

    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        // Only checks the argument; progress is not used.
        Preconditions.requireParam(motionLayout, "motionLayout");
    }

    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int stateId) {
        Preconditions.requireParam(motionLayout, "motionLayout");
        // The two ifs do not exclude each other; if a state id matched both arrays, both runnables
        // would be posted and callback would keep the second.
        if (stateId == fragment.endHoles[fragment.currentIndex]) {
            // The reference is bound to this motionLayout, so the delayed call reverses the same
            // layout that reported completion.
            Runnable endRunnable = motionLayout::transitionToStart;
            this.fragment.callback = endRunnable;
            this.fragment.handler.postDelayed(endRunnable, 500);
        }
        if (stateId == fragment.startHoles[fragment.currentIndex]) {
            // Bound to the fragment, so randomizeHole runs on it 500 ms later through the
            // fragment's handler.
            Runnable startRunnable = this.fragment::randomizeHole;
            this.fragment.callback = startRunnable;
            this.fragment.handler.postDelayed(startRunnable, 500);
        }
    }

    @Override
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
        Preconditions.requireParam(motionLayout, "motionLayout");
    }
}
