/*
 * Presenter for the coupon screen. It reads the stored card and wallet through CouponFidInjection,
 * receives results as EventBus events, and pushes lists, dialogs, progress and errors to the view.
 * registerEventBus must run before any @Subscribe handler can fire. The wallet-dependent methods
 * return 0 or null until onFetchCouponsSuccess has stored mEcWallet. Coupons split into available
 * (NEW, VIEWED) and selected (IN_CART, SELECTED) groups, and the sorting helpers filter by checked
 * categories, group by a fixed category order, sort each group by numeric priority and put an
 * EcouponHeader before each non-empty group.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.presenter;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.c4ecoupon.manager.ECouponCodeError;
import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.cysanex.c4ecoupon.model.ECImage;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.application.ImageManager;
import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.data.event.ErrorEvent;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.view.EcouponHeader;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;
import com.cysanex.ui.genericfilter.result.FilterResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ECouponPresenter implements ECouponContrat.ActionsListener {


    /**
     * Set by loginFid and never cleared in this class, so once it is true every later account
     * success event reloads coupons with force.
     */
    private boolean indicForEcoupnScreen;

    /**
     * Fixed category order: a coupon's position in sorted output follows its category's index
     * here. item_other must stay last, because coupons with unknown categories are put into the
     * final group.
     */
    public static ArrayList<String> COUPON_FILTER_CATEGORIES_LIST = new ArrayList<String>() {{
        add("offresevent");
        add("viandespoissons");
        add("charcut");
        add("cremerie");
        add("surgeles");
        add("epiceriesalee");
        add("epiceriesucree");
        add("boissons");
        add("boissonsalcool");
        add("bebe");
        add("hygiene");
        add("maison");
        add("animaux");
        add("item_other");
    }};
    
    /**
     * Preference key for the flag that isAlreadyLaunched reads and saveFirstTimeLaunched writes.
     */
    private String COUPON_FIRST_TIME_LAUNCHED_KEY = "coupon_first_time_launched_key";

    private ECouponContrat.View contratView;
    private ECWallet mEcWallet;
    private CouponFidInjection couponFidInjection;
    private ValidityEndDateComparator mValidityEndDateComparator;
    private SharedPreferences preferences;

    /**
     * Maps a category code to its header label; sortListWithCategories reads it for each
     * EcouponHeader title, so a listed code with no entry here would get a null title.
     */
    public static final Map<String, String> categorieWSMap = new HashMap<>();

    /***
     * Mapping between coupons categories and string items
     */
    static {
        categorieWSMap.put("offresevent", "Offres spéciales");
        categorieWSMap.put("viandespoissons", "Viandes et Poissons");
        categorieWSMap.put("charcut", "Charcuterie-Traiteur");
        categorieWSMap.put("cremerie", "Crémerie et Oeufs");
        categorieWSMap.put("surgeles", "Surgelés");
        categorieWSMap.put("epiceriesalee", "Epicerie salée");
        categorieWSMap.put("epiceriesucree", "Epicerie sucrée");
        categorieWSMap.put("boissons", "Boissons sans alcool");
        categorieWSMap.put("boissonsalcool", "Boissons alcoolisées");
        categorieWSMap.put("bebe", "Produits pour bébé");
        categorieWSMap.put("hygiene", "Hygiène et Beauté");
        categorieWSMap.put("maison", "Entretien de la Maison");
        categorieWSMap.put("animaux", "Produits pour animaux");
        categorieWSMap.put("item_other", "Autres");
    }

    /***
     * Mapping between coupons categories and filter icons
     */
    private static final Map<String, Integer> filterIconMap;

    static {
        filterIconMap = new HashMap<>();
        filterIconMap.put("viandespoissons", R.drawable.picto_filter_fish);
        filterIconMap.put("charcut", R.drawable.picto_filter_butcher);
        filterIconMap.put("cremerie", R.drawable.picto_filter_eggs);
        filterIconMap.put("surgeles", R.drawable.picto_filter_frozen);
        filterIconMap.put("epiceriesalee", R.drawable.picto_filter_salt);
        filterIconMap.put("epiceriesucree", R.drawable.picto_filter_sugar);
        filterIconMap.put("boissons", R.drawable.picto_filter_drink_without_alcohol);
        filterIconMap.put("boissonsalcool", R.drawable.picto_filter_drink_with_alcohol);
        filterIconMap.put("bebe", R.drawable.picto_filter_baby);
        filterIconMap.put("hygiene", R.drawable.picto_filter_beauty);
        filterIconMap.put("maison", R.drawable.picto_filter_home);
        filterIconMap.put("animaux", R.drawable.picto_filter_animals);
        filterIconMap.put("item_other", R.drawable.picto_filter_others);
    }


    /**
     * The injection singleton is fetched once here, and one comparator instance is created and
     * shared through getEcouponListComparator.
     */
    public ECouponPresenter(@NonNull ECouponContrat.View contratView, SharedPreferences preferences) {
        this.contratView = contratView;
        this.couponFidInjection = CouponFidInjection.getInstance();
        this.mValidityEndDateComparator = new ValidityEndDateComparator();
        this.preferences = preferences;
    }

    /**
     * Stores the wallet for every later wallet-dependent call, then shows it split by status. The
     * total counts every coupon that is not BURNED, including any status outside both lists.
     * Coupons are backed up as viewed only after the view has received the lists.
     */
    @Subscribe
    public void onFetchCouponsSuccess(ECWallet ecWallet) {
        mEcWallet = ecWallet;
        Collection<ECoupon> coupons = mEcWallet.getCouponsWithStatusNotLike(ECouponStatus.BURNED);
        List<ECoupon> availableCouponsList = new ArrayList<>();
        availableCouponsList.addAll(mEcWallet.getCouponsWithStatus(ECouponStatus.NEW));
        availableCouponsList.addAll(mEcWallet.getCouponsWithStatus(ECouponStatus.VIEWED));
        List<ECoupon> selectedCouponsList = new ArrayList<>();
        selectedCouponsList.addAll(mEcWallet.getCouponsWithStatus(ECouponStatus.IN_CART));
        selectedCouponsList.addAll(mEcWallet.getCouponsWithStatus(ECouponStatus.SELECTED));
        contratView.showListCoupons(coupons.size(), availableCouponsList, selectedCouponsList);
        this.contratView.showOrHideProgressBar(false, true);
        couponFidInjection.backupECouponsStatusToViewed();

    }

    /**
     * The progress bar is hidden for any code, but only AUTHENTIFICATE_ERROR reaches the view as a
     * message; other codes show nothing further.
     */
    @Subscribe
    public void onFetchCouponsFailed(ECouponCodeError codeError) {
        this.contratView.showOrHideProgressBar(false, true);
        if (ECouponCodeError.AUTHENTIFICATE_ERROR.equals(codeError)) {
            contratView.notifieBadAuthenticate("");
        }
    }

    /**
     * Clears the progress bar before handing the network error display to the view.
     */
    @Subscribe
    public void onNetworkOFF(ErrorEvent.NetworkOFF un) {
        this.contratView.showOrHideProgressBar(false, true);
        this.contratView.onNetworkError();
    }

    /**
     * Both backup methods are synchronized on this presenter, so through one instance they never
     * run at the same time.
     */
    @Override
    public synchronized void backupNewECouponStatusToSelected(ECoupon coupon) {
        couponFidInjection.backupNewECouponStatus(coupon, ECouponStatus.SELECTED);
    }

    @Override
    public synchronized void backupNewECouponStatusToView(ECoupon coupon) {
        couponFidInjection.backupNewECouponStatus(coupon, ECouponStatus.VIEWED);
    }

    /**
     * A fetch needs a stored card with a password; otherwise the view is told whether only a card
     * number exists or nothing does. The progress bar is shown with rotation locked (canRotate
     * false), and the handlers above hide it again with rotation allowed.
     */
    public void loadCoupons(boolean isforce) {
        AccountCard accountCard = couponFidInjection.getBackUpCardNumber();
        if (!AccountCard.isValideAndHasPwd(accountCard)) {
            if (AccountCard.isValideCardNumber(accountCard)) {
                this.contratView.notifieIsCardButNoCode(accountCard.getCardNumber());
            } else {
                this.contratView.notifieINoCardAndNoCode();
            }
        } else {
            contratView.showOrHideProgressBar(true, false);
            this.couponFidInjection.requestForFetchEcoupons(isforce);
        }
    }

    /**
     * The dialog appears only when the limit is reached and the stored flag is still false, for
     * example 9 selected with the default maximum of 9 and no saved flag. The flag is written by
     * saveFirstTimeLaunched, not here.
     */
    @Override
    public void checkMaxCouponNumberDialog() {
        if (isSelectedCouponsLimitReached() && !isAlreadyLaunched()) {
            this.contratView.showMaxCouponDialog();
        }
    }

    @Override
    public void saveFirstTimeLaunched(boolean isLaunched) {
        // commit writes synchronously, and its boolean result is ignored.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(COUPON_FIRST_TIME_LAUNCHED_KEY, isLaunched);
        editor.commit();
    }

    private boolean isAlreadyLaunched(){
        // Returns the default false when the key has never been written.
        return preferences.getBoolean(COUPON_FIRST_TIME_LAUNCHED_KEY, false);
    }

    /**
     * Hands accumulated coupon status changes to the injection layer when the screen pauses.
     */
    @Override
    public void onCouponScreenPaused() {
        this.couponFidInjection.synchronizeUpdateCoupons();
    }


    @Override
    public int countSelectedCoupons() {

        // Counts only SELECTED coupons, not IN_CART ones, and gives 0 before any wallet has been
        // fetched.
        return mEcWallet != null ? mEcWallet.getCouponsWithStatus(ECouponStatus.SELECTED).size() : 0;
    }

    @Override
    public int getMaxSelectedCoupons() {
        // A configured value of 0 is treated as unset and replaced by 9; any other value,
        // including a negative one, is returned unchanged.
        int maxCouponNumber = ConfigManager.getConfigManager().getMaxCouponSelectedNumber();
        if (maxCouponNumber == 0) {
            maxCouponNumber = 9;
        }

        return maxCouponNumber;
    }

    @Override
    public boolean isSelectedCouponsLimitReached() {

        // True once the count reaches the maximum, for example 9 of 9. With no wallet the count is
        // 0, so this is false unless the maximum is negative.
        return countSelectedCoupons() >= getMaxSelectedCoupons();
    }

    @Override
    public void loadECouponImage(ECImage data, NetworkImageView imageView) {

        // The URL comes from the injection layer, a failed load shows the coupon placeholder, and
        // loading goes through the shared ImageManager loader.
        String url = couponFidInjection.getECouponUrlImage(data);
        imageView.setErrorImageResId(R.drawable.placeholder_coupons);
        imageView.setImageUrl(url, ImageManager.getImageLoader());
    }

    @Override
    public void changeCard() {
        // Only clears the stored card; nothing is reloaded here.
        couponFidInjection.clearCardNumber();
    }

    @Override
    public ECoupon getEcouponByEAN(String ean, Collection<ECoupon> coupons) {
        // Stays null until a wallet is loaded; otherwise the lookup over the given collection is
        // done by the wallet.
        ECoupon eCoupon = null;
        if (mEcWallet != null) {
            eCoupon = mEcWallet.getECouponByEAN(ean, coupons);
        }
        return eCoupon;
    }

    @Override
    public void loginFid(String card, String code) {

        // Marks the login as coming from this screen, so that onSuccessAccount reloads coupons
        // once the account result event arrives.
        indicForEcoupnScreen = true;
        this.couponFidInjection.getAccountPME(card, code);
    }

    @Override
    public void unregisterEventBus() {
        // Pairs with registerEventBus, and after this no handler in this class receives events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void registerEventBus() {
        // Must run before any @Subscribe method here can receive events; EventBus throws if the
        // same instance is registered twice.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onSuccessAccount(CompleteFamilyDataInternet completeFamilyDataInternet) {
        // Reloads with force only after loginFid has set the flag; account events before that are
        // ignored.
        if (indicForEcoupnScreen) {
            loadCoupons(true);
        }
    }

    @Subscribe
    public void onBadCardOrPawd(ErrorEvent.AccessDenied accessDenied) {
        // Every AccessDenied event reaches the view as a bad-authentication message with empty
        // text, whether or not loginFid was called.
        this.contratView.notifieBadAuthenticate("");
    }

    @Override
    public ValidityEndDateComparator getEcouponListComparator() {
        return mValidityEndDateComparator;
    }

    /**
     * Sort coupons list according to their categories + filter results (if exists)
     *
     * @param filterResult is the filters result coming from the Filter screen
     * @return A sorted (by categories) list of coupons
     */
    @Override
    public ArrayList<ECoupon> sortAvailableListByCategory(FilterResult filterResult) {
        // Returns null both with no wallet and when the wallet has no coupon collection. That
        // collection is only null-checked, because the lists come from status queries.
        if (mEcWallet == null) return null;
        Collection<ECoupon> mEcWalletCoupons = mEcWallet.getCoupons();
        if (mEcWalletCoupons != null) {
            ArrayList<ECoupon> listAvailableCoupons = new ArrayList<>();
            listAvailableCoupons.addAll(mEcWallet.getCouponsWithStatus(ECouponStatus.NEW));
            listAvailableCoupons.addAll(mEcWallet.getCouponsWithStatus(ECouponStatus.VIEWED));
            // With a filter, coupons in unchecked categories are dropped before grouping; without
            // one, every available coupon is grouped.
            if (filterResult != null) {
                // If there is filter result then sort list based on them
                List filteredList = sortListWithFilter(listAvailableCoupons, filterResult);
                return sortListWithCategories(filteredList);
            } else {
                // Else sort list based on categories
                return sortListWithCategories(listAvailableCoupons);
            }
        }
        return null;
    }

    /**
     * Sort selected coupons list according to their categories.
     * @param eCoupons list of selected coupons
     * @return sorted list by categories
     */
    @Override
    public ArrayList<ECoupon> sortSelectedListByCategory(ArrayList<ECoupon> eCoupons) {
        ArrayList<ECoupon> listSelectedCoupons = new ArrayList<>();
        // Delegates entirely to sortListWithCategories, which reads the given list without
        // changing it.
        return sortListWithCategories(eCoupons);
    }

    /**
     * Get selected filters from Filter screen result
     *
     * @param filterResult is the filter result returned from filter screen
     * @return Selected categories from filter screen
     */
    @Override
    public List getFilterListItem(FilterResult filterResult) {
        // Collects the category codes whose value under coupon_categories is the string "true", in
        // COUPON_FILTER_CATEGORIES_LIST order; for example, {bebe: "true", hygiene: "false"} gives
        // [bebe]. The map must hold coupon_categories with String values, or a
        // NullPointerException or ClassCastException is thrown.
        List filterItemList = new ArrayList();
        for (int i = 0; i < COUPON_FILTER_CATEGORIES_LIST.size(); i++) {
            if (((Map) filterResult.getMapResult().get("coupon_categories"))
                    .containsKey(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(i))) {
                if (((String) ((Map) filterResult.getMapResult()
                        .get("coupon_categories")).get(COUPON_FILTER_CATEGORIES_LIST.get(i)))
                        .equals("true")) {
                    // Filter list
                    filterItemList.add(COUPON_FILTER_CATEGORIES_LIST.get(i));
                }
            }
        }
        return filterItemList;
    }

    /**
     * Return sorted list of coupons after removing coupon items that does not belong to selected filters
     *
     * @param list         list of ECoupons
     * @param filterResult result of the selected filter
     * @return sorted list according to filters
     */
    @Override
    public List sortListWithFilter(List<ECoupon> list, FilterResult filterResult) {

        // Coupons in checked categories pass in input order. Coupons whose category is not in the
        // fixed list are held aside and kept only if item_other is checked, while coupons in a
        // listed but unchecked category are dropped. For example, with [bebe, item_other] checked,
        // categories bebe, hygiene and xyz keep bebe and then xyz.
        List filterList = getFilterListItem(filterResult);
        List otherList = new ArrayList();
        List<ECoupon> filteredList = new ArrayList();
        // Sort coupons according to filters
        for (int k = 0; k < list.size(); k++) {
            if (list.get(k) instanceof ECoupon) {
                // If List<ECoupon> contains coupons belong to filter list
                if (filterList.contains(list.get(k).getCategorie())) {
                    // Add coupon
                    filteredList.add(list.get(k));
                } else if (!COUPON_FILTER_CATEGORIES_LIST.contains(list.get(k).getCategorie())) {
                    // If coupons categories doesn't belong to coupons categories list (Non classé)
                    otherList.add(list.get(k));
                }
            }
        }
        // If filter list doesn't contains "others" list we delete others list
        if (filterList.contains("item_other")) {
            // The held-aside coupons are appended after all matched ones, but
            // sortListWithCategories regroups them anyway.
            filteredList.addAll(otherList);
        }
        return filteredList;
    }

    /**
     * Classify selected coupons according to their priority and their category
     *
     * @param list List of coupons that needs to be classified
     * @return List of classified coupons by category
     **/
    @Override
    public ArrayList sortListWithCategories(List list) {
        // Final classified list
        ArrayList listWithCategories = new ArrayList();
        // Contains the list of coupons in each category
        List tempList = new ArrayList();
        // Map of classified coupons; Integer -> Category index ; List<ECoupon> -> List of coupons in the category
        Map<Integer, List> mapWithCategories = new HashMap<>();

        // Creates one empty list for each category index from 0 to 13, so later gets on this map
        // never return null.
        for (int k = 0; k < COUPON_FILTER_CATEGORIES_LIST.size(); k++) {

            tempList = mapWithCategories.get(k);
            if (tempList == null) {
                tempList = new ArrayList();
            }
            // Prepare Map to have a List for every category present in COUPON_FILTER_CATEGORIES_LIST
            mapWithCategories.put(k, tempList);
        }

        // Each coupon is checked against every category code and put into the list at the matching
        // index; items that are not ECoupon instances are skipped.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < COUPON_FILTER_CATEGORIES_LIST.size(); j++) {
                if (list.get(i) instanceof ECoupon) {
                    // If coupon belong to category, we add it to the corresponding list
                    if (COUPON_FILTER_CATEGORIES_LIST.get(j).equals(((ECoupon) list.get(i)).getCategorie())) {
                        tempList = new ArrayList();
                        tempList = mapWithCategories.get(j);
                        tempList.add(list.get(i));
                        mapWithCategories.put(j, tempList);
                    }
                }
            }
            if (list.get(i) instanceof ECoupon && !COUPON_FILTER_CATEGORIES_LIST.contains(((ECoupon) list.get(i)).getCategorie())) {
                // size() - 1 is 13, the item_other index, because the map always holds exactly one
                // entry per category; unknown categories therefore join item_other.
                tempList = mapWithCategories.get(mapWithCategories.size() - 1);
                tempList.add(list.get(i));
            }
        }

        // Sort ECoupon items according to their priorities
        for (int k = 0; k < mapWithCategories.size(); k++) {
            // Priority is parsed as an int, and an empty or null priority counts as 999 so such
            // coupons go last. A non-numeric priority throws NumberFormatException. For example,
            // priorities "2", "" and "1" sort as 1, 2, empty, and Collections.sort keeps input
            // order for equal values.
            Collections.sort(mapWithCategories.get(k), new Comparator<ECoupon>() {
                @Override
                public int compare(ECoupon o1, ECoupon o2) {
                    int p1, p2;
                    if (TextUtils.isEmpty(o1.getPriority())) {
                        p1 = 999;
                    } else {
                        p1 = Integer.parseInt(o1.getPriority());
                    }
                    if (TextUtils.isEmpty(o2.getPriority())) {
                        p2 = 999;
                    } else {
                        p2 = Integer.parseInt(o2.getPriority());
                    }
                    if (p1 == p2) {
                        return 0;
                    } else {
                        if (p1 > p2) {
                            return 1;
                        } else {
                            return -1;
                        }
                    }
                }
            });
        }

        // Prepare final list: Category Header + List of coupons for each category; category header is of type EcouponHeader
        for (int i = 0; i < mapWithCategories.size(); i++) {
            // Each non-empty category gives a header with its coupon count and label, followed by
            // its coupons; three bebe coupons, for example, give one header counting 3 and then
            // those three.
            if (mapWithCategories.get(i) == null || mapWithCategories.get(i).size() == 0) {
                // If there is an empty category then we don't add it
            } else {
                listWithCategories.add(new EcouponHeader((mapWithCategories.get(i).size()), categorieWSMap.get(COUPON_FILTER_CATEGORIES_LIST.get(i))));
                listWithCategories.addAll(mapWithCategories.get(i));
            }
        }
        return listWithCategories;
    }

    /**
     * Orders by validity end date, earliest first, and a missing date counts as 0 so it sorts
     * first. When times are equal it falls back to EAN string order, and it returns 0 when either
     * EAN is null.
     */
    public static class ValidityEndDateComparator implements Comparator<ECoupon> {

        @Override
        public int compare(ECoupon lhs, ECoupon rhs) {

            int res = 0;
            Date date = lhs.getValidityEndDate();
            long lhsTime = date == null ? 0 : date.getTime();


            date = rhs.getValidityEndDate();
            long rhsTime = date == null ? 0 : date.getTime();


            if (lhsTime > rhsTime) {
                res = 1;
            } else if (lhsTime < rhsTime) {
                res = -1;
            } else if (lhs.getEan() != null && rhs.getEan() != null) {
                res = lhs.getEan().compareTo(rhs.getEan());
            }


            return res;
        }
    }

}
