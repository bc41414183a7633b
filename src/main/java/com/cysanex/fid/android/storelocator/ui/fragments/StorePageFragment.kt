package com.cysanex.fid.android.storelocator.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cysanex.fid.android.R
import com.cysanex.fid.android.StoreLocatorArgsBuilder
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.extensions.hideKeyboard
import com.cysanex.fid.android.app.extensions.openUrl
import com.cysanex.fid.android.catalogs.presentation.ui.storecatalog.StoreCatalogListFragment
import com.cysanex.fid.android.databinding.FragmentStorePageBinding
import com.cysanex.fid.android.domain.models.criteo.CriteoBanner
import com.cysanex.fid.android.domain.models.criteo.CriteoPageType
import com.cysanex.fid.android.domain.models.service.models.HourRange
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.components.toolbar.ToolBarDefaultView
import com.cysanex.fid.android.presentation.viewmodels.criteo.CriteoBannerViewModel
import com.cysanex.fid.android.shared.base.BaseBindingFragment
import com.cysanex.fid.android.shared.extension.isViewVisible
import com.cysanex.fid.android.shared.extension.navigateTo
import com.cysanex.fid.android.shared.extension.onViewVisible
import com.cysanex.fid.android.shared.io.OneAppApiException
import com.cysanex.fid.android.shared.util.DimensionUtils
import com.cysanex.fid.android.shared.util.ImageUtils
import com.cysanex.fid.android.shared.util.Logger
import com.cysanex.fid.android.shared.util.ServiceUtil
import com.cysanex.fid.android.shared.util.TimeFormatter
import com.cysanex.fid.android.storelocator.presentation.contracts.StorePageContract
import com.cysanex.fid.android.storelocator.presentation.presenters.StorePagePresenter
import com.cysanex.fid.android.storelocator.ui.contracts.StorePageView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one store's page: a header with logo, name and opening hours, two tabs (catalog list and
 * store info) that swap child fragments in one container, and a sponsored banner. It implements
 * StorePageView, so the presenter calls back into the updateStore and initUiFor methods below.
 */
