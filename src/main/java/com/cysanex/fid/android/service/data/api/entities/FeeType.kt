package com.cysanex.fid.android.service.data.api.entities

/**
 * The kind of a delivery fee: by basket amount, or the pregnancy fee.
 */
enum class FeeType { Amount, Pregnancy }
