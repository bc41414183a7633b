/*
 * Enriches a list of order products with product search results looked up by EAN and shows them on
 * the view. fetchOrderDetailProducts stores the list and builds a search body from its EANs.
 * getDetailProducts then subscribes on the io scheduler and observes on the main scheduler,
 * copying basket quantities into each result and attaching it to the order products with the same
 * EAN. Lifecycle events drive the shared state: ON_START creates basketBridgeManager with this
 * presenter as listener, ON_STOP cancels pending requests, ON_RESUME refreshes the count and
 * ON_DESTROY unregisters. If the request fails or cannot be made, the stored list or the basket
 * count is shown instead.
 */
package com.cysanex.fid.android.orders.presentation

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context

import com.cysanex.fid.android.R
import com.cysanex.fid.android.service.IBasketBridgeListener
import com.cysanex.fid.android.service.interfaces.IBasketBridgeManager
import com.cysanex.fid.android.app.OneAppApplication
import com.cysanex.fid.android.ecommerce.onboarding.domain.contracts.IOnBoardingManager
import com.cysanex.fid.android.login.domain.managers.ILoginManager
import com.cysanex.fid.android.orders.domain.data.pojos.OrderProduct
import com.cysanex.fid.android.orders.ui.contracts.IMakeNewORderListFragment
import com.cysanex.fid.android.search.domain.data.pojo.ProductSearchBody
import com.cysanex.fid.android.search.domain.data.pojo.ProductShoppingListPojo
import com.cysanex.fid.android.search.domain.managers.ISearchManager
import com.cysanex.fid.android.utils.DefaultSchedulerProvider
import com.cysanex.fid.android.utils.OneAppApiException
import com.cysanex.fid.android.utils.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class MakeNewOrderListPresenter(
    private val view: IMakeNewORderListFragment,
    private val lifecycle: Lifecycle,
    private var context: Context?,
    private val onBoardingManager: IOnBoardingManager = OneAppApplication.getOnBoardingManager(),
    private val loginManager: ILoginManager = OneAppApplication.getLoginManager(),
    private val searchManager: ISearchManager = OneAppApplication.getSearchManager(),
    private var searchDisposable: Disposable? = null,
    private val scheduler: SchedulerProvider = DefaultSchedulerProvider()
) : LifecycleObserver, IBasketBridgeListener {

    init {
        // Registering here makes the annotated methods below receive lifecycle events without the
        // view calling them.
        lifecycle.addObserver(this)
    }

    private var listener: IBasketBridgeListener? = null

    lateinit var basketBridgeManager: IBasketBridgeManager

    private var orderProductList: List<OrderProduct>? = null
    private val compositeDisposable = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun initPresenter() {
        listener = this
        // basketBridgeManager is lateinit, so getProductCount and the search success callback
        // throw if they run before the first ON_START.
        basketBridgeManager = OneAppApplication.getBasketBridgeManager(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clearListener() {
        listener = null
        // Clearing cancels pending searches but keeps the composite usable for later ones.
        if (!compositeDisposable.isDisposed)
            compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeObserver() {
        lifecycle.removeObserver(this)
    }

    // Builds the search body with the comma-separated EANs of the given products
    private fun initBodyOrderDetailsProducts(list: List<OrderProduct>): ProductSearchBody {
        var eanres = ""
        var delimiter = ""

        for (orderProduct: OrderProduct in list) {
            // The delimiter is empty only while nothing has been appended, so EANs "111" and "222"
            // give "111,222".
            delimiter = if (eanres == "") "" else ","
            eanres += delimiter
            // A null product view or EAN is appended as the text "null" by string concatenation.
            eanres += orderProduct.getProductSimpleView()?.getEan()
        }

        // Falls back to a fixed store reference when no ecommerce store is selected.
        val storeRef = onBoardingManager.getEcomStore()?.getStoreRef() ?: "6"
        return ProductSearchBody().apply {
            this.storeRef = storeRef
            productEans = eanres

        }
    }

    fun isConnected()= loginManager.isLoggedIn()

    fun getOrderProductList(): List<OrderProduct>? {
        return orderProductList
    }

    fun fetchOrderDetailProducts(productList: List<OrderProduct>) {
        // Stored before the request so the callbacks and populateWithInitialList read this same
        // list.
        orderProductList = productList
        val productSearchBody=initBodyOrderDetailsProducts(productList)
        getDetailProducts(productSearchBody)
    }

    fun getDetailProducts(productSearchBody: ProductSearchBody) {
        // If the composite has been disposed, no request is made and the unenriched
        // list or the product count is shown instead.
        if (!compositeDisposable.isDisposed) {
            val productSearchList=searchManager.getProductByEan(productSearchBody)
            if (productSearchList != null) {
                // Declared before the subscribe call so both callbacks can remove their own
                // request from the composite when they finish.
                var requestDisposable: Disposable? = null
                requestDisposable = productSearchList.
                        subscribeOn(scheduler.ioScheduler()).
                        observeOn(scheduler.mainScheduler()).
                        subscribe({ pojoProductSearchResultPojo ->
                            pojoProductSearchResultPojo?.getProducts()?.forEach { product: ProductShoppingListPojo ->
                                product.setQuantity(basketBridgeManager.getProductQuantity(product.getRef()))
                                // Every order product whose EAN equals the result's EAN gets the
                                // same result object; order products with no matching result keep
                                // whatever pojo they already had.
                                getOrderProductList()!!.forEach { orderProduct: OrderProduct ->
                                    if ((orderProduct.getProductSimpleView()?.getEan()) == (product.getEan())) {
                                        orderProduct.setProductShoppingListPojo(product)
                                    }
                                }
                            }
                            view.showOrderProducts(getOrderProductList())
                            view.refreshProducts()
                            compositeDisposable.remove(requestDisposable!!)
                        }, { throwable: Throwable ->
                            compositeDisposable.remove(requestDisposable!!)
                            // Passing null means no error message is shown, only the stored list
                            // or the product count.
                            populateWithInitialList(null)
                            view.refreshProducts()
                        })
                searchDisposable = requestDisposable
                // Adding the request to the composite lets clearListener cancel it on ON_STOP.
                compositeDisposable.add(requestDisposable!!)
            }
        } else {
            populateWithInitialList(null)
            view.refreshProducts()
        }
    }

    /**
     * Shows the stored list and returns if it is non-empty; otherwise shows a message when an
     * exception is given, then shows the basket count label.
     */
    private fun populateWithInitialList(e: OneAppApiException?) {

        orderProductList?.let { orderProductList ->
            if (orderProductList.isNotEmpty()) {
                view.showOrderProducts(orderProductList)
                return
            }
        }
        e?.let {handleExceptions(it)}
        view?.showProductCount(getProductCount())
    }

    private fun handleExceptions(e: OneAppApiException) {
        context?.let { context ->
            when (e?.getErrorType()) {
                OneAppApiException.ErrorType.NetworkError -> view?.showMessage(context.getString(R.string.no_network_message))
                else -> view?.showMessage(context.getString(R.string.server_not_responding_message))
            }
        }
    }

    fun getIsStoreSelected(): Boolean {
        return onBoardingManager.getEcomStore() != null
    }

    /**
     * This method serves both as the ON_RESUME handler and as the basket bridge listener callback,
     * so the count refreshes on resume and whenever the bridge calls it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun updateProductCount() {
        view.showProductCount(getProductCount())
    }

    fun getProductCount(): String {
        return basketBridgeManager.productCountLabel()
    }
}
