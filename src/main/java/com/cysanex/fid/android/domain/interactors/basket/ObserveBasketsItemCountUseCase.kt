/*
 * A no-argument suspend function answering a Flow of Int values, not wrapped in a Result.
 */
package com.cysanex.fid.android.domain.interactors.basket

import kotlinx.coroutines.flow.Flow

interface ObserveBasketsItemCountUseCase : suspend () -> Flow<Int>
