/*
 * Binds SuspendNullaryFunction to ActionDomain under its own named type and declares no members of
 * its own.
 */
package com.cysanex.fid.android.domain.interactors.catalog;

import app.catalog2.ActionDomain;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

public interface CatalogPageInteractor
extends SuspendNullaryFunction<ActionDomain> {
}
