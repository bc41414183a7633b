package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCase;

/**
 * Reflects only if a service is selected
 */
public interface IsServiceSelectedUseCase extends UseCase<Boolean> {
}
