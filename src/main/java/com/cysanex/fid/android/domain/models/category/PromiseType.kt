package com.cysanex.fid.android.domain.models.category

/**
 * The kind of Drive promise: an express or a standard preparation.
 */
enum class PromiseType {
    Express,
    Standard,
}
