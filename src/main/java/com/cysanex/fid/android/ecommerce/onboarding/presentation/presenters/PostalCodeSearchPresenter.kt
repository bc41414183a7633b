/*
 * Finds services near a postal code, a typed place or the device's position, and hands the results
 * to the view. Geocoder turns text or coordinates into an address on a worker thread. The drive
 * lookup then runs and, whether it succeeds or fails, chains into the delivery lookup by postal
 * code. driveStore and driveError are shared between the two lookups and manageExceptions, so the
 * view can get partial results or a precise error. The presenter registers itself as a lifecycle
 * observer when built, tags the screen on create, stops location updates on pause and disposes
 * subscriptions on destroy.
 */
package com.cysanex.fid.android.ecommerce.onboarding.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.annotation.au
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.analytics.AnalyticManager
import com.cysanex.fid.android.core.util.Logger
import com.cysanex.fid.android.ecommerce.onboarding.domain.contracts.IOnBoardingManager
import com.cysanex.fid.android.ecommerce.onboarding.ui.contracts.IPostalCodeSearchFragment
import com.cysanex.fid.android.ecommerce.utils.OnBoardingException
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreFacilityResponsePojo
import com.cysanex.fid.android.storelocator.domain.data.pojo.StorePojo
import com.cysanex.fid.android.utils.OneAppApiException
import com.cysanex.fid.android.utils.SchedulerProvider
import com.cysanex.fid.android.utils.DefaultSchedulerProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * mSettingsClient is used only in init to start the settings check. Once compositeDisposable is
 * disposed or null, both fetch methods do nothing.
 */
