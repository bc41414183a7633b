/*
 * Runs the shopper agent chat screen by exposing its UI state as read-only StateFlows and sending
 * one-shot UI events through a channel. The init block starts long-lived collectors that feed the
 * item list, the suggestion set, the prompts and the visible-item count from domain use cases.
 * User actions each launch a coroutine that calls a use case, then updates the response state, the
 * animation set and analytics, or sends a snackbar event on failure. The syncing-label set acts as
 * a lock, so only one item selection runs at a time. initChat is expected to be called to move
 * from the splash state to the chat state.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.domain.interactors.shopperagent.EnabledShopperAgentUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.EnabledShopperAgentVoiceSearchUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.FetchShopperAgentItemsUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.IsFirstTimeShopperAgentUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveMaxItemVisibleUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentItemsUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentPromptsAndSuggestionsUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentRecipesUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.SeeMoreShopperAgentUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.SetShopperAgentSeenUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentSendMessageUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentUpdateRecipeUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.UnSelectAllShopperAgentUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.UpdateShopperAgentItemSelectionStateUseCase
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItemIndexed
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentPromptsAndSuggestions
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.CreateShopperAgentListPdfUseCaseImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Calls such as trackDeleteItem and sendShopperAgentWordSelected resolve to the injected
 * ShopperAgentAnalytics through Kotlin interface delegation, so they are not defined in this
 * class.
 */
