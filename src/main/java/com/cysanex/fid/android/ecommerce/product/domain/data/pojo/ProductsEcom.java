package com.cysanex.fid.android.ecommerce.product.domain.data.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0014\n\u0002\u0018\u0002\n\u0002\b*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0011\b\u0016\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001a\u0010\u000f\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0006\"\u0004\b\u0011\u0010\bR\u001a\u0010\u0012\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0006\"\u0004\b\u0014\u0010\bR\u001a\u0010\u0015\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0006\"\u0004\b\u0017\u0010\bR\u001a\u0010\u0018\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u0006\"\u0004\b\u001a\u0010\bR\u001a\u0010\u001b\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0006\"\u0004\b\u001d\u0010\bR\u001c\u0010\u001e\u001a\u0004\u0018\u00010\u001fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001a\u0010$\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010\u0006\"\u0004\b&\u0010\bR\u001e\u0010'\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010\u0006\"\u0004\b)\u0010\bR\u001a\u0010*\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010\u0006\"\u0004\b,\u0010\bR\u001a\u0010-\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b-\u0010\u0006\"\u0004\b.\u0010\bR\u001a\u0010/\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u0010\u0006\"\u0004\b0\u0010\bR\u001a\u00101\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b2\u0010\u0006\"\u0004\b3\u0010\bR\u001a\u00104\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b5\u0010\u0006\"\u0004\b6\u0010\bR\u001a\u00107\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b8\u0010\u0006\"\u0004\b9\u0010\bR\u001a\u0010:\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b;\u0010\u0006\"\u0004\b<\u0010\bR\u001a\u0010=\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b>\u0010\u0006\"\u0004\b?\u0010\bR\u001a\u0010@\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bA\u0010\u0006\"\u0004\bB\u0010\bR\u001a\u0010C\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bD\u0010\u0006\"\u0004\bE\u0010\bR\u001a\u0010F\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bG\u0010\u0006\"\u0004\bH\u0010\bR\"\u0010I\u001a\n\u0012\u0004\u0012\u00020K\u0018\u00010JX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bL\u0010M\"\u0004\bN\u0010OR\u001c\u0010P\u001a\u0004\u0018\u00010QX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bR\u0010S\"\u0004\bT\u0010UR\u001a\u0010V\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bW\u0010\u0006\"\u0004\bX\u0010\bR\u001e\u0010Y\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bZ\u0010\u0006\"\u0004\b[\u0010\bR\u001a\u0010\\\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b]\u0010\u0006\"\u0004\b^\u0010\bR\u001c\u0010_\u001a\u0004\u0018\u00010`X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\ba\u0010b\"\u0004\bc\u0010dR\u001a\u0010e\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bf\u0010\u0006\"\u0004\bg\u0010\bR\u001a\u0010h\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bi\u0010\u0006\"\u0004\bj\u0010\bR\u001a\u0010k\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bl\u0010\u0006\"\u0004\bm\u0010\bR\u001a\u0010n\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bo\u0010\u0006\"\u0004\bp\u0010\b\u00a8\u0006q", d2 = {"Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/ProductsEcom;", "Ljava/io/Serializable;", "()V", "PVFR", "", "getPVFR", "()Ljava/lang/String;", "setPVFR", "(Ljava/lang/String;)V", "RNutritionalInfo", "Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/RNutritionalInfo;", "getRNutritionalInfo", "()Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/RNutritionalInfo;", "setRNutritionalInfo", "(Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/RNutritionalInfo;)V", "brandName", "getBrandName", "setBrandName", "brandUrl", "getBrandUrl", "setBrandUrl", "carrefourBrand", "getCarrefourBrand", "setCarrefourBrand", "categoryName", "getCategoryName", "setCategoryName", "deltaPvfr", "getDeltaPvfr", "setDeltaPvfr", "discountInfos", "Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/DiscountInfos;", "getDiscountInfos", "()Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/DiscountInfos;", "setDiscountInfos", "(Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/DiscountInfos;)V", "ean", "getEan", "setEan", "imageUrl", "getImageUrl", "setImageUrl", "incrementQty", "getIncrementQty", "setIncrementQty", "isAvailable", "setAvailable", "isEssential", "setEssential", "itemId", "getItemId", "setItemId", "masterCategoryRef", "getMasterCategoryRef", "setMasterCategoryRef", "maxSellingQty", "getMaxSellingQty", "setMaxSellingQty", "minSellingQty", "getMinSellingQty", "setMinSellingQty", "numberOfUnit", "getNumberOfUnit", "setNumberOfUnit", "origin", "getOrigin", "setOrigin", "packaging", "getPackaging", "setPackaging", "parentId", "getParentId", "setParentId", "pictos", "Ljava/util/ArrayList;", "Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/Pictos;", "getPictos", "()Ljava/util/ArrayList;", "setPictos", "(Ljava/util/ArrayList;)V", "prices", "Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/Prices;", "getPrices", "()Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/Prices;", "setPrices", "(Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/Prices;)V", "quantity", "getQuantity", "setQuantity", "ref", "getRef", "setRef", "shortDesc", "getShortDesc", "setShortDesc", "special", "Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/Special;", "getSpecial", "()Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/Special;", "setSpecial", "(Lcom/cysanex/fid/android/ecommerce/product/domain/data/pojo/Special;)V", "title", "getTitle", "setTitle", "total", "getTotal", "setTotal", "unitOfMeasure", "getUnitOfMeasure", "setUnitOfMeasure", "variableWeight", "getVariableWeight", "setVariableWeight", "app_release"})
public class ProductsEcom
        implements Serializable
{
    private String brandName = "";
    private String brandUrl = "";
    private String carrefourBrand = "";
    private String categoryName = "";
    private String deltaPvfr = "";
    private RNutritionalInfo RNutritionalInfo;
    private DiscountInfos discountInfos;
    private String ean = "";
    private String incrementQty = "";
    private String isAvailable = "";
    private String isEssential = "";
    private String itemId = "";
    private String masterCategoryRef = "";
    private String maxSellingQty = "20.0";
    private String minSellingQty = "1.0";
    private String numberOfUnit = "";
    private String origin = "";
    private String packaging = "";

    public final DiscountInfos getDiscountInfos()
    {
        return this.discountInfos;
    }

    public final void setDiscountInfos(DiscountInfos discountInfos)
    {
        this.discountInfos = discountInfos;
    }

    public final String getBrandUrl()
    {
        return this.brandUrl;
    }

    public final void setBrandUrl(String brandUrl)
    {
        Intrinsics.checkNotNullParameter(brandUrl, "<set-?>");
        this.brandUrl = brandUrl;
    }

    public final String getOrigin()
    {
        return this.origin;
    }

    public final void setOrigin(String origin)
    {
        Intrinsics.checkNotNullParameter(origin, "<set-?>");
        this.origin = origin;
    }

    public final String getCategoryName()
    {
        return this.categoryName;
    }

    public final void setCategoryName(String categoryName)
    {
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final String isAvailable()
    {
        return this.isAvailable;
    }

    public final void setAvailable(String isAvailable)
    {
        Intrinsics.checkNotNullParameter(isAvailable, "<set-?>");
        this.isAvailable = isAvailable;
    }

    public final String getPackaging()
    {
        return this.packaging;
    }

    public final void setPackaging(String packaging)
    {
        Intrinsics.checkNotNullParameter(packaging, "<set-?>");
        this.packaging = packaging;
    }

    public final Special getSpecial()
    {
        return this.special;
    }

    public final void setSpecial(Special special)
    {
        this.special = special;
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final void setTitle(String title)
    {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getImageUrl()
    {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl)
    {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final Prices getPrices()
    {
        return this.prices;
    }

    public final void setPrices(Prices prices)
    {
        this.prices = prices;
    }

    public final String getRef()
    {
        return this.ref;
    }

    public final void setRef(String ref)
    {
        Intrinsics.checkNotNullParameter(ref, "<set-?>");
        this.ref = ref;
    }

    public final String getBrandName()
    {
        return this.brandName;
    }

    public final void setBrandName(String brandName)
    {
        Intrinsics.checkNotNullParameter(brandName, "<set-?>");
        this.brandName = brandName;
    }

    public final String getCarrefourBrand()
    {
        return this.carrefourBrand;
    }

    public final void setCarrefourBrand(String carrefourBrand)
    {
        Intrinsics.checkNotNullParameter(carrefourBrand, "<set-?>");
        this.carrefourBrand = carrefourBrand;
    }

    public final String getEan()
    {
        return this.ean;
    }

    public final void setEan(String ean)
    {
        Intrinsics.checkNotNullParameter(ean, "<set-?>");
        this.ean = ean;
    }

    public final String getMasterCategoryRef()
    {
        return this.masterCategoryRef;
    }

    public final void setMasterCategoryRef(String masterCategoryRef)
    {
        Intrinsics.checkNotNullParameter(masterCategoryRef, "<set-?>");
        this.masterCategoryRef = masterCategoryRef;
    }

    public final String getMaxSellingQty()
    {
        return this.maxSellingQty;
    }

    public final void setMaxSellingQty(String maxSellingQty)
    {
        Intrinsics.checkNotNullParameter(maxSellingQty, "<set-?>");
        this.maxSellingQty = maxSellingQty;
    }

    public final String getMinSellingQty()
    {
        return this.minSellingQty;
    }

    public final void setMinSellingQty(String minSellingQty)
    {
        Intrinsics.checkNotNullParameter(minSellingQty, "<set-?>");
        this.minSellingQty = minSellingQty;
    }

    public final String getNumberOfUnit()
    {
        return this.numberOfUnit;
    }

    public final void setNumberOfUnit(String numberOfUnit)
    {
        Intrinsics.checkNotNullParameter(numberOfUnit, "<set-?>");
        this.numberOfUnit = numberOfUnit;
    }

    public final String getShortDesc()
    {
        return this.shortDesc;
    }

    public final void setShortDesc(String shortDesc)
    {
        Intrinsics.checkNotNullParameter(shortDesc, "<set-?>");
        this.shortDesc = shortDesc;
    }

    public final String getUnitOfMeasure()
    {
        return this.unitOfMeasure;
    }

    public final void setUnitOfMeasure(String unitOfMeasure)
    {
        Intrinsics.checkNotNullParameter(unitOfMeasure, "<set-?>");
        this.unitOfMeasure = unitOfMeasure;
    }

    public final String getVariableWeight()
    {
        return this.variableWeight;
    }

    public final void setVariableWeight(String variableWeight)
    {
        Intrinsics.checkNotNullParameter(variableWeight, "<set-?>");
        this.variableWeight = variableWeight;
    }

    public final String getParentId()
    {
        return this.parentId;
    }

    public final void setParentId(String parentId)
    {
        Intrinsics.checkNotNullParameter(parentId, "<set-?>");
        this.parentId = parentId;
    }

    public final String getTotal()
    {
        return this.total;
    }

    public final void setTotal(String total)
    {
        Intrinsics.checkNotNullParameter(total, "<set-?>");
        this.total = total;
    }

    public final String getQuantity()
    {
        return this.quantity;
    }

    public final void setQuantity(String quantity)
    {
        Intrinsics.checkNotNullParameter(quantity, "<set-?>");
        this.quantity = quantity;
    }

    public final ArrayList<Pictos> getPictos()
    {
        return this.pictos;
    }

    public final void setPictos(ArrayList<Pictos> pictos)
    {
        this.pictos = pictos;
    }

    public final String getPVFR()
    {
        return this.PVFR;
    }

    public final void setPVFR(String pvfr)
    {
        Intrinsics.checkNotNullParameter(pvfr, "<set-?>");
        this.PVFR = pvfr;
    }

    public final String getDeltaPvfr()
    {
        return this.deltaPvfr;
    }

    public final void setDeltaPvfr(String deltaPvfr)
    {
        Intrinsics.checkNotNullParameter(deltaPvfr, "<set-?>");
        this.deltaPvfr = deltaPvfr;
    }

    public final String getIncrementQty()
    {
        return this.incrementQty;
    }

    public final void setIncrementQty(String incrementQty)
    {
        Intrinsics.checkNotNullParameter(incrementQty, "<set-?>");
        this.incrementQty = incrementQty;
    }

    public final RNutritionalInfo getRNutritionalInfo()
    {
        return this.RNutritionalInfo;
    }

    public final void setRNutritionalInfo(RNutritionalInfo nutritionalInfo)
    {
        this.RNutritionalInfo = nutritionalInfo;
    }

    public final String isEssential()
    {
        return this.isEssential;
    }

    public final void setEssential(String isEssential)
    {
        Intrinsics.checkNotNullParameter(isEssential, "<set-?>");
        this.isEssential = isEssential;
    }

    public final String getItemId()
    {
        return this.itemId;
    }

    public final void setItemId(String itemId)
    {
        Intrinsics.checkNotNullParameter(itemId, "<set-?>");
        this.itemId = itemId;
    }

    @c(a="image_url")
    private String imageUrl = "";
    private ArrayList<Pictos> pictos;
    private String PVFR = "";
    private Prices prices;
    private String ref = "";
    private String shortDesc = "";
    private Special special;
    private String title = "";
    private String total = "";
    private String unitOfMeasure = "";
    private String variableWeight = "";
    private String parentId = "";
    private String quantity = "0.0";
}
