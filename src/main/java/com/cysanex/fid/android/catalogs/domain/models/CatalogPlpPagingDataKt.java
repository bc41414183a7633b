/*
 * Declares one shared integer constant, 10, used as the catalog paging size.
 */
package com.cysanex.fid.android.catalogs.domain.models;

public final class CatalogPlpPagingDataKt {
    public static final int PAGING_SIZE = 10;
}
