/*
 * Shows one store in a collapsible bottom sheet with its banner logo, name, address, distance from
 * the user and today's opening status, and lets the user start navigation to it or select it for
 * drive. The store and the user's coordinates live in mutable fields, set from the creation
 * arguments, setStore() or show(). initUI() turns them into view text in onStart() and again on
 * each show() call. Store selection goes to a DriveMapViewModel shared across the drive navigation
 * graph, and that view model's UI events come back through processEvent().
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.service.models.HourRange
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningPattern
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.databinding.FragmentDriveMapBottomsheetBinding
import com.cysanex.fid.android.service.presentation.ui.drive.map.model.StoreType
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveMapViewModel
import com.cysanex.fid.android.service.presentation.viewmodels.drive.mvi.DriveMap
import com.cysanex.fid.android.shared.base.BaseFragment
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.util.ServiceUtil
import com.cysanex.fid.android.shared.util.TimeFormatter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class DriveMapBottomSheetFragment : BaseFragment<FragmentDriveMapBottomsheetBinding>(
    FragmentDriveMapBottomsheetBinding::inflate
) {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Both coordinates stay 0.0 until a location arrives; initStoreInfoDistance treats 0.0 in
     * either one as no location and leaves the distance text as it was.
     */
    private var userLatitude: Double = 0.0
    private var userLongitude: Double = 0.0

    /**
     * Scoped to the drive_graph navigation graph, so other destinations in that graph get the same
     * view model instance.
     */
    private val viewModel: DriveMapViewModel by hiltNavGraphViewModels(R.id.drive_graph)
    /**
     * Starts as an empty Store, so anything rendered before setStore() or show() uses that empty
     * store's values.
     */
    private var store: Store = Store()

    companion object {
        const val USER_LONGITUDE_KEY: String = "user_longitude_key"
        const val USER_LATITUDE_KEY: String = "user_latitude"

        val TAG: String? = DriveMapBottomSheetFragment::class.simpleName

        // When lastLocation is null the bundle is empty, and onViewCreated then reads 0.0 for both
        // coordinates.
        fun newStoreFacilitiesBottomSheetFragment(lastLocation: Location?) =
            DriveMapBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    lastLocation?.let {
                        putDouble(USER_LONGITUDE_KEY, it.longitude)
                        putDouble(USER_LATITUDE_KEY, it.latitude)
                    }
                }
            }
    }

    /**
     * The UI is rebuilt on every start, so a store given through setStore() while the fragment is
     * stopped appears the next time it starts.
     */
    override fun onStart() {
        super.onStart()
        initUI()
        initListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getDouble returns 0.0 for a missing key, which initStoreInfoDistance reads as no
        // location.
        arguments?.let {
            userLongitude = it.getDouble(USER_LONGITUDE_KEY)
            userLatitude = it.getDouble(USER_LATITUDE_KEY)
        }

        // Opens collapsed rather than expanded or hidden.
        BottomSheetBehavior.from(binding.root).state = BottomSheetBehavior.STATE_COLLAPSED

        // Hands the view model a handler, with this fragment passed in, that routes each UiEvent
        // to processEvent below.
        viewModel.processEvent(this) {
            processEvent(it)
        }
    }

    /**
     * Maps a store type string to its logo. Both market keys share one logo, as do both express
     * keys, and the contact and contact-marche keys both use the contact logo. Any unmatched
     * value, including an empty one, gets the hyper logo.
     */
    private fun getFacilitiesLogo(storeType: String): Int {
        return when (storeType) {
            StoreType.STORE_BANNER_FILTER_CITY_KEY.value -> R.drawable.ic_crf_city_logo
            StoreType.STORE_BANNER_FILTER_CONTACT_KEY.value -> R.drawable.ic_crf_contact_logo
            StoreType.STORE_BANNER_FILTER_MARKET_KEY.value,
            StoreType.STORE_BANNER_FILTER_MARKET_KEY_2.value -> R.drawable.ic_crf_market_logo
            StoreType.STORE_BANNER_FILTER_EXPRESS_KEY.value,
            StoreType.STORE_BANNER_FILTER_EXPRESS_KEY_2.value -> R.drawable.ic_crf_express_logo
            StoreType.STORE_BANNER_FILTER_CONTACT_MARCHE_KEY.value -> R.drawable.ic_crf_contact_logo
            StoreType.STORE_BANNER_FILTER_BIO_KEY.value -> R.drawable.ic_crf_bio_logo
            StoreType.STORE_BANNER_FILTER_BON_APP_KEY.value -> R.drawable.ic_crf_bon_app_logo
            StoreType.STORE_BANNER_FILTER_MONTAGNE_KEY.value -> R.drawable.ic_crf_montagne
            else -> R.drawable.ic_hyper_logo_small
        }
    }

    /**
     * Only stores the value; the views change on the next initUI(), which runs from onStart() or
     * show().
     */
    fun setStore(store: Store) {
        this.store = store
    }

    private fun initUI() {
        initTextViews()
        initStoreInfos()
        initStoreInfoDistance()
        initUiStoreOpening()
    }

    /**
     * Redraws right away, so the binding must exist. A null location keeps the previous
     * coordinates.
     */
    fun show(store: Store, lastLocation: Location?) {
        this.store = store
        updateUserLocation(lastLocation)
        initUI()
        BottomSheetBehavior.from(binding.root).state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun updateUserLocation(userLocation: Location?) {
        userLocation?.let {
            userLatitude = it.latitude
            userLongitude = it.longitude
        }
    }

    private fun initListener() {
        binding.distance.setOnClickListener {
            // Nothing happens when StoreLocUtils gives no intent or when no installed activity can
            // handle it.
            val intent = StoreLocUtils.launchNavigation(store) ?: return@setOnClickListener
            if (intent.resolveActivity(activity?.packageManager as PackageManager) != null) {
                startActivity(intent)
            }
        }

        binding.selectDriveButton.setOnClickListener {

            // The controller is looked up at click time and captured by the success callback
            // below.
            val navController = findNavController()

            // On success, pops back to storeSearchFragment and removes it too. If that destination
            // isn't on the back stack, popBackStack returns false and only the top entry is
            // popped. On failure, an error notification is shown instead.
            viewModel.sendIntent(
                DriveMap.UserAction.SelectStore(
                        store = store,
                        onNavigateError = {
                            showNotification(
                                    fragment = this,
                                    variant = NotificationComponent.Variant.ERROR,
                                    message = getString(R.string.drive_location_information_loading_error_message),
                            )
                        },
                        onNavigateSuccess = {
                            if(!navController.popBackStack(R.id.storeSearchFragment,true)) {
                                navController.popBackStack()
                            }
                        }
                )
            )
        }
    }

    private fun initUiStoreOpening() {
        // Exceptional closing wins over any opening pattern. When there is no pattern at all, the
        // label says unavailable.
        if (ServiceUtil.isExceptionalClosing(store)) {
            initUiForExceptionalClosing()
        } else {
            ServiceUtil.getStoreOpeningPattern(store)?.let { storeOpeningPattern ->
                showStoreOpenedOrClosed(storeOpeningPattern)
            } ?: initUiForUnavailableHour()

        }
    }

    private fun initTextViews() {
        context?.let {
            binding.storeName.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    it,
                    getFacilitiesLogo(store.getStoreType())
                ), null, null, null
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initStoreInfos() {
        binding.storeName.text = store.getStoreName()
        // Each part goes through string concatenation, so a null address or a null field shows up
        // as the text null.
        binding.storeAddress.text = "" + store.getAddress()?.street + ", " + store.getAddress()?.city + " " + store.getAddress()?.postalCode
    }

    private fun initStoreInfoDistance() {
        // The distance is only computed when both coordinates are non-zero.
        if (userLatitude != 0.0 && userLongitude != 0.0) {
            Location("").apply {
                latitude = userLatitude
                longitude = userLongitude
                binding.distance.text = StoreLocUtils.calculateDistance(this, store)
            }
        }
    }

    fun initUiForExceptionalClosing() {
        binding.storeHour.text = getString(R.string.drive_closed)
        context?.let {
            binding.storeHour.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    it,
                    R.drawable.ic_red_oval
                ), null, null, null
            )
        }
    }

    fun initUiForUnavailableHour() {
        binding.storeHour.text = getString(R.string.drive_unavailable)
        context?.let {
            binding.storeHour.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    it,
                    R.drawable.ic_grey_oval
                ), null, null, null
            )
        }
    }

    fun showStoreOpenedOrClosed(storeOpeningPattern: StoreOpeningPattern) {
        val hoursByDays = ServiceUtil.getHoursByDay(storeOpeningPattern)
        val calendar: Calendar = Calendar.getInstance()
        // Calendar counts Sunday as 1 through Saturday as 7, so Sunday maps to index 0 and
        // Wednesday (4) to index 3.
        val dayOfWeek: Int = calendar.get(Calendar.DAY_OF_WEEK) - 1 // correspond à l'index de la liste
        // A pattern with fewer days than today's index leaves the hour label unchanged.
        if (hoursByDays.size <= dayOfWeek) {
            return
        }
        // BEFORE and UNKNOWN show today's first opening time, OPEN shows today's closing time, and
        // AFTER shows the next day's first opening time.
        val storeStatus = ServiceUtil.getOpeningStatus(hoursByDays[dayOfWeek])

        if (storeStatus == ServiceUtil.OpeningStatus.BEFORE || storeStatus == ServiceUtil.OpeningStatus.UNKNOWN) {
            initUiForStoreOpenDate(hoursByDays[dayOfWeek], calendar)
        }
        if (storeStatus == ServiceUtil.OpeningStatus.OPEN) {
            initUiForStoreOpen(hoursByDays[dayOfWeek])
        }
        if (storeStatus == ServiceUtil.OpeningStatus.AFTER && hoursByDays.size > dayOfWeek) {
            calendar.add(Calendar.DATE, 1)
            // Wraps past the list's end. For example, on Saturday the index is 6; with seven days,
            // 7 is out of range, so index 0 (Sunday) is used, and the calendar has already moved
            // forward one day to match.
            val index = if (hoursByDays.size <= dayOfWeek + 1) {
                0
            } else {
                dayOfWeek + 1
            }
            initUiForStoreOpenDate(hoursByDays[index], calendar)
        }
    }

    fun initUiForStoreOpen(hourRange: List<HourRange>) {
        if (hourRange.isNotEmpty()) {
            // The last range's end hour is the day's closing time. An empty list or a null end
            // hour leaves the label unchanged.
            val formatEndHour = hourRange[hourRange.size - 1].endHour
            formatEndHour?.let {
                binding.storeHour.text =
                    String.format(getString(R.string.drive_opened), TimeFormatter.formatTime(it))
                context?.let {
                    binding.storeHour.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.ic_green_oval
                        ),
                        null,
                        null,
                        null
                    )
                }
            }
        }
    }


    @SuppressLint("SimpleDateFormat")
    fun initUiForStoreOpenDate(hourRange: List<HourRange>, calendar: Calendar) {
        if (hourRange.isNotEmpty()) {
            hourRange[0].startHour?.let { startHour ->
                val formatDate: String = SimpleDateFormat("EEEE dd MMMM").format(calendar.time)
                binding.storeHour.text =
                    getString(R.string.drive_open_date, formatDate, TimeFormatter.formatTime(startHour))
                context?.let {
                    binding.storeHour.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.ic_grey_oval
                        ),
                        null,
                        null,
                        null
                    )
                }
            }
        }
    }


    /**
     * The billing address event navigates through the injected Navigator with both addresses. The
     * store selection failure shows an error notification. Every other event is ignored.
     */
    private fun processEvent(intent: DriveMap.UiEvent) {
        when (intent) {
            is DriveMap.UiEvent.NavigateToBillingAddressInput -> with(navigator) {
                navigateToBillingAddressInput(
                    findNavController(),
                    deliveryAddress = intent.deliveryAddress,
                    billingAddress = intent.billingAddress,
                )
            }
            DriveMap.UiEvent.UnableToSelectStore -> {
                showNotification(
                    message = getString(R.string.drive_location_selection_error_message),
                    fragment = this,
                    variant = NotificationComponent.Variant.ERROR,
                )
            }
            else -> {}
        }
    }

    /**
     * Reads the behavior of binding.bottomSheet, while show() and onViewCreated set the state on
     * binding.root.
     */
    fun isBottomSheetHiden(): Boolean {
        return BottomSheetBehavior.from(binding.bottomSheet).state == BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Hides through the binding.bottomSheet behavior. show() collapses binding.root again.
     */
    fun hideBottomSheet() {
        BottomSheetBehavior.from(binding.bottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
    }

}
