/*
 * Runs the store facilities screen. On creation it builds a presenter, wires the filter and back
 * buttons, and adds a search fragment unless the fragment manager already restored one. Filter
 * choices round-trip through FilterActivity: the current map goes out with request 789, and a 1234
 * answer replaces the map and splits it by group for the search fragment. populateUI creates the
 * bottom sheet fragment on its first call and only updates it afterwards. A child answer of 65677
 * or 65678 has its selected store parsed from JSON and saved through the presenter, and the same
 * intent is returned as RESULT_OK.
 */
package com.cysanex.fid.android.storelocator.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.extensions.finishWithResult
import com.cysanex.fid.android.app.extensions.openActivityForResult
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.filter.ui.activities.FilterActivity
import com.cysanex.fid.android.filter.ui.utils.FilterGroupConfiguration
import com.cysanex.fid.android.storelocator.presentation.presenters.FacilitiesPresenter
import com.cysanex.fid.android.storelocator.domain.data.pojo.StorePojo
import com.cysanex.fid.android.storelocator.ui.fragments.FacilitiesSearchFragment
import com.cysanex.fid.android.storelocator.ui.fragments.StoreFacilitiesBottomSheetFragment
import com.google.gson.Gson

class FacilitiesActivity : BaseActivity(){

    // Member VARIABLES *************************************************************************************
    private var bottomSheetFragment: StoreFacilitiesBottomSheetFragment? = null
    private var facilitiesSearchFragment: FacilitiesSearchFragment? = null
    private lateinit var presenter: FacilitiesPresenter

