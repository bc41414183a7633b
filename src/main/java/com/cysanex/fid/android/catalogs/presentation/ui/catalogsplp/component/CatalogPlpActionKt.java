/*
 * Declares an empty final class with no members and no behaviour.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component;

public final class CatalogPlpActionKt {}
