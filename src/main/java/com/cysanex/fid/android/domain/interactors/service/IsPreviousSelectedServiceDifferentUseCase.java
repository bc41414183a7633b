package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCase;

/**
 * Returns if the previously selected service is different from the actual one
 */
public interface IsPreviousSelectedServiceDifferentUseCase extends UseCase<Boolean> {
}
