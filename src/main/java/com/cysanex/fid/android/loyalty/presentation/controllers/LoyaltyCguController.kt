/*
 * Thin controller: loadLoyaltyCguInfo only calls the use case's fetchLoyaltyCguInfo and keeps no
 * state of its own.
 */
package com.cysanex.fid.android.loyalty.presentation.controllers

import com.cysanex.fid.android.loyalty.useCases.ILoyaltyCguUseCase

class LoyaltyCguController(private val loyaltyCguUseCase: ILoyaltyCguUseCase) : ILoyaltyCguController {

    override fun loadLoyaltyCguInfo() {
        loyaltyCguUseCase.fetchLoyaltyCguInfo()
    }

}
