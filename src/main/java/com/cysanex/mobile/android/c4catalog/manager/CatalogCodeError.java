package com.cysanex.mobile.android.c4catalog.manager;

/**
 * Why a catalogue operation failed.
 */
public enum CatalogCodeError {
    CATALOG_IS_OUTDATED,
    CATLOG_CONTENT_ERROR,
    FETCH_CATLOG_HEADER_ERROR
}
