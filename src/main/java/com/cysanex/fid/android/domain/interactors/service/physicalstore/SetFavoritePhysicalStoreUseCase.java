package com.cysanex.fid.android.domain.interactors.service.physicalstore;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.service.models.Store;

import kotlin.Unit;

/**
 * Sets the favorite physical store
 */

public interface SetFavoritePhysicalStoreUseCase extends UseCaseWithParameter<Store, Unit> {
}
