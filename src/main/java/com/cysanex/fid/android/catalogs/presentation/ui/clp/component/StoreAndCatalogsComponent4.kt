/*
 * A lambda taking three nullable strings, ignoring them, doing nothing.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

val StoreAndCatalogsComponent4 = { _: String?, _: String?, _: String? -> }
