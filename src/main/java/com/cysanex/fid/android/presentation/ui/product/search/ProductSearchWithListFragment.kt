/*
 * Runs a screen where the user types several search terms into a growing column of input rows,
 * then asks the view model for results and navigates to the result screen with the returned
 * offers. onViewCreated starts collecting view-model state and events, then sends Dismissed; a
 * saved-list event comes back to onViewEvent and rebuilds the rows through restoreItems. Row
 * listeners keep one empty row at the end and enable both buttons only while some row has text. A
 * global layout listener, active only between onResume and onPause, estimates keyboard height and
 * hides the bottom bar while the keyboard is open. onPause saves the distinct non-blank terms back
 * to the view model.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding3.ScrollButtonsBinding
import basket.mvi.SearchStates
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.app.extensions.hideKeyboard
import com.cysanex.fid.android.design.components.extension.setLoading
import com.cysanex.fid.android.design.components.widgets.SearchWithListItemComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalytics
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListViewModel
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import ui.fragments.propagateFlag

/**
 * Fragment for search with list feature.
 * Allows users to enter multiple search terms to find offers.
 */
@AndroidEntryPoint
class ProductSearchWithListFragment :
    HiltProductSearchWithListFragment<ScrollButtonsBinding>(
        ScrollButtonsBinding::inflate,
    ) {
    /**
     * Hilt fills this during attach, so it is ready by onViewCreated, where trackScreenView uses
     * it.
     */
    @Inject
    lateinit var productSearchAnalytics: ProductSearchAnalytics
    /**
     * Last keyboard state seen by checkKeyboardVisibility, so the bottom bar is toggled only when
     * the state changes, not on every layout pass.
     */
    private var keyboardVisible = false

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes
     * while the fragment is retained.
     */
    private val viewModel: ProductSearchWithListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        initListeners()

        // This coroutine uses the fragment's lifecycleScope, not the view lifecycle's, so it lives
        // until the fragment itself is destroyed.
        lifecycleScope.launch {
            // Collect State changes
            processState(viewModel) { state -> onViewState(state) }

            // Collect events
            processEvent(viewModel) { event -> onViewEvent(event) }

            // let the collectors start before sending the intent
            yield()
            viewModel.sendIntent(SearchStates.SearchSideEffect.Dismissed)
        }
        // Screen views are tracked once per view creation, so returning from the back stack counts
        // again.
        productSearchAnalytics.trackScreenView()
    }

    private fun initHeader() {
        hideActivityToolbar()
        binding.composeView.setContent {
            oneAppTheme {
                // Back in the header goes through the activity's back dispatcher, so any
                // registered back callbacks still run.
                SearchHeader(onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() })
            }
        }
    }

    private fun initListeners() {
        binding.primaryButton.setOnClickListener(::onClearClicked)
        binding.productSearchWithListSeeResultsButton.setOnClickListener(::onSeeResultsClicked)
    }

    /**
     * Blank rows are removed first so the request and the count both reflect only real terms.
     * getFilledTexts is a set, so entering "milk" twice sends and counts it once.
     */
    private fun onSeeResultsClicked(view: View) {
        removeBlankItems()

        viewModel.sendIntent(SearchStates.SearchSideEffect.SeeResults(getFilledTexts()))
        productSearchAnalytics.trackSeeResults(getFilledTexts().size)
    }

    private fun onClearClicked(view: View) {
        resetItems()
    }

    override fun onStart() {
        // ADJUST_RESIZE lets the window shrink above the keyboard so the rows stay reachable. It
        // is set before super.onStart so it is in place when the screen appears.
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        super.onStart()
    }

    override fun onStop() {
        // Sets ADJUST_NOTHING when leaving, so later screens in the same activity do not inherit
        // the resize behaviour.
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        super.onStop()
    }

    override fun onPause() {
        // Removing the listener here and adding it in onResume keeps exactly one registration per
        // resumed period.
        removeKeyboardListener()
        requireActivity().hideKeyboard()

        // Saving on pause stores whatever terms exist when the user leaves, including via home or
        // navigation, without waiting for See results.
        viewModel.sendIntent(SearchStates.SearchSideEffect.SaveSearchList(getFilledTexts()))

        super.onPause()
    }

    override fun onResume() {
        addKeyboardListener()
        super.onResume()
    }

    /**
     * Kept in a field so the same instance is passed to both add and remove; a new lambda each
     * time could not be unregistered.
     */
    private val keyboardLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { checkKeyboardVisibility() }

    private fun addKeyboardListener() {
        view?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    private fun removeKeyboardListener() {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardLayoutListener)
    }

    private fun checkKeyboardVisibility() {
        val r = Rect()
        val view = view ?: return
        view.getWindowVisibleDisplayFrame(r)

        val screenHeight = view.rootView.height
        // The space below the visible frame is taken as keyboard height. Example: root height 2000
        // and r.bottom 1400 give 600, which is above 2000 × 0.15 = 300, so the keyboard counts as
        // visible.
        val keypadHeight = screenHeight - r.bottom

        // Consider the keyboard visible if it takes up more than 15% of the screen
        val isKeyboardNowVisible = keypadHeight > screenHeight * 0.15

        if (isKeyboardNowVisible != keyboardVisible) {
            keyboardVisible = isKeyboardNowVisible

            if (keyboardVisible) {
                setBottomBarHidden(hidden = true)
            } else {
                setBottomBarHidden(hidden = false)
            }
        }
    }

    /**
     * Builds one input row and attaches its listeners; every row goes to the end of
     * searchItemContainer.
     */
    private fun addSearchListItem(hintText: String = "", text: String = "", focus: Boolean = false) {
        val newItem = SearchWithListItemComponent(requireContext())

        // Rows are created in code, so each one needs its own generated id.
        newItem.id = View.generateViewId() // generate id to the item

        newItem.hintText = hintText
        newItem.text = text

        if (focus) {
            newItem.requestFocus()
        }

        // When editing ends, a new empty row may be appended, and button states are recalculated
        // from all rows.
        newItem.setOnEditTextEditionFinishedListener {
            addEmptyItemIfFull()
            refreshButtons()
        }

        newItem.setOnKeyboardNextButtonClickedListener {
            // Scrolling by this row's height moves the next row into view when the keyboard's Next
            // key is pressed.
            scrollByItemHeight(newItem.height)
        }

        newItem.setOnFocusChangeListener(
            object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    // Once every field is filled, keep an empty one available
                    if (!hasFocus && newItem.text.isNotBlank() && countFilledItems() >= getItemCount()) {
                        addSearchListItem()
                    }
                }
            }
        )

        newItem.setOnDeleteButtonClickListener {
            removeItem(newItem)
        }

        binding.searchItemContainer.addView(newItem)
    }

    /**
     * Both buttons are enabled if at least one row has non-blank text, otherwise both are
     * disabled.
     */
    private fun refreshButtons() {
        val body = binding.searchItemContainer
        var hasText = false

        for (i in 0..<body.childCount) {
            val view = body.getChildAt(i)

            if (view is SearchWithListItemComponent) {
                if (view.text.isNotBlank()) {
                    hasText = true
                }
            }
        }

        if (hasText) {
            enableButtons()
        } else {
            disableButtons()
        }
    }

    private fun addEmptyItemIfFull() {
        // Leaves room for one blank row: with 5 rows of which 4 are filled, 4 >= 4 appends a sixth
        // row.
        if (countFilledItems() >= getItemCount() - 1) {
            addSearchListItem()
        }
    }

    private fun disableButtons() {
        binding.primaryButton.isEnabled = false
        binding.productSearchWithListSeeResultsButton.isEnabled = false
    }

    private fun enableButtons() {
        binding.primaryButton.isEnabled = true
        binding.productSearchWithListSeeResultsButton.isEnabled = true
    }

    private fun removeItem(item: SearchWithListItemComponent) {
        val body = binding.searchItemContainer
        // With defaultItemCount 4 this is 2, the floor for deletion: when only 2 rows exist,
        // deleting just clears the text instead of removing the row.
        val minSearchFields = defaultItemCount - 2

        if (body.childCount > minSearchFields) {
            item.prepareForRemoval()

            body.removeView(item)
            refreshButtons()

            // Example: 3 rows, one deleted, leaves 2, which is not above 2, so focus moves to the
            // first blank row if there is one.
            val hasSearchFields = body.childCount > minSearchFields

            if (!hasSearchFields) {
                findBlankItem()?.requestFocus()
            }
        } else {
            item.text = ""
        }
    }

    /**
     * Returns the first blank row in container order, or null when every row has text.
     */
    private fun findBlankItem(): SearchWithListItemComponent? {
        for (index in 0..getItemCount() - 1) {
            val item = binding.searchItemContainer.getChildAt(index)
            if (item is SearchWithListItemComponent && item.text.isBlank()) {
                return item
            }
        }

        return null
    }

    private fun scrollByItemHeight(itemHeight: Int) {
        binding.scrollView.scrollBy(0, itemHeight)
    }

    private fun countFilledItems(): Int {
        var count = 0

        val body = binding.searchItemContainer

        for (i in 0..<body.childCount) {
            val view = body.getChildAt(i)

            if (view is SearchWithListItemComponent) {
                if (view.text.isNotBlank()) {
                    count++
                }
            }
        }

        return count
    }

    private fun getItemCount(): Int {
        return binding.searchItemContainer.childCount
    }

    /**
     * A set, so duplicate terms collapse and blank rows are skipped; order follows first
     * appearance in the container.
     */
    private fun getFilledTexts(): MutableSet<String> {
        val filledTexts = mutableSetOf<String>()

        val body = binding.searchItemContainer

        for (i in 0..<body.childCount) {
            val view = body.getChildAt(i)

            if (view is SearchWithListItemComponent) {
                val text = view.text
                if (text.isNotBlank()) {
                    filledTexts.add(text)
                }
            }
        }

        return filledTexts
    }

    private fun onViewEvent(event: SearchStates.SearchResult) {
        // Restore the saved search list
        if (event is SearchStates.SearchResult.ApplySavedSearchList) {
            restoreItems(event.searchListItems)
        }
        // Navigate to the results with the entered search terms
        else if (event is SearchStates.SearchResult.NavigateToSearchWithListResultsPage) {
            returnResults(event.offers)
        }
        // Search errors need no handling here
        else if (event is SearchStates.SearchResult.SearchError) {
            // Both error actions are matched but deliberately do nothing here.
            when (event.error) {
                is SearchStates.SearchAction.RetrySearch -> {
                }

                is SearchStates.SearchAction.ClearSearch -> {
                }
            }
        }
    }

    /**
     * Initializes the UI with previously saved search items, or creates default items if none are saved.
     * If items exist locally, displays them and adds a focused empty input field at the end.
     * If starting fresh, sets the hint texts of the first fields, focuses the first, and adds an empty input field at the end.
     * Default hint texts are loaded from string resources using a configurable count.
     *
     * @param savedItems Set of previously saved search items.
     */
    private fun restoreItems(savedItems: Set<String>) {
        // take caps the hints at defaultItemCount; a shorter array simply yields fewer rows.
        if (savedItems.isEmpty()) {
            val defaultItems = requireActivity()
                .resources
                .getStringArray(R.array.default_items)
                .take(defaultItemCount)

            // Only the first hinted row is asked for focus; one empty row is then appended after
            // the hints.
            defaultItems.forEachIndexed { index, item ->
                addSearchListItem(item, focus = index == 0)
            }

            // add empty default item in the end
            addSearchListItem()
        } else {
            // initialize items with the saved values
            savedItems.forEach { addSearchListItem(text = it) }
            // add empty default item in the end
            addSearchListItem(focus = true)
        }
    }

    private fun removeBlankItems() {
        // Walks from the last index down, so removing a row never shifts the indices still to be
        // visited.
        for (index in getItemCount() - 1 downTo 0) {
            val view = binding.searchItemContainer.getChildAt(index)

            if (view is SearchWithListItemComponent) {
                if (view.text.isBlank()) {
                    binding.searchItemContainer.removeViewAt(index)
                }
            }
        }
    }

    private fun returnResults(offers: List<String>) {
        // putStringArrayList needs an ArrayList, so the offers are copied into one.
        val offersList: ArrayList<String> = ArrayList()
        offersList.addAll(offers)

        navigateIfActionExists(
            ProductSearchWithListDirections.toSearchResults(
                Bundle().apply {
                    // The destination must read the offers under this same key.
                    putStringArrayList("SEARCH_WITH_LIST_RESULT", offersList)
                }
            )
        )
    }

    /**
     * The flag passed on is the inverse of hidden, so true means the bottom bar should show.
     */
    private fun setBottomBarHidden(hidden: Boolean) {
        propagateFlag(this, !hidden)
    }

    /**
     * Adds empty fields until at least two item views exist at indices 0 and 1: they are cleared
     * and kept, and every later item is removed.
     */
    private fun resetItems() {
        // Guarantees indices 0 and 1 exist before the casts below, which would fail if either
        // child were not a SearchWithListItemComponent.
        while (getItemCount() < 2) {
            addSearchListItem()
        }

        val blankItem1 = binding.searchItemContainer.getChildAt(0) as SearchWithListItemComponent
        val blankItem2 = binding.searchItemContainer.getChildAt(1) as SearchWithListItemComponent

        blankItem1.text = ""
        blankItem2.text = ""

        if (getItemCount() > 2) {
            // Removal runs from the end toward index 2 so earlier indices stay valid while the
            // list shrinks.
            for (i in getItemCount() - 1 downTo 2) {
                val item = binding.searchItemContainer.getChildAt(i) as SearchWithListItemComponent
                item.prepareForRemoval()

                binding.searchItemContainer.removeViewAt(i)
            }
        }

        blankItem1.requestFocus()
    }

    private fun onViewState(state: SearchStates.SearchUiState) {
        // While loading, the See results button shows its loading state and the primary button and
        // all rows are disabled, so terms cannot change during the search.
        if (state.isLoading) {
            binding.productSearchWithListSeeResultsButton.setLoading(true)
            // disabling primary button
            binding.primaryButton.isEnabled = false
            setItemsEnabled(false)
        } else {
            binding.productSearchWithListSeeResultsButton.setLoading(
                loading = false,
                text = getString(R.string.product_search_see_results)
            )

            // After loading, button states come from the row contents rather than being switched
            // on unconditionally, so an empty list keeps both buttons disabled.
            refreshButtons()

            // enabling again
            setItemsEnabled(true)
        }
    }

    /**
     * Only input rows are toggled; any other child of the container is left alone.
     */
    private fun setItemsEnabled(enabled: Boolean) {
        val body = binding.searchItemContainer

        for (i in 0..<body.childCount) {
            val view = body.getChildAt(i)

            if (view is SearchWithListItemComponent) {
                view.isEnabled = enabled
            }
        }
    }

    /**
     * Sets both the number of default hint rows and, minus 2, the deletion floor used by
     * removeItem.
     */
    private val defaultItemCount = 4
}
