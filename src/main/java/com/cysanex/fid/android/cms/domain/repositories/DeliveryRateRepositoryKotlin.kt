package com.cysanex.fid.android.cms.domain.repositories

import com.cysanex.fid.android.domain.models.DeliveryRate

/**
 * Both fetches take no arguments and complete with a plain list of DeliveryRate, with no Result
 * wrapper. (Kotlin form of DeliveryRateRepository.java.)
 */
interface DeliveryRateRepository {
    suspend fun fetchClcvDeliveryRate(): List<DeliveryRate>

    suspend fun fetchH1h3DeliveryRate(): List<DeliveryRate>
}
