/*
 * Maps link type strings to enum constants, returning UNKNOWN for any string that matches no
 * constant.
 */
package com.cysanex.fid.android.home.domain.accessors

import com.cysanex.fid.android.common.model.IDataModel

enum class LinkTypeEnum(val value: String) : IDataModel {
    EXTERNAL("external"),
    INTERNAL("internal"),
    UNKNOWN(String());


    companion object {
        fun fromValue(value: String) = values().find { it.value == value } ?: UNKNOWN
    }
}
