/*
 * Wraps one string id in a value class, so it has its own type while usually being stored as a
 * plain string.
 */
package com.cysanex.fid.android.domain.models.service.models

@JvmInline
value class MetiRef(val id: String = String())
