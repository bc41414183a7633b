/*
 * Deferred action that passes a point and time to the target, then resets its down position to the
 * start point and its down time to zero.
 */
package com.solraren.android.sdk

import android.view.View

internal class ViewUpdateLambda(
    private val target: CitrusButterfly<View>,
    private val x: Int,
    private val y: Int,
    private val timeMillis: Long,
    private val startX: Int,
    private val startY: Int
) : Function0<Unit> {
    override fun invoke() {
        target.onEvent(x, y, timeMillis)
        target.downX = startX
        target.downY = startY
        target.downTime = 0L
    }
}
