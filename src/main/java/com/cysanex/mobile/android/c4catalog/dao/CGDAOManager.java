package com.cysanex.mobile.android.c4catalog.dao;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cysanex.mobile.android.c4catalog.dao.database.CGDataBaseManager;
import com.cysanex.mobile.android.c4catalog.dao.database.CGDataCacheManager;
import com.cysanex.mobile.android.c4catalog.dao.network.CGNetworkDAOManager;
import com.cysanex.mobile.android.c4catalog.manager.CatalogCodeError;
import com.cysanex.mobile.android.c4catalog.manager.CatalogConfiguration;
import com.cysanex.mobile.android.c4catalog.manager.CatalogContentCallBack;
import com.cysanex.mobile.android.c4catalog.manager.FetchCatalogHeaderCallBack;
import com.cysanex.mobile.android.c4catalog.manager.FetchCatalogHeaderWrapperCallBack;
import com.cysanex.mobile.android.c4catalog.model.CGProductHeader;
import com.cysanex.mobile.android.c4catalog.model.CGStore;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;
import com.cysanex.mobile.android.c4catalog.model.Catalog;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.c4catalog.model.ws.CGContentResponse;
import com.cysanex.mobile.android.c4catalog.model.ws.CGFetchResponse;
import com.cysanex.mobile.android.c4catalog.util.CatalogHeaderHelper;
import com.cysanex.mobile.android.c4catalog.util.CatalogHeaderWrapper;
import com.cysanex.mobile.android.c4catalog.util.CollectionHelper;
import com.cysanex.mobile.android.c4catalog.util.Weight;
import com.cysanex.mobile.android.framework.android.util.C4Exception;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CGDAOManager {
    private static final String TAG = CGDAOManager.class.getSimpleName();
    public static final SimpleDateFormat M_RFC_822_SIMPLE_DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ");

    /**
     * Liste qui contient uniquement les catalogs publiés, que l'on charge en
     * envoyant une demande de consultation
     */
    List<CatalogHeader> catalogHeaders = null;
    
    /**
     * Wrapper qui contient la date de derniere mise a jour des catalogHeaders
     */
    CatalogHeaderWrapper catalogHeadersWrapper = null; 

    private CGNetworkDAOManager networkManager = null;

    private CGDataCacheManager dataCacheManager = null;
    private CGDataBaseManager dataBaseManager = null;

    private long catalogHeaderDelayOfValidity;

    private long catalogContentDelayOfValidity;

    /**
     * Contains all methods to load CatalogHeaders and CatalogContent. It can
     * make difference beetween data disponible on Netwark or in DataBase.
     */
    public CGDAOManager(Context ctx, CatalogConfiguration configuration) {
        networkManager = new CGNetworkDAOManager(ctx, configuration);
        dataBaseManager = CGDataBaseManager.getHelper(ctx, configuration.getDatabaseVersion());
        dataCacheManager = new CGDataCacheManager(ctx, dataBaseManager);

        // The 1000L literal makes the product long, so a large seconds value is not computed in
        // int arithmetic.
        catalogHeaderDelayOfValidity = configuration.getCatalogHeaderDelayOfValiditySeconds() * 1000L;
        catalogContentDelayOfValidity = configuration.getCatalogContentDelayOfValiditySeconds() * 1000L;
        catalogHeaders = new ArrayList<CatalogHeader>();
    }

    /**
     * The callback can receive onSuccess twice: first with the in-memory or cached wrapper, then
     * with the network result. A fresh cache combined with no forced load gives only the first
     * call.
     */
    public void fetchAllCatalogHeader(final boolean forceLoadFromNetwork,
            final FetchCatalogHeaderWrapperCallBack fetchCatalogHeaderCallBack) {


        /************************** DEBUT GESTION CATALOGHEADER *****************************/
        
        if (catalogHeadersWrapper == null) {

            // This local shadows the catalogHeaders field, so the field is not updated on this
            // path.
            List<CatalogHeader> catalogHeaders = dataCacheManager.loadAllCatalogHeader();

            // A null or empty cache leaves the wrapper null. No early onSuccess is sent, and the
            // network fetch below is guaranteed.
            if (catalogHeaders != null && !catalogHeaders.isEmpty()) {
                catalogHeadersWrapper = new CatalogHeaderWrapper(catalogHeaders);
                fetchCatalogHeaderCallBack.onSuccess(catalogHeadersWrapper);
            }
            
        } else {
            
        	fetchCatalogHeaderCallBack.onSuccess(catalogHeadersWrapper);
        }
    
        if (forceLoadFromNetwork 
                || catalogHeadersWrapper == null 
                || !isCatalogHeaderAvailableAndUpToDate()) {

            networkManager.doFetchCatalogHeader(new Response.Listener<CGFetchResponse>() {

                @Override
                public void onResponse(CGFetchResponse response) {
                    if (response.isValide()) {
                        
                        List<CatalogHeader> catalogHeaders = response.getCatalogHeaders();

                        dataCacheManager.saveAllCatalogHeader(catalogHeaders);
                        
                        CGDAOManager.this.catalogHeadersWrapper =  
                        		new CatalogHeaderWrapper(catalogHeaders);

                        fetchCatalogHeaderCallBack
                        	.onSuccess(CGDAOManager.this.catalogHeadersWrapper);
                    } else {
                        // The wrapper keeps its previous value, so a caller may already hold a
                        // cached onSuccess and now also gets onFailed.
                        fetchCatalogHeaderCallBack.onFailed(
                                CatalogCodeError.FETCH_CATLOG_HEADER_ERROR,
                                response.getMessage(), null);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    fetchCatalogHeaderCallBack.onFailed(CatalogCodeError.FETCH_CATLOG_HEADER_ERROR,
                            "Erreur lors de la récupération des catalogs", error);
                }
            });
        }
        /************************** FIN GESTION CATALOGHEADER *****************************/
    }

    protected void fetchCatalogHeader(final String weight,
            final boolean forceLoadFromNetwork,
            final FetchCatalogHeaderCallBack fetchCatalogHeaderCallBack) {

        if (!forceLoadFromNetwork) {

            // This replaces the field, which starts as an empty list, with whatever the cache
            // returns, possibly null.
            catalogHeaders = dataCacheManager.loadAllCatalogHeader();

            if (catalogHeaders != null && !catalogHeaders.isEmpty()) {
                // Passing null selects the cache branch of findCatalogsByWeight.
                findCatalogsByWeight(null, weight, fetchCatalogHeaderCallBack);
                
            } else {
                loadFromNetwork(weight, fetchCatalogHeaderCallBack);
            }
            
        } else {
            loadFromNetwork(weight, fetchCatalogHeaderCallBack);
        }
    }

    private void loadFromNetwork(final String weight,
            final FetchCatalogHeaderCallBack fetchCatalogHeaderCallBack) {

        networkManager.doFetchCatalogHeader(new Response.Listener<CGFetchResponse>() {

            @Override
            public void onResponse(CGFetchResponse response) {
                if (response.isValide()) {
                    // The field keeps the full network list, before any weight filtering.
                    catalogHeaders = response.getCatalogHeaders();
                    // stockage des catalogs dans la base de données cache
                    dataCacheManager.saveAllCatalogHeader(catalogHeaders);
                    // The save must stay before the filter. Callers such as
                    // loadCatalogHeadersFromNetwork re-read the cache from inside the callback
                    // that findCatalogsByWeight triggers.
                    findCatalogsByWeight(catalogHeaders,
                                            weight,
                                            fetchCatalogHeaderCallBack);
                } else {
                    fetchCatalogHeaderCallBack.onFailed(
                            CatalogCodeError.FETCH_CATLOG_HEADER_ERROR,
                            response.getMessage(), null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fetchCatalogHeaderCallBack.onFailed(
                        CatalogCodeError.FETCH_CATLOG_HEADER_ERROR,
                        "Erreur lors de la récupération des catalogs", error);
            }
        });
    }

    /**
     * Find Catalogs By Weight
     * 
     * @param catalogHeadersSourceList
     *            liste catalogHeaderSource renvoyer par loadFromNetwork ou
     *            null si les catalogHeader proviennent de la base de donnees
     * @param weight
     *            le poids
     * @param fetchCatalogHeaderCallBack
     *            callBack to return result
     */
    private List<CatalogHeader> findCatalogsByWeight(
            List<CatalogHeader> catalogHeadersSourceList, final String weight,
            final FetchCatalogHeaderCallBack fetchCatalogHeaderCallBack) {

        // catalogHeadersSourceList list CatalogHeader recuperere du network ou
        // null si recuper depuis la base de donnees
        if (catalogHeadersSourceList == null) {
            // A null source means the headers already sit in the cache. The cache does the weight
            // filtering, and this branch returns null.
            List<CatalogHeader> catalogHeaders = dataCacheManager
                    .findCatalogsByWeight(weight);
            fetchCatalogHeaderCallBack.onSuccess(catalogHeaders, true);
            catalogHeadersSourceList = null;

        } else {
            Log.i("TAG", "catalogHeaders " + catalogHeadersSourceList);

            // The returned list holds only names that occur at least twice, compared with exact
            // equality, each listed once in HashSet order. An empty result means every name is
            // unique.
            List<String> distinctCatalogNames = hasDuplicatedNames(catalogHeadersSourceList);
            // With no duplicated names, the list is passed through unchanged and the weight is not
            // applied.
            if (distinctCatalogNames.isEmpty()) {
                if (fetchCatalogHeaderCallBack != null) {
                    fetchCatalogHeaderCallBack.onSuccess(catalogHeadersSourceList, true);
                }
            } else {
                // pre filtre sur le magasin et le poids
                List<CatalogHeader> tmpList = catalogHeaderByStoreAndWeight(
                        catalogHeadersSourceList, distinctCatalogNames, weight);

                List<CatalogHeader> catalogHeadersWithUniqueName = new ArrayList<CatalogHeader>();
                // clone de la liste source qui contient tout les catalogs,
                // celle
                // publier par le webService
                catalogHeadersWithUniqueName.addAll(catalogHeadersSourceList);
                // [ A, B, B, C, D, D]
                // supprime tous les catalogs dont le nom est en doublon (B et D)
                for (String name : distinctCatalogNames) {
                    // Grouping here is case-insensitive, while duplicate detection was exact. A
                    // single "b" is therefore removed along with a duplicated "B". removeAll drops
                    // every element that equals a member of the group.
                    catalogHeadersWithUniqueName
                            .removeAll(findAllCatalogsByName(name, catalogHeadersSourceList));
                }

                // catalogHeadersWithUniqueName contient que les vrai catalogs
                // unique, distingue par le
                // name [A, C]
                tmpList.addAll(catalogHeadersWithUniqueName); // [ A, C, B, D]
                // Picked headers for duplicated names come first, then the unique ones. For
                // example, [A, B1, B2, C, D1, D2] with LIGHT gives [B1, D1, A, C] if each group
                // sorts as shown, not [A, C, B, D].
                if (fetchCatalogHeaderCallBack != null) {
                    fetchCatalogHeaderCallBack.onSuccess(tmpList, true);
                }
                catalogHeadersSourceList = tmpList;

            } // end else
        } // end else

        return catalogHeadersSourceList;
    }

    /**
     * Renvoie la liste des doublons des CatalogHeaders
     * 
     * @param listContainingDuplicates
     *            liste qui pourrait contenir des doublons
     * @return liste de String des doublons
     */
    private List<String> hasDuplicatedNames(final List<CatalogHeader> listContainingDuplicates) {
        /*
         * Set 1: list des noms de catalogHeader (sans doublon) Set 2: noms
         * deja presents dans le set 1, donc en doublon
         */
        final Set<String> set1 = new HashSet<String>();
        // set1.add returns false for a name already seen, which marks it as duplicated. A name
        // seen three times is still reported once, and null headers are skipped.
        final Set<String> setToReturn = new HashSet<String>();

        for (CatalogHeader catalogHeader : listContainingDuplicates) {
            if (catalogHeader != null && !set1.add(catalogHeader.getName())) {
                setToReturn.add(catalogHeader.getName());
            }
        } // end for

        return new ArrayList<String>(setToReturn);
    }

    /**
     * A partir de la liste qui contient tous les catalogHeaders, cette methode
     * renvoie pour chaque nom en doublon le catalog correspondant au poids
     * 
     * @param catalogHeaders
     *            liste qui contient des doublons
     * @param distinctCatalogNames
     *            doublons dans la liste
     * @param weight
     *            le poids
     * @return liste des catalogHeaders qui concernent uniquement le magasin,
     *         pour les catalogs legers ou lourds
     **/
    private List<CatalogHeader> catalogHeaderByStoreAndWeight(
            final List<CatalogHeader> catalogHeaders,
            final List<String> distinctCatalogNames, final String weight) {
        List<CatalogHeader> result = new ArrayList<CatalogHeader>();

        for (String name : distinctCatalogNames) {
            // toute les combinaisons(catalogs) possible pour un magasin, "S" et
            // "L".
            // [S, S, S, L, L]
            List<CatalogHeader> allCatalogHeaderByName = findAllCatalogsByName(
                    name, catalogHeaders);
            // LIGHT and HEAVY mean first and last in CatalogHeader's natural order, so the pick
            // depends entirely on its compareTo.
            Collections.sort(allCatalogHeaderByName);
            // renvoie le catalog en fonction du poids
            // result [S,..., L,..]
            result.add(findCatalogHeaderByWeight(weight, allCatalogHeaderByName));
        }

        return result;
    }

    /**
     * retour le catalogHeader en fonction du poids passé en paramètre.
     * 
     * @param weight
     *            constante qui indique le poids
     * @param catalogHeaders
     *            liste de catalog qui concernent un seul magasin
     */
    private CatalogHeader findCatalogHeaderByWeight(final String weight,
            final List<CatalogHeader> catalogHeaders) {

        // Each group reaching here has at least two entries, because its name was found
        // duplicated, so get(0) and size() - 1 are in range. Any weight other than LIGHT or HEAVY,
        // ignoring case, returns null, and that null is added to the result list.
        if (weight.equalsIgnoreCase(Weight.LIGHT.toString())) {
            return catalogHeaders.get(0);

        } else if (weight.equalsIgnoreCase(Weight.HEAVY.toString())) {
            return catalogHeaders.get(catalogHeaders.size() - 1);
        }

        return null;
    }

    /**
     * Renvoie toute les combinaison possible pour un magasin
     * 
     * @param name
     *            nom du catalog
     * @param catalogHeadersForStoreId
     *            liste avec les catalog d'un magasin
     * @return liste des catalogs lourde et legers
     */
    private List<CatalogHeader> findAllCatalogsByName(final String name,
            final List<CatalogHeader> catalogHeadersForStoreId) {

        List<CatalogHeader> allCatalogHeaderByName = new ArrayList<CatalogHeader>();

        for (CatalogHeader catalogHeader : catalogHeadersForStoreId) {
            // Matching ignores case, unlike the exact comparison in hasDuplicatedNames.
            if (catalogHeader.getName().equalsIgnoreCase(name)) {
                allCatalogHeaderByName.add(catalogHeader);
            }
        }

        return allCatalogHeaderByName;
    }

    protected void loadCatalogContent(final CatalogHeader catalogHeader,
            final CatalogContentCallBack catalogContentCallBack) {

        Catalog catalog = dataCacheManager.loadCatalogContent(catalogHeader);

        // A null catalog from the cache counts as not up to date, so the network is tried when a
        // header is given.
        if (isCatalogContentAvailableAndUpToDate(catalog)) {

            // true marks data served from the cache; the network path below passes false.
            catalogContentCallBack.onCatalogContentSuccess(catalog, true);

        } else if (catalogHeader != null) {
            // catalogHeader is checked only here, after the cache lookup, which therefore receives
            // a possibly null header.
            networkManager.doCatalogContent(catalogHeader.getId(),
                    new Response.Listener<CGContentResponse>() {

                        @Override
                        public void onResponse(CGContentResponse response) {
                            if (response.isValide()) {
                                Catalog catalog = response.getCatalog();

                                if (catalog != null) {
                                    if (catalog.getId() != null) {
                                        
                                        // The catalog is saved and delivered only when
                                        // checkIfCatalogIsUpToDate returns false; a true result is
                                        // reported as CATALOG_IS_OUTDATED and nothing is written
                                        // to the cache.
                                        if (!CatalogHeaderHelper.checkIfCatalogIsUpToDate(catalog.getCatalogHeader())) {
                                            dataCacheManager.saveCatalogContent(catalog);
                                            catalogContentCallBack.onCatalogContentSuccess(catalog, false);
                                        } else {
                                            catalogContentCallBack.onCatalogContentFailed(
                                                    CatalogCodeError.CATALOG_IS_OUTDATED,
                                                    "Le catalog n'est plus disponible "
                                                            + catalogHeader.getId(),
                                                            new C4Exception("Catalog is outdated"));
                                        }
                                        
                                    } else {
                                        catalogContentCallBack
                                                .onCatalogContentFailed(
                                                        CatalogCodeError.CATLOG_CONTENT_ERROR,
                                                                "problème lors de la récupération du catalog "
                                                                        + catalogHeader.getId(),
                                                                        new C4Exception("Not a valid catalog format."));
                                    }
                                } else {
                                    catalogContentCallBack.onCatalogContentFailed(
                                            CatalogCodeError.CATLOG_CONTENT_ERROR,
                                            "problème lors de la récupération du catalog "
                                                    + catalogHeader.getId(),
                                            new C4Exception("Not a valid catalog format."));
                                }
                            } else {
                                catalogContentCallBack.onCatalogContentFailed(
                                        CatalogCodeError.CATLOG_CONTENT_ERROR,
                                        response.getMessage(), null);
                            }
                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            catalogContentCallBack.onCatalogContentFailed(
                                    CatalogCodeError.CATLOG_CONTENT_ERROR,
                                    "problème lors de la récupération du catalog "
                                            + catalogHeader.getId(), error);

                        }
                    });
        } else {
            // Reached only when nothing fresh is cached and no header was given.
            catalogContentCallBack.onCatalogContentFailed(
                    CatalogCodeError.CATLOG_CONTENT_ERROR,
                    "Le catalogHeader est nul",
                            new C4Exception("Catalog isn't available."));
        }
    }

    /**
     * Methode qui recupere tout les catalogs du magasin passe en parametre.
     * 
     * @param store
     *            le magasin
     * @param weight
     *            poids
     * @param forceLoadFromNetwork
     *            indique depuis ou on charge les info
     * @param fetchCatalogHeaderCallBack
     *            callBack qui gere la reponse
     */
    protected void findAllCatalogsByStoreId(final CGStore store,
            final String weight, final boolean forceLoadFromNetwork,
            final FetchCatalogHeaderCallBack fetchCatalogHeaderCallBack) {

        if (!forceLoadFromNetwork) {
            findCatalogsInStore(store, weight, fetchCatalogHeaderCallBack);

        } else {
            loadCatalogHeadersFromNetwork(store, weight, fetchCatalogHeaderCallBack);
        }
    }

    /**
     * Recupere les catalogs en fonction du magasin
     * 
     * @param store
     * @param weight
     * @param fetchCatalogHeaderCallBack
     */
    private void findCatalogsInStore(final CGStore store, final String weight,
            final FetchCatalogHeaderCallBack fetchCatalogHeaderCallBack) {

        // An entirely empty cache triggers a network load that comes back here once the cache is
        // filled.
        if (isDatabaseContentCatalogs()) {

            List<CatalogHeader> allCatalogsInStore = dataCacheManager
                    .loadAllCatalogHeaderByStore(store);

            if (!allCatalogsInStore.isEmpty()) {
                // findCatalogsByWeight is given no callback here, so only the onSuccess below
                // reports the filtered list.
                allCatalogsInStore = findCatalogsByWeight(allCatalogsInStore, weight, null);
            }

            fetchCatalogHeaderCallBack.onSuccess(allCatalogsInStore, true);
        } else {
            loadCatalogHeadersFromNetwork(store, weight, fetchCatalogHeaderCallBack);
        }
    }

    /**
     * Recupere tout les catalogHeaders connu
     */
    private void loadCatalogHeadersFromNetwork(final CGStore store, final String weight,
            final FetchCatalogHeaderCallBack fetchCatalogHeaderCallBack) {

        loadFromNetwork(weight, new FetchCatalogHeaderCallBack() {

            @Override
            public void onSuccess(List<CatalogHeader> catalogHeaders,
                    boolean isFromDataBase) {

                // An empty list is reported directly; otherwise the list passed in is ignored.
                // This re-enters findCatalogsInStore, which reads
                // the cache that loadFromNetwork has just filled, so it relies on
                // saveAllCatalogHeader finishing before findCatalogsByWeight is called.
                if (catalogHeaders != null && catalogHeaders.isEmpty()) {
                    fetchCatalogHeaderCallBack.onSuccess(catalogHeaders, false);
                } else {
                    findCatalogsInStore(store, weight, fetchCatalogHeaderCallBack);
                }
            }

            @Override
            public void onFailed(CatalogCodeError codeError,
                    String msgError, Exception exception) {
                fetchCatalogHeaderCallBack.onFailed(codeError, msgError, exception);
            }
        });
    }

    /**
     * Methode qui recupere les catalogs qui n'appartienne pas au magasins passe
     * en parametre.
     */
    protected void findCatalogsThatDoNotBelongToStore(CGStore store,
            String weight,
            FetchCatalogHeaderCallBack fetchCatalogHeaderCallBack) {

        // Recupere tout les catalogs pour le magasin correspondant
        List<CatalogHeader> allCatalogHeaderForStore = dataCacheManager
                .loadAllCatalogHeaderByStore(store);
        
        // il y a des doublons dans les catalogs
        List<String> distinctNames = hasDuplicatedNames(allCatalogHeaderForStore);

        // recuper de tout les catalogs en fonction du nom qui n'appartienne pas
        // au magasins.
        List<CatalogHeader> allCatalogHeaderNotForStore;
        // If the store has no duplicated names, every store name is excluded. Otherwise only the
        // duplicated names are excluded.
        if (distinctNames.isEmpty()) {
            // liste de tout les catalogHeaders qui ne concernent pas le magasin
            allCatalogHeaderNotForStore = dataCacheManager
                    .loadAllCatalogHeaderNotInStore(catalogNamesFromList(allCatalogHeaderForStore));
        } else {
            allCatalogHeaderNotForStore = dataCacheManager
                    .loadAllCatalogHeaderNotInStore(distinctNames);
        }

        // findCatalogsByWeight is given no callback, so only the purged list below is reported.
        List<CatalogHeader> temporaryList = findCatalogsByWeight(allCatalogHeaderNotForStore,
                                                                    weight,
                                                                    null);

        // Every header whose name matches a picked header, ignoring case, is dropped from the full
        // list. What remains is combined with the picked headers by CollectionHelper.union.
        // Example: source [A, B1, B2] and picked [B1, A] leave nothing before the union.
        List<CatalogHeader> result = purgeList(allCatalogHeaderNotForStore, temporaryList);
        fetchCatalogHeaderCallBack.onSuccess(result, true);
    }

    /**
     * Compare liste
     * 
     * @param source1
     *            liste source - initial
     * @param source2
     *            liste qui appartien au magasin
     * @return purge source1 des valeurs qui sont reppertorier dans source 2
     */
    private List<CatalogHeader> purgeList(final List<CatalogHeader> source1,
            final List<CatalogHeader> source2) {

        // Removal works on a copy so that source1 can be iterated in the inner loop without being
        // modified.
        List<CatalogHeader> copyOfSource1 = new ArrayList<CatalogHeader>(source1);
        for (CatalogHeader catalogHeaderSource2 : source2) {
            for (CatalogHeader catalogHeaderSource1 : source1) {
                if (catalogHeaderSource1.getName().equalsIgnoreCase(
                        catalogHeaderSource2.getName())) {
                    copyOfSource1.remove(catalogHeaderSource1);
                }
            }
        }

        return CollectionHelper.union(copyOfSource1, source2);
    }

    /**
     * Renvoie une liste de nom de catalog
     */
    private List<String> catalogNamesFromList(List<CatalogHeader> catalogHeaders) {
        // Returns null, not an empty list, when the input is null or empty.
        List<String> result = null;

        if (catalogHeaders != null && !catalogHeaders.isEmpty()) {
            result = new ArrayList<String>();
            for (CatalogHeader catalogHeader : catalogHeaders) {
                result.add(catalogHeader.getName());
            }
        }

        return result;
    }

    /**
     * Methode generique pour determiner si les donnees sont recant
     * 
     * @param backupTimeMillis
     *            derniere backup du catalogHeader ou du catalog passe en
     *            parametre en fonction ou la methode est appelle
     * @param delayOfValidity
     *            delay de validite des donnees
     * @return true si mise a jour recante sinon false
     */
    private static boolean isAvailableAndUpToDate(long backupTimeMillis, long delayOfValidity) {
        // The comparison is strict, so a delay of 0 is never up to date, and a backup time later
        // than now always counts as fresh. Example: delay 3,600,000 ms and a backup 1,000,000 ms
        // old gives true.
        return System.currentTimeMillis() - backupTimeMillis < delayOfValidity;
    }

    /**
     * This methode returns true if the catalog header list saved on disk is
     * not older than the configured delay of validity.
     * 
     * @return true if catalog is up to date, false otherwise.
     */
    private boolean isCatalogHeaderAvailableAndUpToDate() {

        // This reflects when the header list was last saved to the cache, not when the in-memory
        // wrapper was built.
        long backUpTime = dataCacheManager.getCatalogHeaderLastBackupTimeMillis();

        return isAvailableAndUpToDate(backUpTime, catalogHeaderDelayOfValidity);
    }

    private boolean isCatalogContentAvailableAndUpToDate(Catalog catalog) {

        if (catalog == null) {
            return false;
        }

        long backUpTime = catalog.getLastBackupTimeMillis();

        return isAvailableAndUpToDate(backUpTime, catalogContentDelayOfValidity);
    }

    private boolean isDatabaseContentCatalogs() {
        // True if any header at all is cached, whichever store it belongs to.
        return !dataCacheManager.loadAllCatalogHeader().isEmpty();
    }

    protected boolean[] checkOpenedCatalogs(String[] catalogIds) {
        return dataBaseManager.checkOpenedCatalogs(catalogIds);
    }

    protected void setCatalogOpened(String catalogId, Date endDate) {
        dataBaseManager.setCatalogOpened(catalogId, endDate);
    }

    protected List<CatalogHeader> findCatalogsWithName(String name) {
        return dataBaseManager.getCatalogHeadersByName(name);
    }

    /**
     * Purges the records of opened catalogs.
     */
    protected void purgeCatalogOpened() {

        dataBaseManager.purgeCatalogOpened();
    }

    // //////////////////
    // WISHLIST SECTION
    // //////////////////

    /**
     * utility method to parse M_RFC_822_SIMPLE_DATE_FORMAT date representation
     * into a Date
     * 
     * @param strDate
     *            the representation of the date
     * @return a Date corresponding to strDate or null if strDate could not be
     *         parsed
     */
    protected Date parseHeaderDate(String strDate, String log) {

        Date date = null;
        try {
            // The pattern expects a numeric zone offset such as +0200, with no colon.
            date = M_RFC_822_SIMPLE_DATE_FORMAT.parse(strDate);
        } catch (ParseException pe) {
            Log.e(TAG, "error parsing " + log + " date: " + pe.toString());
        }
        // null means strDate could not be parsed, and callers must check for it.
        return date;
    }

    /**
     * returns the product header corresponding to catalogId, productId.
     * 
     * @param catalogId
     *            the catalog id
     * @param productId
     *            the product id
     * @return the ProductHeader instance
     */
    public CGProductHeader getProductHeader(String catalogId, String productId) {

        return dataBaseManager.getProductHeader(catalogId, productId);
    }

    /**
     * returns the catalog header corresponding catalogId.
     * 
     * @param catalogId
     *            the catalog id
     * @return the catalog instance
     */
    public CatalogHeader getCatalogHeader(String catalogId) {

        return dataBaseManager.getCatalogHeader(catalogId);
    }

    /**
     * Adds a product to the wishlist
     * 
     * @param catalogId
     *            the id of the catalog containing the product
     * @param productId
     *            the product id
     * @param productEan
     *            the product ean
     * @param validityEndDate
     *            the end date of validity, in M_RFC_822_SIMPLE_DATE_FORMAT
     * @throws C4Exception
     *             if validityEndDate could not be parsed
     */
    public void addProductToWishlist(String catalogId, String productId,
            String productEan, String validityEndDate) {

        Date endDate = parseHeaderDate(validityEndDate, "validityEndDate");

        // Nothing is written when the date fails to parse. C4Exception is thrown without a throws
        // clause, so it is unchecked.
        if (endDate != null) {
            dataBaseManager.addProductToWishlist(catalogId, productId, productEan, endDate);
        } else {
            throw new C4Exception("incorrect date format:" + validityEndDate);
        }

    }

    /**
     * changes the checked info of a product existing in the catalog
     * 
     * @param catalogId
     *            the id of the catalog containing the product
     * @param productId
     *            the product id
     * @param newState
     *            the new state of the product
     */
    public void changeProductStateInWishlist(String catalogId, String productId,
            CGWishlist.State newState) {

        dataBaseManager.changeProductStateInWishlist(catalogId, productId, newState);
    }

    /**
     * Returns a list of all products present on wishlist
     * 
     * @return the list of products on wishlist
     */
    public List<CGWishlist> getWishlistProducts() {

        return dataBaseManager.getWishlistProducts();
    }

    /**
     * remove checked products from the wishlist
     */
    public void checkoutWishlist() {
        dataBaseManager.checkoutWishlist();
    }

    /**
     * remove a collection of products from the wishlist
     * 
     * @param products
     *            the collection of products
     */
    public void removeProductsFromWishlist(Collection<CGWishlist> products) {
        dataBaseManager.removeProductsFromWishlist(products);
    }

    /**
     * remove product from the wishlist
     * 
     * @param product
     *            the product to be removed
     */
    public void removeProductFromWishlist(CGWishlist product) {
        dataBaseManager.removeProductFromWishlist(product);

    }

    /**
     * Removes all product from the wishlist.
     */
    public void emptyWishlist() {

        dataBaseManager.emptyWishlist();
    }

    /**
     * Removes all products that are no more in catalog or that are expired.
     * Errors are ignored.
     */
    protected void purgeWishlist() {

        // Only C4Exception is swallowed; any other exception still propagates.
        try {
            dataBaseManager.purgeWishlist();
        } catch (C4Exception ce) {
        }
    }

    /**
     * Returns true if the product is in the wishlist.
     * 
     * @param catalogId
     *            the catalog id
     * @param productId
     *            the product id
     */
    public boolean isProductInWishlist(String catalogId, String productId) {

        return dataBaseManager.isProductInWishlist(catalogId, productId);
    }

    /**
     * Retuen the wishlist size
     * 
     * @return te wishlist size
     */
    public long getWishlistSize() {
        return dataBaseManager.getWishlistSize();
    }

    /**
     * Check if the catalog contains product
     * 
     * @param catalogHeader
     *            the catalog to check
     * @return true if the catalog has product else false
     */
    protected boolean isCatalogHasProducts(CatalogHeader catalogHeader) {
        return dataBaseManager.isCatalogHasProducts(catalogHeader);
    }

}
