/*
 * Passes a tag's key and value to AnalyticsSdk as a dynamic variable, picking the string or long
 * call by the value's runtime type.
 */
package com.cysanex.fid.android.various.tracking

import analytics.AnalyticsSdk
import androidx.annotation.Keep
import tagging.TagAction

@Keep
class DynamicVarTag : TagAction {
    override fun execute(parameters: Map<String, Any>) {
        val key = parameters["cs_dynamic_var_key"] as? String ?: return
        val value = parameters["cs_dynamic_var_value"]
        
        // A value that is neither a String nor a Long, including an Int, is dropped without
        // notice.
        if (value is String) {
            AnalyticsSdk.addDynamicStringVar(key, value)
        } else if (value is Long) {
            AnalyticsSdk.addDynamicLongVar(key, value)
        }
    }
}
