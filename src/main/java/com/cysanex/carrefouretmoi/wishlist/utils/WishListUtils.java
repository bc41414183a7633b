/*
 * Static wish-list helpers: a test for coupons burned within the last day, resets of the user-need
 * product lists stored through ConfigManager, and removal of French "à valoir …" wording from
 * coupon labels. The reset helpers do a load, change, save round trip, and the label cleaner
 * matches a fixed phrase table against a lowercased copy of the label.
 */
package com.cysanex.carrefouretmoi.wishlist.utils;

import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.config.model.UserNeedProduct;

import java.text.Normalizer;
import java.util.Calendar;
import java.util.Date;

public class WishListUtils {
    /**
     * Phrases are tried in array order and only the first one found is removed, so the bare "à
     * valoir sur " must stay last or it would win over the longer phrases it begins.
     */
    private static String[] keywordsCoupons = {
            "à valoir pour l'achat d'",
            "à valoir pour l'achat de ",
            "à valoir sur une ",
            "à valoir sur un ",
            "à valoir sur les ",
            "à valoir sur le ",
            "à valoir sur la ",
            "à valoir sur l'achat d'",
            "à valoir sur l'achat de ",
            "à valoir sur "
    };

    private WishListUtils() {
    }

    /**
     * The coupon must be non-null; the result is false without a burn date, else true only if it
     * was burned strictly after now minus one calendar day and its status equals the BURNED status
     * string.
     */
    public static boolean isBurnedCouponsUnder24h(ECoupon coupon) {

        Date dateBurned = coupon.getDateBurn();
        boolean isBurnedUnderLimit = false;

        if (dateBurned != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_YEAR, -1);

            Date burnedDateLimit = calendar.getTime();

            // burned within the last 24 hours
            if (dateBurned.after(burnedDateLimit) && ECouponStatus.BURNED.getStatus().equals(coupon.getStatus())) {
                isBurnedUnderLimit = true;
            } else {
                isBurnedUnderLimit = false;
            }
        }

        return isBurnedUnderLimit;
    }

    /**
     * Clears only inCardNeeds of the drop-down and meal-planner products and saves each back, so
     * their other fields survive.
     */
    public static void cleanUserNeedProductInCartList() {
        /* Clean DropDowm items Already added in Cart */
        UserNeedProduct userNeedProduct = ConfigManager.getConfigManager().loadUserNeedProductFromPref();
        if (userNeedProduct != null && userNeedProduct.inCardNeeds != null) userNeedProduct.inCardNeeds.clear();
        ConfigManager.getConfigManager().saveUserNeedProductFromPref(userNeedProduct);

        /* Clean MealPlanner items Already added in Cart */
        UserNeedProduct mealPlannerRecipeNeedProduct = ConfigManager.getConfigManager().loadMealPlannerUserNeedProductFromPref();
        if (mealPlannerRecipeNeedProduct != null && mealPlannerRecipeNeedProduct.inCardNeeds != null) mealPlannerRecipeNeedProduct.inCardNeeds.clear();
        ConfigManager.getConfigManager().saveMealPlannerUserNeedProductFromPref(mealPlannerRecipeNeedProduct);
    }

    public static void cleanUserNeedProductList() {
        /* Clean DropDowm items */
        UserNeedProduct userNeedProduct = new UserNeedProduct();
        ConfigManager.getConfigManager().saveUserNeedProductFromPref(userNeedProduct);
    }

    private static String getStringWithoutAccent(String srcString) {
        if (srcString == null) return null;
        String newString = null;

        // NFD splits an accented letter into base letter plus combining mark, and the regex then
        // drops every non-ASCII character, so "à" becomes "a" and "€" disappears.
        newString = Normalizer.normalize(srcString, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
        return newString;
    }


    public static String getRealLabelForCoupons(String labelText) {
        if (labelText != null) {
            String label = labelText;
            String toLowerCaseLabel = labelText.toLowerCase();
            int index = -1;
            String keyWordWithoutAccent = null;

            for (String keyword : keywordsCoupons) {
                index = toLowerCaseLabel.indexOf(keyword);
                if (index != -1) {
                    // The index from the lowercased copy cuts the original text, so matching
                    // ignores case but casing is kept: "Bon de 2€ À valoir sur le café" matches "à
                    // valoir sur le " at 10, giving "Bon de 2€ café".
                    label = labelText.substring(0, index) + labelText.substring(index + keyword.length());
                    return label;
                } else {
                    // Fallback for labels written without the accent, such as "a valoir sur les ",
                    // tried before moving on to the next phrase.
                    keyWordWithoutAccent = getStringWithoutAccent(keyword);
                    index = toLowerCaseLabel.indexOf(keyWordWithoutAccent);
                    if (index != -1) {
                        label = labelText.substring(0, index) + labelText.substring(index + keyWordWithoutAccent.length());
                        return label;
                    }
                }
            }
            return label;
        } else {
            return null;
        }
    }

    public static String checkString(String label, String toLowerCaseLabel, String keyword) {
        String returnLabel = label;
        int index = toLowerCaseLabel.indexOf(keyword);
        if (index != -1) {
            returnLabel = label.substring(0, index) + label.substring(index + keyword.length());
        }
        return returnLabel;
    }
}
