/*
 * Handles the store chosen during onboarding. Delivery and drive store lists come from the store
 * facility data source, and a missing store list or any upstream error is turned into an
 * OnBoardingException with a code for that service type. When a store is chosen, it is saved to
 * the DAO right away. Its detailed record is then fetched on the IO scheduler, and the minimum
 * order amount, on-site payment flag and label are copied onto the matching service before a
 * second save. Each of these second saves sets a tracking user attribute and raises a one-shot
 * LiveData event that observers read through getServiceState.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.manager

import android.content.Context
import androidx.lifecycle.LiveData
import com.cysanex.fid.android.core.util.SingleLiveEvent
import com.cysanex.fid.android.ecommerce.onboarding.domain.contracts.IOnBoardingManager
import com.cysanex.fid.android.ecommerce.onboarding.domain.data.dao.OnBoardingDao
import com.cysanex.fid.android.ecommerce.utils.OnBoardingException
import com.cysanex.fid.android.storelocator.domain.data.mapper.StoreMetiMapper
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreDetailed
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreFacilityResponsePojo
import com.cysanex.fid.android.storelocator.domain.data.pojo.StorePojo
import com.cysanex.fid.android.storelocator.domain.service.IStoreFacilityDataSource
import com.cysanex.fid.android.utils.DefaultSchedulerProvider
import com.cysanex.fid.android.utils.SchedulerProvider
import com.cysanex.fid.android.utils.tagging.IAccengageTrackingManager
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class OnBoardingManager @Inject constructor(
    private val context: Context,
    private var dao: OnBoardingDao = OnBoardingDao.init(context),
    private var storeFacilityService: IStoreFacilityDataSource,
    private val accengageTrackingManager: IAccengageTrackingManager
) : IOnBoardingManager {

    var disposableMinOrderAmount: Disposable? = null
    /**
     * Drive queries always send this one "drive" entry as the services filter, whatever the caller
     * passes.
     */
    private val servicesItems = arrayListOf<String>().apply { add("drive") }
    var scheduler: SchedulerProvider = DefaultSchedulerProvider()
    private val serviceState = SingleLiveEvent<Boolean>()
    /**
     * Holds pending store-detail subscriptions; each one removes itself here when it succeeds or
     * fails.
     */
    var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    override fun fetchFacilityDeliveryServices(
        postalCode: String
    ):Single<StoreFacilityResponsePojo>?

            = storeFacilityService.fetchDeliveryServices(postalCode)
        .doOnSuccess { storeFacilityResponsePojo ->
            if (storeFacilityResponsePojo?.stores == null)
                // Throwing inside doOnSuccess turns the success into an error signal, which the
                // onErrorResumeNext below then replaces.
                throw OnBoardingException(OnBoardingException.OnBoardingExceptionCode.NullDeliveryListError)
        }
        .onErrorResumeNext { Single.error<StoreFacilityResponsePojo>(OnBoardingException(OnBoardingException.OnBoardingExceptionCode.NullDeliveryListError)) }

    override fun fetchFacilityDriveServices(placeLatLng: LatLng?,
                                            radius:Int,
                                            bannerItems: ArrayList<String>,
                                            openingsItems:ArrayList<String>):Single<StoreFacilityResponsePojo>? {
        // Works like the delivery query, but failures all become NullDriveListError.
        return storeFacilityService.fetchDriveServices(placeLatLng, radius, bannerItems,openingsItems, servicesItems)
            .doOnSuccess { storeFacilityResponsePojo ->
                if (storeFacilityResponsePojo?.stores == null)
                    throw OnBoardingException(OnBoardingException.OnBoardingExceptionCode.NullDriveListError)
            }
            .onErrorResumeNext { Single.error<StoreFacilityResponsePojo>(OnBoardingException(OnBoardingException.OnBoardingExceptionCode.NullDriveListError)) }
    }

    override fun getMinOrderAmountStore(anabelKey: String): Single<StoreDetailed>
            = storeFacilityService.fetchStoreDetailed(anabelKey)

    override fun updateMinOrderAmountAndSaveEcomStore(store: StorePojo) {
        // The store is saved before the detail lookup, so getEcomStore returns it even if the
        // lookup never finishes.
        dao.saveOrUpdateEcomStore(store)
        // Declared as a var before subscribing so the callbacks can refer to the Disposable that
        // subscribe returns.
        var disposable: Disposable? = null
        disposable = getMinOrderAmountStore(store.anabelKey)
            .subscribeOn(scheduler.io()).observeOn(scheduler.ui())
            .subscribe({ storeDetailled ->
                store.storeService?.let {
                    val storeServiceDetailled =
                        storeDetailled.storeService.findServiceById(it.metiReference)
                    storeServiceDetailled?.let { serviceDetailled ->
                        it.minOrderAmount = serviceDetailled.minOrderAmount
                        it.paymentOnSiteActivated =
                            serviceDetailled.paymentOnSiteActivated
                        it.name = storeDetailled.storeService.label
                    }
                }
                saveOrUpdateStore(store)
                compositeDisposable?.remove(disposable as Disposable)
            }, {
                // On failure the store is still saved and the service-changed event still fires,
                // keeping its earlier values.
                saveOrUpdateStore(store)
                compositeDisposable?.remove(disposable as Disposable)
            })
        // Only the latest call's Disposable is kept here; earlier ones are reachable only through
        // compositeDisposable.
        disposableMinOrderAmount = disposable
        compositeDisposable?.add(disposable as Disposable)
    }

    override fun getEcomStore(): StorePojo? = dao.getEcomStore()

    override fun clearData() = dao.clearData()

    override fun setServiceChanged() {
        // LiveData value assignment must run on the main thread; the save path reaches it from the
        // UI scheduler.
        serviceState.value = true
    }

    override fun getServiceState(): LiveData<Boolean> {
        return serviceState
    }

    private fun saveOrUpdateStore(storePojo: StorePojo) {
        // The tracking attribute is set from the store's mapped identifier before the store is
        // written to the DAO.
        accengageTrackingManager.setUserAttribute("ID_meti", StoreMetiMapper.toMetiId(storePojo))
        dao.saveOrUpdateEcomStore(storePojo)
        setServiceChanged()
    }
}
