/*
 * Sealed root of all order detail entries, so a `when` over them can be exhaustive.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

sealed class OrderDetailItem
