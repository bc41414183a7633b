package com.cysanex.fid.android.domain.interactors.service

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import kotlinx.coroutines.flow.Flow

/**
 * Service selection observable usecase, emits changes of the service selection
 */
interface ObserveServiceSelectionUseCase : suspend () -> Flow<ServiceSelection>
