/*
 * Reads the address and delivery type navigation arguments from a SavedStateHandle under fixed
 * keys.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary

import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.service.presentation.model.DeliveryType

const val ADDRESS = "address"
const val DELIVERY_TYPE = "deliveryType"

/**
 * Throws if the key is missing or the stored value is not an Address.
 */
fun SavedStateHandle.getAddress() = get<Any>(ADDRESS)!! as Address

fun SavedStateHandle.getDeliveryType() = get<Any>(DELIVERY_TYPE)!! as DeliveryType
