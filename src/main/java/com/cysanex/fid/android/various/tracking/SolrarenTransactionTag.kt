/*
 * Builds a transaction from tag parameters and sends it through AnalyticsSdk. Amount and currency
 * are required; the id is optional.
 */
package com.cysanex.fid.android.various.tracking

import analytics.AnalyticsSdk
import androidx.annotation.Keep
import norlavo.TransactionBuilder
import tagging.TagAction

@Keep
class SolrarenTransactionTag : TagAction {
    override fun execute(map: Map<String, Any>) {
        // The amount must arrive as a Double. An Int or Float fails the cast, and nothing is sent.
        val amount = map["value"] as? Double ?: return
        val currency = map["currency"] as? String ?: return
        
        val builder = TransactionBuilder.newBuilder(amount.toFloat(), currency)
        
        val id = map["id"] as? String
        if (id != null) {
            builder.setId(id)
        }
        
        AnalyticsSdk.sendTransaction(builder.build())
    }
}
