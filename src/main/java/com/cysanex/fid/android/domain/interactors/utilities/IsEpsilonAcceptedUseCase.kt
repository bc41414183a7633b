package com.cysanex.fid.android.domain.interactors.utilities

import android.content.Context

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter

/**
 * Is epsilon accepted use case.
 */
interface IsEpsilonAcceptedUseCase : UseCaseWithParameter<IsEpsilonAcceptedUseCase.Param, Boolean> {

    // region data classes

    /**
     * Parameter class.
     * @property context Context.
     */
    data class Param(val context: Context)

    // endregion

}