    /**
     * Current filter selection keyed by group name. It starts empty, is sent to FilterActivity on
     * every filter click so that screen can show the earlier choices, and is replaced as a whole
     * by the map it returns.
     */
    private var listOfFilterItem = HashMap<String, ArrayList<FilterGroupConfiguration.FilterItem>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_search)
        presenter = FacilitiesPresenter()
        setupFilterButton()
        setupBottomSheet()
        setupBackButtons()
    }

    override fun onResume() {
        super.onResume()

        OneAppApplication.instance.newPage(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 789: request sent to the filter screen, 1234: result code it answers with
        if (requestCode == 789 && resultCode == 1234) {
            // Get the result of the filter activity from the intent.
            if (data != null && data.hasExtra("filter_item_list_key")) {
                // The cast is unchecked at runtime for the generic types; only the outer HashMap
                // type is verified when the value is read.
                val filterGroupItems = data.getSerializableExtra("filter_item_list_key") as HashMap<String, ArrayList<FilterGroupConfiguration.FilterItem>>
                listOfFilterItem = filterGroupItems
                updateViewWithFilters(listOfFilterItem)
            }
        }

        // This check ignores requestCode, so any child screen that answers with either code
        // triggers the store save and exit.
        if (resultCode == 65677 ||
            resultCode == 65678) {
            // En savegamos store y salimos con request hacia activities.
            data?.let {
                val extras = data.extras as Bundle
                val gson = Gson()
                // The store arrives as a JSON string under "store_selected" and is rebuilt with
                // Gson. The received intent is then forwarded unchanged, so the caller gets the
                // same extras.
                val storePojo = gson.fromJson(extras.getString("store_selected"), StorePojo::class.java)
                presenter.saveStore(storePojo)
                finishWithResult(this, Activity.RESULT_OK, R.anim.no_change, R.anim.slide_out_right, data)
            }
        }
    }

    /**
     * The first call creates the fragment with location, driveMode and drivePostalCode and adds it
     * to bottom_sheet_container. Later calls pass only the new store and location, so driveMode
     * and drivePostalCode keep the values from the first call.
     */
    fun populateUI(location: Location?, storeFacilityResponsePojo: StorePojo, driveMode: Boolean = false, drivePostalCode: String) {
        if (bottomSheetFragment != null) {
            bottomSheetFragment!!.updateStoreLocation(storeFacilityResponsePojo, location)
        } else {
            val bottomSheetFragment = StoreFacilitiesBottomSheetFragment.newInstance(location, driveMode, drivePostalCode)
            this.bottomSheetFragment = bottomSheetFragment
            bottomSheetFragment.setStoreFacility(storeFacilityResponsePojo)
            addFragment(supportFragmentManager, bottomSheetFragment, R.id.bottom_sheet_container)
        }
    }

    /**
     * titleColor is a color resource id resolved through ContextCompat, not a raw color. The
     * standard back button is hidden and backButtonDrive is shown, and nothing in this class
     * switches them back.
     */
    fun updateToolbar(titleColor: Int, titleText: String) {
        findViewById<RelativeLayout>(R.id.rvToolBar).setBackgroundColor(ContextCompat.getColor(this, titleColor))
        findViewById<TextView>(R.id.storeToolbarTitle).setTextColor(Color.WHITE)
        findViewById<TextView>(R.id.storeToolbarTitle).text = titleText
        findViewById<ImageButton>(R.id.backButton).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.backButtonDrive).visibility = View.VISIBLE
    }

    // FUNCTIONS *********************************************************************************
    /**
     * Función para el filtro.
     */
    private fun setupFilterButton() {
        val filterButton = findViewById<ImageButton>(R.id.filterButton)
        filterButton.setOnClickListener {
            val filterTypeBundle = Bundle()
            filterTypeBundle.putInt("filter_type_key", FilterActivity.FilterType.STORE_FILTER.type)
            filterTypeBundle.putSerializable("filter_selected", listOfFilterItem)
            // 789 is the request code that onActivityResult matches before it reads the returned
            // filters.
            openActivityForResult(this, false, filterTypeBundle, 789)
        }
    }

    private fun setupBottomSheet() {
        val intent = intent
        // Fragments restored after recreation are picked up here so they are not added a second
        // time. The bottom sheet is only looked up here; populateUI creates it when it is missing.
        bottomSheetFragment = supportFragmentManager.findFragmentById(R.id.bottom_sheet_container) as? StoreFacilitiesBottomSheetFragment
        facilitiesSearchFragment = supportFragmentManager.findFragmentById(R.id.frame_container_store) as? FacilitiesSearchFragment
        if (facilitiesSearchFragment != null) return
        // The activity's own intent extras are handed to the search fragment as its arguments.
        facilitiesSearchFragment = FacilitiesSearchFragment.newInstance(intent.extras)
        addFragment(supportFragmentManager, facilitiesSearchFragment!!, R.id.frame_container_store)
    }


    /**
     *  Fragment Back Arrow & Back Button Implementation
     */
    private fun setupBackButtons() {
        // Both back controls call onBackPressed. updateToolbar decides which of them is visible.
        findViewById<ImageButton>(R.id.backButton).setOnClickListener { onBackPressed() }
        findViewById<RelativeLayout>(R.id.backButtonDrive).setOnClickListener { onBackPressed() }
    }


    private fun updateViewWithFilters(listOfFilterItem: HashMap<String, ArrayList<FilterGroupConfiguration.FilterItem>>) {
        // An empty map shows the plain icon and resets the fragment's filters. A map with any
        // group shows the active icon and passes three lists.
        if (listOfFilterItem.isEmpty()) {
            findViewById<ImageButton>(R.id.filterButton).setImageResource(R.drawable.ic_filter)
            if (facilitiesSearchFragment != null) {
                facilitiesSearchFragment!!.resetFilters()
            }
        } else {
            findViewById<ImageButton>(R.id.filterButton).setImageResource(R.drawable.ic_filter_on)
            // A group missing from the map becomes an empty list. For example, a map holding only
            // "banner" leads to updateFilters(bannerItems, [], []).
            val bannerArray: ArrayList<FilterGroupConfiguration.FilterItem> = if (listOfFilterItem.containsKey(BANNER_KEY)) listOfFilterItem[BANNER_KEY]!! else ArrayList<FilterGroupConfiguration.FilterItem>()
            val openingArray: ArrayList<FilterGroupConfiguration.FilterItem> = if (listOfFilterItem.containsKey(OPENING_KEY)) listOfFilterItem[OPENING_KEY]!! else ArrayList<FilterGroupConfiguration.FilterItem>()
            val serviceArray: ArrayList<FilterGroupConfiguration.FilterItem> = if (listOfFilterItem.containsKey(SERVICE_KEY)) listOfFilterItem[SERVICE_KEY]!! else ArrayList<FilterGroupConfiguration.FilterItem>()
            if (facilitiesSearchFragment != null) {
                facilitiesSearchFragment!!.updateFilters(bannerArray, openingArray, serviceArray)
            }
        }
    }

    companion object {

        // Constantes & Variables
        const val TAG = "FacilitiesActivityClass"

        const val BANNER_KEY = "banner"
        const val SERVICE_KEY = "services"
        const val OPENING_KEY = "opening_hours"

        // KEYS PARA COUPON STORE
        const val COUPON_CATEGORY = "coupon_category"
        const val COUPON_STORE = "coupon_store"
    }

    /**
     * Does nothing and returns null when populateUI has not yet created the bottom sheet.
     */
    fun hideBottomSheet() = bottomSheetFragment?.hideBottomSheet()

    /**
     * A bottom sheet that has not been created yet counts as hidden.
     */
    fun isBottomSheetHidden() : Boolean = bottomSheetFragment?.isBottomSheetHidden() ?: true
}
