/*
 * Holds the state of a product list's facet screen, merging the loaded facet result and the
 * current selection into one StateFlow. loadFacet and updateSource fetch facets directly from the
 * current-facet use case. Filter and sort changes are wrapped in lazy jobs and sent to an
 * unlimited channel, which the coroutine from ensureQueueJob drains one at a time, so nothing
 * queued runs until that consumer is active. Price range changes wait 300 ms before joining the
 * queue, and filter progress and errors go out through a side-effect channel.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.facet

import resource.Resource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.filter.FilterSelection
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.Sort
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.interactors.product.GetCurrentsFacetsAvailableFlowUseCase
import com.cysanex.fid.android.domain.models.product.facet.toFacetFilter
import com.cysanex.fid.android.domain.models.product.plp.toFacetKeyParam
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFacetUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFilterUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateSortUseCase
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetSideEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.interactors.product.ClearFacetUseCase
import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase
import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase.FacetKeyParam

@HiltViewModel
class FacetViewModel @Inject constructor(
  private val productUpdateSortUseCase: ProductUpdateSortUseCase,
  private val productUpdateFilterUseCase: ProductUpdateFilterUseCase,
  private val clearFacetUseCase: ClearFacetUseCase,
  private val getCurrentFacet: GetCurrentsFacetsAvailableFlowUseCase,
  private val productUpdateFacetUseCase: ProductUpdateFacetUseCase,
  private val generateFacetKeyUseCase: GenerateFacetKeyUseCase
) : ViewModel() {

  /**
   * Must be set, normally through updateSource, before loadFacet, resetFilters or any queued job
   * runs, or reading it throws UninitializedPropertyAccessException.
   */
  lateinit var productListSource: ProductListSource

  /**
   * The queue consumer is null until ensureQueueJob first runs. cancelQueueJob stops it without
   * closing the channel, so pending jobs wait for the next consumer.
   */
  private var queueJob: Job? = null

  private val facetResultState = MutableStateFlow<Resource<Facet>>(Resource.Idle)
  private val selectionState = MutableStateFlow(FacetSelection(emptyList(), emptyList()))
  /**
   * Because the channel is unlimited, a send never suspends. It holds lazy jobs that have not
   * started yet.
   */
  private val queueChannel: Channel<Job> = Channel(Channel.UNLIMITED)
  /**
   * Once the buffer is full, sends suspend until a collector reads. receiveAsFlow hands each
   * effect to only one collector.
   */
  private val sideEffectChannel = Channel<FacetSideEffect>(Channel.BUFFERED)
  private var minPriceJob: Job? = null
  private var maxPriceJob: Job? = null
  val sideEffect: Flow<FacetSideEffect> = sideEffectChannel.receiveAsFlow()

  /**
   * Eagerly keeps the state flow updated even with no collectors, because the queued jobs read
   * state.value.currentFacetSelection.
   */
  val state: StateFlow<FacetState> = combine(facetResultState, selectionState) { facetResult, selection ->
    FacetState(facetResult, selection)
  }
    .stateIn(
      viewModelScope,
      SharingStarted.Eagerly,
      FacetState()
    )

  fun cancelQueueJob() {
    queueJob?.cancel()
  }

  /**
   * The use cases are called without suspending, so Loading is replaced by Success or Error before
   * the method returns.
   */
  fun loadFacet() {
    facetResultState.value = Resource.Loading
    val facetKey = generateFacetKeyUseCase(toFacetKeySource(productListSource))
    val facet = getCurrentFacet(facetKey)
    facet.onSuccess {
      facetResultState.value = Resource.Success(it.first)
      selectionState.value = it.second
    }
    facet.onFailure {
      facetResultState.value = Resource.Error(it)
    }
  }

  fun updateSource(source: ProductListSource) {
    productListSource = source
    loadFacet()
  }

  /**
   * A new consumer starts if none exists, or if the last one finished or was cancelled. While one
   * is active, calling this does nothing, so at most one consumer drains the queue.
   */
  fun ensureQueueJob() {
    if (queueJob == null || !queueJob!!.isActive) {
      queueJob = launchQueueJob()
    }
  }

  // Runs the queued filter and sort jobs one after another.
  private fun launchQueueJob() = viewModelScope.launch {
    // join also starts a lazy job. The next job is not taken until the current one has finished.
    // Iterated, not consumed: a consumer cancelled on pause leaves the queue open for the next one.
    for (job in queueChannel) job.join()
  }

  fun onMaxPriceRangeChange(rangeSelection: FilterSelection) {
    // Each new value cancels the pending delayed job. For example, changes at 0, 100 and 200 ms
    // lead to a single selectFilterField call with the last value, at about 500 ms.
    if (maxPriceJob != null) maxPriceJob?.cancel()
    maxPriceJob = viewModelScope.launch {
      delay(300)
      selectFilterField(rangeSelection)
    }
  }

  /**
   * Min and max use separate jobs, so a min change never cancels a pending max change.
   */
  fun onMinPriceRangeChange(rangeSelection: FilterSelection) {
    if (minPriceJob != null) minPriceJob?.cancel()
    minPriceJob = viewModelScope.launch {
      delay(300)
      selectFilterField(rangeSelection)
    }
  }

  /**
   * This does not go through the queue, so it can run while a queued filter or sort job is in
   * progress.
   */
  fun resetFilters() {
    viewModelScope.launch {
      val facetKey = generateFacetKeyUseCase(toFacetKeySource(productListSource))
      clearFacetUseCase(facetKey)
      val currentFacetResult = productUpdateFacetUseCase(
        ProductUpdateFacetUseCase.FacetParams(
          originSource = productListSource,
          searchParams = null,
        )
      )
      currentFacetResult.onSuccess {
        facetResultState.value = Resource.Success(it.first)
        selectionState.value = it.second
      }
      currentFacetResult.onFailure {
        facetResultState.value = Resource.Error(it)
      }
    }
  }

  fun selectFilterField(filterSelection: FilterSelection) {
    // LAZY means the body starts only when the queue consumer joins it. The selection is read at
    // that moment, so each queued change builds on the result of the one before it.
    val job = viewModelScope.launch(start = CoroutineStart.LAZY) {
      sideEffectChannel.send(FacetSideEffect.OnRetry)
      val result = productUpdateFilterUseCase(
        ProductUpdateFilterUseCase.Params(
          source = productListSource,
          selectedFilter = filterSelection.toFacetFilter(),
          currentFacetSelection = state.value.currentFacetSelection
        )
      )
      result.onSuccess {
        facetResultState.value = Resource.Success(it.first)
        selectionState.value = it.second
        sideEffectChannel.send(FacetSideEffect.OnDismiss)
      }
      result.onFailure {
        sideEffectChannel.send(FacetSideEffect.OnError(it))
      }
    }
    // The job is enqueued from its own coroutine and stays idle until a consumer reaches it.
    viewModelScope.launch {
      queueChannel.send(job)
    }
  }

  /**
   * Unlike filters, sorting sends no OnRetry or OnDismiss. Only failures produce a side effect.
   */
  fun selectSortField(sortField: Sort) {
    val job = viewModelScope.launch(start = CoroutineStart.LAZY) {
      val result = productUpdateSortUseCase(
        ProductUpdateSortUseCase.Params(
          source = productListSource,
          selectedSort = sortField,
          currentFacetSelection = state.value.currentFacetSelection
        )
      )
      result.onSuccess {
        facetResultState.value = Resource.Success(it.first)
        selectionState.value = it.second
      }
      result.onFailure {
        sideEffectChannel.send(FacetSideEffect.OnError(it))
      }
    }
    viewModelScope.launch {
      queueChannel.send(job)
    }
  }

  private fun toFacetKeySource(source: ProductListSource): FacetKeyParam = source.toFacetKeyParam()

}
