/*
 * A suspend call with no arguments that returns a flow emitting Store values.
 */
package com.cysanex.fid.android.domain.interactors.service

import com.cysanex.fid.android.domain.models.service.models.Store
import kotlinx.coroutines.flow.Flow

interface ObservePhysicalStoreUseCase : suspend () -> Flow<Store>
