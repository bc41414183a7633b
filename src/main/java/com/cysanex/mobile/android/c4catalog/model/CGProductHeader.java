/*
 * Product data parsed by Gson from JSON keys and stored by ORMLite as one row per product id. Most
 * fields pass through their getters and setters unchanged. The eco-contribution and
 * copying-remuneration amounts are instead stored as received and reformatted on each read by
 * formatAmount into French currency text. The descriptions array is saved whole as one serialized
 * value rather than as rows of its own.
 */
package com.cysanex.mobile.android.c4catalog.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;

public class CGProductHeader implements Serializable
{
    private static final String TAG = CGProductHeader.class.getName();

    /**
     * Shared by every instance; formatAmount uses it both to find the currency symbol to strip and
     * to format the parsed number back.
     */
    private static final NumberFormat frenchFormat = NumberFormat.getCurrencyInstance(Locale.FRANCE);

    @SerializedName("id")
    @DatabaseField(id = true)
    private String id;

    @SerializedName("catalog_id")
    @DatabaseField
    private String catalogId;

    @SerializedName("page_num")
    @DatabaseField
    private Integer pageNum;

    @SerializedName("ean")
    @DatabaseField
    private String ean;

    @SerializedName("name")
    @DatabaseField
    private String name;

    @SerializedName("brand")
    @DatabaseField
    private String brand;

    @SerializedName("price")
    @DatabaseField
    private String price;

    /**
     * The only price field held as a number; the other price fields are stored as text.
     */
    @SerializedName("striked_price")
    @DatabaseField
    private float strikedPrice;

    @SerializedName("promo_type")
    @DatabaseField
    private String promoType;

    @SerializedName("promo_x")
    @DatabaseField
    private String promoX;

    @SerializedName("promo_price")
    @DatabaseField
    private String promoPrice;

    @SerializedName("promo_percent")
    @DatabaseField
    private String promoPercent;

    @SerializedName("promo_short_label")
    @DatabaseField
    private String promoShortLabel;

    @SerializedName("promo_long_label")
    @DatabaseField
    private String promoLongLabel;

    @SerializedName("images_num")
    @DatabaseField
    private Integer imagesNum;

    @SerializedName("promo_image")
    @DatabaseField
    private String promoImage;

    @SerializedName("unit_price")
    @DatabaseField
    private String unitPrice;

    @SerializedName("legal_info")
    @DatabaseField
    private String legalInfo;

    @SerializedName("eco_contribution")
    @DatabaseField
    private String ecoContribution;

    @SerializedName("copying_remuneration")
    @DatabaseField
    private String copyingRemuneration;

    /**
     * SERIALIZABLE keeps the whole array in one column as Java-serialized bytes, so
     * CGProductDescription must itself be Serializable.
     */
    @SerializedName("descriptions")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private CGProductDescription[] descriptions;

    public CGProductHeader() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public float getStrikedPrice() {
        return strikedPrice;
    }

    public void setStrikedPrice(float strikedPrice) {
        this.strikedPrice = strikedPrice;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getPromoX() {
        return promoX;
    }

    public void setPromoX(String promoX) {
        this.promoX = promoX;
    }

    public String getPromoPrice() {
        return promoPrice;
    }

    public void setPromoPrice(String promoPrice) {
        this.promoPrice = promoPrice;
    }

    public String getPromoPercent() {
        return promoPercent;
    }

    public void setPromoPercent(String promoPercent) {
        this.promoPercent = promoPercent;
    }

    public String getPromoShortLabel() {
        return promoShortLabel;
    }

    public void setPromoShortLabel(String promoShortLabel) {
        this.promoShortLabel = promoShortLabel;
    }

    public String getPromoLongLabel() {
        return promoLongLabel;
    }

    public void setPromoLongLabel(String promoLongLabel) {
        this.promoLongLabel = promoLongLabel;
    }

    public Integer getImagesNum() {
        return imagesNum;
    }

    public void setImagesNum(Integer imagesNum) {
        this.imagesNum = imagesNum;
    }

    public String getPromoImage() {
        return promoImage;
    }

    public void setPromoImage(String promoImage) {
        this.promoImage = promoImage;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getLegalInfo() {
        return legalInfo;
    }

    public void setLegalInfo(String legalInfo) {
        this.legalInfo = legalInfo;
    }

    public String getEcoContribution() {
        // Returns the stored text reformatted, not as stored; see formatAmount for the empty and
        // zero cases.
        return formatAmount(ecoContribution);
    }

    public void setEcoContribution(String ecoContribution) {
        this.ecoContribution = ecoContribution;
    }

    public String getCopyingRemuneration() {
        return formatAmount(copyingRemuneration);
    }

    public void setCopyingRemuneration(String copyingRemuneration) {
        this.copyingRemuneration = copyingRemuneration;
    }

    public CGProductDescription[] getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(CGProductDescription[] descriptions) {
        this.descriptions = descriptions;
    }

    /**
     * Strips the currency symbol, parses the rest with Double.valueOf and formats it as French
     * currency. Double.valueOf expects a dot as decimal separator: "12.5" yields the French form
     * of 12,50 with the euro sign, while "12,5" or a null amount throws, is logged and yields an
     * empty string.
     */
    private String formatAmount(String amount) {
        String strAmount;
        try {
            strAmount = frenchFormat.format(Double.valueOf(amount.replace(frenchFormat.getCurrency().getSymbol(), "")));
        }
        catch (RuntimeException rte) {
            // An empty string never equals the formatted zero below, so a failed parse is returned
            // as empty text.
            strAmount = "";
            Log.e(TAG, "formatAmount(String amount); Error formatting amount with value " + amount + " from database", rte);
        }
        // Currency formatting rounds to two decimals, so "0", "0.00" and "0.001" all format like
        // zero and are returned as the bare "0".
        String strAmountForZero = frenchFormat.format(Double.valueOf("0"));
        if (strAmountForZero.equals(strAmount)) {
            strAmount = "0";
        }
        return strAmount;
    }
}
