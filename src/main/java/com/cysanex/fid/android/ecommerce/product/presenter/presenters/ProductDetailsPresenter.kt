/*
 * Drives a product detail screen. It reads the product passed in the fragment's arguments and
 * fetches its details for the current store and slot, which it shows on the view. It also forwards
 * basket and shopping-list actions to bridge managers and reports analytics tags. The presenter
 * registers itself on the given Lifecycle when built: ON_START installs the basket bridge manager,
 * ON_STOP clears the listener and ON_DESTROY unregisters. Every basket method depends on that
 * ON_START step. All network work sits in one composite disposable, and after detach disposes it
 * no further detail requests are made.
 */
package com.cysanex.fid.android.ecommerce.product.presenter.presenters

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.os.Bundle

import com.cysanex.fid.android.app.OneAppApplication
import com.cysanex.fid.android.app.analytics.AnalyticsHelper
import com.cysanex.fid.android.app.analytics.IAnalyticManager
import com.cysanex.fid.android.app.analytics.NoOpAnalyticManager
import com.cysanex.fid.android.ecommerce.onboarding.domain.contracts.IOnBoardingManager
import com.cysanex.fid.android.ecommerce.product.domain.contracts.IProductEcomManager
import com.cysanex.fid.android.ecommerce.product.domain.data.pojo.ProductDetailEcom
import com.cysanex.fid.android.ecommerce.product.domain.data.pojo.ProductsEcom
import com.cysanex.fid.android.ecommerce.product.presenter.contracts.IProductDetailsPresenter
import com.cysanex.fid.android.ecommerce.product.ui.contracts.IProductDetailsFragment
import com.cysanex.fid.android.ecommerce.slot.domain.data.pojo.SlotItemPojo
import com.cysanex.fid.android.ecommerce.slot.domain.manager.ISlotManager
import com.cysanex.fid.android.ecommerce.utils.ProductTagHelper
import com.cysanex.fid.android.login.domain.managers.ILoginManager
import com.cysanex.fid.android.orders.domain.data.pojos.OrderProduct
import com.cysanex.fid.android.search.domain.data.pojo.ProductShoppingListPojo
import com.cysanex.fid.android.service.IBasketBridgeListener
import com.cysanex.fid.android.service.interfaces.IBasketBridgeManager
import com.cysanex.fid.android.service.interfaces.IShoppingListBridgeManager
import com.cysanex.fid.android.shoppinglist.domain.data.pojo.ItemsFrequentsSales
import com.cysanex.fid.android.shoppinglist.domain.data.pojo.ShoppingListProduct
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreFacilityResponsePojo
import com.cysanex.fid.android.utils.AppSchedulerProvider
import com.cysanex.fid.android.utils.SchedulerProvider
import com.cysanex.fid.android.utils.tagging.appsflyer.IAppsFlyerTrackingManager
import com.cysanex.module.basket.PojoBasketProductItem

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * Every collaborator except the view and lifecycle defaults to an application-wide instance, or to
 * a no-op analytics manager, so callers can pass replacements through the constructor.
 */
