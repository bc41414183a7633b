/*
 * Stores one local shopping basket in a Realm database, together with two side tables: records of
 * quantities that came back lower from the server (PojoModifiedBasketItem) and records of items
 * that went unavailable (PojoUnvailableBasketItem). It also reconciles that basket with baskets or
 * item lists received from elsewhere. The singleton must get init before anything else, because
 * every Realm here is obtained from the configuration init stores. Each write takes its own Realm
 * from getRealmForWritingPurpose and runs a synchronous or asynchronous transaction, whose
 * callbacks close that Realm and notify a listener; some writes are first posted to the main
 * looper. The item-editing writes end by recomputing totals with setBasketTotals and reordering
 * items with sortBasketItems, while reads go through the cached instance kept by getRealm. Gson
 * and Jackson helpers at the end accept items sent either as one object or as an array.
 */
package com.cysanex.module.basket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.cysanex.module.basket.domain.utils.LogUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DaoBasket {

	/**
	 * Tag passed to LogUtils; getName gives the fully qualified class name.
	 */
	private static final String TAG = DaoBasket.class.getName();

	/**
	 * Created lazily by getInstance and kept for the life of the process.
	 */
	private static DaoBasket sInstance;
	/**
	 * Instance used by the reading methods; getRealm sets and replaces it, and destroy clears it
	 * once the reference count reaches zero.
	 */
	private Realm mRealm;
	/**
	 * Null until the first init call, and set only once. getRealm, getRealmForWritingPurpose and
	 * every write therefore depend on init having run.
	 */
	private RealmConfiguration mRealmConfiguration;
	/**
	 * Counts init calls. destroy decrements it and releases mRealm only when it reaches zero, so
	 * each init needs a matching destroy.
	 */
	private int mReferenceCounter;

	/**
	 * The first call obtains a Realm from the configuration and caches it. Every later call runs
	 * l() on the cached instance and logs an IllegalStateException if one is thrown. Its finally
	 * block then always obtains a new instance, caches it and closes the previous one. Each call
	 * therefore returns a different instance from the call before, and results read through an
	 * earlier call belong to the instance that this call closes.
	 */
	private Realm getRealm() {
		if (mRealm == null) {
			mRealm = Realm.b(getConfiguration());
		} else {
			try {
				mRealm.l();
			} catch (IllegalStateException e) {
				LogUtils.log(LogUtils.Type.e, TAG, e.getMessage());
			} finally {
				// The old instance is kept so that it is closed only after its replacement exists.
				// A failing close is logged and does not stop the method from returning the new
				// instance.
				Realm previousRealm = mRealm;
				mRealm = Realm.b(getConfiguration());
				try {
					previousRealm.close();
				} catch (IllegalStateException e) {
					LogUtils.log(LogUtils.Type.e, TAG, e.getMessage());
				}
			}
		}
		return mRealm;
	}

	/**
	 * Returns null before init.
	 */
	public RealmConfiguration getRealmConfiguration() {
		return mRealmConfiguration;
	}

	/**
	 * Synchronized, so concurrent first calls still create a single instance.
	 */
	public static synchronized DaoBasket getInstance() {
		if (sInstance == null) {
			sInstance = new DaoBasket();
		}
		return sInstance;
	}

	/**
	 * Only the first call builds the configuration: the file name is dbFileName plus ".realm" (so
	 * "basket" gives "basket.realm"), with RealmModuleBasket as module and the schema version and
	 * migration from RealmMigrationBasket. Every call, including repeated ones, then makes sure a
	 * basket row exists and increments the reference count.
	 */
	public synchronized void init(Context context, String dbFileName) {
		if (mRealmConfiguration == null) {
			RealmMigrationBasket migrationBasket = new RealmMigrationBasket();
			int schemaVersion = migrationBasket.getVersion();
			// Realm.init has to run before the configuration builder is used.
			Realm.init(context);
			mRealmConfiguration = new RealmConfiguration.Builder().a(dbFileName + ".realm").modules(new RealmModuleBasket()).a(schemaVersion).migration(migrationBasket).a().b();
		}
		// Runs after the configuration exists because it reads through getRealm. That read also
		// fills mRealm, which initBasket(Realm) later relies on.
		initBasket();
		mReferenceCounter++;
	}

	/**
	 * Two init calls need two destroy calls before the shared instance gets p() and close and is
	 * set to null. Instances handed out by getRealmForWritingPurpose are not affected.
	 */
	public void destroy() {
		mReferenceCounter--;
		if (mReferenceCounter == 0 && mRealm != null) {
			mRealm.p();
			mRealm.close();
			mRealm = null;
		}
	}

	/**
	 * When no basket can be read, InitBasket creates one asynchronously, so right after init
	 * returns the basket may not be stored yet.
	 */
	private void initBasket() {
		if (getCurrentBasket() == null)
			InitBasket();
	}

	/**
	 * Asynchronous: it returns before the write and reports nothing back. The basket is first
	 * passed through getCartCopy.
	 */
	public void saveBasket(PojoBasket basket, ListenerSavingBasket listener) {
		SaveBasket(getCartCopy(basket), listener);
	}

	/**
	 * Asynchronous. listener must not be null, because both callbacks of UpdateBasket call it with
	 * no check.
	 */
	public void updateLocalBasketItems(String productRef, int quantity, String eanCode, String productPrice, ListenerUpdateLocalBasket listener) {
		UpdateBasket(productRef, quantity, eanCode, productPrice, listener);
	}

	/**
	 * addList 1 adds the server quantity to the local one. With no listener and no limit exceeded,
	 * modified and unavailable records are still tracked.
	 */
	public void updateLocalBasketItems(List<PojoBasketProductItem> ProductItems) {
		UpdateLocalBasket(ProductItems, null, null, null, 1, false);
	}

	/**
	 * addList 0 replaces each local quantity with the server quantity. A null basketItems gives a
	 * null list, so only totals and sorting run.
	 */
	public void updateLocalBasketItemsOnUpdateBasketSuccess(PojoUpdateBasketItems basketItems, ListenerSavingBasket listenerBasket, OperationBasket operationBasket, String basketTransactionNumber, boolean isLimitExceeded) {
		UpdateLocalBasket((basketItems != null ? basketItems.getProducts() : null), listenerBasket, operationBasket, basketTransactionNumber, 0, isLimitExceeded);
	}

    /**
     * Same as the overload above but with no listener, so nothing is notified when the write ends.
     */
    public void updateLocalBasketItemsOnUpdateBasketSuccess(PojoUpdateBasketItems basketItems, String basketTransactionNumber, boolean isLimitExceeded) {
        UpdateLocalBasket((basketItems != null ? basketItems.getProducts() : null), null /*listenerBasket*/, null /*operationBasket*/, basketTransactionNumber, 0, isLimitExceeded);
    }

	/**
	 * Synchronous variant; the overload taking a listener below runs asynchronously.
	 */
	public void deleteSomeLocalBasketItemsOnDeleteBasketSuccess(PojoUpdateBasketItems basketItems) {
		DeleteSomeLocalBasket(basketItems);
	}

	/**
	 * Runs synchronously on its own Realm, records every quantity the server lowered, and closes
	 * the Realm after the transaction ends.
	 */
	public void updateModifiedBasketItemsOneApp(PojoBasket pojoBasket){

        Realm realm = getRealmForWritingPurpose();
        final PojoBasket pojoBasketFinaly = pojoBasket;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                updateModifiedBasketItems( pojoBasketFinaly, realm);
            }
        });
        realm.close();

    }

	/**
	 * Synchronous counterpart of the listener overload above; it finishes before returning.
	 */
	public void saveBasket(PojoBasket basket) {
		SaveBasket(getCartCopy(basket));
	}

	/**
	 * Synchronous. Unlike the listener overload, any failure is swallowed inside UpdateBasketlocal
	 * and not reported.
	 */
	public void updateLocalBasketItems(String productRef, int quantity, String eanCode, String productPrice) {
		UpdateBasketlocal(productRef, quantity, eanCode, productPrice);
	}

	/**
	 * Save the basket
	 *
	 * @param pojoBasket
	 */
	void SaveBasket(final PojoBasket pojoBasket) {
		// The Realm is opened by this method and closed below once the transaction has finished.
		Realm realm = getRealmForWritingPurpose();
		realm.executeTransaction(new Realm.Transaction() {

			@Override
			public void execute(Realm realm) {
				// Removes every basket, item, product view, price, discount and advantage row,
				// plus all unavailable records, so only the basket written next remains. Modified
				// records survive this.
				deleteBasket(realm);
				// With no basket given, a new PojoBasket is created in its place.
				if (pojoBasket == null) {
					PojoBasket basket = realm.a(PojoBasket.class);
					realm.a(basket);
				} else {
						// Sorted before it is written, so the stored order already puts
						// zero-quantity and modified items first.
						sortBasketItems(pojoBasket, realm);
						realm.a(pojoBasket);
				}

			}
		});
		realm.close();

	}

	/**
	 * Update a product of the local basket
	 *
	 * @param productRef
	 * @param quantity
	 */
	void UpdateBasketlocal(final String productRef, final int quantity, final String eanCode, final String productPrice) {
		// Starts as null so the finally block can skip close when opening the Realm fails.
		Realm realm = null;
		try {
			realm = getRealmForWritingPurpose();
			realm.executeTransaction(new Realm.Transaction() {

				@Override
				public void execute(Realm realm) {
					// Records whether productRef already has a line in the basket.
					final boolean[] isFound = {false};
					PojoProductSimpleView pojoProductSimpleView = null;
					// The first basket row is used; a new basket is created when none exists and
					// given an empty item list when it has none.
					PojoBasket pojoBasket = realm.b(PojoBasket.class).d();
					if (pojoBasket == null)
						pojoBasket = realm.a(PojoBasket.class);
					if (pojoBasket.getItems() == null)
						pojoBasket.setItems(new RealmList<PojoBasketItem>());
					PojoBasketItem basketItem = null;
					// Linear search by product reference. Every stored item needs a product view
					// with a non-null ref, or this loop throws.
					for (PojoBasketItem basket : pojoBasket.getItems()) {
						if (basket.getProductSimpleView().getRef().equals(productRef)) {
							isFound[0] = true;
							pojoProductSimpleView = basket.getProductSimpleView();
							basketItem = basket;
							break;
						}
					}
					// New lines start displayable and purchasable, both stored as the text "true".
					if (!isFound[0]) {
						basketItem = realm.a(PojoBasketItem.class);
						basketItem.setIsDisplayable("true");
						basketItem.setIsPurchasable("true");
						pojoProductSimpleView = realm.a(PojoProductSimpleView.class);
					}

					// Quantity 0 drops the line. For an unknown reference the newly created item
					// is simply never added.
					if (quantity == 0) {
						pojoBasket.getItems().remove(basketItem);
					} else {
						basketItem.setQty(quantity + "");
						basketItem.setUnitAmount(productPrice);
						// Line total is price times quantity; for example "2.5" and 3 give "7.5".
						// An unparsable price throws and ends the transaction, and the empty catch
						// below swallows it, so the call fails silently.
						basketItem.setItemTotalAmount((Double.parseDouble(productPrice) * quantity) + "");
                        pojoProductSimpleView.setEan(eanCode);
						pojoProductSimpleView.setRef(productRef);

						basketItem.setProductSimpleView(pojoProductSimpleView);
						if (!isFound[0])
							pojoBasket.getItems().add(basketItem);
					}

					// Totals are recomputed after the line change so that they include it.
					setBasketTotals(pojoBasket);

					sortBasketItems(pojoBasket, realm);
					realm.b(pojoBasket);

				}
			});
		} catch (Exception e) {
		} finally {
			if (realm != null)
				realm.close();
		}

	}

	/**
	 * Update some basket by removing some items
	 *
	 * @param pojoBasketProductItems
	 */

	void DeleteSomeLocalBasket(final PojoUpdateBasketItems pojoBasketProductItems) {
		Realm realm = getRealmForWritingPurpose();
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				// The first stored basket; it must exist, because its item list is read without a
				// null check.
				PojoBasket basket = realm.b(PojoBasket.class).d();

				// Nothing is removed unless the server reported errors; totals and order are still
				// refreshed afterwards.
				if (pojoBasketProductItems.getBasketErrors() != null && pojoBasketProductItems.getBasketErrors().size() > 0) {
					for (PojoBasketError basketError : pojoBasketProductItems.getBasketErrors()) {

						// The loop walks a snapshot copy, so removing entries from the basket's
						// own list does not disturb the iteration.
						RealmList<PojoBasketItem> pojoBasketItemdv = new RealmList<>();
						pojoBasketItemdv.addAll(basket.getItems().subList(0, basket.getItems().size()));
						for (PojoBasketItem item : pojoBasketItemdv) {
							if (item.getProductSimpleView().getRef().equals(basketError.getProductref())) {
								basket.getItems().remove(item);
                                 // Unlinking alone would leave the item row stored;
                                 // deleteFromRealm removes the row itself.
                                 item.deleteFromRealm();
							}
						}
					}
				}
				// Totals are set here, after the error items above are removed.
				setBasketTotals(basket);
				sortBasketItems(basket, realm);

				realm.b(basket);
			}
		});
		realm.close();
	}

	/**
	 * Returns true as soon as any product present in both baskets has a higher local quantity than
	 * the server one. For example, local "3" against server "2" gives true, while equal quantities
	 * give false. Quantities are text parsed as doubles. The local basket and pojoBasketAssociate
	 * must both be non-null, and the Realm is closed on both return paths.
	 */
	public boolean manageAssociateBasket(PojoBasket pojoBasketAssociate) {
		Realm realm = getRealmForWritingPurpose();
		PojoBasket basket = getCurrentBasket(realm);
		for (PojoBasketItem pojoBasketItemLocal : basket.getItems()) {
			for (PojoBasketItem pojoBasketItemServer : pojoBasketAssociate.getItems()) {
				if (pojoBasketItemLocal.getProductSimpleView().getRef().equals(pojoBasketItemServer.getProductSimpleView().getRef())) {
					//check if QTY Local > QTY Server
					Double qtyLocal = Double.parseDouble(pojoBasketItemLocal.getQty());
					Double qtyServer = Double.parseDouble(pojoBasketItemServer.getQty());
 					if (qtyLocal > qtyServer) {
						realm.close();
						return true;
					}
				}
			}
		}
		realm.close();
		return false;
	}

	/**
	 * Passes limitExceeded false, so the product-item list is never read and null is acceptable.
	 */
	public void updateLocalBasketItems(List<PojoBasketItem> pojoBasketItems, ListenerUpdateLocalBasket listener) {
		UpdateBasketItemRunnable(null, pojoBasketItems, listener, false);
	}

	/**
	 * Also passes limitExceeded false, so pojoBasketProductItems is accepted here but the capping
	 * branch that reads it does not run.
	 */
	public void updateLocalBasketItemsForList(List<PojoBasketProductItem> pojoBasketProductItems, List<PojoBasketItem> pojoBasketItems, ListenerUpdateLocalBasket listener) {
		UpdateBasketItemRunnable(pojoBasketProductItems, pojoBasketItems, listener, false);
	}

	/**
	 * Asynchronous. The listener is optional and is called only on success.
	 */
	public void deleteSomeLocalBasketItemsOnDeleteBasketSuccess(PojoUpdateBasketItems basketItems, ListenerSavingBasket listenerBasket, OperationBasket operationBasket, String basketTransactionNumber) {
		DeleteSomeLocalBasket(basketItems, listenerBasket, operationBasket, basketTransactionNumber);
	}

	/**
	 * Sort the basket items according to the modified basket items
	 *
	 * @param realm
	 */
	public void sortBasketItems(PojoBasket pojoBasket, Realm realm) {
		// Reads the modified records from the same Realm, so records written earlier in the same
		// transaction are taken into account.
		sortBasketItems(pojoBasket, getModifiedBasketItems(realm));
	}

	/**
	 * Works only on lists of two or more items. It first removes non-PRODUCT lines in place, then
	 * collects the items whose reference has a modified record, and sorts the basket's own list.
	 * The order is: zero-quantity lines by reference, then modified lines by reference, then lines
	 * with no master category, then the rest by category. For example, A (qty 0), B (modified), C
	 * (category "10") and D (no category) end up as A, B, D, C. Collections.sort is stable, so
	 * lines in the same category keep their relative order.
	 */
	public void sortBasketItems(final PojoBasket pojoBasket, final List<PojoModifiedBasketItem> pojoModifiedBasketItems) {
		if (pojoBasket != null && pojoBasket.getItems() != null && pojoBasket.getItems().size() > 1) {
			// Keep only the PRODUCT items
			excludeNotItemsProductsFromBasketItems(pojoBasket);

			List<PojoBasketItem> basketItemdvSorted = pojoBasket.getItems();
			final List<PojoBasketItem> itemsModified = new ArrayList<>();

			if (pojoModifiedBasketItems != null && pojoModifiedBasketItems.size() > 0) {
				for (PojoBasketItem pojoBasketItem : basketItemdvSorted) {
					for (PojoModifiedBasketItem pojoModifiedBasketItem : pojoModifiedBasketItems) {
						if (pojoModifiedBasketItem.getProductRef().equals(pojoBasketItem.getProductSimpleView().getRef()))
							itemsModified.add(pojoBasketItem);
					}
				}
			}
			// Copy captured by the comparator below.
			final List<PojoBasketItem> finalItemsModified = new ArrayList<>(itemsModified);

			Collections.sort(basketItemdvSorted, new Comparator<PojoBasketItem>() {

				@Override
				public int compare(PojoBasketItem lhs, PojoBasketItem rhs) {

					// Raw bits are zero only for positive zero, so "0" and "0.0" count as zero and
					// "-0.0" does not. A quantity that is not numeric throws here and aborts the
					// sort.
					boolean lhsQtyIsZero = Double.doubleToRawLongBits(Double.parseDouble(lhs.getQty())) == 0;
					boolean rhsQtyIsZero = Double.doubleToRawLongBits(Double.parseDouble(rhs.getQty())) == 0;

					int result = 1; // lhs after rhs

					if (lhsQtyIsZero && rhsQtyIsZero) {
						return compareRef(lhs, rhs);
					}
					if (lhsQtyIsZero) {
						return -1; // lhs before rhs
					}
					if (rhsQtyIsZero) {
						return result;
					}

					//First, managing  the display of the modified Products
					if (pojoModifiedBasketItems != null && pojoModifiedBasketItems.size() > 0) {
						boolean lhsModified = finalItemsModified.contains(lhs);
						boolean rhsModified = finalItemsModified.contains(rhs);

						if (lhsModified && rhsModified) {
							return compareRef(lhs, rhs);
						}
						if (lhsModified) {
							return -1;
						}
						if (rhsModified) {
							return result;
						}
					}


					// Reached only when neither line has zero quantity and neither is modified, or
					// when no modified records exist.
					String lhsCateg = lhs.getProductSimpleView().getMasterCategoryRef();
					String rhsCateg = rhs.getProductSimpleView().getMasterCategoryRef();
					if (lhsCateg == null && rhsCateg == null) {
						return compareRef(lhs, rhs);
					}
					if (lhsCateg == null) {
						return -1; // lhs before rhs
					}
					if (rhsCateg == null) {
						return result;
					}
					return lhsCateg.compareTo(rhsCateg);
				}

				// Lines with a null reference come before the others; two null references compare
				// equal.
				private int compareRef(PojoBasketItem lhs, PojoBasketItem rhs) {

					String lhsRef = lhs.getProductSimpleView().getRef();
					String rhsRef = rhs.getProductSimpleView().getRef();

					if (lhsRef == null && rhsRef == null) {
						return 0;
					}
					if (lhsRef == null) {
						return -1;
					}
					if (rhsRef == null) {
						return 1;
					}
					return lhsRef.compareTo(rhsRef);
				}
			});
		}
	}

	/**
	 * For each local line, finds the first server line with the same reference and stops at it,
	 * whether or not a reduction is found. When the local quantity is higher, it finds or creates
	 * the record keyed by that reference. lastLocalQuantity is set only on creation, so it keeps
	 * the quantity from before the first reduction. For example, local 5 and server 2 give
	 * quantity "2" and last local "5"; a later pass with 3 and 1 keeps "5" and sets "1". It must
	 * run inside a write transaction, and it returns only the records touched in this call.
	 */
	public List<PojoModifiedBasketItem> updateModifiedBasketItems(PojoBasket pojoBasketServer, Realm realm) {
		List<PojoModifiedBasketItem> modifiedItems = new ArrayList<>();
		PojoBasket pojoBasketLocal = getCurrentBasket(realm);
		for (PojoBasketItem pojoBasketItemLocal : pojoBasketLocal.getItems()) {
			for (PojoBasketItem pojoBasketItemServer : pojoBasketServer.getItems()) {

				if (pojoBasketItemLocal.getProductSimpleView().getRef().equals(pojoBasketItemServer.getProductSimpleView().getRef())) {
					// Check if QTY Local > QTY Server
					if (Double.parseDouble(pojoBasketItemLocal.getQty()) > Double.parseDouble(pojoBasketItemServer.getQty())) {
						PojoModifiedBasketItem basketItem = realm.b(PojoModifiedBasketItem.class).a("productRef", pojoBasketItemLocal.getProductSimpleView().getRef()).d();
						if (basketItem == null) {
							basketItem = realm.a(PojoModifiedBasketItem.class, pojoBasketItemServer.getProductSimpleView().getRef());
							basketItem.setLastLocalQuantity(pojoBasketItemLocal.getQty());
						}
						basketItem.setQuantity(pojoBasketItemServer.getQty());
						basketItem.setIsAvailable(Double.parseDouble(pojoBasketItemServer.getQty()) > 0);
						basketItem.setIsMaxQuantity(true);
						realm.b(basketItem);
						modifiedItems.add(basketItem);
					}
					break;
				}
			}
		}
		return modifiedItems;
	}

	/**
	 * No listener and no event, so the update runs with nobody notified.
	 */
	public void updateModifiedBasketItems(PojoBasket pojoBasket) {
		updateModifiedBasketItems(pojoBasket, null /*listenerModifiedBasketItems*/, (MFBasketEvent.Type) null);
	}

	/**
	 * Delegates with a null exception, which is passed on unchanged to the success callback.
	 */
	public void updateModifiedBasketItems(PojoBasket pojoBasket, ListenerModifiedBasketItems listenerModifiedBasketItems, MFBasketEvent.Type event) {
		UpdateModifiedBasketItems(pojoBasket, listenerModifiedBasketItems, event, null /*exceptionBasketSDK*/);
	}

	public void updateModifiedBasketItems(PojoBasket pojoBasket, ListenerModifiedBasketItems listenerModifiedBasketItems, MFBasketEvent.Type event, ExceptionBasketSDK exceptionBasketSDK) {
		UpdateModifiedBasketItems(pojoBasket, listenerModifiedBasketItems, event, exceptionBasketSDK);
	}

	/**
	 * Clean the basket items from the modified basket
	 *
	 * @param productRef
	 * @param realm
	 * @throws Exception
	 */
	private void removeModifiedBasketItemIfNecessary(final String productRef, Realm realm) throws Exception {
		// Does nothing when productRef has no record; when it has one, the call must run inside a
		// write transaction.
		PojoModifiedBasketItem pojoModifiedBasketItem = realm.b(PojoModifiedBasketItem.class).a("productRef", productRef).d();
		if (pojoModifiedBasketItem != null) {
			pojoModifiedBasketItem.deleteFromRealm();
		}
	}

	/**
	 * Get a Copy of the list monitoring all modification quantities basket
	 *
	 * @return List monitoring all modification quantities basket
	 */
	public List<PojoModifiedBasketItem> getCopyModifiedBasketItems() {
		// Both calls go through getRealm, so each obtains its own instance (see getRealm). Returns
		// null only when the query result itself is null.
		RealmResults results = getRealm().b(PojoModifiedBasketItem.class).c();

		if (results != null) {
			return getRealm().a(results);
		} else {
			return null;
		}
	}

	/**
	 * Same pattern as getCopyModifiedBasketItems, applied to the unavailable records.
	 */
	public List<PojoUnvailableBasketItem> getCopyUnvailableBasketItems() {
		RealmResults results = getRealm().b(PojoUnvailableBasketItem.class).c();

		if (results != null) {
			return getRealm().a(results);
		} else {
			return null;
		}
	}

	/**
	 * Get the list monitoring all modification quantities basket
	 *
	 * @return List monitoring all modification quantities basket
	 */
	public List<PojoModifiedBasketItem> getModifiedBasketItems() {
		// Returns the query result itself. Realm results are live, so unlike the copy variants
		// they follow later changes.
		return getRealm().b(PojoModifiedBasketItem.class).c();
	}

	/**
	 * Used inside transactions, so the results belong to that transaction's Realm.
	 */
	public List<PojoModifiedBasketItem> getModifiedBasketItems(Realm realm) {
		return realm.b(PojoModifiedBasketItem.class).c();
	}

	/**
	 * Null or invalid carts are returned as they are. An IllegalArgumentException from the
	 * conversion is ignored, and the original object is returned.
	 */
	public PojoBasket getCartCopy(PojoBasket cart) {
		if (cart != null && cart.isValid() && getRealm() != null) {
			try {
				cart = getRealm().d(cart);
			} catch (IllegalArgumentException e) {

			}
		}

		return cart;
	}

	/**
	 * Remove the items whose type is set and is not "PRODUCT"
	 *
	 * @param basket
	 * @return PojoBasket pojoBasket
	 */
	public PojoBasket excludeNotItemsProductsFromBasketItems(PojoBasket basket) {
		// Changes the item list in place and returns the same basket; lines with a null or empty
		// type are kept. For example "SERVICE" is removed, while "PRODUCT", "" and null stay.
		if (basket != null && basket.getItems() != null) {
			Iterator<PojoBasketItem> iterator = basket.getItems().iterator();
			while (iterator.hasNext()) {
				PojoBasketItem item = iterator.next();
				String type = item.getItemType();
				if (!TextUtils.isEmpty(type) && !type.equals("PRODUCT")) {
					iterator.remove();
				}
			}
		}
		return basket;
	}

	/**
	 * Returns the total amount of the first SERVICE line whose title or short description contains
	 * one of the fee markers, or "0" when there is none. SERVICE lines must have a non-null title
	 * and short description.
	 */
	public String getFeesPreparation(PojoBasket pojoBasket) {
		if(pojoBasket != null && pojoBasket.getItems() != null){
			for (PojoBasketItem items : pojoBasket.getItems()) {
				String type = items.getItemType();
				if (!TextUtils.isEmpty(type) && type.equals("SERVICE")) {//If it is SERVICE
					if (items.getProductSimpleView().getTitle().contains("FRAIS PREP") || items.getProductSimpleView().getShortDesc().contains("FRAIS PREP")
									|| items.getProductSimpleView().getTitle().contains("FRAIS LIV") || items.getProductSimpleView().getShortDesc().contains("FRAIS LIV")) {
						return items.getItemTotalAmount();
					}
				}
			}
		}
		return "0";
	}

	/**
	 *
	 * @param pojoBasketProductItems
	 * @return List of PojoBasketProductItem with the new quantity being the qty added to the current qty if the product exsists in the basket
	 */

	public List<PojoBasketProductItem> getBasketProductItemsAddingBasketQuantity(final List<PojoBasketProductItem>  pojoBasketProductItems) {

		// Changes the given objects and returns the same list. For each product also in the
		// current basket, the stored quantity becomes the requested quantity plus the truncated
		// basket quantity; for example 2 and "3.0" give "5". The current basket must exist.
		for (PojoBasketItem basketItem : getCurrentBasket().getItems()) {
			for (PojoBasketProductItem basketProductItem : pojoBasketProductItems) {
				if (basketProductItem.getmProductRef().equals(basketItem.getProductSimpleView().getRef())) {
					basketProductItem.setQty(basketProductItem.getQuantity() + (int)(Double.parseDouble(basketItem.getQty())) + "");
				}
			}
		}
		return pojoBasketProductItems;
	}
	/**
	 * Remove the products that have the qty = 0
	 */
	public void RemoveEmptyProductFromLocalBasket() {
		// Runs synchronously and closes its Realm afterwards. The match is on the qty field
		// against the text "0", so a quantity stored as "0.0", which updateUnvailableBasketProduct
		// writes, is a different string.
		Realm realm = getRealmForWritingPurpose();
		realm.executeTransaction(new Realm.Transaction() {

			@Override
			public void execute(Realm realm) {
				realm.b(PojoBasketItem.class).a("qty", "0").c().a();
			}
		});
		realm.close();
	}



	/**
	 * Update the modified basket by items modification
	 *
	 * @param serverBasket
	 * @param listenerModifiedBasketItems
	 */

	void UpdateModifiedBasketItems(final PojoBasket serverBasket, final ListenerModifiedBasketItems listenerModifiedBasketItems, final MFBasketEvent.Type event, final ExceptionBasketSDK exceptionBasketSDK) {
		// Posted to the main looper because Realm's asynchronous transactions need a Looper thread
		// to deliver their callbacks.
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {

				Realm realm = getRealmForWritingPurpose();
				realm.executeTransactionAsync(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						updateModifiedBasketItems(serverBasket, realm);
					}
				}, new Realm.Transaction.OnSuccess() {
					@Override
					public void onSuccess() {
						// Success reports the server basket together with all modified records
						// read through getRealm, not just those changed by this call.
						if (listenerModifiedBasketItems != null)
							listenerModifiedBasketItems.onModifiedBasketItemsSuccess(serverBasket, getModifiedBasketItems(), event, exceptionBasketSDK);
					}
				}, new Realm.Transaction.OnError() {
					@Override
					public void onError(Throwable error) {
						LogUtils.log(LogUtils.Type.e, TAG, "SaveBasket Exception " + error);
						// The error is logged, but the listener receives null instead of the
						// Throwable.
						if (listenerModifiedBasketItems != null)
							listenerModifiedBasketItems.onModifiedBasketItemsError(null);
					}
				});
				realm.close();

			}
		});

	}

	/**
	 * Same steps as the synchronous SaveBasket. The Realm opened here is closed in whichever
	 * callback runs.
	 */
	void SaveBasket(final PojoBasket pojoBasket, final ListenerSavingBasket listenerBasket) {
		Realm realm = getRealmForWritingPurpose();
		realm.executeTransactionAsync(new Realm.Transaction() {

			@Override
			public void execute(Realm realm) {
				deleteBasket(realm);
				if (pojoBasket == null) {
					PojoBasket basket = realm.a(PojoBasket.class);
					realm.a(basket);
				} else {
					sortBasketItems(pojoBasket, realm);
					realm.a(pojoBasket);
				}
			}
		}, new Realm.Transaction.OnSuccess() {
			@Override
			public void onSuccess() {
				realm.close();
			}
		}, new Realm.Transaction.OnError() {
			@Override
			public void onError(Throwable error) {
				LogUtils.log(LogUtils.Type.e, TAG, "SaveBasket Exception " + error);
				realm.close();
			}
		});
	}



	/**
	 * Same line update as UpdateBasketlocal, but asynchronous. The listener is called after the
	 * Realm is closed, and failures reach it wrapped as DaoSavingFailure.
	 */
	void UpdateBasket(final String productRef, final int quantity, final String eanCode, final String productPrice, final ListenerUpdateLocalBasket listener) {
		Realm realm = getRealmForWritingPurpose();
		realm.executeTransactionAsync(new Realm.Transaction() {

			@Override
			public void execute(Realm realm) {
				final boolean[] isFound = {false};
				PojoProductSimpleView pojoProductSimpleView = null;
				PojoBasket pojoBasket = realm.b(PojoBasket.class).d();
				if (pojoBasket == null)
					pojoBasket = realm.a(PojoBasket.class);
				if (pojoBasket.getItems() == null)
					pojoBasket.setItems(new RealmList<PojoBasketItem>());
				PojoBasketItem basketItem = null;
				for (PojoBasketItem basket : pojoBasket.getItems()) {
					if (basket.getProductSimpleView().getRef().equals(productRef)) {
						isFound[0] = true;
						pojoProductSimpleView = basket.getProductSimpleView();
						basketItem = basket;
						break;
					}
				}
				if (!isFound[0]) {
					basketItem = realm.a(PojoBasketItem.class);
					basketItem.setIsDisplayable("true");
					basketItem.setIsPurchasable("true");
					pojoProductSimpleView = realm.a(PojoProductSimpleView.class);
				}

				if (quantity == 0) {
					pojoBasket.getItems().remove(basketItem);
				} else {
					basketItem.setQty(quantity + "");
					basketItem.setUnitAmount(productPrice);
					basketItem.setItemTotalAmount((Double.parseDouble(productPrice) * quantity) + "");
					pojoProductSimpleView.setEan(eanCode);
					pojoProductSimpleView.setRef(productRef);

					basketItem.setProductSimpleView(pojoProductSimpleView);
					if (!isFound[0])
						pojoBasket.getItems().add(basketItem);
				}
				setBasketTotals(pojoBasket);

				sortBasketItems(pojoBasket, realm);
				realm.b(pojoBasket);

			}
		}, new Realm.Transaction.OnSuccess() {
			@Override
			public void onSuccess() {
				realm.close();
				listener.onBasketUpdateLocalSuccess();
			}
		}, new Realm.Transaction.OnError() {
			@Override
			public void onError(Throwable error) {
				realm.close();
				listener.onBasketUpdateLocalError(new ExceptionBasketSDK(ExceptionCodeBasket.DaoSavingFailure, error));
			}
		});
	}

	/**
	 * For each incoming item, looks up the stored line with the same product reference. Any line
	 * found is deleted and the incoming item is appended, so lines that are replaced move to the
	 * end until the sort runs. When limitExceeded is true and a line exists, the quantity becomes
	 * the stored plus the incoming quantity, capped at maxSellingQty. For example, 2 plus 3 with a
	 * maximum of 4 gives "4.0". The capped value is written to both the incoming item and its
	 * matching product item. pojoBasketItems must not be null.
	 */
	void UpdateBasketItemRunnable(final List<PojoBasketProductItem> pojoBasketProductItems, final List<PojoBasketItem> pojoBasketItems, final ListenerUpdateLocalBasket listener, boolean limitExceeded) {
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				Realm realm = getRealmForWritingPurpose();
				realm.executeTransactionAsync(new Realm.Transaction() {

					@Override
					public void execute(Realm realm) {

						PojoBasket pojoBasket = realm.b(PojoBasket.class).d();
						if (pojoBasket == null)
							pojoBasket = realm.a(PojoBasket.class);
						if (pojoBasket.getItems() == null)
							pojoBasket.setItems(new RealmList<PojoBasketItem>());

						for (PojoBasketItem itemi : pojoBasketItems) {

							final boolean[] isFound = {false};
							// Looks up the stored line by product reference within this basket's
							// list.
							PojoBasketItem basketItem = pojoBasket.getItems().f().a("productSimpleView.ref", itemi.getProductSimpleView().getRef()).d();
							isFound[0] = basketItem != null;
							if (isFound[0]) {

								if (limitExceeded) {
									Double qtyFromList = Double.parseDouble(basketItem.getQty());
									Double currentQtyPickedFromList = Double.parseDouble(itemi.getQty());
									Double maxQtyinListProduct = Double.valueOf  (itemi.getProductSimpleView().getMaxSellingQty());

									Double productQtylist = (qtyFromList + currentQtyPickedFromList);
									// Cap the merged quantity at the product's max selling quantity
									for (PojoBasketProductItem itemFromList : pojoBasketProductItems) {

										if (itemi.getProductSimpleView().getRef().equals(itemFromList.getmProductRef())) {
											if(productQtylist >= maxQtyinListProduct) {
												// String.valueOf on a Double always writes a decimal
												// point, so quantities set here look like "4.0" or
												// "5.0".
												itemi.setQty(String.valueOf(maxQtyinListProduct));
											}	else {
												itemi.setQty(String.valueOf(productQtylist));
											}

											itemFromList.setQty(itemi.getQty());
											}
									}
								}
								// Deleting the stored row also drops it from the basket list, so
								// the append below does not leave a duplicate reference.
								basketItem.deleteFromRealm();
							}
							pojoBasket.getItems().add(itemi);
						}

							setBasketTotals(pojoBasket);

							sortBasketItems(pojoBasket, realm);
							realm.b(pojoBasket);

					}
				}, new Realm.Transaction.OnSuccess() {
					@Override
					public void onSuccess() {
						realm.close();
						listener.onBasketUpdateLocalSuccess();
					}
				}, new Realm.Transaction.OnError() {
					@Override
					public void onError(Throwable error) {
						realm.close();
						listener.onBasketUpdateLocalError(new ExceptionBasketSDK(ExceptionCodeBasket.DaoSavingFailure, error));
					}
				});
			}
		});
	}

	/**
	 * Stores every amount as text. The product total adds the bundle discount back onto the total,
	 * because getBasketTotalAmount has already subtracted it; the loyalty discount is stored but
	 * never subtracted. For example, lines of 10 and 5 with a bundle discount of 2 on the first
	 * give total "13.0" and product total "15.0". The product count is a double, so it is written
	 * as, say, "4.0". The minimum total equals the total.
	 */
	private void setBasketTotals(PojoBasket pojoBasket) {
		double[] basketTotalAmount = getBasketTotalAmount(pojoBasket);
		double totalAmount = basketTotalAmount[0];
		double bundleDiscount = basketTotalAmount[1];
		double loyaltyDiscount = basketTotalAmount[2];
		double productCount = basketTotalAmount[3];
		pojoBasket.setBundleDiscountTotalAmount(bundleDiscount + "");
		pojoBasket.setLoyaltyTotalAmount(loyaltyDiscount + "");
		pojoBasket.setProductTotalAmount((Double.parseDouble(pojoBasket.getBundleDiscountTotalAmount()) + totalAmount) + "");
		pojoBasket.setTotalAmount(totalAmount + "");

		pojoBasket.setProductCount(productCount + "");
		pojoBasket.setTotalAmountMin(totalAmount + "");
	}

	/**
	 * When no basket exists, creates one with a key taken from the cached mRealm rather than from
	 * the realm argument, so getRealm must already have run; init arranges this through
	 * getCurrentBasket. Amounts start at "0.0", and a missing item list is replaced by an empty
	 * one.
	 */
	public void initBasket(Realm realm) {
		PojoBasket pojoBasket;
		pojoBasket = realm.b(PojoBasket.class).d();
		if (pojoBasket == null) {
			pojoBasket = realm.a(PojoBasket.class, mRealm.m().a(PojoBasket.class.getSimpleName()).b());
			pojoBasket.setProductTotalAmount("0.0");
			pojoBasket.setTotalAmount("0.0");
		}
		if (pojoBasket.getItems() == null)
			pojoBasket.setItems(new RealmList<PojoBasketItem>());
	}

	/**
	 * @param serverBasketProductItems the products returned by the server
	 * @param addList 1 to add the server quantity to the local quantity
	 * @param isLimitExceeded when true, modified and unavailable items are not tracked
	 */
	void UpdateLocalBasket(final List<PojoBasketProductItem> serverBasketProductItems,
						   final ListenerSavingBasket listenerBasket, final OperationBasket operationBasket,
						   final String basketTransactionNumver, final int addList, final boolean isLimitExceeded) {

		Realm realm = getRealmForWritingPurpose();
		realm.executeTransactionAsync(new Realm.Transaction() {

			@Override
			public void execute(Realm realm) {
				// Server lines are applied only when a local basket with items exists; totals and
				// sorting below run either way.
				PojoBasket pojoBasketLocal = realm.b(PojoBasket.class).d();
				if (pojoBasketLocal != null && pojoBasketLocal.getItems() != null) {
					if (serverBasketProductItems != null) {
						for (PojoBasketProductItem pojoBasketServerProductItem : serverBasketProductItems) {
							// Every server product scans every local line, so the cost is server
							// count times local count.
							Iterator<PojoBasketItem> iterator = pojoBasketLocal.getItems().iterator();
							while (iterator.hasNext()) {
								PojoBasketItem pojoItem = iterator.next();
								if (pojoItem.getProductSimpleView().getRef().equals(pojoBasketServerProductItem.getmProductRef())) {
									// A zero server quantity removes the line and, unless the
									// limit was exceeded, records it as unavailable. Removal from
									// the list leaves the item row stored, and that row is what
									// the unavailable record points to.
									if (Double.valueOf(pojoBasketServerProductItem.getQuantity()) == 0) {
										iterator.remove(); // remove the item with a zero quantity
										if (!isLimitExceeded)
											updateUnvailableBasketProduct(pojoItem, realm);
									} else {
										if (!isLimitExceeded)
											updateModifiedBasketProduct(pojoItem, pojoBasketServerProductItem, realm);
										// Adds the list quantity to the stored one; for example
										// "2" and "3" with unit price "1.5" give quantity "5.0"
										// and total 7.5. The zero check and the modified record
										// use getQuantity, whereas the new quantity here uses
										// getQty.
										if (addList == 1) {
                                            // Update product
                                            double qtyItemFormList = Double.valueOf(pojoBasketServerProductItem.getQty());
                                            double qtyItemFormBasket = Double.valueOf(pojoItem.getQty());
                                            double qtyItemFormBasketAmount = (qtyItemFormList + qtyItemFormBasket) * Double.parseDouble(pojoItem.getUnitAmount());
                                            updateBasketProductItem(pojoItem, (qtyItemFormList + qtyItemFormBasket)+"", qtyItemFormBasketAmount);

										} else {
											// Replaces the stored quantity with the server text,
											// and the total becomes server quantity times unit
											// price.
											double qtyUpdateAmount = Double.parseDouble(pojoBasketServerProductItem.getQty()) * Double.parseDouble(pojoItem.getUnitAmount());
											updateBasketProductItem(pojoItem, pojoBasketServerProductItem.getQty(), qtyUpdateAmount);
										}
									}
								}
							}
						}
					}
				}
				// Recomputed after all server lines are applied, so totals match the final
				// quantities.
				setBasketTotals(pojoBasketLocal);
				sortBasketItems(pojoBasketLocal, realm);
				realm.b(pojoBasketLocal);
			}
		}, new Realm.Transaction.OnSuccess() {
			@Override
			public void onSuccess() {
				if (listenerBasket != null) {
					// The listener receives the Realm while it is still open; it is closed right
					// after the call.
					listenerBasket.onBasketUpdateDeleteSavingSuccess(operationBasket, basketTransactionNumver, realm);
				}
				realm.close();
			}
		}, new Realm.Transaction.OnError() {
			@Override
			public void onError(Throwable error) {
				LogUtils.log(LogUtils.Type.e, TAG, "UpdateLocalBasket Exception " + error);
				realm.close();
			}
		});
	}

	/**
	 * Only quantity and line total change; the unit amount stays as it was.
	 */
	private void updateBasketProductItem(PojoBasketItem pojoBasketItem, String serverQty, double qtyUpdateAmount) {
		pojoBasketItem.setQty(serverQty);
		pojoBasketItem.setItemTotalAmount(String.valueOf(qtyUpdateAmount));
	}

	/**
	 * Keyed by product reference. A record is created only when none exists; on creation the
	 * item's quantity is set to "0.0" and the item is attached. An existing record keeps the item
	 * it first got.
	 */
	private void updateUnvailableBasketProduct(PojoBasketItem pojoItem, Realm realm) {
		PojoUnvailableBasketItem unvailableBasketItem = realm.b(PojoUnvailableBasketItem.class).a("productRef", pojoItem.getProductSimpleView().getRef()).d();
		if (unvailableBasketItem == null) {
			unvailableBasketItem = realm.a(PojoUnvailableBasketItem.class, pojoItem.getProductSimpleView().getRef());
			pojoItem.setQty("0.0");
			unvailableBasketItem.setPojoBasketItem(pojoItem);
		}
		realm.b(unvailableBasketItem);
	}

	/**
	 * Same rule as updateModifiedBasketItems, but the server quantity is the number from
	 * getQuantity. For example, local "4" and server 1 give quantity "1" and availability true.
	 * The record is created with the server reference but looked up with the local one; these are
	 * equal because the caller matched them.
	 */
	private void updateModifiedBasketProduct(PojoBasketItem pojoBasketItemLocal, PojoBasketProductItem pojoBasketItemServer, Realm realm) {
		// check if QTY Local > QTY Server
		Double qtyLocal = Double.parseDouble(pojoBasketItemLocal.getQty());
		Double qtyServer = (double) pojoBasketItemServer.getQuantity();
		if (qtyLocal > qtyServer) {
			PojoModifiedBasketItem modifiedBasketItem = realm.b(PojoModifiedBasketItem.class).a("productRef", pojoBasketItemLocal.getProductSimpleView().getRef()).d();
			if (modifiedBasketItem == null) {
				modifiedBasketItem = realm.a(PojoModifiedBasketItem.class, pojoBasketItemServer.getmProductRef());
				modifiedBasketItem.setLastLocalQuantity(pojoBasketItemLocal.getQty());
			}
			modifiedBasketItem.setQuantity(pojoBasketItemServer.getQuantity() + "");
			modifiedBasketItem.setIsAvailable(pojoBasketItemServer.getQuantity() > 0 ? true : false);
			modifiedBasketItem.setIsMaxQuantity(true);
			realm.b(modifiedBasketItem);
		}
	}

	/**
	 * Same removal as the synchronous DeleteSomeLocalBasket, but run asynchronously with an
	 * optional listener that gets the Realm on success.
	 */
	void DeleteSomeLocalBasket(final PojoUpdateBasketItems pojoBasketProductItems, final ListenerSavingBasket listenerBasket, final OperationBasket operationBasket, final String basketTransactionNumver) {
		Realm realm = getRealmForWritingPurpose();
		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				PojoBasket basket = realm.b(PojoBasket.class).d();

				if (pojoBasketProductItems.getBasketErrors() != null && pojoBasketProductItems.getBasketErrors().size() > 0) {
					for (PojoBasketError basketError : pojoBasketProductItems.getBasketErrors()) {

						RealmList<PojoBasketItem> pojoBasketItemdv = new RealmList<>();
						pojoBasketItemdv.addAll(basket.getItems().subList(0, basket.getItems().size()));
						for (PojoBasketItem item : pojoBasketItemdv) {
							if (item.getProductSimpleView().getRef().equals(basketError.getProductref())) {
								basket.getItems().remove(item);
								item.deleteFromRealm();
							}
						}
					}
				}
				setBasketTotals(basket);
				sortBasketItems(basket, realm);

				realm.b(basket);
			}
		}, new Realm.Transaction.OnSuccess() {
			@Override
			public void onSuccess() {
				if (listenerBasket != null) {
					listenerBasket.onBasketUpdateDeleteSavingSuccess(operationBasket, basketTransactionNumver, realm);
				}
				realm.close();
			}
		}, new Realm.Transaction.OnError() {
			@Override
			public void onError(Throwable error) {
				LogUtils.log(LogUtils.Type.e, TAG, "DeleteSomeLocalBasket Exception " + error);
				realm.close();
			}
		});
	}

	/**
	 * Asynchronous, so a basket created here is not visible until the transaction commits.
	 */
	void InitBasket() {
		Realm realm = getRealmForWritingPurpose();
		realm.executeTransactionAsync(new Realm.Transaction() {

			@Override
			public void execute(Realm realm) {
				initBasket(realm);
			}
		}, new Realm.Transaction.OnSuccess() {
			@Override
			public void onSuccess() {
				realm.close();
			}
		}, new Realm.Transaction.OnError() {
			@Override
			public void onError(Throwable error) {
				LogUtils.log(LogUtils.Type.e, TAG, "InitBasket Exception " + error);
				realm.close();
			}
		});
	}

	public void associateBasket(PojoBasket pojoBasket, ListenerAssociateBasketDB listenerAssociateBasketDB) {
		AssociateBasket(pojoBasket, listenerAssociateBasketDB);

	}

	/**
	 * The fee is read from the incoming basket before the transaction starts. The incoming basket
	 * replaces the local one only when at least one reduction is recorded; otherwise the local
	 * basket stays as it is.
	 */
	void AssociateBasket(final PojoBasket pojoBasket, final ListenerAssociateBasketDB listenerAssociateBasketDB) {
		Realm realm = getRealmForWritingPurpose();
		final String fees = getFeesPreparation(pojoBasket);
		realm.executeTransactionAsync(new Realm.Transaction() {

			@Override
			public void execute(Realm realm) {
				List<PojoModifiedBasketItem> modifiedItems = updateModifiedBasketItems(pojoBasket, realm);
				if (modifiedItems.size() > 0) {
					sortBasketItems(pojoBasket, realm);

					// Deletion must come after updateModifiedBasketItems, because that comparison
					// reads the local basket.
					deleteBasket(realm);
					realm.b(pojoBasket);
				}
			}
		}, new Realm.Transaction.OnSuccess() {
			@Override
			public void onSuccess() {
				boolean isDisplayBasket = false;
				// Counts every modified record in the Realm, including ones left by earlier calls,
				// so the flag can be true even when this call recorded nothing.
				if (getModifiedBasketItems(realm) != null && getModifiedBasketItems(realm).size() > 0)
					isDisplayBasket = true;
				realm.close();
				listenerAssociateBasketDB.onBasketAssociateSuccess(isDisplayBasket,fees);
			}
		}, new Realm.Transaction.OnError() {
			@Override
			public void onError(Throwable error) {
				LogUtils.log(LogUtils.Type.e, TAG, "AssociateBasket Exception " + error);
				realm.close();
				// Reported to the listener as DaoSavingFailure, wrapping the original error.
				listenerAssociateBasketDB.onBasketAssociateFailure(new ExceptionBasketSDK(ExceptionCodeBasket.DaoSavingFailure, error));
			}
		});

	}

	/**
	 * Synchronous. It clears the basket tables and both side tables, then creates a new empty
	 * basket in the same transaction, so a basket still exists afterwards.
	 */
	void CleanBasket() {
		Realm realm = getRealmForWritingPurpose();
		realm.executeTransaction(new Realm.Transaction() {

			@Override
			public void execute(Realm realm) {
				deleteBasket(realm);
				deleteModifiedBasketItems(realm);
				deleteUnvailableBasketItems(realm);
				initBasket(realm);

			}
		});
	}

	/**
	 * Sorting runs before the validity check because sortBasketItems already accepts a null
	 * basket. Total and discount are overwritten with the given text without being recomputed from
	 * the lines.
	 */
	void UpdateCartLocalBasket(final String totalLocat, final String discountAmount) {
		Realm realm = getRealmForWritingPurpose();
		realm.executeTransactionAsync(new Realm.Transaction() {

			@Override
			public void execute(Realm realm) {
				PojoBasket basket = realm.b(PojoBasket.class).d();
				sortBasketItems(basket, realm);
				if (basket != null && basket.isValid()) {
					basket.setTotalAmount(totalLocat);
					basket.setDiscountTotalAmount(discountAmount);
				}

			}
		}, new Realm.Transaction.OnSuccess() {
			@Override
			public void onSuccess() {
				realm.close();
			}
		}, new Realm.Transaction.OnError() {
			@Override
			public void onError(Throwable error) {
				LogUtils.log(LogUtils.Type.e, TAG, "CleanBasket Exception " + error);
				realm.close();
			}
		});
	}

	/**
	 * Same as the two-value overload, and also sets the promo code; a null or empty promo stores
	 * "".
	 */
	void UpdateCartLocalBasket(final String totalLocat, final String discountAmount, final String promo) {
		Realm realm = getRealmForWritingPurpose();
		realm.executeTransactionAsync(new Realm.Transaction() {

			@Override
			public void execute(Realm realm) {
				PojoBasket basket = realm.b(PojoBasket.class).d();
				sortBasketItems(basket, realm);
				if (basket != null && basket.isValid()) {
					basket.setTotalAmount(totalLocat);
					basket.setDiscountTotalAmount(discountAmount);
					if(!TextUtils.isEmpty(promo)) {
						basket.setPromoCode(promo);
					} else {
					    //erase the promo code
						basket.setPromoCode("");
					}
				}

			}
		}, new Realm.Transaction.OnSuccess() {
			@Override
			public void onSuccess() {
				realm.close();
			}
		}, new Realm.Transaction.OnError() {
			@Override
			public void onError(Throwable error) {
				LogUtils.log(LogUtils.Type.e, TAG, "CleanBasket Exception " + error);
				realm.close();
			}
		});
	}

	/**
	 * Asynchronous; the Realm is closed in whichever callback runs.
	 */
	void CleanModifiedBasketItems() {
		Realm realm = getRealmForWritingPurpose();
		realm.executeTransactionAsync(new Realm.Transaction() {

			@Override
			public void execute(Realm realm) {
				deleteModifiedBasketItems(realm);
			}
		}, new Realm.Transaction.OnSuccess() {
			@Override
			public void onSuccess() {
				realm.close();
			}
		}, new Realm.Transaction.OnError() {
			@Override
			public void onError(Throwable error) {
				LogUtils.log(LogUtils.Type.e, TAG, "CleanBasket Exception " + error);
				realm.close();
			}
		});
	}

	/**
	 * Asynchronous; unavailable records are also removed by deleteBasket.
	 */
	void CleanUnvailableBasketItems() {
		Realm realm = getRealmForWritingPurpose();
		realm.executeTransactionAsync(new Realm.Transaction() {

			@Override
			public void execute(Realm realm) {
				deleteUnvailableBasketItems(realm);
			}
		}, new Realm.Transaction.OnSuccess() {
			@Override
			public void onSuccess() {
				realm.close();
			}
		}, new Realm.Transaction.OnError() {
			@Override
			public void onError(Throwable error) {
				LogUtils.log(LogUtils.Type.e, TAG, "CleanBasket Exception " + error);
				realm.close();
			}
		});
	}

	/**
	 * Delete the basket from the DB
	 *
	 * @param realm
	 */
	public void deleteBasket(Realm realm) {
		// Deletes every row of eight types, including unavailable records, so SaveBasket and
		// AssociateBasket clear them too. Modified records are kept. It must run inside a write
		// transaction.
		realm.b(PojoBasket.class).c().a();

		realm.b(PojoLoyaltyCardAdvantages.class).c().a();

		realm.b(PojoPassCardAdvantages.class).c().a();

		realm.b(PojoDiscountInfos.class).c().a();

		realm.b(PojoPrice.class).c().a();

		realm.b(PojoBasketItem.class).c().a();

		realm.b(PojoProductSimpleView.class).c().a();

		realm.b(PojoUnvailableBasketItem.class).c().a();
	}

	/**
	 * Delete the basket monitoring list items from the DB
	 *
	 * @param realm
	 */
	private void deleteModifiedBasketItems(Realm realm) {
		realm.b(PojoModifiedBasketItem.class).c().a();
	}

	private void deleteUnvailableBasketItems(Realm realm) {
		realm.b(PojoUnvailableBasketItem.class).c().a();
	}

	/**
	 * Asynchronous clear of the modified records only.
	 */
	public void cleanModifiedBasketItems() {
		CleanModifiedBasketItems();
	}

	/**
	 * Asynchronous clear of the unavailable records only.
	 */
	public void cleanUnvailableBasketItems() {
		CleanUnvailableBasketItems();
	}

	/**
	 * Passes no context, so init is skipped and must have happened before.
	 */
	public void cleanBasket() {
		cleanBasket(null, null);
	}

	/**
	 * Calls init only when there is no configuration yet and a context is given; that call also
	 * increments the reference count.
	 */
	public void cleanBasket(Context context, String dbFileName) {
		if (mRealmConfiguration == null && context != null) {
			init(context, dbFileName);
		}
		CleanBasket();
	}

	public void updateLocalBasket(String totalLocat, String discountAmount) {
		UpdateCartLocalBasket(totalLocat, discountAmount);
	}

	public void updateLocalBasket(String totalLocat, String discountAmount,String promo) {
		UpdateCartLocalBasket(totalLocat, discountAmount,promo);
	}

	/**
	 * Null when no basket is stored; reads through getRealm (see its instance replacement).
	 */
	public PojoBasket getCurrentBasket() {
		return getRealm().b(PojoBasket.class).d();
	}

	public PojoBasket getCurrentBasket(Realm realm) {
		return realm.b(PojoBasket.class).d();
	}

	/**
	 * Returns the stored quantity text, for example "2", or "0" for a null reference, a missing
	 * basket or a product not in the basket. The basket's item list must not be null.
	 */
	public String countProductByProductRef(String refProduct) {
		PojoBasketItem item;
		if (refProduct != null) {
			PojoBasket basket = getRealm().b(PojoBasket.class).d();

			if (basket == null) {
				return "0";
			}

			item = basket.getItems().f().a("productSimpleView.ref", refProduct).d();
			if (item != null) {
				return item.getQty();
			}

		}
		return "0";
	}

	/**
	 * Returns, in this order, the total after bundle discounts, the bundle discount, the loyalty
	 * discount and the item count. Lines whose view says isAvailable "false" add nothing. RI and
	 * RD discounts use the discount amount times the quantity divided by the bundle, using integer
	 * division and capped at the limit. For example, qty "5", bundle "2" and amount "1.5" give 2
	 * times 1.5 = 3.0, so a line total of "10" adds 7.0; with limit 1 the discount is 1.5. Only RI
	 * and RI-crescendo discounts are subtracted from the total.
	 */
	private double[] getBasketTotalAmount(PojoBasket pojoBasket) {
		double basketTotal = 0;
		double bundleDiscount = 0;
		double loyaltyDiscount = 0;
		double mCount = 0;
		Iterator<PojoBasketItem> iterator = pojoBasket.getItems().iterator();
		while (iterator.hasNext()) {
			PojoBasketItem item = iterator.next();
			try {
				PojoProductSimpleView productSimpleView = item.getProductSimpleView();
				if ("false".equals(productSimpleView.getIsAvailable()))
					continue;
				Double bundleDiscountPart = 0.0;
				if (productSimpleView.getDiscountInfos() != null &&
						(!TextUtils.isEmpty(productSimpleView.getDiscountInfos().getDiscountAmount()) || isCrescendo(productSimpleView))) {
					Double discountInfos = Double.valueOf(0);
					PojoDiscountInfos pojoDiscountInfos = productSimpleView.getDiscountInfos();
					int bundle;

					// If either value fails to parse, both are reset: discount 0 and bundle 1. A
					// bundle of "0" parses but later causes division by zero, which the outer
					// catch handles by skipping the rest of that line.
					try {
						discountInfos = Double.parseDouble(pojoDiscountInfos.getDiscountAmount());
						bundle = Integer.parseInt(pojoDiscountInfos.getBundle());
					} catch (Exception e) {
						discountInfos = 0.0;
						bundle = 1;
					}

					int limit;

					// Only the first offer limit counts, and a limit of 0 means no cap. A limit
					// that is not numeric throws and skips the line.
					if (productSimpleView.getOfferLimits() != null && productSimpleView.getOfferLimits().size() > 0 && !TextUtils.isEmpty(productSimpleView.getOfferLimits().get(0).getLimit())) {

						limit = Integer.valueOf(productSimpleView.getOfferLimits().get(0).getLimit());

					} else {
						limit = 0;
					}

					// The cast applies to the parsed quantity before the integer division by
					// bundle.
					int qty = (int) Double.parseDouble(item.getQty()) / bundle;
					if (isProductTypeRI(productSimpleView)) {
						if (limit > 0) {
							if (qty < limit)
								bundleDiscountPart = (discountInfos * qty);
							else
								bundleDiscountPart = (discountInfos * limit);
						} else {
							bundleDiscountPart = (discountInfos * qty);
						}

						bundleDiscount += bundleDiscountPart;
					} else if (isProductTypeRD(productSimpleView)) {
						if (limit > 0) {
							if (qty < limit)
								loyaltyDiscount += (discountInfos * qty);
							else
								loyaltyDiscount += (discountInfos * limit);
						} else {
							loyaltyDiscount += (discountInfos * qty);
						}
					} else if (ManagerBasket.getInstance().isProductTypeRiCrescendo(productSimpleView)) {
						bundleDiscountPart = ManagerBasket.getInstance().getDiccountFromCrescendo(pojoDiscountInfos.getCrescendo(), Double.parseDouble(item.getQty()), limit);
						bundleDiscount += bundleDiscountPart;
					} else if (ManagerBasket.getInstance().isProductTypeRdCrescendo(productSimpleView)) {
						loyaltyDiscount += ManagerBasket.getInstance().getDiccountFromCrescendo(pojoDiscountInfos.getCrescendo(), Double.parseDouble(item.getQty()), limit);
					}
				}
				// Only the bundle part is subtracted here; the loyalty discount is kept in its own
				// sum.
				basketTotal += (Double.parseDouble(item.getItemTotalAmount()) - bundleDiscountPart);
				// Fractional quantities are truncated, so "1.5" counts as 1.
				mCount += (int) Double.parseDouble(item.getQty());
			} catch (Exception e) {

			}
		}
		return new double[]{basketTotal, bundleDiscount, loyaltyDiscount, mCount};
	}

	/**
	 * The crescendo list must not be null. Only its first entry is checked for a discount amount.
	 */
	private boolean isCrescendo(PojoProductSimpleView productSimpleView) {
		return productSimpleView.getDiscountInfos().getCrescendo().size() > 0 &&
						!TextUtils.isEmpty(productSimpleView.getDiscountInfos().getCrescendo().get(0).getDiscountAmount());
	}

	private boolean isProductTypeRI(PojoProductSimpleView productSimpleView) {
		// The discount type must be non-null. The only caller runs inside a try, so a null type
		// skips the line.
		return productSimpleView.getDiscountInfos() != null && productSimpleView.getDiscountInfos().getType().equals("RI");
	}

	private boolean isProductTypeRD(PojoProductSimpleView productSimpleView) {
		// Same rule as isProductTypeRI, for type "RD".
		return productSimpleView.getDiscountInfos() != null && productSimpleView.getDiscountInfos().getType().equals("RD");
	}

	/**
	 * Each call returns a separate Realm from the stored configuration, independent of mRealm; the
	 * caller must close it.
	 */
	public Realm getRealmForWritingPurpose() {
		Realm realm;
		realm = Realm.b(getConfiguration());
		return realm;
	}

	/**
	 * Null before init.
	 */
	private RealmConfiguration getConfiguration() {
		return mRealmConfiguration;
	}



	public void configGson1(){
		// The deserializer parses the whole basket normally, then parses the items member again
		// and replaces the item list with that result, either as a list or wrapped as a
		// one-element list.
		new GsonBuilder().a(PojoBasket.class, new JsonDeserializer<PojoBasket>() {

			@Override
			public PojoBasket deserialize(JsonElement json, Type typeOfT,
																		JsonDeserializationContext context) throws JsonParseException {

				JsonObject jsonObject = json.k();
				Gson gson = new Gson();
				PojoBasket pojoBasket = gson.fromJson(json, PojoBasket.class);

				RealmList<PojoBasketItem> pojItems;
				if( jsonObject.a("items").g()) {
					// From array
					pojItems = gson.fromJson(jsonObject.a("items"), new TypeToken<List<PojoBasketItem>>(){}.getType());
				}
				else{ // From single value

					final PojoBasketItem pojoBasketItem = gson.fromJson(jsonObject.a("items"), PojoBasketItem.class);
					 pojItems = new RealmList<PojoBasketItem>();
					pojItems.add(pojoBasketItem);
				}
				pojoBasket.setItems(pojItems);
				return pojoBasket;
			}
		});
	}

	public void configGson(){
		// An empty list takes the array branch. Elements go through a new default Gson, so no
		// other adapters registered on this builder apply to them.
		new GsonBuilder().a(RealmList.class, new JsonSerializer<RealmList<?>>() {
			@Override
			public JsonElement serialize(RealmList<?> src, Type typeOfSrc, JsonSerializationContext context) {
				if (src.size() == 1) {
					// A single element is serialized as an object
					return new Gson().a(src.get(0));
				} else {
					// Otherwise as an array
					return new Gson().a(src);
				}
			}
		}).b();
	}

    /**
     * Converts the Gson tree back to text and parses it with Jackson, which accepts a single
     * object where a list is expected, ignores unknown properties and reads empty strings as null
     * objects.
     */
    public static class LocationsDeserializer implements JsonDeserializer<PojoBasket> {

        @Override public PojoBasket deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
			// Logs the whole incoming JSON at debug level under the tag "basket".
			Log.d("basket",json.k().toString());
            ObjectMapper objectMapper =
					 new ObjectMapper();
			objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);

			objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			objectMapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);

            try {
					return objectMapper.readValue(json.k().toString(), PojoBasket.class);
            } catch (IOException e) {
            // Any IOException from Jackson becomes a JsonParseException with a fixed message.
            throw new JsonParseException("Unsupported type of monument element");
            }
        }

    }

}
