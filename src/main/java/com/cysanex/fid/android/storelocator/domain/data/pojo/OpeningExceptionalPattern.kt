/*
 * Stores one exceptional opening event: a description, status and type codes, a date key kept as a
 * raw string, and the time ranges that apply on that day. Gson maps it from JSON, and it is stored
 * as a Realm model.
 */
package com.cysanex.fid.android.storelocator.domain.data.pojo

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class OpeningExceptionalPattern : RealmModel, Serializable {

    @SerializedName("event_desc")
    open var description: String = ""

    @SerializedName("status_code")
    open var statusCode: String = ""

    @SerializedName("event_type_code")
    open var typeCode: String = ""

    @SerializedName("date_key")
    open var date: String = ""

    /**
     * Starts empty, so a record whose JSON has no day_time_ranges key still holds a non-null list.
     */
    @SerializedName("day_time_ranges")
    open var dayTimeRange: RealmList<DayTimeRange> = RealmList()
}
