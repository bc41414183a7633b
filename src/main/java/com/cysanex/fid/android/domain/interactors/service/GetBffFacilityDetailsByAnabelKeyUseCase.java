/*
 * Declares a parameterized use-case contract that maps an AnabelKey input to a Store result,
 * adding no members beyond those it inherits.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.service.models.AnabelKey;
import com.cysanex.fid.android.domain.models.service.models.Store;

public interface GetBffFacilityDetailsByAnabelKeyUseCase extends UseCaseWithParameter<AnabelKey, Store> {
}
