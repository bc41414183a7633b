/*
 * Stock availability states decoded from two-character stock codes.
 */
package com.cysanex.mobile.android.c4catalog.model;

public enum StockAviaibilityEnum {

    NO_STOCK,
    LIMITED_STOCK,
    STOCK_AVIAIBLE,
    ERROR_STOCK;

    /**
     * "00", "01" and "02" map to no, limited and available stock; null or any other code, such as
     * "2" or "03", gives ERROR_STOCK.
     */
    public static StockAviaibilityEnum stockCodeToEnum(String code) {
        if (code != null) {
            if ("00".equals(code)) {
                return NO_STOCK;
            }
            else if ("01".equals(code)) {
                return LIMITED_STOCK;
            }
            else if ("02".equals(code)) {
                return STOCK_AVIAIBLE;
            }
            else {
                return ERROR_STOCK;
            }
        }
        else {
            return ERROR_STOCK;
        }
    }
}
