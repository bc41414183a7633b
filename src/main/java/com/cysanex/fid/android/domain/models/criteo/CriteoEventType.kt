package com.cysanex.fid.android.domain.models.criteo

/**
 * The kind of Criteo event sent; parceled by its name.
 */
enum class CriteoEventType {
    EVENT_TYPE_VIEW_HOME,
}
