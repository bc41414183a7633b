package com.raltetia.modelmapper.uimodel

/** The page an experience was asked for, and the token its events are reported with. */
data class PlacementContextModel(
    val pageInstanceGuid: String,
    val token: String,
)
