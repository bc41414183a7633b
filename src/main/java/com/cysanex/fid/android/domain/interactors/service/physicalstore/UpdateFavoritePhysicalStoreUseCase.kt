/*
 * Suspending call that takes a Store and completes with Unit, reporting no outcome.
 */
package com.cysanex.fid.android.domain.interactors.service.physicalstore

import com.cysanex.fid.android.domain.models.service.models.Store

interface UpdateFavoritePhysicalStoreUseCase : suspend (Store) -> Unit
