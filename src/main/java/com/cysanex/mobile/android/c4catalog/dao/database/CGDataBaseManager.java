/*
 * Wraps one shared OrmLite catalog database. A lazily created singleton obtains one DAO per entity
 * table when it is built, and the queries and writes go through those DAO fields.
 * saveAllCatalogHeader replaces catalog headers and their stores wholesale, while
 * saveCatalogContent writes a full catalog tree (sections, pages, areas, product headers) inside a
 * batch call. Opened-catalog markers and wishlist entries carry end dates that reads filter on and
 * purges delete against the current time. The protected loaders swallow errors and return null or
 * empty lists, whereas most public methods log and rethrow as C4Exception.
 */
package com.cysanex.mobile.android.c4catalog.dao.database;

import android.content.Context;
import android.util.Log;

import com.cysanex.mobile.android.c4catalog.model.CGArea;
import com.cysanex.mobile.android.c4catalog.model.CGOpenedByUser;
import com.cysanex.mobile.android.c4catalog.model.CGPage;
import com.cysanex.mobile.android.c4catalog.model.CGProductHeader;
import com.cysanex.mobile.android.c4catalog.model.CGSection;
import com.cysanex.mobile.android.c4catalog.model.CGStore;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;
import com.cysanex.mobile.android.c4catalog.model.Catalog;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.c4catalog.util.Weight;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.android.framework.database.C4OrmLiteManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public class CGDataBaseManager extends C4OrmLiteManager {

	public static final String TAG = CGDataBaseManager.class.getSimpleName();
	
	private static final String DATABASE_NAME = "catalog.db";
	
	/**
	 * Single shared instance, created on the first getHelper call and never replaced afterwards.
	 */
	private static CGDataBaseManager databaseHelper =null;

	/**
	 * Holds the row count of the last save call. It is an instance field because the anonymous
	 * Callable bodies cannot assign a local variable of the enclosing method. Each save resets it
	 * to 0 first, so a save that fails before any write returns 0.
	 */
	private int savedOperationResult;

	/**
	 * Private so that instances are only made through getHelper. The DAOs are fetched right after
	 * the superclass has been given the database name, version and table classes.
	 */
	private CGDataBaseManager(Context context, int currentVersion){
		 super(context, DATABASE_NAME,currentVersion,CGDataBaseManager.getTableForCreateOrUpdate());

		this.buildDAO();

	}

	/**
	 * Synchronized so that two threads cannot both see null and build two helpers. The context and
	 * version only matter on the first call; later calls return the existing instance whatever
	 * they pass.
	 */
	public static synchronized CGDataBaseManager getHelper(Context context, int currentVersion) {
		if (databaseHelper == null) {
			databaseHelper = new CGDataBaseManager(context, currentVersion);
		}
		return databaseHelper;
	}

	/**
	 * Static because it is evaluated inside the super(...) call, before any instance state exists.
	 * These are the entity classes handed to the superclass, one per DAO field below.
	 */
	private static Class[] getTableForCreateOrUpdate() {
		Class[] classArray = { CatalogHeader.class, Catalog.class,
				CGPage.class, CGSection.class, CGProductHeader.class,
				CGArea.class, CGStore.class, CGOpenedByUser.class,
				CGWishlist.class };
		return classArray;
	}
	private Dao<CatalogHeader, String> catalogHeaderDao = null;
	private Dao<Catalog, String> catalogDao = null;
	private Dao<CGPage, String> pageDao = null;
	private Dao<CGSection, String> sectionDao = null;
	private Dao<CGProductHeader, String> productHeaderDao = null;
	private Dao<CGArea, String> areaDao = null;
	private Dao<CGStore, String> storeDao = null;
	private Dao<CGOpenedByUser, String> openedByUserDao = null;
	private Dao<CGWishlist, String> wishlistDao = null;

	/**
	 * Fetches each DAO only while its field is null. Returns true only if all nine were obtained;
	 * the first failure skips the remaining fields, leaving them null, and returns false.
	 */
	private boolean buildDAO() {
		boolean resultStatus = false;
		try {
			// only the DAOs that are null (e.g. after close()) are recreated
			if (this.catalogHeaderDao == null) {
				this.catalogHeaderDao = this.getDao(CatalogHeader.class);
			}
			if (this.catalogDao == null) {
				this.catalogDao = this.getDao(Catalog.class);
			}
			if (this.pageDao == null) {
				this.pageDao = this.getDao(CGPage.class);
			}
			if (this.sectionDao == null) {
				this.sectionDao = this.getDao(CGSection.class);
			}
			if (this.productHeaderDao == null) {
				this.productHeaderDao = this.getDao(CGProductHeader.class);
			}
			if (this.areaDao == null) {
				this.areaDao = this.getDao(CGArea.class);
			}
			if (this.storeDao == null) {
				this.storeDao = this.getDao(CGStore.class);
			}
			if (this.openedByUserDao == null) {
				this.openedByUserDao = this.getDao(CGOpenedByUser.class);
			}
			if (this.wishlistDao == null) {
				this.wishlistDao = this.getDao(CGWishlist.class);
			}
			resultStatus = true;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return resultStatus;
	}

	/**
	 * Returns null rather than an empty list when the query throws, so callers must handle null.
	 */
	protected List<CatalogHeader> loadAllCatalogHeader() {
		
		List<CatalogHeader> catalogHeaders = null;
		try {
			catalogHeaders = this.catalogHeaderDao.queryForAll();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return catalogHeaders;

	}
		
	/**
	 * Keeps one header per catalog name: the subquery groups by name and reports an id alongside
	 * MIN(nbPage) for LIGHT, or MAX(nbPage) otherwise. The join then returns the full header rows
	 * for those ids.
	 */
	protected List<CatalogHeader> findCatalogsByWeight(String weight) {
		
		List<CatalogHeader> catalogHeaders = null;
		try {
			String qry = "";
			// Matches LIGHT case-insensitively, and every other value takes the MAX branch. A null
			// weight throws here, and the catch turns that into an empty list.
			if (weight.equalsIgnoreCase(Weight.LIGHT.toString())) {
				qry = "select catalogheader.* from catalogheader join (select id , name , MIN(nbPage) from catalogheader group by name) c where c.id = catalogheader.id";
			} else {
				qry = "select catalogheader.* from catalogheader join (select id , name , MAX(nbPage) from catalogheader group by name) c where c.id = catalogheader.id";
			}
			GenericRawResults<CatalogHeader> results = catalogHeaderDao
					.queryRaw(qry, catalogHeaderDao.getRawRowMapper());
			catalogHeaders = results.getResults();
		} catch (Exception exception) {
			exception.printStackTrace();
			catalogHeaders = new ArrayList<CatalogHeader>();
		}
		return catalogHeaders;
	}

	/**
	 * Returns one header per store row whose store_id column matches, so several rows give several
	 * headers. It returns an empty list when nothing matches and null when the query throws.
	 */
	protected List<CatalogHeader> loadCatalogHeaderByStoreId(String storeId) {
		
		List<CatalogHeader> catalogHeaders = null;
		try {
			List<CGStore> listStore = this.storeDao.queryForEq("store_id",
					storeId);
			catalogHeaders = new ArrayList<CatalogHeader>();
			for (CGStore s : listStore) {
				catalogHeaders.add(s.getCatalogHeader());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return catalogHeaders;
	}


	/**
	 * Returns the headers whose name is not among the given names, passing each name as a bound
	 * argument. The list starts empty, so a failing query returns an empty list rather than null.
	 */
	protected List<CatalogHeader> loadAllCatalogHeaderNotInStore(List<String> names) {
		List<CatalogHeader> result = new ArrayList<>();
		try {
			result=this.catalogHeaderDao.queryBuilder().where().not().in("name", selectArgListFromList(names)).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}



	/**
	 * Wraps each value in a SelectArg so it is bound as a statement parameter instead of being
	 * written into the SQL text. A null list gives an empty result.
	 */
	private List<SelectArg> selectArgListFromList(List<?> list) {
        List<SelectArg> result=new ArrayList<>();
        if(list!=null){
            for(Object aList : list){
                SelectArg arg= new SelectArg();
                arg.setValue(aList);
                result.add(arg);
            }
        }
        return result;
    }



	/**
	 * Replaces the header, catalog and store tables. All three are cleared first, so catalog
	 * contents saved earlier are dropped as well, and then the given headers and their stores are
	 * written in one batch call.
	 */
	protected int saveAllCatalogHeader(final List<CatalogHeader> catalogHeaders) {
	
		this.savedOperationResult = 0;
		// first clear the tables
		try {

			TableUtils.clearTable(this.catalogHeaderDao.getConnectionSource(),
					CatalogHeader.class);
			TableUtils.clearTable(this.catalogDao.getConnectionSource(),
					Catalog.class);
			TableUtils.clearTable(this.storeDao.getConnectionSource(),
					CGStore.class);

			// Collects store ids already created during this call so that a store listed under
			// several headers is inserted only once, linked to the first header that carried it.
			final List<String> exittinsIds = new ArrayList<String>();
			// then save the catalog headers and all their stores
			this.catalogHeaderDao.callBatchTasks(new Callable<Void>() {
				public Void call() throws Exception {
					int result = 0;
					for (CatalogHeader catalogHeader : catalogHeaders) {
						try {
							Dao.CreateOrUpdateStatus help = CGDataBaseManager.this.catalogHeaderDao
									.createOrUpdate(catalogHeader);
							// Stores are written only when the header row itself changed; a header
							// that createOrUpdate reports as unchanged contributes neither stores
							// nor count.
							if (help.getNumLinesChanged() > 0) {
								for (CGStore st : catalogHeader.getStores()) {
									st.setCatalogHeader(catalogHeader);
									if (!exittinsIds.contains(st.getId())) {
										CGDataBaseManager.this.storeDao
												.create(st);
										exittinsIds.add(st.getId());
									}

								}
							}
							// Running total across headers. For example, three headers that each
							// report 1 changed line give 3. The total is copied into the field
							// after every header, so a header that throws later keeps the count so
							// far.
							result = result + help.getNumLinesChanged();
							CGDataBaseManager.this.savedOperationResult = result;
						} catch (Exception e) {
							// The error of one header is caught here, so the loop goes on with the
							// next header and the batch call still completes.
							e.printStackTrace();
						}
					}

					return null;
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
		return this.savedOperationResult;
	}

	/**
	 * A catalog is looked up by its header's id, so both share the same key. Returns null when no
	 * content is stored or the query fails.
	 */
	protected Catalog loadCatalogContent(final CatalogHeader catalogHeader) {
		
		Catalog catalog = null;
		try {

			catalog = this.catalogDao.queryForId(catalogHeader.getId());

		} catch (Exception e) {
			e.printStackTrace();
		}
		return catalog;
	}

	/**
	 * Writes a catalog and its whole tree. The result is the change count of the catalog row only,
	 * not of its children.
	 */
	protected int saveCatalogContent(final Catalog catalog) {
		this.savedOperationResult = 0;
		try {
			this.catalogHeaderDao.callBatchTasks(new Callable<Object>() {
				public Object call() throws Exception {
					try {
						Dao.CreateOrUpdateStatus help = CGDataBaseManager.this.catalogDao
								.createOrUpdate(catalog);
						CGDataBaseManager.this.savedOperationResult = help.getNumLinesChanged();
						// Children are written only when the catalog row changed. Each child gets
						// its parent reference set before its write, so its foreign key column is
						// filled.
						if (help.getNumLinesChanged() > 0) {

							for (CGSection sc : catalog.getSections()) {
								sc.setCatalog(catalog);
								CGDataBaseManager.this.sectionDao
										.createOrUpdate(sc);
							}
							for (CGPage pg : catalog.getAllPages()) {
								pg.setCatalog(catalog);
								CGDataBaseManager.this.pageDao
										.createOrUpdate(pg);
								// Pages without areas are skipped. Each area also writes the
								// product header it points to, so product headers are stored once
								// for every area that references them.
								if (pg.getAreas() != null) {
									for (CGArea ar : pg.getAreas()) {
										ar.setPage(pg);
										CGDataBaseManager.this.areaDao
												.createOrUpdate(ar);
										CGDataBaseManager.this.productHeaderDao
												.createOrUpdate(ar
														.getProductHeader());
									}

								}
							}
						}
					} catch (Exception e) {
						// Any failure stops the remaining child writes. It is caught inside the
						// callable, so callBatchTasks sees a normal return and the rows written so
						// far are not undone here.
						e.printStackTrace();
					}

					return null;

				}
			});
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return this.savedOperationResult;
	}

	@Override
	public void close() {
		super.close();
		this.catalogHeaderDao = null;
		this.catalogDao = null;
		this.pageDao = null;
		this.productHeaderDao = null;
		this.areaDao = null;
		this.sectionDao = null;
		this.storeDao = null;
		this.openedByUserDao = null;
		this.wishlistDao = null;
	}

	/***************************
	 * Checks which of the given catalogs have already been opened by the user.
	 * 
	 * @see #setCatalogOpened
	 * @return an array telling for each given catalog id whether it was
	 *         opened, or null if no catalog id is given
	 ***************************
	 */
	public boolean[] checkOpenedCatalogs(String[] catalogIds) {
		boolean[] result = null;

		// A null or empty id array returns null without querying.
		if ((catalogIds != null) && (catalogIds.length != 0)) {
			try {
				result = new boolean[catalogIds.length];
				Arrays.fill(result, false);

				List<CGOpenedByUser> list = this.openedByUserDao.queryBuilder()
						.where()
						.in(CGOpenedByUser.Column.CATALOG_ID.getName(),
								catalogIds).query();
				if (list != null) {
					for (CGOpenedByUser aList : list) {

						// Marks every position whose id equals a stored catalog id, so duplicate
						// ids in the input are all set. For example, ids ["a","b","c"] with a
						// stored row for "c" give [false,false,true].
						for (int j = 0; j < catalogIds.length; j++) {
							if (aList.getCatalogId().equals(catalogIds[j])) {
								result[j] = true;

							}

						}
					}
				}

			} catch (SQLException sqle) {

				Log.e(TAG,
						"exception while checking if a catalog is opened: "
								+ sqle.toString());
				throw new C4Exception(sqle);
			}
		}
		return result;

	}

	/************************************
	 * Sets that a catalog is opened by the user to avoid reopening it for a
	 * certain amount of time
	 * 
	 * @param catalogId
	 *            ID of the catalog that is opened by the user
	 * @param endDate
	 *            Date at which we can retry to open the catalog
	 ************************************/
	public void setCatalogOpened(String catalogId, Date endDate) {
		CGOpenedByUser openedByUser = new CGOpenedByUser();
		openedByUser.setCatalogId(catalogId);
		openedByUser.setEndDate(endDate);

		try {

			// createOrUpdate updates an existing row with the same id instead of failing. The log
			// line reports "nop" when the row was neither created nor updated.
			Dao.CreateOrUpdateStatus status = this.openedByUserDao
					.createOrUpdate(openedByUser);
			Log.i(TAG,
					"setting catalog "
							+ catalogId
							+ " opened: "
							+ status.getNumLinesChanged()
							+ (status.isCreated() ? " created"
									: (status.isUpdated() ? " updated" : " nop")));
		} catch (SQLException sqle) {
			Log.e(TAG,
					"exception while setting that a catalog is opened: "
							+ sqle.toString());
			throw new C4Exception(sqle);
		}
	}

	/************************************
	 * Purge the list of catalogs that have been opened by the user, removing
	 * the catalogs for which it is now allow to open.
	 * 
	 * @see #setCatalogOpened
	 ************************************/
	public void purgeCatalogOpened() {
		try {

			DeleteBuilder<CGOpenedByUser, String> deleteBuilder = this.openedByUserDao
					.deleteBuilder();
			Where<CGOpenedByUser, String> where = deleteBuilder.where();

			where.lt(CGOpenedByUser.Column.END_DATE.getName(), new Date());

			PreparedDelete<CGOpenedByUser> query = deleteBuilder.prepare();
			int result = this.openedByUserDao.delete(query);
			Log.i(TAG, "purging which catalogs were opened: " + result
					+ " entries deleted");
		} catch (SQLException sqle) {
			Log.e(TAG,
					"exception while purging which catalogs were opened: "
							+ sqle.toString());
			throw new C4Exception(sqle);
		}

	}

	
	
	/************************************
	 * Gets the ProductHeader from the productHeaderDao by Id
	 * 
	 * @param catalogId
	 *            ID of the catalog the product belongs to
	 * @param productId
	 *            ID of the product
	 ************************************/
	public CGProductHeader getProductHeader(String catalogId, String productId) {
		try {
			// Returns the first row matching both columns, or null when none matches.
			return this.productHeaderDao.queryBuilder().where()
					.eq("catalogId", catalogId).and().eq("id", productId)
					.queryForFirst();
		} catch (SQLException sqle) {
			Log.e(TAG,
					"exception while getting product header for catalogId="
							+ catalogId + " and productId=" + productId + ": "
							+ sqle.toString());
			throw new C4Exception(sqle);
		}

	}

	/************************************
	 * Gets the CatalogHeader from the catalogHeaderDao by catalog name
	 * 
	 * @param name
	 *            name of the catalog
	 ************************************/
	public List<CatalogHeader> getCatalogHeadersByName(String name) {
		// Returns null if the query throws, instead of rethrowing like the neighbouring lookups.
		List<CatalogHeader> catalogHeaderList = null;

		try {
			catalogHeaderList = this.catalogHeaderDao.queryBuilder().where()
					.eq("name", name.replaceAll("'", "''")).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return catalogHeaderList;
	}

	/************************************
	 * Gets the CatalogHeader from the catalogHeaderDao by Id
	 * 
	 * @param catalogId
	 *            ID of the catalog
	 ************************************/
	public CatalogHeader getCatalogHeader(String catalogId) {
		try {
			// queryForId returns null for an unknown id rather than throwing.
			return this.catalogHeaderDao.queryForId(catalogId);
		} catch (SQLException sqle) {
			Log.e(TAG, "exception while getting catalog header for catalogId="
					+ catalogId + ": " + sqle.toString());
			throw new C4Exception(sqle);
		}

	}

	/************************************
	 * Adds a product to the wishlistDao
	 * 
	 * @param catalogId
	 *            ID of the catalog the product belongs to
	 * @param productId
	 *            ID of the product
	 * @param productEan
	 *            EAN of the product
	 * @param validityEndDate
	 *            date until which the wishlist entry is valid
	 ************************************/
	public void addProductToWishlist(String catalogId, String productId,
			String productEan, Date validityEndDate) {
		// The product header and catalog header here carry only their ids, so the wishlist row
		// gets its foreign key values. Nothing is written to those two tables.
		CGProductHeader productHeader = new CGProductHeader();
		productHeader.setId(productId);

		CatalogHeader catalogHeader = new CatalogHeader();
		catalogHeader.setId(catalogId);

		CGWishlist addedToList = new CGWishlist();

		addedToList.setCatalogHeader(catalogHeader);
		addedToList.setProductEan(productEan);
		addedToList.setState(CGWishlist.State.IN_LIST.getState());
		addedToList.setValidityEndDate(validityEndDate);
		addedToList.setProductHeader(productHeader);

		// If a wishlist row with the same id already exists it is updated, which also puts its
		// state back to IN_LIST.
		try {
			Dao.CreateOrUpdateStatus status = this.wishlistDao
					.createOrUpdate(addedToList);
			Log.i(TAG,
					"adding product to the wishlist: "
							+ status.getNumLinesChanged()
							+ (status.isCreated() ? " created"
									: (status.isUpdated() ? " updated" : " nop")));
		} catch (SQLException sqle) {
			Log.e(TAG,
					"exception while adding product to the wishlist ("
							+ catalogId + "-" + productId + "): "
							+ sqle.toString());
			throw new C4Exception(sqle);
		}

	}

	/************************************
	 * Changes a product state in wichlist
	 * 
	 * @param catalogId
	 *            ID of the catalog the product belongs to
	 * @param productId
	 *            ID of the product
	 * @param newState
	 *            the new state in wishlist
	 ************************************/
	public void changeProductStateInWishlist(String catalogId,
			String productId, CGWishlist.State newState) {

		try {
			UpdateBuilder<CGWishlist, String> updateBuilder = this.wishlistDao
					.updateBuilder();

			// Updates only the state column of the rows matching both ids. A product that is not
			// in the list updates 0 rows and raises no error.
			updateBuilder.updateColumnValue(CGWishlist.Column.STATE.getName(),
					newState.getState()).where()
					.eq(CGWishlist.Column.CATALOG_ID.getName(), catalogId)
					.and()
					.eq(CGWishlist.Column.PRODUCT_ID.getName(), productId);
			int result = updateBuilder.update();
			Log.i(TAG, "set product as added to cart in the wishlist: "
					+ result + " entries updated");
		} catch (SQLException sqle) {
			Log.e(TAG,
					"exception while setting product as added to cart in the wishlist ("
							+ catalogId + "-" + productId + "): "
							+ sqle.toString());
			throw new C4Exception(sqle);
		}

	}

	/************************************
	 * Gets all the products from the wishlist
	 * 
	 * 
	 * @return the still valid wishlist entries having both a product header
	 *         and a catalog header
	 ************************************/
	public List<CGWishlist> getWishlistProducts() {
		try {
			// Fetches the DAO again if close() has cleared it.
			if (this.wishlistDao == null) {
				this.wishlistDao = this.getDao(CGWishlist.class);
			}

			List<CGWishlist> list = this.wishlistDao
					.queryBuilder()
					.where()
					.ge(CGWishlist.Column.VALIDITY_END_DATE.getName(),
							new Date()).query();
			if (list != null) {
				Iterator<CGWishlist> iterator = list.iterator();
				while (iterator.hasNext()) {
					CGWishlist item = iterator.next();
					// Entries whose product or catalog reference is null are removed from the
					// returned list only; their rows stay in the table.
					if (item.getProductHeader() == null
							|| item.getCatalogHeader() == null) {
						iterator.remove();
					}
				}
			}
			return list;
		} catch (SQLException sqle) {
			Log.e(TAG,
					"exception while retrieving the wishlist: "
							+ sqle.toString());
			throw new C4Exception(sqle);
		}
	}

	/************************************
	 * Checks out the wishlist, removing all entries with in-cart state
	 ************************************/
	public void checkoutWishlist() {

		try {
			DeleteBuilder<CGWishlist, String> deleteBuilder = this.wishlistDao
					.deleteBuilder();
			Where<CGWishlist, String> where = deleteBuilder.where();

			where.eq(CGWishlist.Column.STATE.getName(),
					CGWishlist.State.IN_CART.getState());

			PreparedDelete<CGWishlist> query = deleteBuilder.prepare();
			int result = this.wishlistDao.delete(query);
			Log.i(TAG, "checking out the wishlist: " + result
					+ " entries deleted");
		} catch (SQLException sqle) {
			Log.e(TAG,
					"exception while checking out the wishlist: "
							+ sqle.toString());
			throw new C4Exception(sqle);
		}
	}

	/************************************
	 * Removes products from the wishlist
	 * 
	 * @param products
	 *            a collection containing all the products to delete
	 ************************************/
	public void removeProductsFromWishlist(Collection<CGWishlist> products) {
		try {
			// Deletes by the ids of the given objects, so the count covers only rows that still
			// existed.
			int result = this.wishlistDao.delete(products);
			Log.i(TAG, "removing products from the wishlist: " + result
					+ " entries deleted");
		} catch (SQLException sqle) {
			Log.e(TAG,
					"exception while removing products from the wishlist: "
							+ sqle.toString());
			throw new C4Exception(sqle);
		}
	}

	public void removeProductFromWishlist(CGWishlist product) {
		try {
			int result = this.wishlistDao.delete(product);
			Log.i(TAG, "removing a product from the wishlist: " + result
					+ " entries deleted");
		} catch (SQLException sqle) {
			Log.e(TAG,
					"exception while removing a product from the wishlist: "
							+ sqle.toString());
			throw new C4Exception(sqle);
		}
	}

	/************************************
	 * Empties the wishlist
	 ************************************/
	public void emptyWishlist() {
		try {
			// Deletes every row, whatever its state or validity date.
			TableUtils.clearTable(this.wishlistDao.getConnectionSource(),
					CGWishlist.class);
			Log.i(TAG, "wishlist emptied");
		} catch (SQLException sqle) {
			Log.e(TAG,
					"exception while emptying the wishlist: " + sqle.toString());
			throw new C4Exception(sqle);
		}

	}

	/************************************
	 * Purges the wishlist, deleting all entry whose end validity date is before
	 * current date
	 ************************************/
	public void purgeWishlist() {
		try {
			DeleteBuilder<CGWishlist, String> deleteBuilder = this.wishlistDao
					.deleteBuilder();
			Where<CGWishlist, String> where = deleteBuilder.where();

			where.lt(CGWishlist.Column.VALIDITY_END_DATE.getName(), new Date());

			PreparedDelete<CGWishlist> query = deleteBuilder.prepare();
			int result = this.wishlistDao.delete(query);
			Log.i(TAG, "purging the wishlist: " + result + " entries deleted");
		} catch (SQLException sqle) {
			Log.e(TAG,
					"exception while purging the wishlist: " + sqle.toString());
			throw new C4Exception(sqle);
		}

	}

	/************************************
	 * Checks if a product is in the wishlist
	 * 
	 * @param catalogId
	 *            ID of the catalog the product belongs to
	 * @param productId
	 *            ID of the product
	 * @return true if the product is in the wishlist
	 ************************************/
	public boolean isProductInWishlist(String catalogId, String productId) {
		try {
			// Checks the row id built from both ids, so the answer is true for an entry in any
			// state, including an expired one that has not been purged yet.
			return this.wishlistDao.idExists(CGWishlist.getIdFromIds(catalogId,
					productId));
		} catch (SQLException sqle) {
			Log.e(TAG,
					"exception while checking if a product is in the wishlist for catalogId="
							+ catalogId + " and productId=" + productId + ": "
							+ sqle.toString());
			throw new C4Exception(sqle);
		}
	}

	/************************************
	 * Retrieves the size of the wishlist
	 * 
	 * @return the number of entries of the wishlist
	 ************************************/
	public long getWishlistSize() {
		// Unlike the other wishlist methods, a failure is only logged, and the size is then
		// reported as 0. The count includes expired and IN_CART entries.
		long size=0L;
		try {
			size =this.wishlistDao.countOf();
		} catch (SQLException sqle) {
			Log.e(TAG,
					"exception while counting the wishlist: " + sqle.toString());
		}
		return size;
	}

/************************************
* Return whether catalog has products or no.
* @param catalogHeader catalog to check
* @return true if catalog has at least one product relate, false otherwise.
*
************************************/
    public boolean isCatalogHasProducts(CatalogHeader catalogHeader) {
        // Counts product headers whose catalogId equals the header's id. Any exception, including
        // one from a null header, is logged and yields false.
        long count = 0;
        try {
                QueryBuilder<CGProductHeader, String> cgProductHeaderStringQueryBuilder = productHeaderDao.queryBuilder();
                 count = cgProductHeaderStringQueryBuilder.where().eq("catalogId", catalogHeader.getId()).countOf();
        } catch (Exception ex) {
            Log.i(TAG, "exception while counting the catalog products: " + ex.toString());
        }

        return count > 0;
    }
}
