/*
 * Holds one filter key with its list of values, both optional.
 */
package com.cysanex.fid.android.domain.utilities

data class OneAdProductFilters (val key:String?=null,
val value:List<String>?=null)
