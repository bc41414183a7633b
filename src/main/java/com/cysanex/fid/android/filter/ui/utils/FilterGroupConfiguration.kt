/*
 * Builds the item lists for the filter groups of a store filter screen: opening hours, store
 * banners and store services. Each FilterGroupConfiguration holds one group's title, open state,
 * layout, adapter and groupItemList. Each build method appends FilterItems to that list, takes
 * labels from the held Context, and marks an item selected when its key is in the passed list.
 * Banner items come from the shared companion map storeLocatorBannerFilterHashMap. No method
 * clears the list, so repeated or mixed calls stack items in call order.
 */
package com.cysanex.fid.android.filter.ui.utils

import android.content.Context
import androidx.annotation.LayoutRes
import com.cysanex.fid.android.R
import com.cysanex.fid.android.common.model.IDataModel
import java.io.Serializable

class FilterGroupConfiguration(var context: Context) {

    companion object {
        // store codes
        const val COUPON_STORE_MARKET_KEY = "MA"
        const val COUPON_STORE_HYPER_KEY = "HM"
        const val COUPON_STORE_HYPER_AND_MARKET_KEY = "HMA"

        // store labels
        const val COUPON_STORE_CARREFOUR_HYPER_VALUE = "Carrefour Hypermarchés"
        const val COUPON_STORE_CARREFOUR_MARKET_VALUE = "Carrefour Market"

        /**
         * These are the keyItem values of the two opening-hours items. A selection list must hold
         * these exact strings, because matching uses case-sensitive equality through contains.
         */
        const val STORE_FILTER_NOW_KEY = "now"
        const val STORE_FILTER_SUNDAY_KEY = "sunday"

        const val STORE_FILTER_DRIVE_KEY = "drive"
        const val STORE_FILTER_BANQUE_KEY = "banass"
        const val STORE_FILTER_STATION_KEY = "station"

        /**
         * Each banner key doubles as a raw banner name. Two banners also accept a second name
         * (MARKET_KEY_2, EXPRESS_KEY_2), listed in their technicalKeyList.
         */
        const val STORE_BANNER_FILTER_HYPER_KEY = "CARREFOUR"
        const val STORE_BANNER_FILTER_MARKET_KEY = "CARREFOUR MARKET"
        const val STORE_BANNER_FILTER_MARKET_KEY_2 = "MARKET"
        const val STORE_BANNER_FILTER_CONTACT_KEY = "CARREFOUR CONTACT"
        const val STORE_BANNER_FILTER_CONTACT_MARCHE_KEY = "CONTACT MARCHE"
        const val STORE_BANNER_FILTER_BIO_KEY = "BIO"
        const val STORE_BANNER_FILTER_CITY_KEY = "CARREFOUR CITY"
        const val STORE_BANNER_FILTER_EXPRESS_KEY = "CARREFOUR EXPRESS"
        const val STORE_BANNER_FILTER_EXPRESS_KEY_2 = "CORNER EXPRESS"
        const val STORE_BANNER_FILTER_MONTAGNE_KEY = "CARREFOUR MONTAGNE"
        const val STORE_BANNER_FILTER_BON_APP_KEY = "BON APP"
        const val STORE_BANNER_FILTER_EXPRESS = "EXPRESS"

        /**
         * A LinkedHashMap keeps insertion order, so buildStoreFilter emits the nine banners in the
         * order put here, hyper first and bon app last. The map is one companion object shared by
         * every instance, so an entry added here appears in every banner group.
         */
        val storeLocatorBannerFilterHashMap: LinkedHashMap<String, StoreBannerFilter> = linkedMapOf<String, StoreBannerFilter>().apply {
            /**
             * Association between a banner and its [StoreBannerFilter] info
             */
            put(
                STORE_BANNER_FILTER_HYPER_KEY,
                StoreBannerFilter(R.string.filter_store_hyper, arrayListOf(STORE_BANNER_FILTER_HYPER_KEY), R.drawable.ic_hyper_logo_small)
            )
            // The market entry lists both "CARREFOUR MARKET" and "MARKET" as technical keys, so
            // one filter item covers both spellings.
            put(STORE_BANNER_FILTER_MARKET_KEY, StoreBannerFilter(R.string.filter_store_market, arrayListOf(STORE_BANNER_FILTER_MARKET_KEY, STORE_BANNER_FILTER_MARKET_KEY_2), R.drawable.ic_crf_market_logo))
            put(STORE_BANNER_FILTER_CONTACT_KEY, StoreBannerFilter(R.string.filter_store_contact, arrayListOf(STORE_BANNER_FILTER_CONTACT_KEY), R.drawable.ic_crf_contact_logo))
            put(
                STORE_BANNER_FILTER_CONTACT_MARCHE_KEY,
                StoreBannerFilter(R.string.filter_store_contact_marche, arrayListOf(
                    STORE_BANNER_FILTER_CONTACT_MARCHE_KEY
                ), R.drawable.ic_crf_contact_marche_logo)
            )
            put(STORE_BANNER_FILTER_BIO_KEY, StoreBannerFilter(R.string.filter_store_bio, arrayListOf(STORE_BANNER_FILTER_BIO_KEY), R.drawable.ic_crf_bio_logo))
            put(STORE_BANNER_FILTER_CITY_KEY, StoreBannerFilter(R.string.filter_store_city, arrayListOf(STORE_BANNER_FILTER_CITY_KEY), R.drawable.ic_crf_city_logo))
            put(STORE_BANNER_FILTER_EXPRESS_KEY, StoreBannerFilter(R.string.filter_store_express, arrayListOf(STORE_BANNER_FILTER_EXPRESS_KEY, STORE_BANNER_FILTER_EXPRESS_KEY_2), R.drawable.ic_crf_express_logo))
            put(
                STORE_BANNER_FILTER_MONTAGNE_KEY,
                StoreBannerFilter(R.string.filter_store_montagne, arrayListOf(STORE_BANNER_FILTER_MONTAGNE_KEY), R.drawable.ic_crf_montagne)
            )
            put(STORE_BANNER_FILTER_BON_APP_KEY, StoreBannerFilter(R.string.filter_store_bon_app, arrayListOf(STORE_BANNER_FILTER_BON_APP_KEY), R.drawable.ic_crf_bon_app_logo))
        }
    }

