/*
 * Draws a ring as a stroked oval, centered on the view and shaded by a sweep gradient built from
 * the colors list. start() sets running and launches an endless animator whose updates store a
 * rotation angle and request redraws. onDraw rebuilds the shader from the running flag and colors
 * on every frame, then rotates the canvas by that angle. While running, the gradient ends in a
 * transparent tail. stop() cancels the animator and puts the ring back at -90 degrees with a
 * closed gradient that has no tail.
 */
package com.telverio.androidsdk.internal.ui.trigger.bubble.loader

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class LoaderProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var strokeWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var colors: IntArray = intArrayOf(
        Color.parseColor("#D9222D"),
        Color.parseColor("#FFA800")
    )
        set(value) {
            field = value
            invalidate()
        }

    private var running: Boolean = false
    private var angle: Float = -90f

    /**
     * Keyframes 0, 180 and 360 with a linear interpolator give one steady full turn every
     * DURATION_MS, repeated without end.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 180f, 360f).apply {
        addUpdateListener {
            angle = it.animatedValue as Float
            postInvalidate()
        }
        interpolator = LinearInterpolator()
        duration = DURATION_MS
        repeatCount = ValueAnimator.INFINITE
    }

    private val paint: Paint = Paint()
    private val bounds: RectF = RectF()

    private fun configurePaint(paint: Paint) {
        val colors = colors.toMutableList()
        val positions = mutableListOf<Float>()

        if (running) {
            // While spinning, the arc's tail fades out into two transparent stops
            if (colors.size > 1) {
                // Spreads the colors evenly from 0 to 1 - SPAN_FRACTION. With two colors the stops
                // are 0 and 0.85, and the stops added below fade the second color to transparent
                // between 0.85 and 0.9.
                positions.addAll(colors.mapIndexed { i: Int, _: Int ->
                    i * (1f - SPAN_FRACTION) / (colors.size - 1)
                })
            } else {
                positions.add(0f)
            }

            positions.add(1f - SPAN_FRACTION + SPAN_STEP)
            positions.add(1f)

            colors.add(Color.TRANSPARENT)
            colors.add(Color.TRANSPARENT)
        } else {
            // Repeating the first color closes the loop, so there is no seam at 0/360 degrees, and
            // meets SweepGradient's minimum of two colors. The positions stay empty, so the stops
            // are spaced evenly.
            colors.add(colors[0])
        }

        paint.shader = SweepGradient(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            colors.toIntArray(),
            if (positions.isNotEmpty()) positions.toFloatArray() else null
        )
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true
    }

    fun isRunning(): Boolean {
        return running
    }

    fun start() {
        paint.reset()
        animator.start()
        running = true
        invalidate()
    }

    fun stop() {
        paint.reset()
        animator.cancel()
        angle = -90f
        running = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        configurePaint(paint)

        // Insetting by half the stroke width keeps the whole stroke inside the view.
        bounds.set(
            strokeWidth / 2,
            strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2
        )

        canvas.rotate(angle, (width / 2).toFloat(), (height / 2).toFloat())
        canvas.drawOval(bounds, paint)
    }

    companion object {
        const val DURATION_MS: Long = 3000L
        const val SPAN_FRACTION: Float = 0.15f
        const val SPAN_STEP: Float = 0.05f
    }

}
