package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCase;

/**
 * Returns current store reference
 */
public interface GetStoreRefUseCase extends UseCase<String> {
}
