/*
 * Realm-stored, Serializable model of one store service, with Gson mapping each same-named JSON
 * key; strings default to empty and the picto to null.
 */
package com.cysanex.fid.android.storelocator.domain.data.pojo

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class StoreServiceWithURL : RealmModel, Serializable {
    @SerializedName("id")
    open var id: String = ""

    @SerializedName("label")
    open var label: String = ""

    @SerializedName("description")
    open var description: String = ""

    @SerializedName("code")
    open var code: String = ""

    @SerializedName("picto")
    open var picto: ServicePicto? = null
}
