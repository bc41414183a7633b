/*
 * Serializable value pairing a discount's type with its amount, both kept as raw strings.
 */
package com.cysanex.fid.android.scan.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BudgetBoxDiscount(val type:String, val amount: String)
