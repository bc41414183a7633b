/*
 * Sealed subgroup of detail entries that marks which ones act as headers.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

sealed class OrderDetailsHeader : OrderDetailItem()
