/*
 * Builds analytics tags for app screens and user clicks and sends them through one shared ZentaTix
 * tracker. initZentatix has to run first, because it stores the context that every send method
 * passes to Tag.init and it creates the tracker that doSend uses. Each send method pairs "screen"
 * or "click" with a section name such as "magasins", "coupons" or "catalogues" and an event
 * string. Store, coupon, catalog, list and card helpers first build a map of extra "#...#"
 * variables, then pass it to the generic overload of their section. doSend merges that map into
 * the tag's variables and executes the tag on a new thread.
 */
package com.cysanex.carrefouretmoi.tagging;

import android.content.Context;

import com.cysanex.carrefouretmoi.catalog.list.CatalogHelper;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.indoorgeolocation.domain.Details;
import com.cysanex.mobile.android.indoorgeolocation.domain.Hit;
import com.cysanex.mobile.android.indoorgeolocation.domain.TopTerm;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.zentatix.lib.TCAppVars;
import com.zentatix.lib.TCPredefinedVariables;
import com.zentatix.lib.ZentaTix;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Singleton that sends analytics tags through the ZentaTix library. Each send method builds
 * its variables with Tag.init(context, kind, section, event), where kind is "screen" or "click",
 * optionally adds extra variables, and sends them on a background thread.
 */
public class C4ZentaTix {

    /**
     * Holds the "#TC_CURRENT_VISIT_MS#" predefined variable as read on the first initZentatix
     * call. It stays null until then and is not refreshed by later calls.
     */
    public String TCStartTime;

    /**
     * Tracker that doSend executes every tag on. initZentatix creates it once, and each worker
     * thread reads it when it runs, so a tag whose thread runs while it is still null is dropped.
     */
    private ZentaTix TC;
    /**
     * The one instance, created lazily by getInstance. The constructor is private and is called
     * nowhere else, so every getInstance() call inside this class returns the object the method is
     * already running on.
     */
    private static C4ZentaTix sZentaTix;
    /**
     * Context that every send method hands to Tag.init. Each initZentatix call replaces it with
     * the context passed last.
     */
    private Context mContext;

    private C4ZentaTix() {
    }

    /**
     * Synchronized so that two threads making the first call together cannot each create and
     * return their own instance.
     */
    public static synchronized C4ZentaTix getInstance() {
        if (sZentaTix == null) {
            sZentaTix = new C4ZentaTix();
        }
        return sZentaTix;
    }

    /**
     * mContext is replaced on every call, but the ZentaTix instance and TCStartTime are set
     * only once, on the first call. Until this runs, mContext is null and every send method passes
     * that null to Tag.init, while doSend drops the tag because TC is null.
     */
    public void initZentatix(Context context) {
        mContext = context;
        // Later calls skip this block, so the tracker stays bound to the context of the first call
        // even after mContext has changed.
        if (TC == null) {
            TC = new ZentaTix(3130, 1, context);
            TCPredefinedVariables tcPredefinedVariables = TCPredefinedVariables.getInstance();
            // Read only inside the one-time block. A second initZentatix call therefore leaves
            // TCStartTime at the value from the first visit read here.
            TCStartTime = tcPredefinedVariables.get("#TC_CURRENT_VISIT_MS#");
        }
    }

