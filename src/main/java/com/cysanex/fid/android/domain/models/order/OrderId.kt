/*
 * Wraps an order's string id in its own type so it is not mixed up with other strings.
 */
package com.cysanex.fid.android.domain.models.order

import kotlin.jvm.JvmInline

@JvmInline
value class OrderId(val id: String)
