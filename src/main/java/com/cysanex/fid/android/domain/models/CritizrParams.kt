/*
 * Groups a reassignable store reference with a string-keyed parameter map and two strings.
 */
package com.cysanex.fid.android.domain.models

class CritizrParams(
    var storeRef: String,
    val critizrParams: HashMap<String, String>,
    val newCustomer: String,
    val optionalParam: String?,
)
