/*
 * A suspend function type from GetProductFlowUseCase.Param to a flow of PlpItemData results.
 */
package com.cysanex.fid.android.domain.interactors.product

import app.plp.model.PlpItemData
import kotlinx.coroutines.flow.Flow

interface GetConsolidatedProductFlowUseCase : suspend (GetProductFlowUseCase.Param) -> Flow<Result<PlpItemData>>