    /**
     * Starts one new thread per tag and does all merging and sending there, so the caller returns
     * at once. The params map is read on that thread after doSend returns, not at call time.
     */
    private void doSend(final TCAppVars appVars, final Map<String, String> params) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // TC is checked when the thread runs, not when doSend is called. A tag built
                // before initZentatix is sent only if TC has been set by the time its thread runs.
                if (TC != null) {
                    // With a null or empty map, the tag goes out with only the variables from
                    // Tag.init plus any the caller put directly, such as the store mode flag in
                    // sendHomeClickTag.
                    if (params != null && !params.isEmpty()) {
                        Set<Map.Entry<String, String>> set = params.entrySet();
                        if (!set.isEmpty()) {
                            for (Map.Entry<String, String> stringStringEntry : set) {
                                // Each entry is copied as it stands, with no check on the value. A
                                // null newsTitle or coupon EAN is passed to appVars.put unchanged.
                                appVars.put(stringStringEntry.getKey(), stringStringEntry.getValue());
                            }
                        }
                    }
                    // Runs on the worker thread. Nothing is returned to the caller, and nothing
                    // here waits for the result.
                    TC.execute(appVars);
                }
            }
        });

        // No reference to the thread is kept and nothing joins it. Two tags sent one after another
        // run on separate threads, and this code does not fix which one executes first.
        thread.start();

    }

    /**
     * Returns a new HashMap on each call, so callers such as the geolocation and news methods can
     * add their own keys to it. It always holds four store keys, and the store type is mapped from
     * the typology id by Tag.getStoreType. A null store fails on the first getter.
     */
    public Map<String, String> getStoreExtraParams(StoreLocatorStore store) {
        final Map<String, String> customParams = new HashMap<>();
        customParams.put("#STORE_ID#", store.getStoreId());
        customParams.put("#STORE_ANABEL_ID#", store.getAnabelCode());
        customParams.put("#STORE_NAME#", store.getName());
        customParams.put("#STORE_TYPE#", Tag.getStoreType(store.getTypologyId()));
        return customParams;
    }

    public void sendHomeScreenTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "home", tagEvent);
        doSend(appVars, null);
    }

    /**
     * Adds one variable to the home click tag, and it is put on the caller's thread before doSend.
     */
    public void sendHomeClickTag(String tagEvent,boolean isActivatedModeMagasin) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "home", tagEvent);
        // Written as the literal strings "true" or "false", the same spelling the geolocation
        // flags use.
        appVars.put("#USER_STORE_MODE_FLAG#", isActivatedModeMagasin ?"true":"false");
        doSend(appVars, null);
    }

    public void sendTabBarClickTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "tabBar", tagEvent);
        doSend(appVars, null);
    }

    /*****************************
     *****************************
     ***** STORE LOCATOR TAGS ********
     **************************
     ****************************/

    public void sendStoreScreenTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "magasins", tagEvent);
        doSend(appVars, null);
    }

    public void sendStoreClickTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "magasins", tagEvent);
        doSend(appVars, null);
    }

    public void sendStoreScreenTag(String tagEvent, Map<String, String> extraCustomParams) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "magasins", tagEvent);
        doSend(appVars, extraCustomParams);
    }

    public void sendStoreClickTag(String tagEvent, Map<String, String> extraCustomParams) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "magasins", tagEvent);
        doSend(appVars, extraCustomParams);
    }

    /**
     * Same event kind and section as the plain overload, with the four store variables from
     * getStoreExtraParams added.
     */
    public void sendStoreScreenTag(String tagEvent, StoreLocatorStore store) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "magasins", tagEvent);
        doSend(appVars, getStoreExtraParams(store));
    }

    public void sendStoreClickTag(String tagEvent, StoreLocatorStore store) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "magasins", tagEvent);
        // The favorite store is looked up at send time. The store variables go out only when the
        // manager reports no favorite store; when one exists, the tag is sent without store
        // variables, whatever store was passed in.
        StoreLocatorStore favoriteStore = StoreLocatorInjection.getStoreLocatorManager().getFavoriteStore();
        if (favoriteStore == null) {
            doSend(appVars, getStoreExtraParams(store));
        } else {
            doSend(appVars, null);
        }
    }


    /***************************************
     ***************************************
     ***** STORE GEOLOCALISATION TAGS ********
     **************************************
     ***************************************/

    public void sendGeolocStoreScreenTag(String event, StoreLocatorStore store, TopTerm topTerm) {
        // Starts from the store variables and adds at most one product section key before sending
        // a "magasins" screen tag.
        Map<String, String> params = getStoreExtraParams(store);
        if (topTerm != null) {
            // Once topTerm is non-null, its details are read without a null check. Only the rayon
            // label is taken from them, and it is added only when it is non-null.
            Details details = topTerm.getDetails();
            String rayon = details.getLibelleRayon();
            if (rayon != null) {
                params.put("#STORE_GEOLOC_PRD_SECTION#", rayon);
            }
        }

        // Goes through sendStoreScreenTag with a map, so the merge into the tag happens in doSend.
        getInstance().sendStoreScreenTag(event, params);
    }


    /**
     * Builds the store variables, the pin flag, and up to six product keys taken from the Hit.
     * Each product key is skipped when its value is null, and all of them are skipped when
     * productHit is null.
     */
    public void sendGeolocStoreScreenTag(String event, StoreLocatorStore store, Hit productHit, boolean isPinDisplayed) {
        Map<String, String> params = getStoreExtraParams(store);
        // String.valueOf gives "true" or "false". This key is always present, even with no
        // product.
        params.put("#STORE_GEOLOC_PIN_FLAG#", String.valueOf(isPinDisplayed));

        if (productHit != null) {
            String ean = productHit.getEANProduit();
            if (ean != null) {
                params.put("#STORE_GEOLOC_PRD_EAN#", ean);
            }
            String brand = productHit.getLibelleMarque();
            if (brand != null) {
                params.put("#STORE_GEOLOC_PRD_BRAND#", brand);
            }
            String rayon = productHit.getCodeRayon();
            if (rayon != null) {
                // Here the section key gets the Hit's rayon code, while the TopTerm overload puts
                // the rayon label under the same key.
                params.put("#STORE_GEOLOC_PRD_SECTION#", rayon);
            }
            String productLabel = productHit.getLibelleProduit();
            if (productLabel != null) {
                // One non-null label fills two keys, the product label and the search term.
                params.put("#STORE_GEOLOC_PRD_LABEL#", productLabel);
                params.put("#STORE_GEOLOC_SEARCH#", productLabel);
            }
            Integer promoFlag = productHit.getFlagPromo();
            if (promoFlag != null) {
                // Only exactly 1 counts as promoted. For example, 1 gives "true", while 0 or 2
                // gives "false", and a null flag leaves the key out.
                params.put("#STORE_GEOLOC_PRD_PROMO_FLAG#", promoFlag == 1 ? "true" : "false");
            }
        }
        getInstance().sendStoreScreenTag(event, params);
    }

    /**
     * Adds the news headline to the four store variables. A null title is still put into the map
     * and copied by doSend.
     */
    public void sendStoreNewsScreenTag(String tagEvent, StoreLocatorStore store, String newsTitle) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "magasins", tagEvent);
        Map<String, String> customParams = getStoreExtraParams(store);
        customParams.put("#STORE_NEWS_HEADLINE#", newsTitle);
        doSend(appVars, customParams);
    }

    /**************************
     **************************
     ***** E-COUPONS TAGS ********
     *************************
     **************************/

    public void sendECouponScreenTag(String tagEvent, Map<String, String> extraCustomParams) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "coupons", tagEvent);
        doSend(appVars, extraCustomParams);
    }

    public void sendECouponScreenTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "coupons", tagEvent);
        doSend(appVars, null);
    }


    public void sendECouponClickTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "coupons", tagEvent);
        doSend(appVars, null);
    }


    /**
     * Builds exactly the same tag as sendECouponScreenTag(String), with screen kind and the
     * "coupons" section.
     */
    public void sendECouponListScreenTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "coupons", tagEvent);
        doSend(appVars, null);
    }

    /**
     * Wraps the EAN in a one-entry map and sends it with the fixed event "coupons::fiche-coupon".
     */
    public void sendCouponFicheScreenTag(String couponEan) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("#COUPON_EAN#", couponEan);
        getInstance().sendECouponScreenTag("coupons::fiche-coupon", customParams);
    }

    /**
     * Event fixed by the method, not by the caller. The click version below adds a "::filtrer"
     * suffix to the same path.
     */
    public void sendCouponFilterScreenTag() {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "coupons", "coupons::filtres-coupons");
        doSend(appVars, null);
    }

    public void sendCouponFilterClickTag() {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "coupons", "coupons::filtres-coupons::filtrer");
        doSend(appVars, null);
    }

    /**
     * Same "#COUPON_EAN#" key as sendCouponAjoutListClickTag. Only the event path differs, detail
     * sheet here and list there.
     */
    public void sendFicheCouponAjoutClickTag(String couponEan) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("#COUPON_EAN#", couponEan);
        getInstance().sendECouponClickTag("coupons::fiche-coupon::ajout-liste-coupon", customParams);
    }

    public void sendCouponAjoutListClickTag(String couponEan) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("#COUPON_EAN#", couponEan);
        getInstance().sendECouponClickTag("coupons::liste-coupons::ajout-liste-coupon", customParams);
    }

    public void sendECouponClickTag(String tagEvent, Map<String, String> extraCustomParams) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "coupons", tagEvent);
        doSend(appVars, extraCustomParams);
    }

    /**
     * The two tab methods differ only in the last segment of their fixed event,
     * "onglet-disponibles" and "onglet-selectionnes".
     */
    public void sendAvailableCouponsTabClickTag() {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "coupons", "coupons::liste-coupons::onglet-disponibles");
        doSend(appVars, null);
    }

    public void sendSelectedCouponsTabClickTag() {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "coupons", "coupons::liste-coupons::onglet-selectionnes");
        doSend(appVars, null);
    }

    /**************************
     **************************
     ***** E-CATALOGUES TAGS ********
     *************************
     **************************/

    public void sendCatalogsScreenTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "catalogues", tagEvent);
        doSend(appVars, null);
    }


    public void sendCatalogsClickTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "catalogues", tagEvent);
        doSend(appVars, null);
    }



    public void sendCatalogsScreenTag(String tagEvent, Map<String, String> extraCustomParams) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "catalogues", tagEvent);
        doSend(appVars, extraCustomParams);
    }


    /**
     * Sends the catalog id as the only extra variable, with the fixed event
     * "catalogues::liste-promos".
     */
    public void sendCatalogPromoListScreenTag(String catalogId) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("#CATALOG_ID#", catalogId);
        getInstance().sendCatalogsScreenTag("catalogues::liste-promos", customParams);
    }

    /**
     * Reads the section item and the product item without null checks. The wrapper, its section,
     * that section's item and its item must all be non-null, or this throws before anything is
     * sent.
     */
    public void sendCatalogFichePromoScreenTag(String catalogId, CatalogHelper.ProductHeaderWrapper productHeaderWrapper) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("#CATALOG_ID#", catalogId);
        customParams.put("#CATALOG_SECTION_NAME#", productHeaderWrapper.getSection().getItem().getName());
        customParams.put("#CATALOG_PRD_EAN#", productHeaderWrapper.getItem().getEan());
        customParams.put("#CATALOG_PRD_LABEL#", productHeaderWrapper.getItem().getName());
        getInstance().sendCatalogsScreenTag("catalogues::fiche-promo", customParams);
    }

    public void sendCatalogsClickTag(String tagEvent, Map<String, String> extraCustomParams) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "catalogues", tagEvent);
        doSend(appVars, extraCustomParams);
    }

    public void sendCatalogAjoutListPromoClickTag(String catalogId, CatalogHelper.ProductHeaderWrapper productHeaderWrapper) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("#CATALOG_ID#", catalogId);
        // With a null wrapper the method returns without sending anything, even though the catalog
        // id is already in the map.
        if (productHeaderWrapper != null) {
            // Section name and product keys are added independently. A wrapper with an item but no
            // section still sends EAN and label, without the section key.
            if (productHeaderWrapper.getSection() != null && productHeaderWrapper.getSection().getItem() != null) {
                customParams.put("#CATALOG_SECTION_NAME#", productHeaderWrapper.getSection().getItem().getName());
            }
            if (productHeaderWrapper.getItem() != null) {
                customParams.put("#CATALOG_PRD_EAN#", productHeaderWrapper.getItem().getEan());
                customParams.put("#CATALOG_PRD_LABEL#", productHeaderWrapper.getItem().getName());
            }
            getInstance().sendCatalogsClickTag("catalogues::page-catalogue::ajout-liste-promo", customParams);
        }
    }

    /**
     * Takes the same four values as the wrapper-based method, but as plain strings with no null
     * checks. Null arguments are put into the map and passed on.
     */
    public void sendCatalogFicheAjoutListPromoClickTag(String catalogId,
                                                       String sectionName,
                                                       String productLabel,
                                                       String ean) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("#CATALOG_ID#", catalogId);
        customParams.put("#CATALOG_SECTION_NAME#", sectionName);
        customParams.put("#CATALOG_PRD_EAN#", ean);
        customParams.put("#CATALOG_PRD_LABEL#", productLabel);
        getInstance().sendCatalogsClickTag("catalogues::fiche-promo::ajout-liste-promo", customParams);
    }


    /************************
     ************************
     ***** MA LISTE TAGS ********
     ***********************
     ************************/
    public void sendWhistListScreenTag(String tagEvent, Map<String, String> extraCustomParams) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "liste", tagEvent);
        doSend(appVars, extraCustomParams);
    }

    public void sendWhistListClickTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "liste", tagEvent);
        doSend(appVars, null);
    }

    public void sendWhistListClickTag(String tagEvent, Map<String, String> extraCustomParams) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "liste", tagEvent);
        doSend(appVars, extraCustomParams);
    }

    /**
     * Both counts are strings passed through unchanged. The screen event is "list::list", while
     * the section from sendWhistListScreenTag is "liste".
     */
    public void sendPageWhistListScreenTag(String couponsCount,String promotCount) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("#COUPON_COUNT#", couponsCount);
        customParams.put("#PROMO_COUNT#", promotCount);

        getInstance().sendWhistListScreenTag("list::list", customParams);
    }

    /**
     * Uses separate "selected" keys, not the page's count keys, so the two tags carry different
     * variables.
     */
    public void sendEanCouponsClickTag(String couponsCount,String promotCount) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("#COUPON_SELECTED_COUNT#", couponsCount);
        customParams.put("#PROMO_SELECTED_COUNT#", promotCount);
        getInstance().sendWhistListClickTag("liste::je-passe-en-caisse", customParams);
    }



    /************************************
     ************************************
     ***** MY CARD FIDELITY TAGS ********
     ***********************************
     ************************************/

    public void sendFidScreenTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "fidelite", tagEvent);
        doSend(appVars, null);
    }

    /**
     * Sends at most one card-type click tag. The pass check runs first, so a number that satisfies
     * both checks is tagged "carte-pass". A number that satisfies neither sends nothing.
     */
    public void sendFIDTypeTag(String cardNumber){

        Map<String, String> customParams = new HashMap<>();

        if (AccountCard.isPassCardNumber(cardNumber)) {
            customParams.put("#USER_CARD_TYPE#", "carte-pass");
            // The key name is passed as the event string, and the card type value travels in the
            // map under that same key.
            getInstance().sendFidClickTag("#USER_CARD_TYPE#", customParams);
        }

        else if (AccountCard.isFidCardNumber(cardNumber)) {
            customParams.put("#USER_CARD_TYPE#", "carte-fid");
            getInstance().sendFidClickTag("#USER_CARD_TYPE#", customParams);
        }

    }

    public void sendFidClickTag(String tagEvent, Map<String, String> extraCustomParams) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "fidelite", tagEvent);
        doSend(appVars, extraCustomParams);
    }

    public void sendFidClickTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "fidelite", tagEvent);
        doSend(appVars, null);
    }

    public void sendMyCardAccountClickTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "fidelite", tagEvent);
        doSend(appVars, null);
    }

    /**
     * The caller's argument becomes the value of the receive-method variable, and the event is
     * fixed to the "recevoir-code-ok" path.
     */
    public void sendFidRecevoirOkClickTag(String tagEvent) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("#RECEIVE_CODE_METHOD#", tagEvent);
        getInstance().sendFidClickTag("fidelite::ajout-carte::recevoir-code-ok", customParams);
    }

    /**
     * Fixed screen event for the personal space login page. Section and kind are the same as the
     * other "fidelite" tags.
     */
    public void sendPersonalSpaceLoginScreenTag() {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "fidelite", "fidelite::espace-perso::login");
        doSend(appVars, null);
    }

    public void sendPersonalSpaceInfoScreenTag() {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "fidelite", "fidelite::espace-perso::login");
        doSend(appVars, null);
    }

    public void sendPersonalSpaceAuthenticationClickTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "fidelite", tagEvent);
        doSend(appVars, null);
    }

    /**
     * Fixed events for the creation confirmation and form screens. Their click counterpart below
     * takes its event from the caller.
     */
    public void sendPersonalSpaceCreationSuccessScreenTag() {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "fidelite", "fidelite::espace-perso::conf-creation");
        doSend(appVars, null);
    }

    public void sendPersonalSpaceCreationFormScreenTag() {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "fidelite", "fidelite::espace-perso::formulaire");
        doSend(appVars, null);
    }

    public void sendPersonalSpaceCreationFormClickTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "fidelite", tagEvent);
        doSend(appVars, null);
    }


    /*********************
     *********************
     ***** RATINGS TAGS ********
     ********************
     *********************/

    public void sendRatingScreenTag(String tagEvent) {
        // Rating tags use the section "notation". Only the click overload accepts extra variables.
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "notation", tagEvent);
        doSend(appVars, null);
    }

    public void sendRatingClickTag(String tagEvent, Map<String, String> extraCustomParams) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "notation", tagEvent);
        doSend(appVars, extraCustomParams);
    }


    /*********************
     *********************
     ***** MENU TAGS ********
     ********************
     *********************/

    public void sendMenuClickTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "menu", tagEvent);
        doSend(appVars, null);
    }

    /*********************
     *********************
     ***** LEGAL INFOS TAGS ********
     ********************
     *********************/

    public void sendLegalInfosScreenTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "mentions", tagEvent);
        doSend(appVars, null);
    }

    /*********************
     *********************
     ***** SETTINGS TAGS ********
     ********************
     *********************/

    public void sendSettingsScreenTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "params", tagEvent);
        doSend(appVars, null);
    }

    /*********************
     *********************
     ***** RECIPES TAGS ********
     ********************
     *********************/

    public void sendRecipeScreenTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "recettes", tagEvent);
        doSend(appVars, null);
    }

    /**
     * Recipe overloads with a map hand it to doSend unchanged. The single-argument overloads send
     * no extra variables.
     */
    public void sendRecipeScreenTag(String tagEvent, Map<String,String> params) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "recettes", tagEvent);
        doSend(appVars, params);
    }

    public void sendRecipeClickTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "recettes", tagEvent);
        doSend(appVars, null);
    }

    public void sendRecipeClickTag(String tagEvent, Map<String,String> params) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "recettes", tagEvent);
        doSend(appVars, params);
    }

    /**
     * Meal planner tags sit with the recipe tags but use their own section, "meal-planner".
     */
    public void sendMealPlannerScreenTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "meal-planner", tagEvent);
        doSend(appVars, null);
    }

    public void sendMealPlannerClickTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "meal-planner", tagEvent);
        doSend(appVars, null);
    }

    /*********************
     *********************
     ***** GMP TAGS ********
     ********************
     *********************/

    public void sendGMPScreenTag(String tagEvent) {
        // GMP tags use the section "gmp" and carry no extra variables in either kind.
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "screen", "gmp", tagEvent);
        doSend(appVars, null);
    }

    public void sendGMPClickTag(String tagEvent) {
        Tag tagCreator = new Tag();
        TCAppVars appVars = tagCreator.init(mContext, "click", "gmp", tagEvent);
        doSend(appVars, null);
    }
}
