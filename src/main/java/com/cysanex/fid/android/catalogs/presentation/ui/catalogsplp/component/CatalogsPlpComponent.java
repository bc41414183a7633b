/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component;

public final class CatalogsPlpComponent {}
