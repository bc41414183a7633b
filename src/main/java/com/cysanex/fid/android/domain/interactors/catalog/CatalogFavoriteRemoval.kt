package com.cysanex.fid.android.domain.interactors.catalog

/**
 * Which favourite catalog products a removal takes away: the expired ones only, or all of them.
 */
enum class CatalogFavoriteRemoval {
    EXPIRED_ONLY,
    ALL,
}
