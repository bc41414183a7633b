/*
 * Declares a use-case contract that produces a Store and adds no members of its own.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.service.models.Store;

public interface GetServiceSelectedUseCase extends UseCase<Store> {
}
