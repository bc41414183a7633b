/*
 * Pairs an update status with an optional font input stream and an optional eTag string, both null
 * unless given.
 */
package com.raltetia.core.model.init

import java.io.InputStream

data class IconItemModel(
    val updatedStatus: UpdateStatusModel,
    val fontInputStream: InputStream? = null,
    val eTag: String? = null
)
