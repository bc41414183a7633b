package com.cysanex.fid.android.domain.models.criteo

/**
 * The page a Criteo event is sent from; parceled by its name.
 */
enum class CriteoPageType {
    VIEW_CATALOGUE,
    VIEW_STORE,
}
