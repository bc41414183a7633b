/*
 * Builds the count-down component's demo view and starts its timer with 5 as soon as the binding
 * is handed to the lambda.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.view.View
import app.binding2.CountDownBinding as ComponentCountDownDemoBinding

fun Activity.getCountDownTimerComponentDemoView(): View =
    inflateBinding(ComponentCountDownDemoBinding::inflate) { binding ->
        val countDownComponent = binding.countDownTimer
        countDownComponent.startTimer(5)
    }
