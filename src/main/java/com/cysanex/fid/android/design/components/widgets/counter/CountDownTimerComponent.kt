/*
 * Shows a countdown of minutes and seconds in a string resource, with bold text and a background
 * that is yellow from five minutes up and red below five. startTimer builds a CustomCountDownTimer
 * that ticks every second. Each tick stores the seconds left and calls updateTime, which then
 * calls showTime and setBackground. When the timer finishes, it calls the caller's listener.
 */
package com.cysanex.fid.android.design.components.widgets.counter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding4.CountDownTimerBinding
import app.design.config.R
import formatting.TimeFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit
import androidx.core.content.ContextCompat

class CountDownTimerComponent @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    private val binding = CountDownTimerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Every startTimer call replaces this. While it is null, getState reports IDLE and cancelTimer
     * does nothing.
     */
    private var timer: CustomCountDownTimer? = null
    /**
     * Whole seconds left, set on each tick. It stays -1 until the first tick.
     */
    var remainingTimeInSeconds: Int = -1

    init {
        setBackground(false)
    }

    private fun setBackground(redBackGroundNeeded: Boolean) {
        if (redBackGroundNeeded) {
            binding.timerBackgroundView.background = ContextCompat.getDrawable(context, R.color.ds_red_extra_light)
        } else {
            binding.timerBackgroundView.background = ContextCompat.getDrawable(context, R.color.ds_yellow_extra_light)
        }
    }

    /**
     * Splits ms into whole minutes and leftover seconds. For example, 125000 ms gives 2 minutes
     * and 125 - 120 = 5 seconds, and because 2 < 5 the background turns red. Below one minute the
     * seconds are simply the total seconds.
     */
    private fun updateTime(ms: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms)
        val seconds = when {
            minutes >= 1 -> TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(ms)
            )
            else -> TimeUnit.MILLISECONDS.toSeconds(ms)
        }
        showTime(minutes, seconds)
        setBackground(minutes < 5)
    }

    fun cancelTimer() {
        timer?.stop()
    }

    fun showTime(minutes: Long = 0, seconds: Long = 0) {
        binding.timerMessageText.setText(
            SpannableString(context.getString(R.string.additional_order_time_counter,"" + TimeFormatter.format(minutes) + ":" + TimeFormatter.format(seconds)))
                .apply {
                    setSpan(StyleSpan(Typeface.BOLD), 9, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
        )
    }

    /**
     * Adds timeInMinutes to the current Calendar time to get the interval, so 10 gives 600000 ms.
     * The new timer ticks every 1000 ms. The listener runs only from onFinish.
     */
    fun startTimer(timeInMinutes: Long = 0, listener: (() -> Unit)? = null) {

        val date = Calendar.getInstance()
        val currentTime: Long = date.time.time
        date.add(Calendar.MINUTE, timeInMinutes.toInt())
        val endOfForkTime: Long = date.time.time
        val interval = endOfForkTime - currentTime
        timer = CustomCountDownTimer.create(interval, 1000L)
        timer?.setListener(object : CustomCountDownTimer.CountDownListener {
            override fun onTick(ms: Long) {
                remainingTimeInSeconds = (ms / 1000).toInt()
                updateTime(ms)
            }

            override fun onFinish() {
                listener?.invoke()
            }
        })
        // Branches on the state of the timer just assigned. IDLE starts it, STARTED only redraws
        // from its remaining time, and FINISHED stops it.
        when (getState()) {
            CustomCountDownTimer.CountDownState.IDLE -> timer?.start()
            CustomCountDownTimer.CountDownState.STARTED -> updateTime(timer?.remainingTime() ?: 0)
            CustomCountDownTimer.CountDownState.FINISHED -> cancelTimer()
            else -> {}
        }
    }

    fun getState() = timer?.state ?: CustomCountDownTimer.CountDownState.IDLE

    fun setOnCancelTimerClickListener(listener: (() -> Unit)? = null) {
        binding.cancelTimerButton.setOnClickListener {
            listener?.invoke()
        }
    }

}
