/*
 * Holds a lambda that takes nothing and does nothing.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

val StoreAndCatalogsComponent1 = {}
