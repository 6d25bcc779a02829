/*
 * Shows a hamster image that moves from one of six start holes to the paired end hole through a
 * MotionLayout transition, picking a fresh random hole on every resume. onCreateView binds the
 * views and hands this fragment to the layout, tap and click listeners; randomizeHole relies on
 * those views, and onResume runs it only after onCreateView has bound them. Any Runnable stored in
 * callback is removed from handler when the fragment pauses.
 */
package com.cysaza.laserforcattoyvr.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import app.callbacks2.BaseFragment
import app.callbacks2.HamsterClickListener
import app.callbacks2.HamsterLayoutListener
import app.callbacks2.HamsterTapListener
import app.callbacks2.IndexedClickListener
import com.cysaza.laserforcattoyvr.R
import java.util.Random

class HamsterFragment : BaseFragment() {

    companion object {
        /**
         * Starting value for both hole indices, so before the first randomizeHole both point at
         * the first hole pair.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set from outside this class; onPause removes it from handler, so a pending run does not fire
     * while the fragment is paused.
     */
    @JvmField var callback: Runnable? = null
    lateinit var vibrator: Vibrator

    /**
     * Index of the hole pair chosen by the last randomizeHole, always 0 to 5 once it has run.
     */
    @JvmField var currentIndex = DEFAULT_VALUE
    var previousIndex = DEFAULT_VALUE

    lateinit var hamsterView: ImageView
    lateinit var wowView: ImageView
    lateinit var motionLayout: MotionLayout
    lateinit var scoreText: TextView
    lateinit var bgImage1: ImageView
    lateinit var bgImage2: ImageView
    lateinit var bgImage3: ImageView
    lateinit var bgImage4: ImageView
    @JvmField var handler = Handler()
    /**
     * Seeded with the current time, so the hole order differs between runs.
     */
    val random = Random(System.currentTimeMillis())


    /**
     * Start and end ids pair up by position, so both arrays must keep the same length and order;
     * randomizeHole uses one index for both.
     */
    @JvmField val startHoles = intArrayOf(
        R.id.start_hole1, R.id.start_hole2, R.id.start_hole3,
        R.id.start_hole4, R.id.start_hole5, R.id.start_hole6
    )

    @JvmField val endHoles = intArrayOf(
        R.id.end_hole1, R.id.end_hole2, R.id.end_hole3,
        R.id.end_hole4, R.id.end_hole5, R.id.end_hole6
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_hamster, container, false)
        hamsterView = view.findViewById(R.id.hamster)
        wowView = view.findViewById(R.id.wow)
        scoreText = view.findViewById(R.id.textScore)
        motionLayout = view.findViewById(R.id.motion_layout)
        bgImage1 = view.findViewById(R.id.bg1)
        bgImage2 = view.findViewById(R.id.bg2)
        bgImage3 = view.findViewById(R.id.bg3)
        bgImage4 = view.findViewById(R.id.bg4)

        //Load wow animation
        val wowAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.scale_wow)

        val hamsterLayoutListener = HamsterLayoutListener(this)
        motionLayout.addTransitionListener(hamsterLayoutListener)

        // The tap listener receives the wow animation loaded above together with this fragment.
        hamsterView.setOnClickListener(HamsterTapListener(this, wowAnim))

        bgImage1.setOnClickListener(IndexedClickListener.ZERO)
        bgImage2.setOnClickListener(HamsterClickListener.INSTANCE)
        bgImage3.setOnClickListener(HamsterClickListener.INSTANCE)
        bgImage4.setOnClickListener(IndexedClickListener.ONE)

        // Looked up from the activity, so the fragment must be attached when the view is created.
        vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        return view
    }

    /**
     * A NullPointerException from any step ends the call silently, leaving the steps already done
     * in place.
     */
    fun randomizeHole() {
        try {
            //Show up view if it's down
            hamsterView.setImageResource(R.drawable.hamster)

            //Set random hole, scene and motion anim
            currentIndex = random.nextInt(startHoles.size)
            motionLayout.setTransition(startHoles[currentIndex], endHoles[currentIndex])

            //Set elevation
            val elevation = if (currentIndex == 0) 0f else currentIndex / 2.toFloat()
            // View elevation exists only from Lollipop on, and older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                hamsterView.elevation = elevation

            //Start motion anim
            motionLayout.transitionToEnd()
        } catch (exception: NullPointerException) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts a new hole, including the return from the background.
        randomizeHole()
    }

    override fun onPause() {
        super.onPause()

        if (callback != null) {
            handler.removeCallbacks(callback!!)
        }
    }
}
