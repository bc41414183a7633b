package com.cysanex.fid.android.domain.interactors.service.physicalstore;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.service.models.Store;

/**
 * Returns the favorite physical store
 */

public interface GetFavoritePhysicalStoreUseCase extends UseCase<Store> {
}
