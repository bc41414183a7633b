/*
 * Maps the presentation store type to the domain type: DRIVE stays DRIVE, and every other value
 * becomes PHYSICAL_STORE.
 */
package com.cysanex.fid.android.catalogs.presentation.models.catalogstab

import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType

fun CatalogStoreType.toCatalogDomainStoreType(): CatalogDomainStoreType {
    return if (this == CatalogStoreType.DRIVE) {
        CatalogDomainStoreType.DRIVE
    } else {
        CatalogDomainStoreType.PHYSICAL_STORE
    }
}
