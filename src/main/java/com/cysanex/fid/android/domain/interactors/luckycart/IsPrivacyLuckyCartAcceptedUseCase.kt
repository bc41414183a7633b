/*
 * Declares a use case that answers with a Boolean from a Param holding an Android Context.
 */
package com.cysanex.fid.android.domain.interactors.luckycart

import android.content.Context
import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter

interface IsPrivacyLuckyCartAcceptedUseCase :
    UseCaseWithParameter<IsPrivacyLuckyCartAcceptedUseCase.Param, Boolean> {
    data class Param(
        val context: Context
    )
}
