/*
 * Shows a modal of service slots made of a horizontal, centre-padded day list, a radio group of
 * parts of day and a flexbox grid of slots. Data comes from ServiceSlotPreviewViewModel through
 * LiveData observers. Loading shows a shimmer, and a non-empty slot map fills the day list. A
 * failed or empty map shows an error view with a delayed retry button. User input goes back
 * through selectSlotDay when the day list settles or a part of day is checked. The Type argument
 * picks preview mode, where a slot tap only raises an alert, or selection mode, where submit hands
 * the slot to the parent's ServiceSlotPreviewCallback.
 */
package com.cysanex.fid.android.presentation.ui.service.slot

import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.r

import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.startServiceSelection
import com.cysanex.fid.android.core.base.BaseDialogModalFragment
import com.cysanex.fid.android.core.extension.animateShow
import com.cysanex.fid.android.core.extension.smoothScrollToCenter
import com.cysanex.fid.android.core.io.EmptyListThrowable
import com.cysanex.fid.android.core.type.ServiceSlotPartOfDay
import com.cysanex.fid.android.core.util.Logger
import com.cysanex.fid.android.ecommerce.onboarding.ui.fragments.OnboardingFragment
import com.cysanex.fid.android.presentation.models.SlotModel
import com.cysanex.fid.android.presentation.models.extension.isSelectedSlot
import com.cysanex.fid.android.presentation.ui.service.slot.adapter.SlotDayAdapter
import com.cysanex.fid.android.presentation.ui.service.slot.adapter.SlotListAdapter
import com.cysanex.fid.android.presentation.viewmodels.service.slot.ServiceSlotPreviewAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.service.slot.ServiceSlotPreviewViewModel
import com.cysanex.fid.android.widget.alertBuilderFactory
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.android.parcel.Parcelize

import org.jetbrains.anko.alert

class ServiceSlotPreviewDialogFragment : BaseDialogModalFragment() {

    /**
     * Injected in onCreate, so it must not be read before that; a lateinit read before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var serviceSlotPreviewAnalyticsViewModel: ServiceSlotPreviewAnalyticsViewModel

    @Inject
    lateinit var serviceSlotPreviewViewModel: ServiceSlotPreviewViewModel

    companion object {
        const val TAG = "ServiceSlotPreviewDialogFragment"

        /**
         * Bundle key holding the Parcelable Type that getType() reads back.
         */
        private const val EXTRA_TYPE = "type"

        // Delay in ms before scrolling the day list
        private const val DELAY_DAY_LIST_SCROLL = 300L

