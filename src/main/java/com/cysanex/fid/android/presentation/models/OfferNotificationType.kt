package com.cysanex.fid.android.presentation.models

/**
 * The kind of notification an offer card last showed (OfferProductModel.notificationType, whose
 * cooldown OfferNotificationMap keeps per kind). It travels in a parcel by its constant name.
 * No file of the app names a kind yet, so it declares none.
 */
enum class OfferNotificationType
