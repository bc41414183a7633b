/*
 * Declares a parameterized use-case contract that takes a list of strings and yields a
 * StoreServicesPictos result, adding no members of its own.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.service.models.StoreServicesPictos;

import java.util.List;

public interface FetchStoreServicesPictosUseCase extends UseCaseWithParameter<List<? extends String>, StoreServicesPictos> {
}
