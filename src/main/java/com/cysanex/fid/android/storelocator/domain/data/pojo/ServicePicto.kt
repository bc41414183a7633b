package com.cysanex.fid.android.storelocator.domain.data.pojo

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.io.Serializable

/** The picture of a store service: its URL. */
@RealmClass
open class ServicePicto : RealmModel, Serializable {

    @SerializedName("url")
    open var url: String = ""
}
