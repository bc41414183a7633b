package com.cysanex.fid.android.cms.domain.repositories

//region Constante de validité de stations essence
private const val VALIDITY_TIME_FOUR_HOUR: Int = 14400000
//endregion
