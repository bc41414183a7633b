/*
 * Draws an order progress bar with evenly spaced dots and animates it up to a target percentage.
 * After the first layout it adds dotNumber dots and computes the target from endedPointNumber. It
 * then starts a background thread that raises progress by one every 18 ms and posts each bar
 * update to the main looper. On reaching the target, it adds an animated location marker at slot
 * endedPointNumber. Both public fields are read during that first layout, so set them before the
 * view is laid out.
 */
package com.cysanex.fid.android.presentation.ui.orders

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.cysanex.fid.android.R
import app.ui.binding3.ImageProgressBinding
import com.cysanex.fid.android.design.components.extension.animateIn
import com.cysanex.fid.android.shared.extension.getAppCompatActivity
import com.cysanex.fid.android.shared.extension.pxToDp
import com.cysanex.fid.android.shared.extension.setViewMargins
import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

class OrdersDetailsProgressCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ImageProgressBinding.inflate(LayoutInflater.from(context), this)

    private val handler = Handler(Looper.getMainLooper())
    var dotNumber = 2

    private var progress = 0
    private var targetProgress = 0.0
    var endedPointNumber = 0

    init {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means setup runs only once; otherwise each layout
                // pass would add another row of dots and start another thread. Waiting for layout
                // also gives the progress bar a real width to space the dots by.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setupProgress()
            }
        })
    }

    private fun addDot(index: Int, dotId: Int, withLottie: Boolean = false) {
        val dot = createDotView(dotId)
        setDotPosition(index, dot)
        setDotConstraint(dot)
        if (withLottie) {
            // Only the end marker animates in; plain dots appear at once.
            dot.animateIn()
        }
    }

    private fun createDotView(dotId: Int): ImageView {
        val dot = ImageView(context).apply {
            setImageResource(dotId)
            // ConstraintSet connects views by id, so each dot needs its own id.
            id = View.generateViewId() // Set a unique ID for constraints
        }
        addView(dot)
        return dot
    }
    private fun setupProgress() {
        (1..dotNumber).forEach {
            addDot(it, R.drawable.round_dot)
        }
        computeTargetProgress()
        startProgressThread() // Start the background thread
    }

    private fun startProgressThread() {
        // A finished run at exactly 100 restarts from zero; any other value continues from where
        // it stopped.
        if (progress == 100) {
            progress = 0
        }
        Thread {
            while (progress < targetProgress) {
                progress++
                try {
                    Thread.sleep(18)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                handler.post { updateProgressBar() }
                // The check sits inside the loop, but the loop ends on this same condition, so
                // completion is posted once per run.
                if (progress >= targetProgress) {
                    context.getAppCompatActivity().runOnUiThread {
                        onProgressComplete()
                    }
                }
            }
        }.start()
    }

    private fun updateProgressBar() {
        binding.progress.progress = progress
    }

    private fun onProgressComplete() {
        if (progress >= targetProgress) {
            addDot(endedPointNumber, R.drawable.location_on, true)
        }
    }


    private fun setDotConstraint(dot: ImageView) {
        val constraintSet = ConstraintSet().apply {
            // Cloning first keeps the constraints of the views already in the layout when applyTo
            // rewrites them.
            clone(this@OrdersDetailsProgressCustomView)
            // Set constraints
            connect(dot.id, ConstraintSet.TOP, this@OrdersDetailsProgressCustomView.id, ConstraintSet.TOP)
            connect(dot.id, ConstraintSet.START, this@OrdersDetailsProgressCustomView.id, ConstraintSet.START)
            connect(dot.id, ConstraintSet.BOTTOM, this@OrdersDetailsProgressCustomView.id, ConstraintSet.BOTTOM)
        }
        // Apply constraints
        constraintSet.applyTo(this)
    }

    private fun setDotPosition(index: Int, dot: ImageView) {
        // The bar width is integer-divided into dotNumber + 1 gaps, converted with pxToDp, scaled
        // back by density, then multiplied by the slot index. For example, a 400 px bar with 2
        // dots has 133 px gaps, so dots 1 and 2 sit about 133 and 266 px from the start.
        val xPos = (pxToDp(binding.progress.width / (dotNumber + 1)) * index * context.resources.displayMetrics.density)
        setViewMargins(dot, xPos.toInt(), 0, 0, 0)
    }

    private fun computeTargetProgress() {
        targetProgress = runCatching {
            // For example, dotNumber 2 and endedPointNumber 1 give 33.33 × 1; adding 0.1 gives
            // 33.43, which rounds to 33. An endedPointNumber of 0 gives a target of 0, so the
            // thread loop never runs and no marker is added. Any exception falls back to 0.0.
            val progressValue = 100.0 / (dotNumber.toDouble() + 1)
            val progress = progressValue * (endedPointNumber)
            (progress+.1).roundToInt().toDouble()
        }.getOrDefault(0.0)
    }

}
