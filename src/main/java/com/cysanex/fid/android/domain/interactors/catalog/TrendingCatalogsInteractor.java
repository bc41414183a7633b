/*
 * Names SuspendUnaryFunction over a String and a list of any CatalogSection subtype, adding no
 * members.
 */
package com.cysanex.fid.android.domain.interactors.catalog;

import app.catalog2.CatalogSection;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;

import java.util.List;

public interface TrendingCatalogsInteractor
extends SuspendUnaryFunction<String, List<? extends CatalogSection>> {
}
