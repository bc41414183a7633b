/*
 * Draws a single-color ring as a stroked oval shaded by a sweep gradient built from the paint's
 * own color. The color and alpha are set through setIndicatorColor and updateIndicatorAlpha.
 * onDraw first loads color, alpha and stroke width into the paint, then configurePaint reads
 * paint.color back as the gradient's first stop, so the alpha is carried into the shader. start()
 * runs an endless three-second rotation that redraws on each update, and the ring fades to
 * transparent behind its head. stop() cancels the rotation and returns the ring to angle 0 as a
 * uniform circle.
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

internal class LoaderViewedIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var angle: Float = 0f
    private var running: Boolean = false

    var strokeWidth: Float = DEFAULT_STROKE_WIDTH
        private set

    var indicatorAlpha: Int = DEFAULT_ALPHA
        private set

    var color: Int = DEFAULT_COLOR
        private set

    private val paint: Paint = Paint()
    private val bounds: RectF = RectF()

    /**
     * Built once per view; start() and stop() reuse this same animator.
     */
    private val animator: ValueAnimator = createAnimator()

    private fun createAnimator(): ValueAnimator = ValueAnimator.ofFloat(0f, 180f, 360f).apply {
        addUpdateListener {
            this@LoaderViewedIndicator.angle = it.animatedValue as Float
            postInvalidate()
        }
        interpolator = LinearInterpolator()
        duration = 3000L
        repeatCount = ValueAnimator.INFINITE
    }

    private fun configurePaint(paint: Paint) {
        // paint.color already holds the color and alpha written at the top of onDraw, so those
        // assignments must come before this call.
        val colors = mutableListOf(paint.color)
        val positions = mutableListOf<Float>()

        if (running) {
            // While spinning, the arc's tail fades out into two transparent stops
            if (colors.size > 1) {
                positions.addAll(colors.mapIndexed { i, color -> i * (1f - 0.15f) / (colors.size - 1) })
            } else {
                positions.add(0f)
            }
            // With the single color at position 0, the ring fades from that color at 0 to fully
            // transparent at 0.9, then stays transparent up to 1.
            positions.add(1f - 0.15f + 0.05f)
            positions.add(1f)

            colors.add(Color.TRANSPARENT)
            colors.add(Color.TRANSPARENT)
        } else {
            // A second copy of the same color meets SweepGradient's two-color minimum and gives an
            // even, unbroken ring.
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

    fun isRunning(): Boolean = running

    fun start() {
        paint.reset()
        animator.start()
        running = true
        invalidate()
    }

    fun stop() {
        paint.reset()
        animator.cancel()
        angle = 0f
        running = false
        invalidate()
    }

    fun updateIndicatorAlpha(value: Int) {
        indicatorAlpha = value
        invalidate()
    }

    fun setIndicatorColor(value: Int) {
        color = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) = with(paint) {
        style = Paint.Style.STROKE
        color = this@LoaderViewedIndicator.color
        alpha = this@LoaderViewedIndicator.indicatorAlpha
        strokeWidth = this@LoaderViewedIndicator.strokeWidth
        isAntiAlias = true

        configurePaint(this)
        // The gradient colors already carry indicatorAlpha, so the paint itself stays opaque.
        alpha = 255

        // The half-stroke inset keeps the stroke within the view bounds.
        bounds.set(
            this@LoaderViewedIndicator.strokeWidth / 2f,
            this@LoaderViewedIndicator.strokeWidth / 2f,
            width - this@LoaderViewedIndicator.strokeWidth / 2f,
            height - this@LoaderViewedIndicator.strokeWidth / 2f
        )

        canvas.rotate(angle, (width / 2).toFloat(), (height / 2).toFloat())
        canvas.drawOval(bounds, this)
    }

    companion object {
        const val DEFAULT_STROKE_WIDTH: Float = 4.00f
        const val DEFAULT_COLOR: Int = Color.GRAY
        const val DEFAULT_ALPHA: Int = 250
    }

}
