/*
 * Wraps a String key in a value class, usually unboxed at runtime.
 */
package com.cysanex.fid.android.domain.models.service.models

import kotlin.jvm.JvmInline

@JvmInline
value class AnabelKey(val key: String)
