package com.solraren.android.core.utils

import app.solraren.BuildConfig

/**
 * Build facts the logger reads: a debug build of the SDK always logs verbosely.
 */
open class Helper {
    open fun isVerboseForced(): Boolean = BuildConfig.DEBUG
}