        /**
         * Creating the dialog only through this method guarantees the Type argument getType()
         * needs. With the default isPreviewMode = true it opens as Type.Preview, and with false it
         * opens as Type.Selection.
         */
        fun show(fragmentManager: FragmentManager, isPreviewMode: Boolean = true) {
            val f = ServiceSlotPreviewDialogFragment()

            f.arguments = Bundle().also {
                if (isPreviewMode) {
                    it.putParcelable(EXTRA_TYPE, Type.Preview)
                } else {
                    it.putParcelable(EXTRA_TYPE, Type.Selection)
                }
            }

            f.show(
                fragmentManager,
                TAG
            )
        }

    }

    /**
     * Interface to be implemented by the [ServiceSlotPreviewDialogFragment] parent in order to
     * catch the selected [SlotModel].
     */
    interface ServiceSlotPreviewCallback {

        fun handleServiceSlotSelection(slot: SlotModel)
    }

    /**
     * All view references below are set in onViewCreated and cleared in onDestroyView, so every
     * use goes through a null-safe call and quietly does nothing once the view is gone.
     */
    private var contentGroup: Group? = null
    private var dayGroup: RadioGroup? = null

    private var errorLayout: ViewStub? = null
    /**
     * Cached result of inflating errorLayout; a ViewStub can be inflated only once, so later
     * errors reuse this view.
     */
    private var errorLayoutInflated: View? = null
    private var errorProgress: ProgressBar? = null
    private var errorButton: Button? = null

    private var recyclerDayList: RecyclerView? = null
    private var recyclerSlotList: RecyclerView? = null

    private var shimmer: ShimmerFrameLayout? = null

    private var submitButton: Button? = null

    private var textDayOfWeek: TextView? = null
    private var textMonth: TextView? = null

    /**
     * Pending task that re-enables the error retry button; cancelled whenever a new error, a
     * reload or view destruction makes it stale.
     */
    private var timer: Timer? = null

    /**
     * Sealed class for the [ServiceSlotPreviewDialogFragment] type.
     */
    sealed class Type : Parcelable {

        /**
         * Object when Type is opened in preview mode.
         */
        @Parcelize
        object Preview : Type()

        /**
         * Object when Type is opened in selection mode.
         */
        @Parcelize
        object Selection : Type()
    }

    /**
     * Get [ServiceSlotPreviewDialogFragment] Type from arguments.
     *
     * @return The [Type] read from the arguments.
     *
     * @throws Throwable if the type is missing.
     */
    private fun getType(): Type {
        // Called several times during view setup and on clicks, so a fragment built without show()
        // fails as soon as its view is created.
        return arguments?.getParcelable<Type>(EXTRA_TYPE) ?: throw Throwable("No Type for Service Slot Preview")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run here, before onViewCreated reads the injected view models.
        OneAppApplication.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_service_slot_preview,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content group
        contentGroup = view.findViewById(R.id.group_service_slot_preview_content)

        // Part of Day
        dayGroup = view.findViewById(R.id.group_service_slot_preview_day)
        dayGroup?.apply {
            setOnCheckedChangeListener { _, checkedId ->
                val adapter = recyclerDayList?.adapter as? SlotDayAdapter ?: return@setOnCheckedChangeListener
                // A negative position means the day adapter has no selection yet, so there is no
                // day to pair with the part of day.
                if (adapter.selectedPosition() < 0) {
                    // No day selected yet, do NOT handle this change
                    return@setOnCheckedChangeListener
                }

                val timeOfDay = serviceSlotPreviewViewModel.partOfDay.value
                // RadioGroup.check() also fires this listener, so when handleSlotPartOfDayChange
                // checks the id the view model already holds, the call stops here instead of
                // feeding the same value back.
                if (timeOfDay?.resId == checkedId) {
                    // Already selected, do NOT handle this change
                    return@setOnCheckedChangeListener
                }

                serviceSlotPreviewViewModel.selectSlotDay(
                    adapter.selectedPosition(),
                    checkedId
                )
            }
        }

        // Error
        errorLayout = view.findViewById(R.id.stub_service_slot_preview_error)

        // Days list
        recyclerDayList = view.findViewById<RecyclerView>(R.id.list_service_slot_preview_day)
            ?.apply {
                adapter = SlotDayAdapter(slotByDayCallback)

                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )

                // Calculate padding to align active child of the RecyclerView
                val metrics = DisplayMetrics()
                val window = activity?.windowManager

                window?.defaultDisplay?.getMetrics(metrics)
                // Padding each side by half the leftover width lets the first and last day sit in
                // the centre. For example, a 1080 px screen and a 400 px item give (1080 - 400) /
                // 2 = 340 px on each side.
                val screenWidth = metrics.widthPixels
                val itemWidth = resources.getDimensionPixelOffset(R.dimen.margin_136dp)

                val paddingHorizontal = (screenWidth - itemWidth) / 2

                setPadding(
                    paddingHorizontal,
                    0,
                    paddingHorizontal,
                    0
                )

                val snapHelper = r()
                snapHelper.a(this)

                // Day selection is not taken from clicks but from where scrolling comes to rest;
                // see scrollListener.
                addOnScrollListener(scrollListener)
            }

        // Slots list
        recyclerSlotList = view.findViewById<RecyclerView>(R.id.list_service_slot_preview_slot)
            ?.apply {
                // The adapter receives the dialog Type so it can behave differently in preview and
                // selection mode.
                adapter = SlotListAdapter(
                    slotItemCallback,
                    getType()
                )

                val layoutManager = FlexboxLayoutManager(context).apply {
                    alignItems = AlignItems.CENTER
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.CENTER
                }

                this.layoutManager = layoutManager
            }

        shimmer = view.findViewById(R.id.shimmer_service_slot_preview)

        textDayOfWeek = view.findViewById(R.id.text_service_slot_preview_day_of_week)
        textMonth = view.findViewById(R.id.text_service_slot_preview_month)

        // Toolbar title and close button
        view.findViewById<TextView>(R.id.text_toolbar_service_slot_preview_title).text = getString(
            when (getType()) {
                is Type.Selection -> R.string.title_select_slot
                else -> R.string.title_preview_slot
            }
        )
        view.findViewById<ImageButton>(R.id.button_toolbar_service_slot_preview_close).setOnClickListener {
            // Disabled at once so a second tap before dismissal can't track the close twice.
            it.isEnabled = false

            serviceSlotPreviewAnalyticsViewModel.trackClose()

            dismiss()
        }

        // Submit button
        submitButton = view.findViewById<Button>(R.id.button_service_slot_preview_footer)?.apply {
            // Stays hidden until handleSlotMapResult animates it in or an error in preview mode
            // shows it.
            visibility = View.GONE

            text = getString(
                when (getType()) {
                    is Type.Selection -> {
                        // In selection mode the button starts disabled; onSlotClicked enables it
                        // once a slot is tapped.
                        isEnabled = false

                        R.string.validate_slot_selected
                    }
                    else -> {
                        R.string.another_drive_or_delivery
                    }
                }
            )
            setOnClickListener {
                it.isEnabled = false

                // The dialog is dismissed before the mode-specific work, so the slot is read from
                // the adapter and passed on while the dialog is already going away.
                dismiss()

                when (getType()) {
                    is Type.Selection -> {
                        // If no slot is selected or the parent doesn't implement the callback, the
                        // error is logged and nothing is delivered, but the dialog is still
                        // dismissed.
                        val slot = (recyclerSlotList?.adapter as? SlotListAdapter)?.selectedSlot() ?: run {
                            Logger.error("Not selected slot!")

                            return@setOnClickListener
                        }
                        val fragment = parentFragment as? ServiceSlotPreviewCallback ?: run {
                            Logger.error("$parentFragment is not an instance of ServiceSlotPreviewCallback")

                            return@setOnClickListener
                        }

                        fragment.handleServiceSlotSelection(slot)
                    }
                    else -> {
                        // Inside onboarding the button only closes the dialog. Elsewhere it tracks
                        // the action and opens service selection on top, keeping the current
                        // activity (finish = false).
                        if (parentFragment !is OnboardingFragment) {
                            serviceSlotPreviewAnalyticsViewModel.trackAnotherDriveOrDelivery()

                            requireActivity().startServiceSelection(
                                finish = false,
                                enterAnim = R.anim.slide_in_up,
                                exitAnim = R.anim.no_change
                            )
                        }
                    }
                }
            }
        }

        serviceSlotPreviewAnalyticsViewModel.trackDisplay()

        // Handle data update
        serviceSlotPreviewViewModel.slotDate.observe(
            viewLifecycleOwner,
            Observer(::handleSlotDateChange)
        )
        serviceSlotPreviewViewModel.slotList.observe(
            viewLifecycleOwner,
            Observer(::handleSlotListResult)
        )
        serviceSlotPreviewViewModel.partOfDay.observe(
            viewLifecycleOwner,
            Observer(::handleSlotPartOfDayChange)
        )

        // Handle requests update
        serviceSlotPreviewViewModel.slotMapError.observe(
            viewLifecycleOwner,
            Observer(::handleSlotMapError)
        )
        serviceSlotPreviewViewModel.slotMapLoading.observe(
            viewLifecycleOwner,
            Observer(::handleSlotMapLoading)
        )
        serviceSlotPreviewViewModel.slotMap.observe(
            viewLifecycleOwner,
            Observer(::handleSlotMapResult)
        )

        // The load starts only after every observer above is attached. Its loading, error and map
        // results then flow through the handlers below.
        serviceSlotPreviewViewModel.loadSlotMap()
    }

    override fun onDestroyView() {
        // Cancelling first stops a pending timer task from touching views after they are released
        // below.
        timer?.cancel()
        timer = null

        serviceSlotPreviewViewModel.removeObservers(viewLifecycleOwner)

        dayGroup = null

        contentGroup = null

        errorButton = null
        errorLayout = null
        errorLayoutInflated = null
        errorProgress = null

        // The listener and adapters are detached before the reference is dropped, so the
        // RecyclerView holds no link back to this fragment's callbacks.
        recyclerDayList?.removeOnScrollListener(scrollListener)
        recyclerDayList?.adapter = null
        recyclerDayList?.layoutManager = null
        recyclerDayList = null

        recyclerSlotList?.adapter = null
        recyclerSlotList?.layoutManager = null
        recyclerSlotList = null

        shimmer = null

        submitButton = null

        textDayOfWeek = null
        textMonth = null

        super.onDestroyView()
    }

    /**
     * Handle date change.
     *
     * @param dateId New date id
     */
    private fun handleSlotDateChange(dateId: Int?) {
        // A null date means nothing is selected yet, so the labels and day list are left
        // unchanged.
        if (dateId == null) {
            return
        }
        val viewModel = serviceSlotPreviewViewModel

        // Date content
        textDayOfWeek?.text = viewModel.dayOfWeekLabel()
        textMonth?.text = viewModel.monthLabel()

        // Selected slot date
        val recyclerView = recyclerDayList ?: return

        val firstVisible = (recyclerView.layoutManager as? LinearLayoutManager)
            ?.v()
        // select(dateId) updates the adapter's selection first, so selectedPosition() below
        // reflects the new date.
        val adapter = (recyclerView.adapter as? SlotDayAdapter)
            ?.apply {
                select(dateId)
            } ?: return

        // The scroll is skipped only when firstVisible equals the selected position. A null
        // firstVisible, when the layout manager is not a LinearLayoutManager, always leads to a
        // scroll.
        if (firstVisible != null && firstVisible == adapter.selectedPosition()) {
            // Already visible
            return
        }

        // Delayed by DELAY_DAY_LIST_SCROLL (300 ms) before centring the selected day.
        recyclerView.postDelayed(
            DaySlotScrollRunnable(
                adapter,
                recyclerView,
                firstVisible,
                dateId
            ),
            DELAY_DAY_LIST_SCROLL
        )
    }

    /**
     * Handle [List] of [SlotModel] data update.
     *
     * @param data List of [SlotModel]
     */
    private fun handleSlotListResult(data: List<SlotModel>?) {
        val slotList = recyclerSlotList ?: return
        // A null list empties the slot grid and turns over-scroll off, since there is nothing to
        // scroll.
        if (data == null) {
            (slotList.adapter as? SlotListAdapter)?.clear()

            slotList.overScrollMode = View.OVER_SCROLL_NEVER

            return
        }

        (slotList.adapter as? SlotListAdapter)?.let {
            val firstVisibleDay = (recyclerDayList?.layoutManager as? LinearLayoutManager)
                ?.v()

            // Reset the part of day when the visible day does not match
            if (!serviceSlotPreviewViewModel.isSelectedDay(firstVisibleDay)) {
                it.updatePartOfDay(null)
            }

            it.updateSlots(data)
        }

        // More than six slots: allow over-scroll and scroll to the first matching slot
        if (data.size > 6) {
            slotList.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS

            val secondRowSlotPosition = data.indexOfFirst {
                it.isSelectedSlot()
            }

            if (secondRowSlotPosition < 0) {
                return
            }

            // Posted rather than run directly, so the scroll happens after the current message has
            // finished handling the slot update.
            slotList.post(
                ScrollToPositionRunnable(
                    secondRowSlotPosition,
                    slotList
                )
            )
        } else {
            slotList.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    /**
     * Handle [ServiceSlotPartOfDay] data update.
     *
     * @param data Current [ServiceSlotPartOfDay]
     */
    private fun handleSlotPartOfDayChange(data: ServiceSlotPartOfDay?) {
        // Update slot adapter
        (recyclerSlotList?.adapter as? SlotListAdapter)?.updatePartOfDay(data)

        val partOfDayGroup = dayGroup ?: return
        // The activated state of each part-of-day button is refreshed only while nothing is
        // checked. It reflects whether the selected day has slots for that part, falling back to
        // day 0 only when the day adapter is missing.
        if (partOfDayGroup.checkedRadioButtonId == View.NO_ID) {
            // Update views activated state
            ServiceSlotPartOfDay.values().forEach {
                partOfDayGroup.findViewById<View>(it.resId)?.apply {
                    isActivated = serviceSlotPreviewViewModel.hasSlots(
                        (recyclerDayList?.adapter as? SlotDayAdapter)?.selectedPosition() ?: 0,
                        it.resId
                    )
                }
            }
        }

        // A null part of day checks View.NO_ID, which clears the radio group. The change listener
        // then skips it because no matching id is held.
        partOfDayGroup.check(
            data?.resId ?: View.NO_ID
        )
    }

    /**
     * Handle error when retrieving the store slots.
     *
     * @param throwable Error raised
     */
    private fun handleSlotMapError(throwable: Throwable?) {
        // A null value means there is no error to show, so nothing changes.
        if (throwable == null) {
            return
        }
        // Any earlier retry timer is cancelled, since a new countdown starts once this error view
        // is shown.
        timer?.cancel()

        Logger.error(
            throwable.message.orEmpty(),
            throwable
        )

        serviceSlotPreviewAnalyticsViewModel.trackError()

        // Error UI
        val errorView = errorLayoutInflated ?: errorLayout?.inflate()?.apply {
            // Icon
            findViewById<ImageView>(R.id.image_view_error_icon).apply {
                setImageResource(R.drawable.ic_slot_pb)
            }

            // Description + CTA
            findViewById<TextView>(R.id.text_view_error_description).text =
                getString(R.string.loading_slot_error)

            // CTA -> Progress bar
            errorProgress = findViewById(R.id.progress_bar_error)

            // CTA -> Button
            errorButton = findViewById<Button>(R.id.button_error_action)?.apply {
                setOnClickListener {
                    // Retry reloads the map, and the loading handler hides this error view again.
                    serviceSlotPreviewViewModel.loadSlotMap()
                }
            }
        }.also {
            errorLayoutInflated = it
        }

        contentGroup?.apply {
            if (visibility != GONE) {
                visibility = GONE
            }
        }

        submitButton?.apply {
            // In preview mode the "another drive or delivery" button stays usable alongside the
            // error. In selection mode there is no slot to validate, so it is hidden.
            visibility = when (getType()) {
                is Type.Selection -> GONE
                else -> VISIBLE
            }
        }

        // Progress bar + button
        errorProgress?.visibility = View.VISIBLE

        // The retry button shows a progress bar and stays disabled until the timer below fires.
        errorButton?.isEnabled = false

        if (errorView != null) {
            // Show error layout
            errorView.animateShow {
                // java.util.Timer runs its task on a background thread, so the view changes are
                // sent to the UI thread. Random.nextLong(1000, 10000) gives a delay from 1000 ms
                // up to, but not including, 10000 ms.
                timer = Timer().apply {
                    schedule(object : TimerTask() {

                        override fun run() {
                            requireActivity().runOnUiThread {
                                // Stop button loading
                                errorProgress?.visibility = View.GONE
                                errorButton?.isEnabled = true
                            }
                        }
                    }, Random.nextLong(1000, 10000))
                }
            }
        }
    }

    private fun handleSlotMapLoading(data: Boolean?) {
        // Loading cancels any retry countdown and hides the error, content and submit views behind
        // the shimmer. When loading ends, only the shimmer is hidden; the result or error handler
        // decides what shows next.
        if (data == true) {
            timer?.cancel()

            // Hide all
            errorLayoutInflated?.apply {
                if (visibility != GONE) {
                    visibility = GONE
                }
            }

            contentGroup?.apply {
                if (visibility != GONE) {
                    visibility = GONE
                }
            }

            submitButton?.apply {
                if (visibility != GONE) {
                    visibility = GONE
                }
            }

            // Show shimmer
            shimmer?.visibility = View.VISIBLE
        } else {
            shimmer?.visibility = View.GONE
        }
    }

    /**
     * Handle [Map] of [String] to List of [SlotModel] data update.
     *
     * @param data [Map] of [String] to List of [SlotModel]
     */
    private fun handleSlotMapResult(data: Map<String, List<SlotModel>>?) {
        // A null or empty map takes the same error path as a failed request, through
        // EmptyListThrowable.
        if (data.isNullOrEmpty()) {
            handleSlotMapError(EmptyListThrowable())

            return
        }

        // Update date list
        (recyclerDayList?.adapter as? SlotDayAdapter)?.updateDays(data.keys.toList())

        // Trigger update for the slots
        serviceSlotPreviewViewModel.refreshSlots()

        // Show submit button
        submitButton?.animateShow()

        // Show content group
        contentGroup?.animateShow()
    }

    /**
     * Callback for each [SlotModel] from [SlotListAdapter].
     */
    private val slotItemCallback: SlotListAdapter.SlotListAdapterCallback =
        object : SlotListAdapter.SlotListAdapterCallback {
            override fun onSlotClicked(slot: SlotModel) {
                serviceSlotPreviewAnalyticsViewModel.trackSlotSelected()

                submitButton?.apply {
                    // Tapping any slot enables submit, which matters in selection mode, where
                    // submit starts disabled.
                    isEnabled = true
                }

                // In preview mode a slot can't be chosen, so the tap only builds an alert whose
                // single button dismisses it.
                if (getType() == Type.Preview) {
                    requireContext().alert(
                        alertBuilderFactory(),
                        getString(R.string.wv_slot_msg),
                        getString(R.string.choose_slot),
                        ConfirmDialogBuilder
                    ).m()
                }
            }
        }

    /**
     * Callback for each day from [SlotDayAdapter].
     */
    private val slotByDayCallback: SlotDayAdapter.SlotDayAdapterCallback =
        object : SlotDayAdapter.SlotDayAdapterCallback {
            override fun onDayClicked(position: Int) {
                // Trigger UI thread through RecyclerView
                requireActivity().runOnUiThread {
                    // The tap only centres the day. Selecting it happens in scrollListener once
                    // the scroll settles.
                    recyclerDayList?.smoothScrollToCenter(position)
                }
            }
        }

    /**
     * [RecyclerView.OnScrollListener] for [RecyclerView] listing the days.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Work happens only when scrolling stops, so a fling updates the state once rather
            // than on every frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Both the activated states and the selection fall back to day 0 when this value
                // is null.
                val firstVisibleDay = (recyclerView.layoutManager as? LinearLayoutManager)?.v()
                (recyclerDayList?.adapter as? SlotDayAdapter)?.let { slotByDayAdapter ->
                    // Update views activated state for the current day
                    ServiceSlotPartOfDay.values().forEach { partOfDay ->
                        dayGroup?.findViewById<View>(partOfDay.resId)?.isActivated =
                            serviceSlotPreviewViewModel.hasSlots(
                                firstVisibleDay ?: 0,
                                partOfDay.resId
                            )
                    }

                    // The view model is told only when select() returns true. It receives the
                    // currently checked part of day, which may be View.NO_ID when nothing is
                    // checked.
                    if (slotByDayAdapter.select(firstVisibleDay ?: 0)) {
                        slotByDayAdapter.selectedPosition()
                            .let {
                                // Apply the slot day, based on the day scrolled on
                                serviceSlotPreviewViewModel.selectSlotDay(
                                    it,
                                    dayGroup?.checkedRadioButtonId
                                )
                            }
                    }
                }
            }
        }
    }
}
