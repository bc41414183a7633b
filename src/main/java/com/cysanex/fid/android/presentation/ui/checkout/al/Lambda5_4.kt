/*
 * Receives a Gtin and ignores it, so calls to it have no effect.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import com.cysanex.fid.android.domain.models.product.Gtin

private val Lambda5: (Gtin) -> Unit = { _ ->}
