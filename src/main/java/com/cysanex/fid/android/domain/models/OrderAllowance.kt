/*
 * Holds one allowance or charge on an order. The amount is a Double that defaults to 0.0, and the
 * five text fields default to null, so any argument can be left out.
 */
package com.cysanex.fid.android.domain.models

data class OrderAllowance(
    val allowanceChargeAmount: Double = 0.0,
    val allowanceChargeType: String?= null,
    val allowanceOrChargeType: String?= null,
    val allowanceChargeDescription: String?= null,
    val promotionType: String?= null,
    val bracketIdentifier: String?= null,
){
    override fun toString(): String {
        // This replaces the data-class toString with a label that is not the class name. Null
        // fields print as the word null.
        return "OrdersOnlineDetailsAllowanceDomain(" +
                "allowanceChargeAmount=$allowanceChargeAmount, " +
                "allowanceChargeType=$allowanceChargeType, " +
                "allowanceOrChargeType=$allowanceOrChargeType, " +
                "allowanceChargeDescription=$allowanceChargeDescription, " +
                "promotionType=$promotionType, " +
                "bracketIdentifier=$bracketIdentifier" +
                ")"
    }
}