@HiltViewModel
class ShopperAgentViewModel @Inject constructor(
    private val observeShopperAgentItemsUseCase: ObserveShopperAgentItemsUseCase,
    private val observeMaxItemVisibleUseCase: ObserveMaxItemVisibleUseCase,
    private val observeShopperAgentRecipesUseCase: ObserveShopperAgentRecipesUseCase,
    private val fetchShopperAgentItemsUseCase: FetchShopperAgentItemsUseCase,
    private val updateShopperAgentItemSelectionStateUseCase: UpdateShopperAgentItemSelectionStateUseCase,
    private val updateRecipeUseCase: ShopperAgentUpdateRecipeUseCase,
    private val seeMoreShopperAgentUseCase: SeeMoreShopperAgentUseCase,
    private val sendMessageUseCase: ShopperAgentSendMessageUseCase,
    private val unselectAllShopperAgentUseCase: UnSelectAllShopperAgentUseCase,
    private val enabledShopperAgentUseCase: EnabledShopperAgentUseCase,
    private val isFirstTimeShopperAgentUseCase: IsFirstTimeShopperAgentUseCase,
    private val setShopperAgentSeenUseCase: SetShopperAgentSeenUseCase,
    private val enabledShopperAgentVoiceSearchUseCase: EnabledShopperAgentVoiceSearchUseCase,
    internal val createShopperAgentListPdfUseCaseImpl: CreateShopperAgentListPdfUseCaseImpl,
    private val observeShopperAgentPromptsAndSuggestionsUseCase: ObserveShopperAgentPromptsAndSuggestionsUseCase,
    shopperAgentAnalytics: ShopperAgentAnalytics
) : ViewModel(), ShopperAgentAnalytics by shopperAgentAnalytics {

    /**
     * Starts as SplashScreen; initChat switches it to ChatScreen after a one-second delay, and
     * onDisposeChat sets it back.
     */
    private val _shopperAgentChatState = MutableStateFlow<ShopperAgentChatState>(ShopperAgentChatState.SplashScreen)
    val shopperAgentChatState = _shopperAgentChatState.asStateFlow()

    /**
     * Written by two collectors: isShopperAgentEnable replaces the whole list on each emission,
     * while the recipe collector merges recipe entries into whatever list is current.
     */
    private val _shopperAgentItems = MutableStateFlow<List<ShopperAgentItem>>(emptyList())
    val shopperAgentItems = _shopperAgentItems.asStateFlow()

    /**
     * With capacity 1, a send suspends while one event is still waiting to be read, and
     * receiveAsFlow hands each event to a single collector only.
     */
    internal val eventsChannel: Channel<ShopperAgentChatEvents> = Channel(1)
    val events = eventsChannel.receiveAsFlow()

    internal val _itemsVisible = MutableStateFlow(0)
    val itemsVisible = _itemsVisible.asStateFlow()

    internal val _numberOfRecipe = MutableStateFlow(0)
    val numberOfRecipe = _numberOfRecipe.asStateFlow()

    /**
     * Labels of items whose selection update is in flight; onItemSelected returns early while this
     * set is non-empty, so taps during a sync are dropped.
     */
    private val _syncingItemsFlow = MutableStateFlow<Set<String>>(emptySet())
    val syncingItemsFlow = _syncingItemsFlow.asStateFlow()

    private val _displayOnBoarding = MutableStateFlow(false)
    val displayOnBoarding = _displayOnBoarding.asStateFlow()

    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    private val _voiceSearchEnabled = MutableStateFlow(false)
    val voiceSearchEnabled = _voiceSearchEnabled.asStateFlow()

    /**
     * Labels of items just returned by the agent, for the UI to animate; every request clears it
     * first.
     */
    internal val _itemToAnimateFlow = MutableStateFlow<Set<String>>(emptySet())
    val itemToAnimateFlow = _itemToAnimateFlow.asStateFlow()

    /**
     * Info with an empty message serves as the idle value that every error path and initChat reset
     * to.
     */
    private val _agentResponseState = MutableStateFlow<ShopperAgentResponseState>(ShopperAgentResponseState.Info(""))
    val agentResponseState = _agentResponseState.asStateFlow()

    internal val _allShopperAgentItems = MutableStateFlow<Set<ShopperAgentItemIndexed>>(emptySet())
    val allSuggestionItems = _allShopperAgentItems.asStateFlow()

    internal val _promptsAndSuggestions =
        MutableStateFlow<ShopperAgentPromptsAndSuggestions>(ShopperAgentPromptsAndSuggestions())
    val promptsAndSuggestions = _promptsAndSuggestions.asStateFlow()


    /**
     * Labels the user has ticked; onSharePdfPressed uses it to choose which non-recipe items go
     * into the PDF.
     */
    private val _checkedItems = MutableStateFlow<Set<String>>(emptySet())
    val checkedItems = _checkedItems.asStateFlow()


    init {

        // The enabled-items flow is collected for as long as it emits, so it gets its own
        // coroutine; otherwise nothing after it in the same coroutine would run.
        viewModelScope.launch {
            isShopperAgentEnable()
        }

        viewModelScope.launch {
            // Recipe entries already in the list are refreshed in place from the latest recipes
            // (dropped when gone); new recipes are appended as items labelled by their title.
            observeShopperAgentRecipesUseCase().collect { recipes ->
                val latest = recipes.associateBy { it.title }
                // Example: current list [Milk, Soup(recipe)] and recipes [Soup, Salad]. The kept
                // list is [Milk, refreshed Soup], the appended list is [Soup, Salad], and
                // distinctBy keeps the first entry per label, giving [Milk, Soup, Salad]. A plain
                // item whose label equals a recipe title therefore hides that recipe.
                _shopperAgentItems.update { items ->
                    val kept = items.mapNotNull { item ->
                        if (item.recipe == null) item else latest[item.label]?.let { ShopperAgentItem(it.title, it.isSelected, it) }
                    }
                    (kept + recipes.map { ShopperAgentItem(it.title, it.isSelected, it) }).distinctBy { it.label }
                }
            }
        }
        viewModelScope.launch {
            // Each emission replaces the whole suggestion set; nothing is merged.
            observeShopperAgentItemsUseCase().collect { params ->
                _allShopperAgentItems.update { params }
            }
        }

        viewModelScope.launch {
            // The use case can return null, in which case the safe call skips collection and the
            // prompts keep their default value.
            observeShopperAgentPromptsAndSuggestionsUseCase()?.collect { promptsAndSuggestions ->
                _promptsAndSuggestions.emit(promptsAndSuggestions)
            }
        }

        viewModelScope.launch {
            // Read once at creation; later changes to the voice search setting are not picked up
            // by this ViewModel.
            _voiceSearchEnabled.emit(enabledShopperAgentVoiceSearchUseCase())
        }
        // combine emits only after both sources have produced a value, and the item flow already
        // has one, so the first count waits for the max-count flow.
        viewModelScope.launch {
            // Recomputed when the max count emits and when the item list changes. With a max
            // of 5 and 3 items the value is 3.
            combine(observeMaxItemVisibleUseCase(), _shopperAgentItems) { maxItemCount, items ->
                min(maxItemCount, items.size)
            }.collect { visible ->
                _itemsVisible.emit(visible)
            }
        }
    }

    /**
     * Suspends for as long as the use case flow stays active, and each emitted list overwrites the
     * current item list, including any merged recipe entries, until the recipe collector emits
     * again.
     */
    private suspend fun isShopperAgentEnable() {
        enabledShopperAgentUseCase().collect { shopperAgentItems ->
            _shopperAgentItems.emit(shopperAgentItems)
        }
    }

    /**
     * Adds or removes only the item's label, so two items with the same label share one entry;
     * tryEmit on a MutableStateFlow does not fail.
     */
    private fun updateState(stateFlow: MutableStateFlow<Set<String>>, isAdding: Boolean, item: ShopperAgentItem) {
        val currentValues = stateFlow.value
        stateFlow.tryEmit(
            if (isAdding) {
                currentValues + item.label
            } else {
                currentValues - item.label
            }
        )
    }

    /**
     * Adding a label that is already present leaves the set unchanged.
     */
    fun addCheckItem(item: String) {
        _checkedItems.value = _checkedItems.value + item
    }

    /**
     * The checked labels are cleared before the use case runs, so they are gone even when
     * unselecting fails; success navigates back to the chat.
     */
    fun clearAll(items: List<ShopperAgentItem>) {
        _checkedItems.value = emptySet()
        viewModelScope.launch {
            unselectAllShopperAgentUseCase(items)
                .onSuccess {
                    eventsChannel.send(ShopperAgentChatEvents.NavigateToChat)
                }
                .onFailure { _ ->
                    eventsChannel.send(
                        ShopperAgentChatEvents.DisplaySnackBar(
                            textId = R.string.general_an_error_occurred,
                            titleId = null,
                            variant = Variant.Error
                        )
                    )
                    // After the error snackbar, the agent message returns to the idle empty Info.
                    _agentResponseState.value = ShopperAgentResponseState.Info("")

                }
        }
    }

    /**
     * Order: splash, first-time handling, a one-second wait, chat screen, optional fetch, then the
     * response reset.
     */
    fun initChat() {
        viewModelScope.launch {
            _shopperAgentChatState.value = ShopperAgentChatState.SplashScreen
            // A first-time user gets the terms event and the onboarding flag; the send can suspend
            // here if an earlier event has not been consumed yet.
            if (isFirstTimeShopperAgentUseCase()) {
                eventsChannel.send(ShopperAgentChatEvents.DisplayCgu)
                onDisplayOnBoarding()
            }
            // Keeps the splash state for at least one second before the chat is shown.
            delay(1000L)
            _shopperAgentChatState.value = ShopperAgentChatState.ChatScreen
            // The fetch is triggered only when no suggestion items have been observed yet, so
            // reopening the chat with items already loaded skips it.
            if (_allShopperAgentItems.value.isEmpty()) {
                fetchShopperAgentItemsUseCase()
            }
            _agentResponseState.value = ShopperAgentResponseState.Info("")
        }
    }

    fun onDisplayOnBoarding() {
        _displayOnBoarding.value = true
    }

    /**
     * The checked labels do not survive leaving the chat, and the next initChat starts again from
     * the splash state.
     */
    fun onDisposeChat() {
        _shopperAgentChatState.value = ShopperAgentChatState.SplashScreen
        _checkedItems.value = emptySet()
    }

    fun onItemSelected(item: ShopperAgentItem, screenName: String) {

        // Read before the coroutine starts: this is the state before the tap, so true means the
        // tap deselects the item. The value selects the analytics call and the snackbar title.
        val isItemSelected = item.isSelected

        viewModelScope.launch {
            // Acts as the lock: while any item is syncing, this tap is ignored rather than queued.
            if (syncingItemsFlow.value.isNotEmpty()) return@launch
            _itemToAnimateFlow.emit(emptySet())
            // Must happen before the use case call so that a second tap arriving during the
            // request hits the early return.
            updateState(_syncingItemsFlow, true, item)

            val recipe = item.recipe
            if (recipe == null) {
                updateShopperAgentItemSelectionStateUseCase(item)
                    .onSuccess { shopperAgentUpdateItemResponse ->
                        if (isItemSelected) trackDeleteItem(item.source.name, screenName)
                        else {
                            trackShopperAgentItemClick(item.source.name)
                            // Counts the items flagged as selected in the current list at this
                            // moment, which is reported as the word-selected metric.
                            val numberItemSelected = shopperAgentItems.value.count { it.isSelected }
                            sendShopperAgentWordSelected(numberItemSelected)
                        }
                        _itemToAnimateFlow.emit(
                            shopperAgentUpdateItemResponse.newItems.map { it.label }.toSet()
                        )
                        // Releasing the lock on both success and failure is what allows the next
                        // selection; a path that skipped it would block every later tap.
                        updateState(_syncingItemsFlow, false, item)
                        _agentResponseState.value =
                            ShopperAgentResponseState.Info(shopperAgentUpdateItemResponse.message)
                    }
                    .onFailure { e ->
                        if (isItemSelected) trackDeleteItemFailure(screenName)
                        else trackAddItemFailure()

                        eventsChannel.send(
                            ShopperAgentChatEvents.DisplaySnackBar(
                                textId = R.string.shopper_agent_chat_error_item_subtitle,
                                titleId = if (isItemSelected) R.string.shopper_agent_chat_error_item_unselected_title else R.string.shopper_agent_chat_error_item_selected_title,
                                variant = Variant.Warning
                            )
                        )
                        _agentResponseState.value = ShopperAgentResponseState.Info("")
                        updateState(_syncingItemsFlow, false, item)
                    }
            } else {
                // The recipe is sent with its pre-tap selection state and moveToBottom set to
                // false.
                val updateRecipeParams =
                    ShopperAgentUpdateRecipeUseCase.Params(
                        recipeId = recipe.id,
                        isSelected = isItemSelected,
                        moveToBottom = false
                    )
                // Unlike plain items, the recipe branch sets no animation, no agent message and no
                // snackbar; it only releases the lock and records analytics.
                updateRecipeUseCase(updateRecipeParams)
                    .onSuccess {
                        updateState(_syncingItemsFlow, false, item)
                        if (isItemSelected) {
                            trackDeleteItem(item.source.name, screenName, true)

                        } else {
                            trackShopperAgentItemClick(item.source.name, true)
                        }
                    }
                    .onFailure {
                        updateState(_syncingItemsFlow, false, item)
                        if (isItemSelected)
                            trackDeleteRecipeFailure(screenName)
                        else trackAddItemFailure()
                    }
            }
        }
    }

    fun onOnBoardingDismissed() {
        _displayOnBoarding.value = false
        viewModelScope.launch {
            setShopperAgentSeenUseCase()
        }
    }

    fun onSearchTextUpdated(text: String) {
        _searchText.value = text
    }

    fun onSeeMorePressed() {
        viewModelScope.launch {
            seeMoreShopperAgentUseCase()
        }
    }

    fun onSendMessage(message: String, fromPrompts: Boolean = false) {
        viewModelScope.launch {
            // Clearing the animation set first keeps labels from a previous response from
            // animating again.
            _itemToAnimateFlow.emit(emptySet())
            _agentResponseState.value = ShopperAgentResponseState.Loading

            sendMessageUseCase(message)
                .onSuccess { userAgentResponse ->
                    if (fromPrompts) {
                        // For prompt taps, analytics gets the count of returned items that come
                        // back already selected.
                        val numberOfSelectedItem = userAgentResponse.newItems.count { it.isSelected }
                        trackPromptsClick(message, numberOfSelectedItem)
                    }

                    // A response with no new items is still a success call, but it is tracked as a
                    // search failure using the agent's message.
                    if(userAgentResponse.newItems.isEmpty()){
                        trackSearchResultFailure(userAgentResponse.message)
                    }else {
                        trackSearchResultSuccess(userAgentResponse.newItems.size)
                    }
                    _itemToAnimateFlow.emit(userAgentResponse.newItems.map { it.label }.toSet())

                    _agentResponseState.value = ShopperAgentResponseState.Info(userAgentResponse.message)
                    // Both outcomes scroll to the bottom so that the latest message or error is in
                    // view.
                    eventsChannel.send(ShopperAgentChatEvents.ScrollBottom)

                }
                .onFailure {
                    if (fromPrompts) {
                        trackPromptsClick(message, 0)
                    }

                    // Falls back to an empty string when the exception carries no message.
                    trackSearchResultFailure(it.localizedMessage ?: "")
                    eventsChannel.send(
                        ShopperAgentChatEvents.DisplaySnackBar(
                            textId = R.string.shopper_agent_chat_error_item_subtitle,
                            titleId = R.string.shopper_agent_chat_error_item_message_title,
                            variant = Variant.Error
                        )
                    )
                    _agentResponseState.value = ShopperAgentResponseState.Info("")
                    eventsChannel.send(ShopperAgentChatEvents.ScrollBottom)
                }
        }
    }

    fun onSharePdfPressed(items: List<ShopperAgentItem>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Recipes are always included, and plain items only when their label is checked.
                // Example: items [Milk, Eggs, Soup(recipe)] with checked {Milk} gives [Milk,
                // Soup].
                val filterItems = items.filter{ shopperAgentItem ->
                    shopperAgentItem.recipe != null || shopperAgentItem.label in checkedItems.value
                }
                // Runs inside the IO context, so PDF creation stays off the main thread.
                val pdfResult = createShopperAgentListPdfUseCaseImpl(filterItems)
                // A failed result means the PDF could not be made; a generic error snackbar is shown
                // instead of opening the list.
                if (pdfResult.isSuccess) {
                    // The event is sent from the IO context; the channel accepts sends from any
                    // thread.
                    eventsChannel.send(ShopperAgentChatEvents.OpenShopperAgentListPdf)
                } else {
                    eventsChannel.send(
                        ShopperAgentChatEvents.DisplaySnackBar(
                            textId = R.string.general_an_error_occurred,
                            titleId = null,
                            variant = Variant.Error
                        )
                    )
                }
            }
        }
    }

    /**
     * Removing a label that is not in the set leaves it unchanged.
     */
    fun removeCheckItem(item: String) {
        _checkedItems.value = _checkedItems.value - item
    }

    /**
     * Sets the value directly rather than emitting from a coroutine, so the UI can clear the
     * animation set right after it finishes animating.
     */
    fun resetItemToAnimate() {
        _itemToAnimateFlow.value = emptySet()
    }
}
