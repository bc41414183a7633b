package com.cysanex.fid.android.domain.models.criteo

/**
 * What the optional footer link of an ad opens: a web page, or a file.
 */
enum class OptionalFooterType {
    REDIRECTION,
    FILE
}
