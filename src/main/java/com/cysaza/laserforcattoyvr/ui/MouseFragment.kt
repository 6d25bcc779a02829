/*
 * Shows one touchable sprite on a background, with both chosen by the "mode" argument, and plays
 * sounds from a SoundMouse pool. The pool lives with the fragment rather than its view: it is
 * paused in onStop, resumed in onStart and released in onDestroy. The binding holds the view only
 * from onCreateView to onDestroyView.
 */
package com.cysaza.laserforcattoyvr.ui

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks2.BaseFragment
import app.callbacks2.MouseTouchListener
import app.sound.SoundMouse
import bindings.NewLaserBinding
import com.cysaza.laserforcattoyvr.R
import views.SpriteView

class MouseFragment : BaseFragment() {

    /**
     * Null outside the view's lifetime, and binding throws if it is read then.
     */
    private var _binding: NewLaserBinding? = null
    lateinit var vibrator: Vibrator
    var soundManager: SoundMouse? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(R.layout.fragment_mouse, container, false)
            ?: throw NullPointerException("rootView")
        val layout = rootView as ConstraintLayout
        // Root and container are the same ConstraintLayout, so the sprite is added straight to the
        // root.
        _binding = NewLaserBinding(layout, layout)

        // One pool serves every view of this fragment until onDestroy.
        soundManager = soundManager ?: SoundMouse(requireContext())

        vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Missing arguments or a missing key give 0; mode must be 0, 1 or 2 because it indexes
        // both arrays below, so 1 picks bg1 with the bird sprite.
        val mode = arguments?.getInt("mode", 0) ?: 0

        binding.container.setBackgroundResource(arrayOf(R.drawable.bg0, R.drawable.bg1, R.drawable.bg2)[mode])
        val mouseView = SpriteView(requireContext(), arrayOf(R.drawable.mouse, R.drawable.bird, R.drawable.fly)[mode])
        mouseView.setOnTouchListener(MouseTouchListener(this))


        binding.container.addView(mouseView)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // Resumes the streams that autoPause stopped when the fragment became hidden.
        soundManager?.soundPool?.autoResume()
    }

    override fun onStop() {
        super.onStop()

        soundManager?.soundPool?.autoPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // After release the pool is set to null, so the ?. calls in onStart and onStop do nothing
        // afterwards.
        soundManager?.let {
            it.soundPool?.autoPause()
            it.soundPool?.release()
            it.soundPool = null
        }
    }
}
