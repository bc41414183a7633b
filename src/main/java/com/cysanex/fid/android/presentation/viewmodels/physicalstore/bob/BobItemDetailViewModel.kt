/*
 * Loads a Bob carousel item detail by slug and publishes it as a state flow that starts at Loading
 * and ends at Success or Error. The analytics interface is delegated to the injected
 * implementation, so callers invoke sendScreenView on the view model itself. At most one fetch
 * runs at a time, and its job is kept in fetchJob.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.bob

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cysanex.fid.android.cms.domain.interactors.GetBobCarouselDetailBySlug

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BobItemDetailViewModel @Inject constructor(
    private val getBobCarouselDetailBySlug: GetBobCarouselDetailBySlug,
    analytics: BobItemDetailAnalytics
) : ViewModel(), BobItemDetailAnalytics by analytics {

    private val _bobCarouselDetail = MutableStateFlow<BobItemDetailViewState>(BobItemDetailViewState.Loading)
    val bobCarouselDetail: StateFlow<BobItemDetailViewState> = _bobCarouselDetail.asStateFlow()

    private var fetchJob: Job? = null

    fun getBobCarousel(slug: String) {
        _bobCarouselDetail.value = BobItemDetailViewState.Loading

        // Cancelling the earlier fetch stops a slower request for an older slug from overwriting
        // the state of a newer one.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Any exception from the fetch other than cancellation ends as Error, and its cause is dropped.
            runCatching {
                getBobCarouselDetailBySlug(slug)
            }.onSuccess {
                _bobCarouselDetail.value = BobItemDetailViewState.Success(it)
            }.onFailure {
                // Rethrowing keeps cancellation cooperative, so a cancelled fetch never posts
                // Error.
                if (it is CancellationException) throw it
                _bobCarouselDetail.value = BobItemDetailViewState.Error
            }
        }
    }
}