    var titleGroup: String? = null
    /**
     * The group starts expanded unless a caller sets this to false.
     */
    var isIndicGroupOpenDefault = true
    /**
     * The list is typed as the abstract FilterGroupItem, so it can hold entries other than
     * FilterItem.
     */
    var groupItemList: ArrayList<FilterGroupItem> = ArrayList()

    @LayoutRes
    var layoutRes = R.layout.filter_list_groupview_layout
    /**
     * This stays null until a caller assigns an adapter.
     */
    var adapter: BaseFilterGroupViewAdapter? = null

    fun buildStoreOpeningFilter(filterOpeningKey: ArrayList<String>) {

        val mNowFilterItem = FilterItem()
        mNowFilterItem.keyItem = STORE_FILTER_NOW_KEY
        mNowFilterItem.value = context.getString(R.string.filter_store_now)
        mNowFilterItem.category = "opening_hours"

        // With ["sunday"] as input, now stays unselected and sunday is selected. With an empty
        // list, both stay unselected.
        if (filterOpeningKey.contains(mNowFilterItem.keyItem)) {
            mNowFilterItem.selected = true
        }

        // Items are appended in this order: now, then sunday.
        groupItemList.add(mNowFilterItem)

        val mSundayFilterItem = FilterItem()
        mSundayFilterItem.keyItem = STORE_FILTER_SUNDAY_KEY
        mSundayFilterItem.value = context.getString(R.string.filter_store_sunday)
        mSundayFilterItem.category = "opening_hours"

        if (filterOpeningKey.contains(mSundayFilterItem.keyItem)) {
            mSundayFilterItem.selected = true
        }

        groupItemList.add(mSundayFilterItem)

    }

