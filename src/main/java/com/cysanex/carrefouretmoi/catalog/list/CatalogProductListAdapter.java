/*
 * Binds a flat list of catalog item wrappers to a RecyclerView as section header rows and product
 * rows, each drawn from its own layout. getItemViewType picks the row type from the wrapper's
 * class. onCreateViewHolder inflates the matching layout and applies its fonts, and
 * onBindViewHolder fills the row from the wrapper each time a holder is reused. Wishlist toggles
 * and row clicks on product rows go to the UserActionsListener given at construction. The item
 * list is held by reference and can be swapped with setItems, and findProductByEan searches
 * whichever list is current.
 */
package com.cysanex.carrefouretmoi.catalog.list;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.catalog.utils.AnimatedToggleListener;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

import java.util.List;

public class CatalogProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "CatalogProductListAdapter";
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct.
     */
    private static final int ITEM_TYPE_SECTION = 0;
    private static final int ITEM_TYPE_PRODUCT = 1;
    /**
     * Combined with mCatalogId and each product id to build product image URLs in
     * onBindViewHolder.
     */
    private String mProductImageUrl;
    private String mCatalogId;

    /**
     * The constructor and setItems store the given list as is, and getItems returns that same
     * reference, so changes made to it elsewhere show only after a notify call.
     */
    private List<CatalogHelper.ItemWrapper<?>> mItems;
    private ImageLoader mImageLoader;
    private CatalogProductListContract.UserActionsListener mActionsListener;
    /**
     * Holds the click listener created by the most recent product bind; set to null when the
     * adapter is detached.
     */
    private View.OnClickListener mOnItemClikListener;

    public CatalogProductListAdapter(CatalogProductListContract.UserActionsListener actionsListener, ImageLoader imageLoader, String productImageUrl, String catalogId, List<CatalogHelper.ItemWrapper<?>> items) {
        mImageLoader = imageLoader;
        mProductImageUrl = productImageUrl;
        mCatalogId = catalogId;
        this.mItems = items;
        mActionsListener = actionsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == ITEM_TYPE_SECTION) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_activity_productlist_list_cell_section, parent, false);
            // Fonts are applied once per holder here rather than on every bind, since a reused
            // holder keeps the same views.
            holder = new SectionViewHolder(v);
            ((SectionViewHolder) holder).applyFonts();
        } else if (viewType == ITEM_TYPE_PRODUCT) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_activity_productlist_list_cell_product, parent, false);
            holder = new ProductViewHolder(v);
            ((ProductViewHolder) holder).applyFonts();
        } else {
            // Only the two codes returned by getItemViewType are expected here.
            throw new IllegalArgumentException("illegal viewType");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (mItems.get(position) instanceof CatalogHelper.SectionWrapper) {

            final CatalogHelper.SectionWrapper section = (CatalogHelper.SectionWrapper) mItems.get(position);
            SectionViewHolder viewHolder = (SectionViewHolder) holder;

            viewHolder.mName.setText(section.getItem().getName());
            // The product count both picks the plural form and fills the format argument, e.g. a
            // section with 5 products uses the plural string with 5 inserted.
            viewHolder.mCount.setText(viewHolder.itemView.getResources().getQuantityString(R.plurals.catalog_activity_productlist_list_cell_section_count, section.getProducts().size(), section.getProducts().size()));

        } else if (mItems.get(position) instanceof CatalogHelper.ProductHeaderWrapper) {

            final CatalogHelper.ProductHeaderWrapper product = (CatalogHelper.ProductHeaderWrapper) mItems.get(position);
            final ProductViewHolder viewHolder = (ProductViewHolder) holder;
            // Visibility and text are set on both the empty and non-empty paths, so a recycled
            // holder never keeps the brand or name of the product it showed before; an empty value
            // hides its view.
            viewHolder.mBrand.setVisibility(TextUtils.isEmpty(product.getItem().getBrand()) ? View.GONE : View.VISIBLE);
            viewHolder.mBrand.setText(TextUtils.isEmpty(product.getItem().getBrand()) ? "" : product.getItem().getBrand());
            viewHolder.mName.setVisibility(TextUtils.isEmpty(product.getItem().getName()) ? View.GONE : View.VISIBLE);
            viewHolder.mName.setText(TextUtils.isEmpty(product.getItem().getName()) ? "" : product.getItem().getName());

            // The URL is built from the base URL, catalog id, product id and index 0; the same
            // placeholder is shown while loading and on error.
            viewHolder.mImage.setImageUrl(CatalogHelper.ProductHeaderWrapper.getImageUrl(mProductImageUrl, mCatalogId, product.getItem().getId(), 0), mImageLoader);
            viewHolder.mImage.setErrorImageResId(R.drawable.placeholder_catalogue_produit);
            viewHolder.mImage.setDefaultImageResId(R.drawable.placeholder_catalogue_produit);

            // Products without a promo image show the unit price (hidden if empty) and hide
            // mMecanic; the others show mMecanic and hide the unit price, so both views are reset
            // on every bind.
            if (TextUtils.isEmpty(product.getItem().getPromoImage())) {
                viewHolder.mUnitPrice.setVisibility(TextUtils.isEmpty(product.getItem().getUnitPrice()) ? View.GONE : View.VISIBLE);
                viewHolder.mUnitPrice.setText(TextUtils.isEmpty(product.getItem().getUnitPrice()) ? "" : product.getItem().getUnitPrice());
                viewHolder.mMecanic.setVisibility(View.GONE);
            } else {
                viewHolder.mMecanic.setVisibility(View.VISIBLE);
                viewHolder.mMecanic.setImageUrl(product.getItem().getPromoImage(), mImageLoader);
                viewHolder.mMecanic.setErrorImageResId(R.drawable.placeholder_mecanique);
                // The bordered background is used only when the product has no promo type;
                // otherwise it is cleared, which also removes a border left by an earlier bind.
                if (product.getItem().getPromoType() == null)
                    viewHolder.mMecanic.setBackgroundResource(R.drawable.border_mecanique);
                else
                    viewHolder.mMecanic.setBackgroundDrawable(null);
                viewHolder.mUnitPrice.setVisibility(View.GONE);
            }

            // Both directions call the same toggleWishlist, which reads the wrapper's own added
            // flag to choose between adding and removing, so the button state set below must match
            // that flag.
            AnimatedToggleListener listener = new AnimatedToggleListener() {
                @Override
                public void onOn() {
                    mActionsListener.toggleWishlist(product);
                }

                @Override
                public void onOff() {
                    mActionsListener.toggleWishlist(product);
                }
            }.attachTo(viewHolder.mWishlistButtonOn, viewHolder.mWishlistButtonOff);

            // Update UI
            if (product.isAddedToWhishlist())
                listener.setToOn();
            else
                listener.setToOff();
            // The click on the item is delegated to the actions listener
            mOnItemClikListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is no longer tied to an item, so the click is
                    // ignored; otherwise the product is read again at the holder's current adapter
                    // position.
                    if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    final CatalogHelper.ProductHeaderWrapper product = (CatalogHelper.ProductHeaderWrapper) getItemAt(viewHolder.getAdapterPosition());
                    mActionsListener.openProduct(product, position);
                }
            };
            viewHolder.itemView.setOnClickListener(mOnItemClikListener);
        }
    }

    /*
        Utils
     */
    public CatalogHelper.ProductHeaderWrapper findProductByEan(String ean) {


        // Scans the list in order and returns the first product whose EAN equals ean; products
        // with a null EAN are skipped, and null is returned when the list is null or nothing
        // matches. On a match the wrapper records its index in the current list, which can differ
        // from its index in another list shown earlier.
        if (mItems != null) {


            for (int i = 0; i < mItems.size(); i++) {

                CatalogHelper.ItemWrapper it = mItems.get(i);

                if (it instanceof CatalogHelper.ProductHeaderWrapper) {
                    String productEan = ((CatalogHelper.ProductHeaderWrapper) it).getItem().getEan();
                    PLog.d(TAG, "the product ean is " + productEan);
                    if (productEan != null && productEan.equals(ean)) {
                        ((CatalogHelper.ProductHeaderWrapper) it).setPositionInList(i);
                        return ((CatalogHelper.ProductHeaderWrapper) it);
                    }

                }
            }
        }
        return null;
    }


    /*
        Getters / Setters
     */

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any wrapper that is not a SectionWrapper is given a product row.
        return mItems.get(position) instanceof CatalogHelper.SectionWrapper ? ITEM_TYPE_SECTION : ITEM_TYPE_PRODUCT;
    }

    public CatalogHelper.ItemWrapper getItemAt(int position) {
        return mItems.get(position);
    }

    public void setItems(List<CatalogHelper.ItemWrapper<?>> items) {
        this.mItems = items;
        // Every row is redrawn, because the new list can differ from the old one at any position.
        notifyDataSetChanged();
    }

    public List<CatalogHelper.ItemWrapper<?>> getItems() {
        return mItems;
    }

    /*
        LifeCycle
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Only the adapter's own reference is dropped; item views that were given this listener
        // still hold it.
        mOnItemClikListener = null;
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Pairs each view id with its typeface for C4TypefaceUtil.applyFonts; being static, one
         * array serves every holder.
         */
        private static final Pair[] fontArray = new Pair[]{
                new Pair(R.id.catalog_productlist_cell_section_name, TypefaceManager.Typefaces.ROBOTO_REGULAR),
                new Pair(R.id.catalog_productlist_cell_section_count, TypefaceManager.Typefaces.ROBOTO_REGULAR),
        };
        public TextView mName;
        public TextView mCount;

        public SectionViewHolder(View v) {
            super(v);
            // Views are looked up once per holder, so binding needs no findViewById calls.
            mName = (TextView) v.findViewById(R.id.catalog_productlist_cell_section_name);
            mCount = (TextView) v.findViewById(R.id.catalog_productlist_cell_section_count);
        }

        public void applyFonts() {
            C4TypefaceUtil.applyFonts(itemView, fontArray);
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same scheme as the section holder, except that the unit price uses ROBOTO_BLACK.
         */
        private static final Pair[] fontArray = new Pair[]{
                new Pair(R.id.catalog_productlist_cell_product_brand, TypefaceManager.Typefaces.ROBOTO_REGULAR),
                new Pair(R.id.catalog_productlist_cell_product_name, TypefaceManager.Typefaces.ROBOTO_REGULAR),
                new Pair(R.id.catalog_productlist_cell_product_unit_price, TypefaceManager.Typefaces.ROBOTO_BLACK),
        };
        private NetworkImageView mImage;
        private TextView mBrand;
        private TextView mName;
        private TextView mUnitPrice;
        private NetworkImageView mMecanic;
        private ImageButton mWishlistButtonOn;
        private ImageButton mWishlistButtonOff;

        public ProductViewHolder(View v) {
            super(v);
            mImage = (NetworkImageView) v.findViewById(R.id.catalog_productlist_cell_product_image);
            mBrand = (TextView) v.findViewById(R.id.catalog_productlist_cell_product_brand);
            mName = (TextView) v.findViewById(R.id.catalog_productlist_cell_product_name);
            mUnitPrice = (TextView) v.findViewById(R.id.catalog_productlist_cell_product_unit_price);
            mMecanic = (NetworkImageView) v.findViewById(R.id.catalog_productlist_cell_product_mecanic);
            mWishlistButtonOn = (ImageButton) v.findViewById(R.id.wishlist_button_on);
            mWishlistButtonOff = (ImageButton) v.findViewById(R.id.wishlist_button_off);
        }

        public void applyFonts() {
            C4TypefaceUtil.applyFonts(itemView, fontArray);
        }
    }

}