class ProductDetailsPresenter(view: IProductDetailsFragment,
                              private val lifecycle : Lifecycle,
                              var mAnalyticManager : IAnalyticManager = NoOpAnalyticManager,
                              var mEcomManager: IProductEcomManager = OneAppApplication.getProductEcomManager(),
                              var onBoardingManager: IOnBoardingManager = OneAppApplication.getOnBoardingManager(),
                              var slotManager: ISlotManager = OneAppApplication.getSlotManager(),
                              var shoppingListBridgeManager: IShoppingListBridgeManager = OneAppApplication.getShoppingListBridgeManager(),
                              var loginManager: ILoginManager = OneAppApplication.getLoginManager(),
                              var mScheduler: SchedulerProvider = AppSchedulerProvider()) :
        LifecycleObserver, IBasketBridgeListener, IProductDetailsPresenter {

    private var mView: IProductDetailsFragment = view
    var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Holds the detail request currently in flight, so a newer call to getProductDetailsData can
     * cancel it and take its place in the composite.
     */
    private var mDisposable: Disposable? = null
    var mProductEcom : ProductsEcom? = null
    private var mProductShopping: ShoppingListProduct? = null
    private var mProductFrequentsSales: ItemsFrequentsSales? = null
    private var productOrder: OrderProduct? = null
    /**
     * Set from the basket when the quantity is initialised, by the view through
     * setProductQuantity, or from the quantity the basket reports when a maximum is exceeded.
     */
    private var productQuantity: Double = 0.0
    /**
     * Assigned in initPresenter at ON_START; touching it earlier throws
     * UninitializedPropertyAccessException, which covers every basket and product-count method.
     */
    lateinit var basketBridgeManager: IBasketBridgeManager
    var listener: IBasketBridgeListener? = null
    private var department1Title = ""
    private var department2Title = ""
    private var department3Title = ""
    /**
     * Store and slice are read once in init, so a store or slot chosen later is not seen by this
     * presenter instance.
     */
    private var storeRef : String
    private var sliceAvailable : String

    /**
     * Filled by the app component injection at the end of init; sendTagAppsFlyerOnAddProduct
     * relies on it.
     */
    @Inject
    lateinit var appsFlyerTrackingManager: IAppsFlyerTrackingManager

    override fun hasAccount() : Boolean {
        return loginManager.hasAccount()
    }
    override fun checkIfHasStore() : Boolean {
        // True only once onboarding holds an ecommerce store.
        return onBoardingManager.ecomStore != null
    }

    init {
        val ecomStore : StoreFacilityResponsePojo? = onBoardingManager.ecomStore
        // Falls back to a fixed store reference when no store has been chosen yet.
        storeRef = ecomStore?.getStoreRef() ?: "6"

        val ecomSlot : SlotItemPojo? = slotManager.ecomSlot
        // Falls back to a fixed slice when no delivery slot is held.
        sliceAvailable = ecomSlot?.sliceAvailable ?: "1A"
        // addObserver brings the observer up to the owner's current state at once. If the owner is
        // already started, initPresenter runs here, before the composite and the injection below.
        lifecycle.addObserver(this)
        mCompositeDisposable = CompositeDisposable()
        OneAppApplication.getAppComponent().inject(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun initPresenter(){
        listener = this
        basketBridgeManager = OneAppApplication.getBasketBridgeManager(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clearListener(){
        listener = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeObserver(){
        lifecycle.removeObserver(this)
    }

    /**
     * Missing title keys become empty strings. A product field is only overwritten when its key is
     * present, so an earlier value survives a bundle without that key. A stored value of another
     * type throws ClassCastException at the cast.
     */
    override fun updateValuesFromBundle(bundle: Bundle){
        department1Title = bundle.getString("headerParentText", "")
        department2Title = bundle.getString("headerText", "")
        department3Title = bundle.getString("header3Text", "")
        if (bundle.containsKey("product_detail")) {
            mProductEcom = bundle.getSerializable("product_detail") as ProductsEcom
        }

        if (bundle.containsKey("product_shop_list")) {
            mProductShopping = bundle.getSerializable("product_shop_list") as ShoppingListProduct
        }

        if (bundle.containsKey("product_shop_list_freq")) {
            mProductFrequentsSales = bundle.getSerializable("product_shop_list_freq") as ItemsFrequentsSales
        }

        if (bundle.containsKey("product_new_order_list")) {
            productOrder = bundle.getSerializable("product_new_order_list") as OrderProduct
        }
    }

    override fun getProductEcom(): ProductsEcom? {
        return mProductEcom
    }

    override fun getProductShoppingList(): ShoppingListProduct? {
        return mProductShopping
    }

    override fun getProductFrequentsSales(): ItemsFrequentsSales? {
        return mProductFrequentsSales
    }

    override fun getProductOrder(): OrderProduct? {
        return productOrder
    }

    override fun getProductQuantity(): Double {
        return productQuantity
    }

    override fun setProductQuantity(productQty: Double) {
        this.productQuantity = productQty
    }

    /**
     * Sources are tried in a fixed order: frequent sales, then past order, then shopping list. The
     * first non-null pojo wins. For example, if both frequent sales and the shopping list carry a
     * pojo, the frequent-sales one is returned. The result is null when none carries one.
     */
    override fun getProduct(): ProductShoppingListPojo? {

        return if (getProductFrequentsSales()?.productShoppingListPojo  != null)  {
            getProductFrequentsSales()?.productShoppingListPojo
        } else if (getProductOrder()?.productShoppingListPojo != null) {
            getProductOrder()?.productShoppingListPojo
        } else if (getProductShoppingList()?.productShoppingListPojo != null){
            getProductShoppingList()?.productShoppingListPojo
        } else {
            null
        }
    }

    /**
     * Does nothing once the composite is null or disposed, which is the state after detach.
     */
    override fun getProductDetailsData(idProduct: String, isEan : Boolean){
        mCompositeDisposable?.let { compositeDisposable ->
            if (!compositeDisposable.isDisposed){

                // only the last two characters of the slice are sent
                var slice = "1A"
                // Keeps only the last two characters. For example, "12B3" becomes "B3", while a
                // one-character slice is replaced by the default "1A" rather than sent as is.
                if (sliceAvailable.length >= 2) {
                    slice = sliceAvailable.substring(sliceAvailable.length - 2)
                }
                // If the manager returns no observable, no loading indicator is shown and the view
                // gets no callback.
                val productDetails : Observable<ProductDetailEcom>? = mEcomManager.getProductDetails(idProduct, storeRef, isEan, slice)
                productDetails?.let {_ ->
                    mView.showLoading()
                    // CompositeDisposable.remove also disposes, so an older request still running
                    // is cancelled and only the latest result reaches the view.
                    mDisposable?.let { previous -> compositeDisposable.remove(previous) }
                    // The work runs on the io scheduler and results are delivered on the ui
                    // scheduler, so the view callbacks below run on the main thread.
                    mDisposable = productDetails
                            .subscribeOn(mScheduler.io())
                            .observeOn(mScheduler.ui())
                            .subscribe({ t: ProductDetailEcom ->
                                t.inShoppingList = shoppingListBridgeManager.isProductInShoppingList(t.ean)
                                // The detail is enriched with its shopping-list state by EAN
                                // before display, so the view receives it complete.
                                t.itemId = shoppingListBridgeManager.getItemIdCorrespondingEan(t.ean)
                                mView.displayProductDetails(t)
                                mView.hideLoading()
                                // The screenview tag is sent only after a successful load, never
                                // on error.
                                sendDetailProductTag(t)
                                // Drops the finished subscription from the composite, which
                                // disposes it.
                                removeDisposable()
                            }) { _: Throwable ->
                                mView.hideLoading()
                                mView.showError()
                                removeDisposable()
                            }
                    // Registered in the composite so detach cancels it if the response has not
                    // arrived.
                    compositeDisposable.add(mDisposable as Disposable)
                }

            }
        }
    }

    override fun modifyProductQuantity(ref: String, qty: Int, ean: String, price: String) {
        // Delegates the change to the basket bridge, then reads back the updated count for the
        // badge.
        basketBridgeManager.addProductDetailToBasket(ref, qty, ean, price)
        mView.displayProductCount(basketBridgeManager.productCount)
    }

    override fun initProductQuantityInBasket(ref : String){
        // The basket's quantity for this reference is kept as a Double to match
        // setProductQuantity.
        productQuantity = basketBridgeManager.initProductQuantity(ref).toDouble()
    }

    override fun removeProductInShoppingList(productEan: String, productPrice: String, productTitle: String, actionSuccess: (() -> Unit?)?, actionError: (() -> Unit?)?) {
        // The success and error callbacks are passed through unchanged; this presenter does not
        // update the view itself.
        shoppingListBridgeManager.removeProductInShoppingList(productEan, productPrice, productTitle, actionSuccess, actionError)
    }

    override fun addProductToShoppingList(productEan: String, productDescription: String, productTitle: String, price : String?, actionSuccess: (() -> Unit?)?, actionError: (() -> Unit?)?) {
        shoppingListBridgeManager.addProductToShoppingList(productEan, productDescription, productTitle, price, actionSuccess, actionError)
    }

    override fun getItemIdCorrespondingEan(ean: String): String {
        return shoppingListBridgeManager.getItemIdCorrespondingEan(ean)
    }

    override fun onResume() {
        // Refreshes the basket count badge each time the screen resumes. ON_START has already run
        // by then, so the basket manager is set.
        mView.displayProductCount(getProductCount())
    }

    private fun removeDisposable() {
        // Removing the request also disposes it. The cast expects a request to have been stored,
        // which holds for the callbacks that call this.
        mCompositeDisposable?.remove(mDisposable as Disposable)
    }

    override fun detach() {
        // Disposing is final: the composite cannot be reused, and getProductDetailsData becomes a
        // no-op afterwards.
        mCompositeDisposable?.let {
            if(!it.isDisposed){
                it.dispose()
            }
        }
    }

    override fun onMaxQtyExceededError(productList: ArrayList<PojoBasketProductItem>) {

        val qty: String = productList.get(0).qty
        // The product's quantity and maximum selling quantity are both capped to the reported
        // value before the view is refreshed with them.
        getProductEcom().let { product ->
            product?.quantity = qty
            product?.maxSellingQty = qty
        }

        setProductQuantity(qty.toDouble())
        getProductEcom()?.let { product ->
            mView.updateQuantityAvailability(product.maxSellingQty, product.isAvailable)
            sendTagOnMaxQtyExceededError(product.title, product.ean)
        }
        mView.displayProductCount(getProductCount())
    }

    override fun onUpdateError(errorCode: String) {
        // The error code is handed to the view unchanged.
        mView.showUpdateError(errorCode)
    }

    override fun updateProductCount() {
        mView.displayProductCount(getProductCount())
    }

    override fun getProductCount() : String {
        return basketBridgeManager.productCount
    }

    /**
     *
     * TAGS
     * AFS TAGS
     * -------------------------------------------------------------------------------------------------------------
     */

    override fun sendDetailProductTag(productDetails: ProductDetailEcom) {
        // The label is the formatted product title, and the extra parameters come from
        // ProductTagHelper, cast to a string map.
        mAnalyticManager.sendTag("screenview",
                "product-details",
                mAnalyticManager.formatLabel(productDetails.title),
                ProductTagHelper.getDetailProductTagParams(productDetails, mAnalyticManager) as Map<String, String>)
    }


    override fun sendTagOnAddProduct(productEcom: ProductsEcom) {

        // Each call reports a single unit added ("+1"). The price is chosen by ProductTagHelper
        // from discount type, forced price, sale price and standard label price, with any missing
        // value passed as an empty string.
        mAnalyticManager.sendTag("event", "product-details", productEcom.title, mapOf(
                "ecommerce_action" to "add",
                "ecommerce_zone" to "product-details",
                "event_category" to AnalyticsHelper.getEventCategory(),
                "event_action" to "add-to-cart",
                "product_EAN" to productEcom?.ean,
                "product_cdBase" to productEcom?.ref,
                "product_price" to ProductTagHelper.getTagPrice(productEcom.discountInfos?.type ?: "", productEcom.discountInfos?.forcedPrice ?: "", productEcom.prices?.salePrice ?: "", productEcom.prices?.stdLabelPrice ?:""),
                "product_quantity" to "+1",
                "product_promotionsName" to (productEcom.discountInfos?.label ?: "") ,
                "product_promotionsType" to (productEcom.discountInfos?.type ?: "")

        ))
    }

    override fun sendTagOnRemoveProduct(productEcom: ProductsEcom) {
        // Mirror of the add tag with "remove" actions and a quantity of "-1", so one call reports
        // one unit removed.
        mAnalyticManager.sendTag("event", "product-details", productEcom.title, mapOf(
                "ecommerce_action" to "remove",
                "ecommerce_zone" to "product-details",
                "event_category" to AnalyticsHelper.getEventCategory(),
                "event_action" to "remove-from-cart",
                "product_EAN" to productEcom?.ean,
                "product_cdBase" to productEcom?.ref,
                "product_price" to ProductTagHelper.getTagPrice(productEcom.discountInfos?.type ?: "", productEcom.discountInfos?.forcedPrice ?: "", productEcom.prices?.salePrice ?: "", productEcom.prices?.stdLabelPrice ?:""),
                "product_quantity" to "-1",
                "product_promotionsName" to (productEcom.discountInfos?.label ?: "") ,
                "product_promotionsType" to (productEcom.discountInfos?.type ?: "")
        ))
    }

    private fun sendTagOnMaxQtyExceededError(productTitle: String, productEan: String) {
        // Sent only from onMaxQtyExceededError, with the product's EAN as the event label.
        mAnalyticManager.sendTag("event", "product-details", productTitle, mapOf(
                "event_action" to "stock-insuffisant",
                "event_label" to productEan,
                "event_category" to AnalyticsHelper.getEventCategory()
        ))
    }

    override fun sendTagAppsFlyerOnAddProduct(context: Context) {
        // Uses the manager injected in init, so calling this before init finishes would fail on
        // the lateinit field.
        appsFlyerTrackingManager.trackEvent(context, "af_add_to_cart", mapOf("af_add_to_cart" to "Oui"))
    }
}
