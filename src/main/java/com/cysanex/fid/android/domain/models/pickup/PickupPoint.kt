package com.cysanex.fid.android.domain.models.pickup

/**
 * The pickup point stands in app.pickup; the pickup-point mappers name it here.
 */
typealias PickupPoint = app.pickup.PickupPoint
