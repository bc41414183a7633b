package com.cysanex.fid.android.design.components.widgets.counter

import android.os.CountDownTimer
import android.os.SystemClock

/**
 * A count-down that can be asked for its state and for the time it has left. It ticks every
 * [interval] ms until [duration] ms have passed, then reports its end to its listener.
 */
class CustomCountDownTimer private constructor(
    private val duration: Long,
    private val interval: Long
) {

    enum class CountDownState { IDLE, STARTED, STOPPED, FINISHED }

    interface CountDownListener {
        fun onTick(ms: Long)
        fun onFinish()
    }

    var state: CountDownState = CountDownState.IDLE
        private set

    private var listener: CountDownListener? = null
    private var endTime: Long = 0L
    private var timer: CountDownTimer? = null

    fun setListener(listener: CountDownListener?) {
        this.listener = listener
    }

    /** Starts counting down from the full duration; a started timer is left as it is. */
    fun start() {
        if (state == CountDownState.STARTED) return
        endTime = SystemClock.elapsedRealtime() + duration
        state = CountDownState.STARTED
        timer = object : CountDownTimer(duration, interval) {
            override fun onTick(millisUntilFinished: Long) {
                listener?.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                state = CountDownState.FINISHED
                listener?.onTick(0L)
                listener?.onFinish()
            }
        }.start()
    }

    /** Stops the count-down without calling onFinish. */
    fun stop() {
        timer?.cancel()
        timer = null
        if (state == CountDownState.STARTED) state = CountDownState.STOPPED
    }

    /** The ms left: the full duration before the start, 0 once finished. */
    fun remainingTime(): Long = when (state) {
        CountDownState.IDLE -> duration
        CountDownState.FINISHED -> 0L
        else -> (endTime - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
    }

    companion object {
        fun create(duration: Long, interval: Long): CustomCountDownTimer = CustomCountDownTimer(duration, interval)
    }
}
