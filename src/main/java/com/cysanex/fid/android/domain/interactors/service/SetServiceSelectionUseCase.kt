package com.cysanex.fid.android.domain.interactors.service

import domain.usecases.SetStoreService

/**
 * Selects a store and its service, under the name the Hilt factories inject.
 */
interface SetServiceSelectionUseCase : SetStoreService
