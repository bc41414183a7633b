/*
 * Groups a list of catalog headers by key name and by store id, then picks one header per name:
 * the one with the most pages among those serving a given store, or the one with the fewest
 * otherwise. Both lookup maps are built lazily on first use from the list passed to the
 * constructor and then cached, so later changes to that list are not seen.
 * getCatalogHeaderForStore splits the groups into store and other lists and hands them to a
 * callback synchronously. Output order follows HashMap iteration and is not fixed.
 */
package com.cysanex.mobile.android.c4catalog.util;

import com.cysanex.mobile.android.c4catalog.model.CGStore;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CatalogHeaderWrapper {

    private List<CatalogHeader> catalogHeaders;
    /**
     * Key name to every header sharing it; null until first requested.
     */
    private Map<String, CatalogHeaderWithSameName> mapCHwithSameName = null;
    /**
     * Store id to the distinct key names of headers that list that store; null until first
     * requested.
     */
    private Map<String, CatalogNameBySameStore> mapCatalogNameByStore = null;

    public CatalogHeaderWrapper(final List<CatalogHeader> catalogHeaderlist) {
        this.catalogHeaders = catalogHeaderlist;
    }

    public List<CatalogHeader> getCatalogHeaders() {
        return catalogHeaders;
    }


    /**
     * Built once, keeping headers in list order inside each group, which decides ties when page
     * counts are compared.
     */
    private Map<String, CatalogHeaderWithSameName> getMapCHwithSameName() {

        if (mapCHwithSameName == null) {
            mapCHwithSameName = new HashMap<String, CatalogHeaderWithSameName>();
            CatalogHeaderWithSameName chByName;
            for (CatalogHeader ch : catalogHeaders) {
                chByName = mapCHwithSameName.get(ch.getKeyName());
                if (chByName == null) {
                    chByName = new CatalogHeaderWithSameName(ch.getKeyName(), ch);
                    mapCHwithSameName.put(ch.getKeyName(), chByName);
                }
                else {
                    chByName.add(ch);
                }
            }
        }
        return mapCHwithSameName;
    }

    private Map<String, CatalogNameBySameStore> getMapCatalogNameByStore() {

        if (mapCatalogNameByStore == null) {
            mapCatalogNameByStore = new HashMap<String, CatalogNameBySameStore>();
            CatalogNameBySameStore catalogNameByStore;

            for (CatalogHeader ch : catalogHeaders) {
                // A header listing several stores registers its name under each; a name repeated
                // for one store is kept once by add.
                for (CGStore st : ch.getStores()) {

                    catalogNameByStore = mapCatalogNameByStore.get(st.getStoreId());

                    if (catalogNameByStore == null) {
                        catalogNameByStore = new CatalogNameBySameStore(st.getStoreId(), ch.getKeyName());
                        mapCatalogNameByStore.put(st.getStoreId(), catalogNameByStore);
                    }
                    else {
                        catalogNameByStore.add(ch.getKeyName());
                    }
                }
            }
        }
        return mapCatalogNameByStore;
    }


    /**
     * Example: groups A and B, with store S listed only by headers named A; A goes to the store
     * list as its largest S-serving header, B to the other list as its smallest. An unknown store
     * id sends every group to the other list.
     */
    public void getCatalogHeaderForStore(final String storeId, final CatalogHeaderByStoreInterface callBack) {

        List<CatalogHeader> storeCatalogHeaders = new ArrayList<CatalogHeader>();
        List<CatalogHeader> otherCatalogHeaders = new ArrayList<CatalogHeader>();

        CatalogNameBySameStore catalogNameByStore = getMapCatalogNameByStore().get(storeId);

        for (CatalogHeaderWithSameName chwSN : getMapCHwithSameName().values()) {
            if (catalogNameByStore != null && catalogNameByStore.catalogKeys.contains(chwSN.name)) {
                storeCatalogHeaders.add(chwSN.getHeavyCatalogHeader(storeId));
            }
            else
                otherCatalogHeaders.add(chwSN.getLightCatalogHeader());
        }

        callBack.onCalatogheaderForStore(storeId, storeCatalogHeaders, otherCatalogHeaders);
    }

    /**
     * light true picks the fewest pages per name, false the most; one entry per distinct key name.
     */
    public List<CatalogHeader> getCatalogHeaderByWeight(final boolean light) {

        List<CatalogHeader> retourCH = new ArrayList<CatalogHeader>();

        for (CatalogHeaderWithSameName chwSN : getMapCHwithSameName().values()) {
            retourCH.add(chwSN.getCatalogHeaderByWeight(light));
        }
        return retourCH;
    }

    /**
     * Group of headers sharing a key name; the constructor requires a first header, so the list is
     * never empty.
     */
    public static class CatalogHeaderWithSameName {

        private List<CatalogHeader> catalogHeaders;
        private String name;

        public CatalogHeaderWithSameName(final String name, final CatalogHeader first) {
            catalogHeaders = new ArrayList<CatalogHeader>();
            this.name = name;
            catalogHeaders.add(first);
        }

        public CatalogHeaderWithSameName add(final CatalogHeader catalogHeader) {

            catalogHeaders.add(catalogHeader);
            return this;
        }

        public CatalogHeader getCatalogHeaderByWeight(final boolean light) {
            return getCatalogHeaderByWeight(catalogHeaders, light);
        }

        public CatalogHeader getLightCatalogHeader() {
            return getCatalogHeaderByWeight(catalogHeaders, true);
        }

        public CatalogHeader getHeavyCatalogHeader(final String storeId) {
            return getHeavyCatalogHeaderForStore(storeId, catalogHeaders);
        }

        /**
         * Ties go to the later header in list order, since light mode only skips when the current
         * pick has fewer pages and heavy mode only when it has more. Example, light over pages 10,
         * 4, 4: the pick moves to the second header, then the third.
         */
        private CatalogHeader getCatalogHeaderByWeight(final List<CatalogHeader> catalogs, final boolean light) {

            CatalogHeader retour = null;
            int size = catalogs.size();

            if (size > 0) {
                retour = catalogs.get(0);

                for (CatalogHeader ch : catalogs) {

                    if (light) {
                        if (retour.getNbPage() < ch.getNbPage())
                            continue;

                        retour = ch;
                    }
                    else {
                        if (retour.getNbPage() > ch.getNbPage())
                            continue;
                        retour = ch;
                    }
                }
            }
            return retour;
        }

        /**
         * Considers only headers whose stores contain a probe CGStore with this id, so matching
         * rests on CGStore equality; the first match is taken, then any later match with at least
         * as many pages replaces it; null if none match.
         */
        private CatalogHeader getHeavyCatalogHeaderForStore(final String storeId, final List<CatalogHeader> catalogs) {

            CatalogHeader retour = null;
            int size = catalogs.size();

            if (size > 0) {

                for (CatalogHeader ch : catalogs) {
                    CGStore storeForSearch = new CGStore();
                    storeForSearch.setStoreId(storeId);
                    if (ch.getStores().contains(storeForSearch)) {
                        if (retour == null) {
                            retour = ch;
                            continue;
                        }

                        if (retour.getNbPage() > ch.getNbPage())
                            continue;
                        retour = ch;
                    }
                }
            }
            return retour;
        }
    }

    /**
     * Distinct key names of catalogs available in one store, in first-seen order.
     */
    public static class CatalogNameBySameStore {
        private List<String> catalogKeys;
        private String storeId;

        public CatalogNameBySameStore(final String storeId, final String catalogKeys) {
            this.catalogKeys = new ArrayList<String>();
            this.storeId = storeId;
            add(catalogKeys);
        }

        public CatalogNameBySameStore add(final String catalogKey) {
            if (!catalogKeys.contains(catalogKey)) {
                catalogKeys.add(catalogKey);
            }

            return this;
        }
    }

    /**
     * Receives the store id, the per-store picks, and the lightest picks for the remaining names.
     */
    public interface CatalogHeaderByStoreInterface {
        void onCalatogheaderForStore(String storeId, List<CatalogHeader> storeCatlogHeader, List<CatalogHeader> otherCatalogHeader);
    }
}
