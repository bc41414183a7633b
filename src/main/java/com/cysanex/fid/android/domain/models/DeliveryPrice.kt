/*
 * Declares a sealed base type for delivery prices; it has no members of its own.
 */
package com.cysanex.fid.android.domain.models

/**
 * Being sealed, its subtypes are fixed at compile time, so when-expressions over them can be
 * exhaustive.
 */
sealed class DeliveryPrice
