/*
 * Declares a parameterized use-case contract that takes an AnabelKey and produces a Store, with
 * the same type arguments as the BFF variant.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.service.models.AnabelKey;
import com.cysanex.fid.android.domain.models.service.models.Store;

public interface GetFacilityDetailsByAnabelKeyUseCase extends UseCaseWithParameter<AnabelKey, Store> {
}
