package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The step bar of a flow of three steps (the additional order's basket, summary and payment): it
 * holds the step the flow is on.
 */
class StepBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class STEP { STEP_1, STEP_2, STEP_3 }

    private var step: STEP = STEP.STEP_1

    fun setStep(step: STEP) {
        this.step = step
        invalidate()
    }
}
