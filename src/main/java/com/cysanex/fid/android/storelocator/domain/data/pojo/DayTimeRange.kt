package com.cysanex.fid.android.storelocator.domain.data.pojo

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.io.Serializable

/**
 * One opening time range of a day ("HH:mm:ss" strings), as the facilities API sends it and the store's opening patterns
 * keep it.
 */
@RealmClass
open class DayTimeRange : RealmModel, Serializable {

    @SerializedName("begin_time")
    open var beginTime: String = ""

    @SerializedName("end_time")
    open var endTime: String = ""
}