    fun buildStoreFilter(filterStoreSelected: ArrayList<String>) {
        // Looping over indexes of the key set follows the map's insertion order, so item order
        // matches the companion map.
        for (bannerIndex in 0 until storeLocatorBannerFilterHashMap.keys.size) {
            /**
             * Mapping banner keys to the FilterItem instance
             * Retrieve banner friendly name from banner key
             * Mapping technical and friendly name keys to the FilterItem instance
             * Set selected state of banner if it exists in the selected banner keys
             * Add filter banner to the list
             */
            FilterItem().apply {
                keyItem = storeLocatorBannerFilterHashMap.keys.elementAt(bannerIndex)
                // getValue throws for a missing key, but keyItem was just read from the map's own
                // keys, so the lookup finds it.
                value = context.getString(storeLocatorBannerFilterHashMap.getValue(keyItem).nameResourceId)
                icon = storeLocatorBannerFilterHashMap.getValue(keyItem).pictoDrawable
                // The item gets the same ArrayList object that the map entry holds. Changing an
                // item's technicalKeyList therefore changes the shared map for every later build.
                technicalKeyList = storeLocatorBannerFilterHashMap.getValue(keyItem).technicalKeyList
                category = "banner"
                // Selection checks only the map key. ["CARREFOUR CITY"] selects the city item, but
                // ["MARKET"] selects nothing, because "MARKET" is only a technical key.
                if (filterStoreSelected.contains(keyItem)) {
                    selected = true
                }
                groupItemList.add(this)
            }
        }
    }

    /**
     * Returns addAll's result: true if the list grew, false for an empty input. Duplicates are
     * appended as well.
     */
    fun addAllItemToList(itemList: ArrayList<FilterItem>): Boolean {

        return groupItemList.addAll(itemList)
    }

    /**
     * Appends drive, banass and station items in that order, all in category "services", each
     * selected if its key is in filterServiceSelected.
     */
    fun buildStoreServiceFilter(filterServiceSelected: ArrayList<String>) {

        val mDriveFilterItem = FilterItem()
        mDriveFilterItem.keyItem = STORE_FILTER_DRIVE_KEY
        mDriveFilterItem.value = context.getString(R.string.filter_store_drive)
        mDriveFilterItem.category = "services"
        if (filterServiceSelected.contains(mDriveFilterItem.keyItem)) {
            mDriveFilterItem.selected = true
        }
        groupItemList.add(mDriveFilterItem)

        val mBanqueFilterItem = FilterItem()
        mBanqueFilterItem.keyItem = STORE_FILTER_BANQUE_KEY
        mBanqueFilterItem.value = context.getString(R.string.filter_store_banque)
        mBanqueFilterItem.category = "services"
        if (filterServiceSelected.contains(mBanqueFilterItem.keyItem)) {
            mBanqueFilterItem.selected = true
        }
        groupItemList.add(mBanqueFilterItem)

        val mStationFilterItem = FilterItem()
        mStationFilterItem.keyItem = STORE_FILTER_STATION_KEY
        mStationFilterItem.value = context.getString(R.string.filter_store_station)
        mStationFilterItem.category = "services"
        if (filterServiceSelected.contains(mStationFilterItem.keyItem)) {
            mStationFilterItem.selected = true
        }
        groupItemList.add(mStationFilterItem)

    }

    abstract class FilterGroupItem {
        /**
         * None of the build methods set this, so it stays null on the items they create.
         */
        var text: String? = null
    }

    /**
     * Only FilterItem is Serializable, not its superclass, so Java serialization does not save
     * text. After deserialization, text comes back null from FilterGroupItem's constructor.
     */
    class FilterItem(
        var keyItem: String,
        var value: String,
        var icon: Int?,
        var category: String,
        var technicalKeyList: ArrayList<String>? = arrayListOf()
    ) : FilterGroupItem(), Serializable {
        /**
         * Declared outside the constructor, so every new item starts unselected.
         */
        var selected = false

        /**
         * Unlike the primary constructor's empty-list default, this sets technicalKeyList to null.
         * The build methods fill the fields afterwards; only banner items get a list.
         */
        constructor() : this(
            keyItem = "",
            value = "",
            icon = null,
            category = "",
            technicalKeyList = null
        )
    }

    /**
     * Being a data class, two entries are equal when their resource ids and technical key lists
     * are equal.
     */
    data class StoreBannerFilter(
        val nameResourceId: Int,
        val technicalKeyList: ArrayList<String>,
        val pictoDrawable: Int
    ) : IDataModel
}