class PostalCodeSearchPresenter(private var view: IPostalCodeSearchFragment, private var lifecycle: Lifecycle,
                                private var context: Context,
                                private var analyticManager: AnalyticManager = AnalyticManager,
                                private var scheduler: SchedulerProvider = DefaultSchedulerProvider(),
                                private var disposable: Disposable? = null,
                                private var mFusedLocationProviderClient: FusedLocationProviderClient =
                                    LocationServices.getFusedLocationProviderClient(context),
                                mSettingsClient: SettingsClient = LocationServices.getSettingsClient(context),
                                private var compositeDisposable: CompositeDisposable? = CompositeDisposable())
  : LifecycleObserver {

  /**
   * Filled by appComponent.inject(this) in init, so it is ready before any public method can be
   * called.
   */
  @Inject
  lateinit var onBoardingManager: IOnBoardingManager

  /**
   * Set up in init (high accuracy, 10000 ms interval, 2000 ms fastest) and used both for the
   * settings check and for live location updates.
   */
  private var mLocationRequest: LocationRequest = LocationRequest.create()

  val builder: LocationSettingsRequest.Builder
  private val locationSettingsRequest: LocationSettingsRequest
  /**
   * Started once per presenter. getStoreFromLocation only adds a failure listener when providers
   * are off; a listener added after the task completes still fires, so the view receives the
   * resolvable exception.
   */
  private var mLocationTask: Task<LocationSettingsResponse>

  /**
   * Set by a successful drive lookup and reset to null when a new lookup starts or geocoding
   * fails; read whenever services are shown.
   */
  private var driveStore: StoreFacilityResponsePojo? = null
  var deliveryStore: StorePojo? = null
  /**
   * True when the drive list was missing or geocoding failed; decides whether a missing delivery
   * list becomes an error or a partial result.
   */
  private var driveError: Boolean = false


  init {
    mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    mLocationRequest.interval = 10000
    mLocationRequest.fastestInterval = 2000

    builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
    locationSettingsRequest = builder.build()

    mLocationTask = mSettingsClient.checkLocationSettings(locationSettingsRequest)

    OneAppApplication.appComponent.inject(this)

    // Adding the observer replays events up to the current state, so sendTagScreenView runs even
    // if the lifecycle is already past ON_CREATE.
    lifecycle.addObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun detachView() {
    // After this, the fetch methods see isDisposed and start nothing, and pending subscriptions
    // stop reaching the view.
    compositeDisposable?.dispose()
    lifecycle.removeObserver(this)
  }

  /**
   * Geocoder blocks, so it runs on a new thread. " france" is appended and one result is asked
   * for. If the address has no postal code, the raw text is kept, so "75001" goes on as "75001".
   * An empty result or any exception falls back to a delivery-only lookup with the typed text.
   */
  fun getStoreFromLocationName(searchText: String) {
    viewLoading()

    Thread(Runnable {
      try {
        val geocoder = Geocoder(context)
        val list: List<Address>? = geocoder.getFromLocationName("$searchText france", 1)

        if (list == null || list.isEmpty()) {
          manageApiGoogleError(searchText)
        } else {
          val address = list.first()
          val lng = LatLng(address.latitude, address.longitude)
          val postalCode = address.postalCode ?: searchText
          fetchFacilityDriveServices(lng, postalCode)
        }
      } catch (e: Exception) {
        Logger.error("GeoCoder getFromLocationName with search: ($searchText)")
        manageApiGoogleError(searchText)
      }
    }).start()
  }


  @SuppressLint("MissingPermission")
  fun getStoreFromLocation() {
    // With the GPS or network provider on, the last known fix is used; a null fix makes
    // getAddressFromLocation request fresh updates.
    if (isLocationEnabled()) {
      mFusedLocationProviderClient.lastLocation.addOnCompleteListener { task ->
        val location = task.result
        getAddressFromLocation(location)
      }
    } else {
      mLocationTask.addOnFailureListener { exception ->
        view.showLocationSettings(exception)
      }
    }
  }

  private fun isLocationEnabled(): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
  }

  @SuppressLint("MissingPermission")
  private fun requestNewLocationData() {
    // setting LocationRequest
    // on FusedLocationClient
    mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
    // Updates are delivered on the calling thread's looper to mLocationCallback, which handles one
    // fix and then unsubscribes.
    mFusedLocationProviderClient.requestLocationUpdates(
        mLocationRequest, mLocationCallback,
        Looper.myLooper())
  }

  // Initializing LocationCallback
  private val mLocationCallback = object : LocationCallback() {
    // Geocodes the newest fix, then removes updates so each request produces a single lookup.
    override fun onLocationResult(locationResult: LocationResult) {
      val mLastLocation = locationResult.lastLocation
      getAddressFromLocation(mLastLocation)
      stopLocationUpdates()
    }
  };


  /**
   * Also runs on ON_PAUSE, so no updates keep arriving while the screen is paused.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  private fun stopLocationUpdates() {
    mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
  }


  private fun getAddressFromLocation(location: Location?) {
    viewLoading()

    // A null fix is not an error here: requestNewLocationData later calls back into this method
    // with a real location.
    if (location == null) {
      requestNewLocationData()
    } else {
      Thread(Runnable {
        try {
          val geocoder = Geocoder(context)
          val list: List<Address>? = geocoder.getFromLocation(location.latitude, location
              .longitude, 1)
          if (list == null || list.isEmpty()) {
            manageApiGoogleError("")
          } else {
            val address = list.first()
            val lng = LatLng(address.latitude, address.longitude)
            // A missing postal code becomes "", which the delivery lookup receives as is.
            val postalCode = address.postalCode ?: ""
            fetchFacilityDriveServices(lng, postalCode)
            // Tagged only after a reverse geocode that returned an address.
            sendTagUseLocation()
          }
        } catch (e: Exception) {
          // The error view is posted to the main looper because this catch runs on the worker
          // thread.
          Handler(Looper.getMainLooper()).post {
            viewError()
          }
        }
      }).start()
    }
  }

  private fun viewLoading() {
    view.hideError()
    view.showLoading()
  }

  private fun viewError() {
    view.hideLoading()
    view.showError(context.getString(R.string.no_network_message))
  }

  /**
   * Both state fields are reset first, so results from an earlier search cannot leak into this
   * one. Nothing happens if the manager returns no observable.
   */
  fun fetchFacilityDriveServices(placeLatLng: LatLng?, postalCode: String) {
    driveStore = null
    driveError = false
    compositeDisposable?.let { compositeDisposableTmp ->
      if (!compositeDisposableTmp.isDisposed) {
        val observable = onBoardingManager.fetchFacilityDriveServices(placeLatLng)
        observable?.let { observableTmp ->
          Handler(Looper.getMainLooper()).post {
            view.showLoading()
          }
          disposable = observableTmp
              .subscribeOn(scheduler.io())
              .observeOn(scheduler.ui())
              .subscribe({ response ->
                driveStore = response
                fetchFacilityDeliveryServices(postalCode)
              }, { error ->
                manageExceptions(error as? OneAppApiException)
                fetchFacilityDeliveryServices(postalCode)
              })

          // The disposable field holds only the latest subscription; the composite keeps them all
          // for disposal on destroy.
          compositeDisposableTmp.add(disposable as Disposable)
        }
      }
    }
  }

  /**
   * Final step of the chain: on success it hides loading and shows the drive store together with
   * the delivery response.
   */
  @au
  fun fetchFacilityDeliveryServices(postalCode: String) {
    compositeDisposable?.let { compositeDisposableTmp ->
      if (!compositeDisposableTmp.isDisposed) {
        val observable = onBoardingManager.fetchFacilityDeliveryServices(postalCode)
        observable?.let { observableTmp ->
          disposable = observableTmp
              .subscribeOn(scheduler.io())
              .observeOn(scheduler.ui())
              .subscribe({ response ->
                view.hideLoading()
                view.showServices(driveStore, deliveryStore, response)
              }, { error ->
                manageExceptions(error as? OneAppApiException)
              })

          compositeDisposableTmp.add(disposable as Disposable)
        }
      }
    }
  }

  /**
   * A throwable that is not a OneAppApiException casts to null and gets the generic message.
   * Example: drive fails with NullDriveListError (driveError = true), then delivery fails with
   * NullDeliveryListError, so the service error is shown. If drive had succeeded, showServices
   * gets the drive store and a null delivery response instead.
   */
  private fun manageExceptions(exception: OneAppApiException?) {
    if (exception?.code is OnBoardingException.OnBoardingExceptionCode) {
      val error = exception?.code

      when (error) {
        OnBoardingException.OnBoardingExceptionCode.NullDriveListError -> {
          driveError = true
        }
        OnBoardingException.OnBoardingExceptionCode.NullDeliveryListError -> {
          if (driveError) {
            view.showError(context.getString(R.string.ecom_service_error))
          } else {
            view.showServices(driveStore, deliveryStore, null)
          }
        }
        else -> view.showError(context.getString(R.string.no_network_message))
      }
    } else {
      view.showError(context.getString(R.string.no_network_message))
    }
  }

  /**
   * Marks drive as failed without calling it, then goes straight to delivery with the given code:
   * the typed text, or "" after a reverse geocode.
   */
  private fun manageApiGoogleError(postalCode: String) {
    driveStore = null
    driveError = true
    fetchFacilityDeliveryServices(postalCode)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun sendTagScreenView() {
    analyticManager.sendTag("screenview", "service-locator", "me-localiser")
  }

  /**
   * Public so the view can tag a postal code validation.
   */
  fun sendTagZipCode() {
    analyticManager.sendTag("event", "service-locator", "me-localiser", mapOf("event_category" to "service-locator",
        "event_action" to "valider-code-postal"))
  }

  /**
   * Called by the view when it shows the location permission popup.
   */
  fun sendTagAskPermissions() {
    analyticManager.sendTag("event", "service-locator", "me-localiser", mapOf("event_category" to "service-locator", "event_action" to "popin-affichage",
        "event_label" to "autoriser-donnees-localisation"))
  }

  private fun sendTagUseLocation() {
    analyticManager.sendTag("event", "service-locator", "me-localiser", mapOf("event_category" to "service-locator", "event_action" to "ma-position"))
  }
}
