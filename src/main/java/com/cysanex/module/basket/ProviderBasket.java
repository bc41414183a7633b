/*
 * Singleton that turns basket commands into Volley network operations and turns their callbacks
 * into MFBasketEvent posts. init stores the context used for the connectivity check, the event bus
 * and the user agent, and builds the request queue that every command relies on. destroy cancels
 * all requests and clears the singleton. Each command first checks connectivity and, when offline,
 * reports through a failure callback instead of sending. Most success callbacks hand the response
 * to DaoBasket with this provider as listener; the DAO's callback then posts the event or queues
 * the next operation of a chain.
 */
package com.cysanex.module.basket;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cysanex.module.basket.domain.utils.NukeSSLCerts;

import de.greenrobot.event.EventBus;

import io.realm.dq;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Cette classe sert entre autre a lancer les operations et à traiter les callbacks des operations
 */
class ProviderBasket implements ListenerSavingBasket, ListenerModifiedBasketItems, ListenerUpdateLocalBasket,
        ListenerBasket, MFAssociateSlotToBasketOperationListener, ListenerAssociateBasketDB, ListenerGetUserBasket

{
	/**
	 * Passed to every operation built here so each request carries the same user agent.
	 */
	private String mUserAgent;

	/*
     * singleton part
	 *
	 * private constructor to initialize static objects
     */
    private ProviderBasket()
    {
    }

    /**
     * @return the single instance of ProviderBasket
     */
    public synchronized static ProviderBasket getInstance()
    {
        // The method is synchronized on the class, so concurrent first calls still create only one
        // instance.
        if (sInstance == null)
            sInstance = new ProviderBasket();
        return sInstance;
    }

    /**
     * On a repeat call the context, bus and user agent are replaced, but an existing queue is
     * kept. onQaEnv therefore only takes effect on the first call with a non-null context after
     * creation or destroy. With a null context no queue is built.
     */
    public synchronized void init(Context pContext, EventBus pEventBus,String pUserAgent, boolean onQaEnv)
    {
        mContext = pContext;
        mEventBus = pEventBus;
        this.mUserAgent=pUserAgent ;
        if (pContext != null)
        {
            if (mRequestQueue == null)
            {
                // OkHttpStack wraps this client, so Volley sends its requests through OkHttp.
                OkHttpClient okHttpClient = new OkHttpClient();
                // On the QA environment the client is built with certificate checks disabled
                if (onQaEnv)
                {
                    mRequestQueue = Volley
                            .newRequestQueue(mContext, new OkHttpStack(
                                    NukeSSLCerts.nuke(okHttpClient)));
                }
                else
                {
                    mRequestQueue = Volley.newRequestQueue(mContext, new OkHttpStack(
                            okHttpClient));
                }
            }
        }
    }

    /**
     * @param pRequest request to add to the queue
     */
    public <T> void askOperationExecution(Request<T> pRequest, String opeationId)
    {
        // A null request is ignored. A non-null one needs the queue created by init.
        if (pRequest != null)
        {
            mRequestQueue.add(pRequest);
        }
    }

    /**
     * Explicitly call this method to free allocated resources
     */
    public void destroy()
    {
        // With mEventBus cleared, postEvent drops later events. postStickyEvent still posts,
        // because it uses the default bus.
        mContext = null;
        mEventBus = null;
        if (mRequestQueue != null)
        {
            // A filter that accepts every request cancels everything still pending before the
            // queue is stopped.
            mRequestQueue.cancelAll(new RequestQueue.RequestFilter()
            {
                @Override
                public boolean apply(Request<?> request)
                {
                    return true;
                }
            });
            mRequestQueue.stop();
            mRequestQueue = null;
        }
        // re-init singleton instance pointer
        sInstance = null;

    }


    /* Public functions area */

    public void updateAllProducts(final BasketSynchronizationMode pSyncMode,
                                  String pHostName, List<PojoProductItem> pProducts,
                                  String pToken, String pUser, String pBasketId, boolean isSubstitutionAllowed, String pStoreId,
                                  String pBrand)
    {
        // If the host, token or user is null, nothing is sent and no failure callback fires.
        if (pHostName != null && pToken != null && pUser != null)
        {
            if (checkConnectivity())
            {

                // The provider is passed in as listener, so the operation's result comes back to
                // this object.
                MFSynchronizeBasketOperation operation = new MFSynchronizeBasketOperation(this, isSubstitutionAllowed, mUserAgent);
                askOperationExecution(operation.getRequest(pSyncMode, pHostName, pProducts, pToken,
                        pUser, pBasketId, pStoreId, pBrand), "updateAllProducts");
            } else
                onUpdateBasketFailure(new ExceptionBasketSDK(ExceptionCodeBasket.NoInternetConnexion));
        }
    }

    /**
     * Picks a chain from which lists are non-empty. Both non-empty gives update, then delete, then
     * sync. Only updates gives update then sync. Only deletes gives delete then sync. For example,
     * 2 updates and 0 deletes gives caseSchema 2. A null list throws at size().
     */
    public void modifyBasketThenSynchronise(String pToken, List<PojoBasketProductItem> pProductItemsUpdate, List<PojoBasketProductItem> pProductItemsDelete,
                                            String pUser, String pStoreId, String pBasketId, String pTypeDevice, String pBrand)
    {
        if (checkConnectivity())
                    {

            // When both lists are empty, the value stays 0, no case matches, and no request or
            // event is produced.
            int caseSchema = 0;

            if (pProductItemsUpdate.size() > 0 && pProductItemsDelete.size() > 0)
            {
                caseSchema = 1;
            } else if (pProductItemsUpdate.size() > 0)
            {
                caseSchema = 2;
            } else if (pProductItemsDelete.size() > 0)
            {
                caseSchema = 3;
            }

            switch (caseSchema)
            {
                case 1:
                    DEUpdateBasketItemsOperation opUp1 = new DEUpdateBasketItemsOperation(
                            this, mUserAgent);

                    // suppression des produits
                    DEdeleteBasketItemsOperation opDelete = new DEdeleteBasketItemsOperation(
                            this, mUserAgent);
                    // Later operations in the chain get their values through setArgs.
                    // addNextRequestIfNecessary reads them back by position, and index 4 must be
                    // the product list because it is cast to a List there.
                    opDelete.setArgs(pToken, pStoreId, pBasketId, pTypeDevice, pProductItemsDelete, mUserAgent);

                    //final operation of synchronisation
                    MFSynchronizeBasketOperation opSync = new MFSynchronizeBasketOperation(
                            this, false, mUserAgent);
                    // Chained sync operations are built with substitution turned off, unlike
                    // updateAllProducts, which passes the caller's flag.
                    opSync.setArgs(pToken, pStoreId, pBasketId, pTypeDevice, pBrand);

                    // if add delete operation to add update request
                    opUp1.setOperation(opDelete);
                    // if add synchro operation to delete batch
                    opDelete.setOperation(opSync);

                    // start update new products
                    askOperationExecution(opUp1.getRequest(pToken, pProductItemsUpdate, pUser, pStoreId, pBasketId, pTypeDevice, pBrand), "updateBasketItems");
                    // Only the first request of the chain is queued here. The linked operations
                    // are passed along through setOperation and queued when earlier steps report
                    // back.
                    break;


                case 2:

                    DEUpdateBasketItemsOperation opUp2 = new DEUpdateBasketItemsOperation(
                            this, mUserAgent);

                    // final operation of synchronisation
                    MFSynchronizeBasketOperation opSync1 = new MFSynchronizeBasketOperation(
                            this, false, mUserAgent);
                    opSync1.setArgs(pToken, pStoreId, pBasketId, pTypeDevice, pBrand);

                    //if add synchro request to update
                    opUp2.setOperation(opSync1);

                    askOperationExecution(opUp2.getRequest(pToken, pProductItemsUpdate, pUser, pStoreId, pBasketId, pTypeDevice, pBrand), "updateBasketItems");
                    break;

                case 3:

                    DEdeleteBasketItemsOperation opDelete1 = new DEdeleteBasketItemsOperation(
                            this, mUserAgent);

                    // final operation of synchronisation
                    MFSynchronizeBasketOperation opSync2 = new MFSynchronizeBasketOperation(
                            this, false, mUserAgent);
                    opSync2.setArgs(pToken, pStoreId, pBasketId, pTypeDevice, pBrand);

                    opDelete1.setOperation(opSync2);

                    // start mass deletion
                    askOperationExecution(opDelete1.getRequest(pToken, pProductItemsDelete, pUser, pStoreId, pBasketId, pTypeDevice), "deleteBasketItems");
                    break;
            }

        } else
            onUpdateBasketFailure(new ExceptionBasketSDK(ExceptionCodeBasket.NoInternetConnexion));
    }


    /**
     * Offline, the failure goes to onGetUserFailure, which posts getUserBasketFailed.
     */
    public void getUserBasket(String pToken, String pUser, String pBasketId,
                              String pStoreId, String pHostname, boolean withBasketInfos, String pBrand, String transactionNumber)
    {
        if (checkConnectivity())
        {
            OperationGetUserBasket operation = getUserBasketOperation(pToken, pUser, pBasketId, pStoreId,
                    pHostname, withBasketInfos, pBrand, this, this.mUserAgent,transactionNumber);

            if (operation != null)
            {
                askOperationExecution(operation.getRequest(), "GetUserBasket");
            }
        } else
            onGetUserFailure(new ExceptionBasketSDK(ExceptionCodeBasket.NoInternetConnexion));
    }

    /* Utils function area */

    public void associateSlotToBasket(String pToken, String pUser, String pStoreId,
                                      String pBasketId, String pSlotId, String pBrand)
    {
        // Offline, the slot association fails with isSlotRequired set to false.
        if (checkConnectivity())
        {
            MFAssociateSlotToBasketOperation operation = new MFAssociateSlotToBasketOperation(
                    pToken, pUser, pStoreId, pBasketId, this, this.mUserAgent, pSlotId,pBrand);
            askOperationExecution(operation.getRequest(), "AssociateSlotToBasket");
        } else
            onAssociateSlotToBasketError(new ExceptionBasketSDK(
                    ExceptionCodeBasket.NoInternetConnexion), false);
    }


    /**
     * A single update with no chained operation, so no sync follows it here.
     */
    public void updateBasketItems(String pToken, List<PojoBasketProductItem> pProducts,
                                  String pUser, String pStoreId, String pBasketId, String pTypeDevice, String pBrand)
    {
        if (checkConnectivity())
        {
            DEUpdateBasketItemsOperation operation = new DEUpdateBasketItemsOperation(this, mUserAgent);
            askOperationExecution(operation.getRequest(pToken, pProducts, pUser, pStoreId, pBasketId,
                    pTypeDevice, pBrand), "updateBasketItems");
        } else
            onUpdateBasketFailure(new ExceptionBasketSDK(
                    ExceptionCodeBasket.NoInternetConnexion));
    }

    /**
     * Offline, a delete reports through onUpdateBasketFailure, so subscribers see
     * updateBasketFailed, not deleteBasketItemsFailed.
     */
    public void deleteBasketItems(String pToken, List<PojoBasketProductItem> pProducts,
                                  String pUser, String pStoreId, String pBasketId, String pTypeDevice)
    {
        if (checkConnectivity())
        {
            DEdeleteBasketItemsOperation operation = new DEdeleteBasketItemsOperation(this,
                    mUserAgent);
            askOperationExecution(
                    operation.getRequest(pToken, pProducts, pUser, pStoreId, pBasketId, pTypeDevice),
                    "deleteBasketItems");
        } else
            onUpdateBasketFailure(new ExceptionBasketSDK(
                    ExceptionCodeBasket.NoInternetConnexion));
    }


    public Boolean checkConnectivity()
    {
        // This uses the DEFAULT check of UtilsConnectivity, which reports connected when mContext
        // is null (before init or after destroy). When network permissions are missing, it reports
        // not connected.
        return UtilsConnectivity.isConnected(mContext);
    }

    /**
     * Retour de l'operation getuserbaket est reussie
     *
     * @param mPojoBasket
     */
    @Override
    public void onGetUserSucess(PojoBasket mPojoBasket)
    {
        // Items with no product view or an empty ref are removed before the basket is merged into
        // the local store. Subscribers receive the DAO's copy, not the response object.
        excludeNullProductsSimpleViewFromBasket(mPojoBasket);
        getDao().updateModifiedBasketItems(mPojoBasket);
        PojoBasket copyBasket = getDao().getCartCopy(mPojoBasket);

        MFBasketEvent eventMessage = new MFBasketEvent(
                MFBasketEvent.Type.getUserBasketSucceed, null);

        eventMessage.setArguments(copyBasket);
        postEvent(eventMessage);
    }

    @Override
    public void onGetUserFailure(ExceptionBasketSDK pEx)
    {

        MFBasketEvent eventMessage = new MFBasketEvent(
                MFBasketEvent.Type.getUserBasketFailed, pEx);
        postEvent(eventMessage);
    }


    /**
     * post event
     */
    public void postEvent(MFBasketEvent pEvent)
    {
        // Events are sticky on the bus given to init, so a subscriber that registers later still
        // gets the last one of each type. With no bus, the event is dropped.
        if (mEventBus != null)
            mEventBus.postSticky(pEvent);
    }

    /*
     * Local Database access part
     */
    private DaoBasket getDao()
    {
        // Every access looks up the DAO singleton again, not a stored reference.
        return DaoBasket.getInstance();
    }


    /* Save and update local database callback */
    @Override
    public void onBasketSavingSuccess()
    {
        // nothing to do here
    }

    /**
     * Retour fonction void onUpdateBasketSuccess (@param PojoUpdateBasketItems,
     *
     * @param pOperation
     * @param pIsLocalCall
     */
    @Override
    public void onUpdateBasketSuccess(final PojoUpdateBasketItems mResponse,
                                      final OperationBasket pOperation, final boolean pIsLocalCall)
    {
        // The local save gets its own listener, so updateBasketSucceed is posted only when the
        // save reports onBasketUpdateDeleteSavingSuccess. The two other listener methods post
        // nothing.
        getDao().updateLocalBasketItemsOnUpdateBasketSuccess(mResponse,
                new ListenerSavingBasket()
                {

                    @Override
                    public void onBasketSavingSuccess()
                    {
                        // nothing to do here
                    }

                    @Override
                    public void onBasketSavingError(Exception pEx)
                    {

                    }

                    @Override
                    public void onBasketUpdateDeleteSavingSuccess(OperationBasket pOperation,
                                                                  String transactionNumber, dq realsm)
                    {
                        // The next chained request is queued before the success event is posted,
                        // using the transaction number from this update's response.
                        addNextRequestIfNecessary(pOperation, transactionNumber, realsm);
                        MFBasketEvent eventMessage = new MFBasketEvent(
                                MFBasketEvent.Type.updateBasketSucceed, null);

                        eventMessage.setArguments(mResponse);
                        postEvent(eventMessage);
                    }
                }, pOperation, mResponse.getTransactionNumber(), pIsLocalCall);
    }

    /**
     * Queues the next step of a chain. A null operation ends the chain. Arguments are read by
     * position: indexes 0 to 3 are passed on as token, user, basket id and device type. A delete
     * step is resent with the previous transaction number. A sync step rebuilds its product list
     * from the basket stored behind realsm. Any other operation type queues nothing.
     */
    private void addNextRequestIfNecessary(OperationBasket pOperation, String mTransactionNumber, dq realsm)
    {
        if (pOperation != null)
        {

            String mToken = (String) pOperation.getArgs()[0];
            String mUser = (String) pOperation.getArgs()[1];
            String mBasketId = (String) pOperation.getArgs()[2];
            String mTypeDevice = (String) pOperation.getArgs()[3];

            if (pOperation instanceof DEdeleteBasketItemsOperation)
            {
                // This unchecked cast depends on setArgs having put the product list at index 4.
                List<PojoBasketProductItem> pProducts = (List<PojoBasketProductItem>) pOperation
                        .getArgs()[4];
                DEdeleteBasketItemsOperation operation = (DEdeleteBasketItemsOperation) pOperation;
                askOperationExecution(
                        operation.getRequest(mToken, pProducts, mTransactionNumber, mUser,
                                mBasketId, mTypeDevice), "deleteBasketItems");
            } else if (pOperation instanceof MFSynchronizeBasketOperation
                    )
            {
                // Index 4 of the sync args is a String and is passed as the last argument of
                // getRequest.
                String mlang = (String) pOperation.getArgs()[4];
                MFSynchronizeBasketOperation operation = (MFSynchronizeBasketOperation) pOperation;
                // The sync always uses SYNCHRONISE mode and sends the stored basket's contents,
                // not the lists from the original command.
                askOperationExecution(operation.getRequest(
                        BasketSynchronizationMode.SYNCHRONISE, mToken, getListPojoProductItem(realsm), mUser, mBasketId,
                        mTransactionNumber, mTypeDevice, mlang), "synchronise");
            }
        }
    }

    @Override
    public void onBasketSavingError(Exception e)
    {

    }

    /**
     * Reached when the DAO reports back with this provider as listener, as in
     * onDeleteBasketItemsSuccess. That is how a delete step continues on to its sync.
     */
    @Override
    public void onBasketUpdateDeleteSavingSuccess(OperationBasket operation, String transactionNumber, dq realsm)
    {
        addNextRequestIfNecessary(operation, transactionNumber, realsm);
    }

    /**
     * Something went wrong during Update product
     *
     * @param pEx
     */
    @Override
    public void onUpdateBasketFailure(ExceptionBasketSDK pEx)
    {

        // Also used by several commands to report that there is no connection.
        MFBasketEvent eventMessage = new MFBasketEvent(
                MFBasketEvent.Type.updateBasketFailed, pEx);
        postEvent(eventMessage);
    }


    /**
     * Retour fct onDeleteBasketItemsSuccess(@param PojoUpdateBasketItems,
     * pResponse)
     */
    @Override
    public void onDeleteBasketItemsSuccess(PojoUpdateBasketItems pResponse,
                                           OperationBasket pOpBasket)
    {
        // Unlike the update path, the success event is posted right after the local delete is
        // started, not from the DAO's callback.
        getDao().deleteSomeLocalBasketItemsOnDeleteBasketSuccess(pResponse, this,
                pOpBasket, pResponse.getTransactionNumber());

        MFBasketEvent eventMessage = new MFBasketEvent(
                MFBasketEvent.Type.deleteBasketItemsSucceed, null);

        eventMessage.setArguments(pResponse);
        postEvent(eventMessage);
    }

    /**
     * Retour fct onDeleteBasketItemsFailure(@param ExceptionBasketSDK)
     */
    @Override
    public void onDeleteBasketItemsFailure(ExceptionBasketSDK pEx)
    {
        MFBasketEvent eventMessage = new MFBasketEvent(
                MFBasketEvent.Type.deleteBasketItemsFailed, pEx);
        postEvent(eventMessage);
    }

    @Override
    public void onUpdateAllProductsFailure(ExceptionBasketSDK pEx, final PojoBasket pBasket)
    {
        // For a category-limit error the basket is still merged through the DAO, with the failure
        // type and exception handed along. Other errors post the raw basket at once.
        if (pEx.getExceptionCode() == ExceptionCodeBasket.BasketCategoryLimitExceccedError)
        {
            getDao().updateModifiedBasketItems(pBasket, this, MFBasketEvent.Type.updateAllProductsFailure,
                    pEx);

        } else
        {
            MFBasketEvent eventMessage = new MFBasketEvent(
                    MFBasketEvent.Type.updateAllProductsFailure, pEx);
            eventMessage.setArguments(pBasket);
            // postStickyEvent uses the default EventBus, not the bus given to init.
            postStickyEvent(eventMessage);

        }
    }


    /**
     * Bascket updated with success
     *
     * @param pResponse
     */
    @Override
    public void onUpdateAllProductsSuccess(final PojoBasketStatusView pResponse)
    {
        // The host name from the status view is copied onto the basket before the merge. A null
        // basket is still passed to the DAO.
        if (pResponse.getBasket() != null)
        {
            excludeNullProductsSimpleViewFromBasket(pResponse.getBasket());
            pResponse.getBasket().setHostName(pResponse.getHostName());
        }
        getDao().updateModifiedBasketItems(pResponse.getBasket(), this, MFBasketEvent.Type.updateAllProductsSuccess);
    }

    @Override
    public void onValidateBasketFailure(ExceptionBasketSDK pEx, final PojoBasket pBasket)
    {
        // Validation failures always go through the DAO merge, carrying the validateBasketFailure
        // type and the exception.
        getDao().updateModifiedBasketItems(pBasket, this, MFBasketEvent.Type.validateBasketFailure,
                pEx);

    }

    @Override
    public void onValidateBasketSuccess(final PojoBasketStatusView pResponse)
    {
        if (pResponse.getBasket() != null)
        {
            excludeNullProductsSimpleViewFromBasket(pResponse.getBasket());
            pResponse.getBasket().setHostName(pResponse.getHostName());
        }
        getDao().updateModifiedBasketItems(pResponse.getBasket(), this, MFBasketEvent.Type.validateBasketSuccess);
    }

    @Override
    public void onBasketNotFound()
    {

        // Sticky on the default bus, so it is posted even after destroy has cleared mEventBus.
        this.postStickyEvent(new MFBasketEvent(
                MFBasketEvent.Type.basketNotFound));
    }

    /**
     * Posts a sticky event on the default EventBus
     */
    private void postStickyEvent(MFBasketEvent pMfBasketEvent)
    {
        EventBus bus = EventBus.getDefault();
        bus.postSticky(pMfBasketEvent);
    }

    /**
     * Retour de l'operation updatelocalbasket si pas de pb
     */
    @Override
    public void onBasketUpdateLocalSuccess()
    {
        MFBasketEvent eventMessage = new MFBasketEvent(
                MFBasketEvent.Type.updateLocalBasketSucceed, null);
        postEvent(eventMessage);
    }

    /**
     * Retour de l'operation updatelocalBasket en cas d'erreur
     */
    @Override
    public void onBasketUpdateLocalError(ExceptionBasketSDK pEx)
    {
        MFBasketEvent eventMessage = new MFBasketEvent(
                MFBasketEvent.Type.updateLocalBasketFailed, pEx);

        postEvent(eventMessage);
    }

    /*
     * Associate Slot To Basket Operation callback
     */
    @Override
    public void onAssociateSlotToBasketError(ExceptionBasketSDK pEx, boolean isSlotRequired)
    {
        MFBasketEvent eventMessage = new MFBasketEvent(
                MFBasketEvent.Type.associateBasketFailure, pEx);

        eventMessage.setArguments(isSlotRequired);

        postEvent(eventMessage);
    }

    @Override
    public void onAssociateSlotToBasketSuccess(PojoBasket pBasket)
    {
        // The DAO reports the result through onBasketAssociateSuccess or onBasketAssociateFailure.
        getDao().associateBasket(pBasket, this);
    }

    @Override
    public void onBasketAssociateSuccess(boolean pExpired, String pBasketId)
    {
        MFBasketEvent eventMessage = new MFBasketEvent(
                MFBasketEvent.Type.associateBasketSuccess, null);

        // Subscribers read the arguments in this order: the expired flag first, then the basket
        // id.
        eventMessage.setArguments(pExpired, pBasketId);
        postEvent(eventMessage);
    }

    @Override
    public void onBasketAssociateFailure(ExceptionBasketSDK pEx)
    {
        MFBasketEvent eventMessage = new MFBasketEvent(
                MFBasketEvent.Type.associateBasketFailure, pEx);
        postEvent(eventMessage);
    }

    /**
     * The event type and exception come from the caller, so this serves both success and failure
     * paths; pException may be null.
     */
    @Override
    public void onModifiedBasketItemsSuccess(PojoBasket pPojoBasket,
                                             List<PojoModifiedBasketItem> pListPojoModifiedBasketItems,
                                             MFBasketEvent.Type pEventType, ExceptionBasketSDK pException)
    {
        // Fees are read before excludeNotItemsProductsFromBasketItems replaces the basket, because
        // that step may drop the entries the fees come from.
        String fees = getDao().getFeesPreparation(pPojoBasket);
        pPojoBasket = getDao().excludeNotItemsProductsFromBasketItems(pPojoBasket);
        List<PojoModifiedBasketItem> listModifiedBasketItems = getDao().getCopyModifiedBasketItems();
        // The modified items are a copy, sorted together with the basket so both lists share the
        // same order in the event.
        getDao().sortBasketItems(pPojoBasket, listModifiedBasketItems);
        MFBasketEvent event = new MFBasketEvent(pEventType, pException);
        event.setArguments(pPojoBasket, listModifiedBasketItems, fees);
        // The event goes out before the save starts, so subscribers do not wait on storage.
        postStickyEvent(event);
        // This provider is the save listener, and its onBasketSavingSuccess does nothing.
        getDao().saveBasket(pPojoBasket, this);
    }

    @Override
    public void onModifiedBasketItemsError(Exception pE)
    {

    }

    /**
     * Removes the items without product simple view or product reference
     *
     * @param pBasket
     */
    private PojoBasket excludeNullProductsSimpleViewFromBasket(PojoBasket pBasket)
    {
        // Items are removed in place through the iterator, which avoids a
        // ConcurrentModificationException. For example, items with refs "x", null view, and ""
        // leave only the "x" item. The same basket object is returned.
        if (pBasket != null && pBasket.getItems() != null)
        {
            Iterator<PojoBasketItem> iterator = pBasket.getItems().iterator();
            while (iterator.hasNext())
            {
                PojoBasketItem pojoBasketItem = iterator.next();
                if (pojoBasketItem.getProductSimpleView() == null ||
                        TextUtils.isEmpty(pojoBasketItem.getProductSimpleView().getRef()))
                {
                    iterator.remove();
                }

            }
        }
        return pBasket;
    }

    /**
     * To build list of pojoProductItem from the current main Basket
     */
    private List<PojoProductItem> getListPojoProductItem(dq realsm)
    {

        // Builds the product list that a chained sync sends.
        List<PojoProductItem> mListPojoProductItem = new ArrayList<>();
        // Reads the current basket through the given realm handle, so it reflects the local save
        // that just finished.
        PojoBasket mPojoBasket = getDao().getCurrentBasket(realsm);

        List<PojoBasketItem> mPojoBasketItems = mPojoBasket.getItems();

        PojoProductItem mPojoProductItem;
        for (PojoBasketItem pojoBasketItem : mPojoBasketItems)
        {
            mPojoProductItem = new PojoProductItem();
            mPojoProductItem.setmProductRef(pojoBasketItem.getProductSimpleView().getRef());
            // The stored quantity is a string. "2.5" becomes 2.5f, while non-numeric text throws
            // NumberFormatException.
            mPojoProductItem.setmQuantity(Float.parseFloat(pojoBasketItem.getQty()));
            mListPojoProductItem.add(mPojoProductItem);
        }
        return mListPojoProductItem;
    }


	/**
	 * Always builds a new operation, with the given listener receiving its result.
	 */
	private OperationGetUserBasket getUserBasketOperation(String pToken, String pUser, String pBasketId,
	                                                      String pStoreId, String pHostname, boolean withBasketInfos, String pBrand,
	                                                      ListenerGetUserBasket pListener, String userAgent, String transactionNumber)
    {
        return new OperationGetUserBasket(pToken, pUser, pBasketId, pStoreId,
                pHostname, withBasketInfos, pBrand, pListener,userAgent, transactionNumber);
    }

    /**
     * Singleton instance
     */
    private static ProviderBasket sInstance;
    /**
     * Request queue - initialized by method init()
     */
    private RequestQueue mRequestQueue;
    /**
     * Context needs to check connectivity in method checkConnectivity
     */
    private Context mContext;
    /**
     * Reference to Eventbus to post event to MFBasketPublicAPi
     */
    private EventBus mEventBus;

}
