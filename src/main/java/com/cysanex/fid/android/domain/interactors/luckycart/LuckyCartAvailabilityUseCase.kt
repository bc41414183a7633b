/*
 * Declares a use case contract whose parameter wraps an Android Context and whose result is a
 * Boolean.
 */
package com.cysanex.fid.android.domain.interactors.luckycart

import android.content.Context
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction

interface LuckyCartAvailabilityUseCase : SuspendUnaryFunction<LuckyCartAvailabilityUseCase.Param, Boolean> {
    data class Param(
        private val context: Context
    ) {
        fun getAppContext() = context
    }
}
