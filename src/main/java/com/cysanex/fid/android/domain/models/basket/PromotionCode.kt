/*
 * Wraps a promotion code string so its type differs from plain strings.
 */
package com.cysanex.fid.android.domain.models.basket

@JvmInline
value class PromotionCode(val code: String)
