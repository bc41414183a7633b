/*
 * Holds what one wishlist group displays: its title, whether it starts expanded, its rows and the
 * delegate that receives row actions. WishlistGroupView reads these fields and hands the list and
 * the delegate to WishlistGroupAdapter. The nested item classes are the row kinds that the adapter
 * tells apart with instanceof. The geolocalized kind extends the product kind, so it has to be
 * tested before it.
 */
package com.cysanex.carrefouretmoi.wishlist.list.group;

import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;
import com.cysanex.mobile.android.indoorgeolocation.domain.Hit;

import java.util.List;

public class WishlistGroupConfiguration {

    private String titleGroup;
    /**
     * Read by WishlistGroupView.initGroup to set the starting expanded or collapsed state. It has
     * no effect after that call.
     */
    private boolean indicGroupOpenDefault;
    /**
     * The group's count label shows the size of this list. When it is null, updateGroup leaves the
     * adapter unchanged.
     */
    private List<WishlistGroupItem> groupItemList;
    /**
     * Copied into the adapter on each updateGroup call, not at the moment it is set here.
     */
    private WishlistGroupAdapter.IWishlistGroupAdapterDelegate delegate;

    public String getTitleGroup() {
        return titleGroup;
    }

    public void setTitleGroup(String titleGroup) {
        this.titleGroup = titleGroup;
    }

    public boolean isIndicGroupOpenDefault() {
        return indicGroupOpenDefault;
    }

    public void setIndicGroupOpenDefault(boolean indicGroupOpenDefault) {
        this.indicGroupOpenDefault = indicGroupOpenDefault;
    }

    public List<WishlistGroupItem> getGroupItemList() {
        return groupItemList;
    }

    public void setGroupItemList(List<WishlistGroupItem> groupItemList) {
        this.groupItemList = groupItemList;
    }



    /**
     * Base type for every row kind. The text is the label the adapter shows in the cell.
     */
    public static abstract class WishlistGroupItem {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * A row with no model object. keyItem and source are passed back unchanged to the delegate's
     * delete and check callbacks.
     */
    public static class WishlistNeedProductItem extends WishlistGroupItem {
        private String keyItem;

        private EnumNeedProductSource source;

        public String getKeyItem() {
            return keyItem;
        }

        public void setKeyItem(String keyItem) {
            this.keyItem = keyItem;
        }

        public EnumNeedProductSource getSource() {
            return source;
        }

        public void setSource(EnumNeedProductSource source) {
            this.source = source;
        }
    }

    public static class WishlistCouponItem extends WishlistGroupItem {
        private ECoupon data;

        public ECoupon getData() {
            return data;
        }

        public void setData(ECoupon data) {
            this.data = data;
        }
    }

    public static class WishlistProductItem extends WishlistGroupItem {
        private CGWishlist data;

        public CGWishlist getData() {
            return data;
        }

        public void setData(CGWishlist data) {
            this.data = data;
        }
    }

    /**
     * A product row that also carries a Hit location. The adapter shows a location icon for it and
     * passes the Hit to the delegate on tap.
     */
    public static class WishlistGeolocalizedProductItem extends WishlistProductItem {
        private Hit hit;

        public Hit getHit() {
            return hit;
        }

        public void setHit(Hit hit) {
            this.hit = hit;
        }
    }

    public WishlistGroupAdapter.IWishlistGroupAdapterDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(WishlistGroupAdapter.IWishlistGroupAdapterDelegate delegate) {
        this.delegate = delegate;
    }


    /**
     * Passed with every need-product callback, so the delegate can tell recipe-derived entries
     * from the rest.
     */
    public enum EnumNeedProductSource{
        MEALPLANNER_RECIPE, OTHERS
    }
}
