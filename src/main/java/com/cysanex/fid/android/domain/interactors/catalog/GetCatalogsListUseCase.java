/*
 * Declares a use case that takes a String and returns a List of CatalogSection entries.
 */
package com.cysanex.fid.android.domain.interactors.catalog;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import app.catalog2.CatalogSection;

import java.util.List;

public interface GetCatalogsListUseCase extends UseCaseWithParameter<String, List<? extends CatalogSection>> {
}
