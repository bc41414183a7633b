package com.cysanex.fid.android.navigation

import android.view.HapticFeedbackConstants
import kotlinx.coroutines.flow.FlowCollector

internal class HapticFeedbackCollector(private val activity: BottomNavActivity) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // A false or null value is ignored; haptic feedback fires before onPhoneShaken runs.
        if (value == true) {
            activity.window.decorView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            activity.onPhoneShaken()
        }
    }
}
