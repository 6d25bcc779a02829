/*
 * Places a single touchable laser sprite in the fragment_new_laser layout, and its touches go to a
 * NewLaserTouchListener that receives this fragment. The binding holds the view only from
 * onCreateView to onDestroyView, and vibrator is fetched again each time the view is created.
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
import app.callbacks2.NewLaserTouchListener
import bindings.NewLaserBinding
import com.cysaza.laserforcattoyvr.R
import views.SpriteView

class NewLaserFragment : BaseFragment() {
    private var _binding: NewLaserBinding? = null
    lateinit var vibrator: Vibrator

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(R.layout.fragment_new_laser, container, false)
            ?: throw NullPointerException("rootView")
        val layout = rootView as ConstraintLayout
        // The same ConstraintLayout serves as both root and container, so the sprite sits directly
        // in the root.
        _binding = NewLaserBinding(layout, layout)

        val newLaserView = SpriteView(requireContext(), R.drawable.new_laser)
        newLaserView.setOnTouchListener(NewLaserTouchListener(this))

        binding.container.addView(newLaserView)

        // Fetched from the activity, so the fragment must be attached here.
        vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until the next onCreateView.
        _binding = null
    }
}
