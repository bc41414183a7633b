package com.cysanex.mobile.android.c4catalog.dao.database;

import android.content.Context;

import com.cysanex.mobile.android.c4catalog.model.CGStore;
import com.cysanex.mobile.android.c4catalog.model.Catalog;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.framework.database.C4SharedPrefManager;

import java.util.List;

/*****************************
 * This class is used for managing the cache of the catalog data
 *****************************/
public class CGDataCacheManager {
	
	private static final String KEY_CGHEADERBACKUPTIMEMILLIS = "CGHEADERBACKUPTIMEMILLIS";

	
	private C4SharedPrefManager sharedPrefManager;
	
	private CGDataBaseManager dataBaseManager;
	
	private List<CatalogHeader> allCatalogHeader;
	
	/*****************************
	 * Retrieves the last backup time millis for the catalog header list
	 * @return the	last backup time milliseconds
	 *****************************/
	public long getCatalogHeaderLastBackupTimeMillis()
	{
		// -1 means no save time has been recorded yet.
		Long retour = sharedPrefManager.load(KEY_CGHEADERBACKUPTIMEMILLIS, Long.class);
		return (retour == null ? -1 : retour.longValue());
	}
	
	/*****************************
	 * Save the backup time millis of the catalog header list
	 *****************************/
	public void saveCatalogHeaderLastBackupTimeMillis()
	{
		sharedPrefManager.save(KEY_CGHEADERBACKUPTIMEMILLIS, System.currentTimeMillis());	
	}

	/*****************************
	 * constructor of the CG cache manager
	 * @param context the context method
	 * @param databaseManager the context database
	 *****************************/
	public CGDataCacheManager(Context context, CGDataBaseManager databaseManager)
	{
		// Prefs live in their own file, separate from the database.
		sharedPrefManager = new C4SharedPrefManager(context, "C4CGSharePref");
		this.dataBaseManager = databaseManager;
	}
	
	/*****************************
	 * Retrieves from the database in cache the list of all the catalog header
	 * @return the CatalogHeader list or null if nothing found in cache
	 *****************************/
	public List<CatalogHeader> loadAllCatalogHeader()
	{
		allCatalogHeader = this.dataBaseManager.loadAllCatalogHeader();
		return allCatalogHeader;
	}

	/*****************************
	 * Retrieves from the database in cache the list of all the catalog header by store
	 * @return the CatalogHeader list or null if nothing found in cache
	 *****************************/
	public List<CatalogHeader> loadAllCatalogHeaderByStore(CGStore store) {
		return this.dataBaseManager.loadCatalogHeaderByStoreId(store.getStoreId());
	}


	public List<CatalogHeader> loadAllCatalogHeaderNotInStore(List<String> distinctNames) {
		return this.dataBaseManager.loadAllCatalogHeaderNotInStore(distinctNames);
	}


	/*****************************
	 * Persists in the database in cache the list of all the catalog header
	 * @param allCatalogHeader the catalog header list to store
	 *****************************/
	public void saveAllCatalogHeader(List<CatalogHeader> allCatalogHeader)
	{
		this.allCatalogHeader = allCatalogHeader;
		this.dataBaseManager.saveAllCatalogHeader(allCatalogHeader);
		
		this.saveCatalogHeaderLastBackupTimeMillis();
	}
	
	/*****************************
	 * Retrieves from the database in cache the instance of the Catalog linked to
	 * the CatalogHeader argument
	 * @param catalogHeader the CatalogHeader linked to the catalog 
	 * @return the Catalog or null if nothing found in cache
	 *****************************/
	public Catalog loadCatalogContent(CatalogHeader catalogHeader)
	{
		return this.dataBaseManager.loadCatalogContent(catalogHeader);
	}
	
	/*****************************
	 * Persists in the database in cache the entire Catalog with its tree (sections,
	 * pages, areas, product headers)
	 * @param catalog the catalog object to store
	 *****************************/
	public void saveCatalogContent(Catalog catalog)
	{
		this.dataBaseManager.saveCatalogContent(catalog.buildLastBackupTimeMillis());
	}

	public List<CatalogHeader> findCatalogsByWeight(String weight) {
		return dataBaseManager.findCatalogsByWeight(weight);

	}


}
