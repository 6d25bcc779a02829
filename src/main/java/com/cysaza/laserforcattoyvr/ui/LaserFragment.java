package com.cysaza.laserforcattoyvr.ui;

import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.callbacks2.BaseFragment;
import app.callbacks2.LaserLockAction;
import app.callbacks2.LaserTouchListener;
import app.sound.RandomMeow;
import app.support.ListenerAdapter;

import camera.CameraController;

import com.cysaza.laserforcattoyvr.R;

import databinding.LaserBinding;

import i6.AppPreferences;

import io.fotoapparat.view.CameraView;

import kotlin.Lazy;
import kotlin.LazyKt;

import utils.AppUtils;

import views.ViewHelpers;

/**
 * The laser on the camera preview: a touch shows the target under the finger and turns the torch
 * on; mode 1, the flash laser, blinks the target. The camera runs from onStart to onStop.
 */
public final class LaserFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    public LaserBinding binding;
    /** Whether the sound button is locked; "lockLaser" keeps it across launches. */
    public final MutableLiveData<Boolean> lockState =
            new MutableLiveData<>(AppPreferences.preferences.getBoolean("lockLaser", true));
    public boolean animateTarget;
    public final Lazy blinkAnimation = LazyKt.lazy(() -> {
        AlphaAnimation blink = new AlphaAnimation(1.0f, 0.0f);
        blink.setDuration(150);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        return blink;
    });
    // Needs binding, so it is first read once the view exists.
    public final Lazy cameraController = LazyKt.lazy(() ->
            new CameraController(requireContext(), binding.cameraView, AppUtils.dispatcher()));
    public RandomMeow soundPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_laser, container, false);
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new LaserBinding(root,
                (ImageView) ViewHelpers.findChild(view, R.id.btnSound),
                (CameraView) ViewHelpers.findChild(view, R.id.camera_view),
                (ImageView) ViewHelpers.findChild(view, R.id.lockBtnSound),
                (AppCompatTextView) ViewHelpers.findChild(view, R.id.rule),
                (ImageView) ViewHelpers.findChild(view, R.id.target));
        soundPlayer = new RandomMeow(requireContext());

        Bundle arguments = getArguments();
        animateTarget = arguments != null && arguments.getInt("mode", 0) == 1;
        // The rule hint stays hidden once a touch has hidden it.
        if (!AppPreferences.preferences.getBoolean("ruleLaser", true)) {
            binding.rule.setVisibility(View.GONE);
        }
        root.setOnTouchListener(new LaserTouchListener(this));
        binding.btnSound.setOnClickListener(v -> onSoundClick());
        lockState.observe(getViewLifecycleOwner(), new ListenerAdapter(this, 0));
        return root;
    }

    /** Locked, the sound asks for a rewarded ad that unlocks it; unlocked, a cat meows. */
    private void onSoundClick() {
        if (lockState.getValue()) {
            adViewModel().showAdWithToast(requireActivity(), new LaserLockAction(this));
        } else {
            soundPlayer.playRandom();
        }
    }

    /** Centres the target on (x, y), the touch point on the screen's root. */
    public void moveTarget(float x, float y) {
        ImageView target = binding.target;
        ViewGroup.LayoutParams size = target.getLayoutParams();
        target.setX(x - size.width / 2f);
        target.setY(y - size.height / 2f);
    }

    public CameraController effectController() {
        return (CameraController) cameraController.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        effectController().start();
    }

    @Override
    public void onStop() {
        super.onStop();
        effectController().stop();
        if (soundPlayer != null && soundPlayer.soundPool != null) {
            soundPlayer.soundPool.autoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (soundPlayer != null && soundPlayer.soundPool != null) {
            SoundPool pool = soundPlayer.soundPool;
            pool.release();
            soundPlayer.soundPool = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
