/*
 * Stores a weekly opening pattern, valid between two raw date strings, with a separate list of
 * DayTimeRange entries for each weekday. It is mapped from snake_case JSON keys by Gson and stored
 * as a Realm model. Each property has an initializer, so any key missing from the JSON keeps its
 * default: an empty string, 0, or an empty list.
 */
package com.cysanex.fid.android.storelocator.domain.data.pojo

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class OpeningPattern : RealmModel, Serializable {

    @SerializedName("beg_date")
    open var beginDate: String = ""

    @SerializedName("end_date")
    open var endDate: String = ""

    /**
     * Stays 0 when the JSON has no pattern_id.
     */
    @SerializedName("pattern_id")
    open var patternId: Int = 0

    @SerializedName("monday_time_ranges")
    open var mondayTimeRange: RealmList<DayTimeRange> = RealmList()

    /**
     * The Kotlin property is spelled tuesayTimeRange, and code must use that name. The JSON key is
     * still tuesday_time_ranges.
     */
    @SerializedName("tuesday_time_ranges")
    open var tuesayTimeRange: RealmList<DayTimeRange> = RealmList()

    @SerializedName("wednesday_time_ranges")
    open var wednesdayTimeRange: RealmList<DayTimeRange> = RealmList()

    @SerializedName("thursday_time_ranges")
    open var thursdayTimeRange: RealmList<DayTimeRange> = RealmList()

    @SerializedName("friday_time_ranges")
    open var fridayTimeRange: RealmList<DayTimeRange> = RealmList()

    @SerializedName("saturday_time_ranges")
    open var saturdayTimeRange: RealmList<DayTimeRange> = RealmList()

    @SerializedName("sunday_time_ranges")
    open var sundayTimeRange: RealmList<DayTimeRange> = RealmList()
}
