package com.cysanex.fid.android.various.data.datastore.entities

/**
 * The anniversary operations of the remote config: the crossed ones and the crescendo ones.
 */
data class CrfAnniversaryData(
    val croiseeRoot: OperationCroiseeRoot? = null,
    val crescendoRoot: OperationCrescendoRoot? = null,
)
