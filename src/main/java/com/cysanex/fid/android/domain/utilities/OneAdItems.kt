/*
 * Defines a closed set of promotion item types that all expose the same nullable fields below.
 */
package com.cysanex.fid.android.domain.utilities

sealed class OneAdItems {
/**
 * Every field is nullable, so callers must handle absent values for each subtype.
 */
abstract val promotionId: String?
abstract val promotionName: String?
abstract val beacons: OneAdBeacon?
abstract val provider: Provider?
abstract val expiration: String?
abstract val mobilePosition : Int?
abstract val position: String?
abstract val listOneAdProducts : List<OneAdProducts>?
}
