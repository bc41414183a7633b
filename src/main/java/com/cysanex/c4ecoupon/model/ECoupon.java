/*
 * Models one coupon that Gson fills from JSON and ORMLite stores in a table keyed by its EAN, with
 * a foreign link to its ECWallet. Most accessors return raw fields, but a few derive values:
 * getValue formats value according to mechanic and caches the text, the image organizers are built
 * lazily from the image lists, and getValidityEndDate parses the stored end-date string. Status
 * checks compare the status string against ECouponStatus constants, and setStatus writes the same
 * string form. Equality and hashing use the EAN alone.
 */
package com.cysanex.c4ecoupon.model;

import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ECoupon implements Serializable {

    @DatabaseField(id = true)
    @SerializedName("ean")
    private String ean;

    @DatabaseField
    @SerializedName("long_ean")
    private String longEan;

    @DatabaseField
    @SerializedName("validity_start_date")
    private String validityStartDate;

    @DatabaseField
    @SerializedName("validity_end_date")
    private String validityEndDate;

    /**
     * Has no JSON name mapping; it is set through setDateBurn and persisted by ORMLite.
     */
    @DatabaseField
    private Date dateBurn;

    @SerializedName("status")
    @DatabaseField
    private String status;

    @SerializedName("mechanic")
    @DatabaseField
    private String mechanic;

    /**
     * Raw number that getValue renders according to mechanic.
     */
    @SerializedName("value")
    @DatabaseField
    private float value;

    @SerializedName("plan")
    @DatabaseField
    private String plan;

    @SerializedName("label")
    @DatabaseField
    private String label;

    @SerializedName("type")
    @DatabaseField
    private String type;

    @SerializedName("offer")
    @DatabaseField
    private String offer;

    @SerializedName("offer_id")
    @DatabaseField
    private String offerId;

    @SerializedName("description1")
    @DatabaseField
    private String description1;

    @SerializedName("description2")
    @DatabaseField
    private String description2;

    @SerializedName("coupon_sub_type")
    @DatabaseField
    private String couponSubType;

    @SerializedName("priority")
    @DatabaseField
    private String priority;

    @SerializedName("store_type")
    @DatabaseField
    private String storeType;

    @SerializedName("category")
    @DatabaseField
    private String categorie;

    @SerializedName("reimbursement_type")
    @DatabaseField
    private String reimbursementType;

    /**
     * Each image list is stored whole as one serialized column, not as a separate table.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    @SerializedName("image_1")
    private ArrayList<ECImage> image1;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    @SerializedName("image_2")
    private ArrayList<ECImage> image2;

    /**
     * Only the wallet's id is stored in this row, and the link stays empty until setWallet is
     * called.
     */
    @DatabaseField(foreign = true)
    private ECWallet wallet;

    /**
     * Lazy caches with no DatabaseField, so they are not stored and are rebuilt on first access
     * after a load.
     */
    private ECImageOrganizer Image1Organizer;
    private ECImageOrganizer Image2Organizer;
    /**
     * Day-month-year with 24-hour time; it is static, so every coupon shares the one instance.
     */
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

    /**
     * Cache for getValue; it is null until the first call.
     */
    private String formatValue;

    //region Setters
    public void setWallet(ECWallet wallet) {
        this.wallet = wallet;
    }
    //endregion

    //region Getters
    public String getEan(){
        return  ean;
    }

    public String getStatus(){
        return  status;
    }

    public void setStatus(ECouponStatus ecouponStatus) {
        status = ecouponStatus.getStatus();
    }

    public String getLabel(){
        return label;
    }

    public String getDescription1(){
        return description1;
    }

    public String getDescription2(){
        return description2;
    }

    public String getValue() {

        // Computed once, so the text keeps the value and mechanic seen on the first call.
        if (formatValue == null) {

            if ("percent".equals(mechanic)) {
                // value is in percentage points: 20 becomes 0.2, which the French percent format
                // shows as 20 %.
                formatValue = NumberFormat.getPercentInstance(Locale.FRANCE).format(value * 0.01f);
            } else if ("euro".equals(mechanic)) {
                // Shown in French currency style, with a comma decimal and the euro sign.
                formatValue = NumberFormat.getCurrencyInstance(Locale.FRANCE).format(value);
            } else {
                // Any other mechanic, including null, gives a plain number in the device's default
                // locale.
                formatValue = NumberFormat.getInstance().format(value);
            }
        }

        return formatValue;
    }

    public boolean isHyper (){
        // "HMA" is its own code, so a coupon with storeType "HMA" returns false here and in
        // isMarket.
        return "HM".equals(storeType);
    }

    public boolean isMarket (){
        return "SM".equals(storeType);
    }

    public boolean isHyperAndMarket (){
        return "HMA".equals(storeType);
    }

    public ECImageOrganizer getImage1Organizer(){
        // image1 must not be null when this is first called, because the organizer iterates the
        // list.
        if(Image1Organizer == null) {
            Image1Organizer = new ECImageOrganizer(image1);
        }
        return  Image1Organizer;
    }

    public ECImageOrganizer getImage2Organizer(){
        if(Image2Organizer == null) {
            Image2Organizer = new ECImageOrganizer(image2);
        }
        return  Image2Organizer;
    }

    public Date getValidityEndDate() {
        Date result = null;
        try {
            // A string that does not match DATE_FORMAT makes this return null after printing the
            // stack trace.
            result = DATE_FORMAT.parse(validityEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean isBurned(){
        // The constant's string is the receiver, so a null status returns false.
        return ECouponStatus.BURNED.getStatus().equals(status);
    }

    public boolean isView(){
        return ECouponStatus.VIEWED.getStatus().equals(status);
    }

    public boolean isNew(){
        return ECouponStatus.NEW.getStatus().equals(status);
    }

    public boolean isViewOrNew(){
        return  (isNew() || isView());
    }

    public boolean isSelected(){
        return ECouponStatus.SELECTED.getStatus().equals(status);
    }

    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ECoupon ecoupon = (ECoupon) o;

        // ean must be set; two coupons with the same EAN are equal even if every other field
        // differs.
        return ean.equals(ecoupon.ean);

    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    @Override
    public int hashCode() {
        // Hashes only the EAN to stay consistent with equals.
        return ean.hashCode();
    }

    public Date getDateBurn() {
        return dateBurn;
    }

    public void setDateBurn(Date dateBurn) {
        this.dateBurn = dateBurn;
    }

    public String getReimbursementType() {
        return reimbursementType;
    }

    public void setReimbursementType(String reimbursementType) {
        this.reimbursementType = reimbursementType;
    }

    public String getCategorie() {
        return categorie;
    }

    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }
}