@AndroidEntryPoint
class StorePageFragment :
    BaseBindingFragment<FragmentStorePageBinding>(FragmentStorePageBinding::inflate), StorePageView {

    companion object {
        const val TAG = "StorePageFragment"

        /**
         * Gap in dp between the hours dot drawable and the hours text. It is converted to pixels
         * per device each time the header is refreshed.
         */
        private const val HEADER_OPENING_DP = 11
    }

    private val criteoViewModel: CriteoBannerViewModel by viewModels()

    /**
     * Built in onCreateView, so any use before the view exists throws an uninitialized-property
     * error.
     */
    private lateinit var mPresenter: StorePageContract
    /**
     * Replaced with a fresh instance each time tab 0 is selected, while the info fragment below is
     * created once and reused.
     */
    private var mCatalogFragment: StoreCatalogListFragment = StoreCatalogListFragment()
    private var mInfoFragment: StorePageInfoFragment = StorePageInfoFragment.newInstance()

    private val args: StorePageArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The presenter gets the fragment's lifecycleScope, not the view's. A new presenter is
        // built every time the view is recreated.
        mPresenter = StorePagePresenter(lifecycleScope)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the store lookup below, because the presenter's callbacks write into
        // this view's binding.
        mPresenter.attachView(this)

        viewLifecycleOwner.lifecycleScope.launch {
            // If forceStoreIfExist is false, the favorite store is shown; if true, the selected
            // store is shown. The lookup runs in the view's scope, so it is cancelled if the view
            // is destroyed first.
            initUi(if (!args.forceStoreIfExist) mPresenter.getFavoriteStore() else mPresenter.getSelectedStore())
        }
    }

    override fun onDestroyView() {
        // Tabs are added again by addTabs on every view creation.
        binding.tabLayoutStorePage.removeAllTabs()
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    /**
     * The header is always refreshed, and then the content follows the selected tab. On tab 0, the
     * catalog is filtered by store id, or an empty id when the store is null. If the catalog is
     * not visible, tab 1 is selected instead. On tab 1, the info fragment gets the store only when
     * it is visible and the store is non-null; otherwise tab 0 is selected. When no tab is
     * selected (position -1), only the header changes.
     */
    override fun updateStore(store: Store?) {
        updateStoreHeader(store)
        when (binding.tabLayoutStorePage.selectedTabPosition) {
            0 -> {
                if (mCatalogFragment.isVisible) {
                    mCatalogFragment.filterByStore(storeId = store?.id ?: "")
                } else {
                    // Selecting a tab fires the listener from setupTabs, which swaps the child
                    // fragment.
                    selectTab(1)
                }
            }
            1 -> {
                if (mInfoFragment.isVisible && store != null) {
                    mInfoFragment.updateStore(store = store)
                } else {
                    selectTab(0)
                }
            }
        }
    }

    /**
     * A red dot plus the exceptional-closure text replaces whatever hours text was shown.
     */
    override fun initUiForExceptionalClosing() {
        val closing = binding.textViewStoreHours

        closing.text = getString(R.string.store_exceptional_closed)
        closing.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_oval, 0, 0, 0)
    }

    /**
     * Shows "open until" using the last range's closing time, so ranges are expected in time
     * order. An empty list or a null closing time leaves the text unchanged.
     */
    override fun initUiForStoreOpen(hourRange: List<HourRange>) {
        // Case where we don't want to display anything
        if (hourRange.isEmpty()) return

        val closingTime = hourRange.last().closingTime ?: return

        val hour = binding.textViewStoreHours
        hour.text = getString(R.string.store_opened, TimeFormatter.formatHour(closingTime))
        hour.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_green_oval, 0, 0, 0)
    }

    /**
     * Shows the next opening using the first range's opening time and the given calendar's date,
     * with a grey dot. Empty ranges or a null opening time leave the text unchanged.
     */
    override fun initUiForStoreOpenDate(hourRange: List<HourRange>, calendar: Calendar) {
        // Case where we don't want to display anything
        if (hourRange.isEmpty()) return

        val openingTime = hourRange.first().openingTime ?: return

        // Full weekday name, two-digit day and full month name, in the device locale. A new
        // formatter is made on each call.
        val simpleDate = SimpleDateFormat("EEEE dd MMMM", Locale.getDefault())
        val date = simpleDate.format(calendar.time)

        val hour = binding.textViewStoreHours
        hour.text = getString(R.string.store_open_date, date, TimeFormatter.formatHour(openingTime))
        hour.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_grey_oval, 0, 0, 0)
    }

    override fun initUiForUnavailableHour() {
        val hour = binding.textViewStoreHours

        hour.text = getString(R.string.store_hour_unavailable)
        hour.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_grey_oval, 0, 0, 0)
    }

    /**
     * The image loads without disk caching. Only after it loads is the view shown, and then both
     * the impression check and the view-tracking URL are fired. A null imageUrl is passed as an
     * empty string.
     */
    private fun bindCriteoBanner(banner: CriteoBanner) = binding.run {
        imageViewCriteoBanner.let { imageView ->
            ImageUtils.loadImage(
                context = imageView.context,
                url = banner.imageUrl ?: "",
                cacheStrategy = DiskCacheStrategy.NONE,
                onSuccess = { drawable ->
                    imageView.setImageDrawable(drawable)
                    imageView.visibility = View.VISIBLE
                    trackCriteoView(banner)
                    criteoViewModel.trackEvent(banner.viewTrackUrl)
                },
            )
            // On click, the click-tracking URL is sent first, and the link is opened only when one
            // is present.
            imageView.setOnClickListener {
                criteoViewModel.trackEvent(banner.clickTrackUrl)
                banner.link?.let { url -> openUrl(this@StorePageFragment, url) }
            }
        }
    }

    /**
     * If the banner already lies within the scroll view's visible area, the impression is tracked
     * at once. Otherwise tracking waits for the onViewVisible callback from the scroll view.
     */
    private fun trackCriteoView(banner: CriteoBanner) = binding.run {
        val imageView = imageViewCriteoBanner
        if (scrollViewStorePage.isViewVisible(imageView)) {
            criteoViewModel.trackEvent(banner.impressionTrackUrl)
        } else {
            binding.scrollViewStorePage.onViewVisible(imageView) {
                criteoViewModel.trackEvent(banner.impressionTrackUrl)
            }
        }
    }

    private fun updateStoreHeader(store: Store?) {
        binding.textViewStoreHours.apply {
            compoundDrawablePadding = DimensionUtils.dpToPx(HEADER_OPENING_DP, context)

            // Brands are matched exactly and case-sensitively, and several brands share a logo. An
            // unknown or null brand falls back to the small default logo.
            val logo = when (store?.brand) {
                "MARKET" -> R.drawable.ic_crf_market_logo
                "CORNER EXPRESS" -> R.drawable.ic_crf_express_logo
                "CARREFOUR MONTAGNE" -> R.drawable.ic_crf_montagne
                "CARREFOUR CONTACT" -> R.drawable.ic_crf_contact_logo
                "CONTACT MARCHE" -> R.drawable.ic_crf_contact_logo
                "BIO" -> R.drawable.ic_crf_bio_logo
                "BON APP" -> R.drawable.ic_crf_bon_app_logo
                "CARREFOUR EXPRESS" -> R.drawable.ic_crf_express_logo
                "CARREFOUR CITY" -> R.drawable.ic_crf_city_logo
                "CARREFOUR MARKET" -> R.drawable.ic_crf_market_logo
                else -> R.drawable.ic_hyper_logo_small
            }

            setLogo(logo)
        }

        // A null store sets the name to null, so the name text is cleared.
        binding.textViewStoreName.text = store?.name
    }

    /**
     * The logo is placed on the left of the store-name text, while the hours dot sits on the hours
     * text.
     */
    private fun setLogo(@DrawableRes logo: Int) {
        binding.textViewStoreName.apply {
            setCompoundDrawablesWithIntrinsicBounds(logo, 0, 0, 0)
        }
    }

    /**
     * The listener and click handlers capture the store passed to initUi. Later tab switches
     * therefore use that store, not one delivered later through updateStore.
     */
    private fun setupTabs(store: Store?) {
        binding.tabLayoutStorePage.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 shows the catalog header, builds a new catalog fragment and tells the
                // presenter about the store. Any other tab hides the header and reuses the info
                // fragment.
                if (tab.position == 0) {
                    binding.viewCatalogHeader.visibility = View.VISIBLE
                    mCatalogFragment = StoreCatalogListFragment()
                    replaceFragment(mCatalogFragment, store)
                    mPresenter.onSelectedStore(store)
                } else {
                    binding.viewCatalogHeader.visibility = View.GONE
                    replaceFragment(mInfoFragment, store)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Clears presenter data and tracks the change only when a store is known. It then opens
        // the store locator graph with the storeId navigation argument.
        binding.buttonChangeStore.setOnClickListener {
            mPresenter.clearData()
            store?.let { mPresenter.trackChangeStore(it.id) }
            val bundle = StoreLocatorArgsBuilder(
                storeId = args.storeId,
            ).toBundle()
            findNavController().navigate(R.id.store_locator_graph, bundle)
        }

        // The spinner is stopped as soon as refreshFavoriteStore returns or throws
        // OneAppApiException. Any other exception is not caught here.
        binding.swipeRefreshStorePage.setOnRefreshListener {

            try {
                mPresenter.refreshFavoriteStore()
            } catch (e: OneAppApiException) {
                Logger.e("Unable to refresh favorite store")
            }

            binding.swipeRefreshStorePage.isRefreshing = false
        }
    }

    /**
     * The first tab added to an empty TabLayout becomes selected. Because setupTabs registers its
     * listener afterwards, that selection triggers nothing, which is why initUi adds the catalog
     * fragment itself.
     */
    private fun addTabs(store: Store?) {
        binding.tabLayoutStorePage.apply {
            addTab(newTab().setText(getString(R.string.store_tab_title_promo)))
            addTab(newTab().setText(getString(R.string.store_tab_title_info)))
        }

        mPresenter.onSelectedStore(store)
    }

    private fun initToolbar() {
        val currentActivity = activity
        // The toolbar is configured only when the host is a BottomNavActivity; otherwise it is
        // left as is.
        if (currentActivity is BottomNavActivity) {
            currentActivity.toolBar.setup {
                setNavigation(ToolBarDefaultView.Navigation.Back)
                configureWhiteToolBar()
            }
        }
    }

    /**
     * Order matters: tabs are added before the listener is set, then the first child fragment is
     * added. Hours are shown only for a non-null store. A null store leaves the hours text
     * untouched.
     */
    private fun initUi(store: Store?) {
        initToolbar()
        addTabs(store)
        setupTabs(store)
        updateStoreHeader(store)
        replaceFragment(mCatalogFragment, store)

        when {
            store != null -> {
                initStoreHours(store)
            }
        }

        // The session check runs only for a favorite store and uses the fragment scope, so it can
        // outlive the view.
        if (mPresenter.isFavoriteStore()) {
            lifecycleScope.launch {
                mPresenter.checkUserSessionExpired()
            }
        }
        // Observe banner
        criteoViewModel.bannerLiveData.observe(viewLifecycleOwner) { criteoBanner ->
            bindCriteoBanner(criteoBanner)
        }
        // A page view is tracked on every view creation, not once per fragment.
        criteoViewModel.trackPageView(CriteoPageType.VIEW_STORE)
    }

    /**
     * Exceptional closing wins first. Otherwise, a missing opening pattern shows "unavailable",
     * and any pattern goes to the presenter, which calls back one of the initUiFor methods.
     */
    private fun initStoreHours(store: Store) = when {
        ServiceUtil.isExceptionalClosing(store) -> initUiForExceptionalClosing()
        else -> when (val pattern = ServiceUtil.openingPatternOf(store)) {
            null -> initUiForUnavailableHour()
            else -> mPresenter.showOpeningPattern(pattern)
        }
    }

    /**
     * Catalog fragments get a selection callback that hides the keyboard and navigates to the
     * chosen catalog. Every fragment gets the same argument bundle, where store_id may be null. It
     * is then added to the child container.
     */
    private fun replaceFragment(fragment: Fragment, store: Store?) {
        if (fragment is StoreCatalogListFragment) {
            fragment.setOnCatalogSelected {
                hideKeyboard(this)
                navigateTo(this, StorePageDirections.actionToCatalog(it))
            }
        }

        val bundle = Bundle().apply {
            putBoolean("STORE_PAGE", true)
            putString("store_id", store?.id)
            putBoolean("forceStoreIfExist", args.forceStoreIfExist)
        }

        fragment.apply {
            arguments = bundle
        }.also {
            addFragment(
                fragmentManager = childFragmentManager,
                fragment = it,
                containerViewId = R.id.fragmentContainer,
            )
        }
    }

    /**
     * getTabAt returns null for an out-of-range position, so nothing happens. A valid selection
     * fires the tab listener.
     */
    private fun selectTab(position: Int) {
        binding.tabLayoutStorePage.getTabAt(position)?.select()
    }
}
