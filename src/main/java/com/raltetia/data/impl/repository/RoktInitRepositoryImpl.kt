/*
 * Wraps the init call in a cold flow that, on each collection, fetches the init response, maps it
 * to the domain model and emits it once, with flowOn moving that work onto ioDispatcher.
 */
package com.raltetia.data.impl.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.raltetia.core.model.init.InitResponseModel
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktInitRepository
import com.raltetia.network.RoktNetworkDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@StabilityInferred(parameters = 0)
internal class RoktInitRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val domainMapper: DomainMapper,
    private val datasource: RoktNetworkDataSource,
) : RoktInitRepository {

    override suspend fun init(): Flow<InitResponseModel> = flow {
        // A null response throws IllegalArgumentException to the collector, so nothing is emitted.
        val response = requireNotNull(datasource.init())
        val modelResponse = domainMapper.getInitModel(response)
        emit(modelResponse)
    }.flowOn(ioDispatcher)
}
