/*
 * Maps the catalog tab store type to the domain type: DRIVE stays DRIVE, and every other value
 * becomes PHYSICAL_STORE.
 */
package app.catalog

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType

fun CatalogStoreType.toDomain(): CatalogDomainStoreType =
    if (this == CatalogStoreType.DRIVE) CatalogDomainStoreType.DRIVE else CatalogDomainStoreType.PHYSICAL_STORE
