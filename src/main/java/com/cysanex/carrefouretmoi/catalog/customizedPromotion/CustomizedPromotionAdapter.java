/*
 * Shows personalized promotion hits in a RecyclerView, one card per hit with the product image,
 * name, brand and a second image whose URL is built from the product ID. Each card has a pair of
 * wish list buttons, and only one of them is visible at a time. Tapping a button swaps the pair
 * and adds or removes the product name in the UserNeedProduct saved through ConfigManager. The
 * saved object is reloaded on every bind and before each add, so a notifyDataSetChanged brings
 * every button in line with what was saved. Taps on the card itself go to the OnItemClickListener
 * set by the owner.
 */
package com.cysanex.carrefouretmoi.catalog.customizedPromotion;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.config.model.UserNeedProduct;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.ws.CustomizedPromoHit;
import com.cysanex.mobile.android.c4catalog.model.ws.CustomizedPromoProduct;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

import java.util.List;

public class CustomizedPromotionAdapter extends RecyclerView.Adapter<CustomizedPromotionAdapter.CustomizedPromotionViewHolder>{
    /**
     * The only view type: getItemViewType returns it for every position, so all rows share one
     * layout.
     */
    private static final int VIEW_TYPE_ITEM = 2;
    /**
     * Font overrides applied to each newly inflated row, giving the view with this id bold Roboto.
     */
    private static final Pair<Integer, TypefaceManager.Typefaces>[] fontArray = new Pair[]{
            new Pair(R.id.catalog_list_is_new_flag, TypefaceManager.Typefaces.ROBOTO_BOLD)
    };


    private Context mContext;
    /**
     * Source of all rows; getItemCount reads getHits().size(), so hits must be non-null.
     */
    private CustomizedPromoProduct products;
    private OnItemClickListener mItemClickListener;
    private ImageLoader mImageLoader;
    /**
     * Cached wish list, refreshed from preferences at construction, on each bind and before each
     * add.
     */
    private UserNeedProduct userNeedProduct;







    public CustomizedPromotionAdapter(Context context, ImageLoader imageLoader, CustomizedPromoProduct products) {
        mContext = context;
        this.products = products;
        mImageLoader = imageLoader;
        // A null load falls back to an empty UserNeedProduct, so later reads of its lists still
        // work.
        userNeedProduct = ConfigManager.getConfigManager().loadUserNeedProductFromPref();
        if(userNeedProduct == null) {
            userNeedProduct = new UserNeedProduct();
        }
    }

    @Override
    public int getItemCount() {
        return products.getHits().size();
    }

    @Override
    public int getItemViewType(int position) {
                return VIEW_TYPE_ITEM;
    }

    @Override
    public CustomizedPromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view for this ViewHolder's itemView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.customized_promo_fragment_item, parent, false);
        return new CustomizedPromotionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CustomizedPromotionViewHolder holder, final int position) {

        // Reloaded on every bind because removals save a separately loaded copy, so this field
        // catches up here and before each add.
        userNeedProduct = ConfigManager.getConfigManager().loadUserNeedProductFromPref();
        if(userNeedProduct == null) {
            userNeedProduct = new UserNeedProduct();
        }


        // Volley loads the vignette URL asynchronously, and the error resource is shown if that
        // load fails.
        holder.mImage.setImageUrl(products.getHits().get(position).getVignette(), mImageLoader);
        holder.mImage.setErrorImageResId(R.drawable.placeholder_catalogue_produit);
        holder.mName.setText(products.getHits().get(position).getProductName());
        holder.mBrand.setText(products.getHits().get(position).getBrand());

        // Takes the segment after the first underscore of the product ID, so "A_123_B" yields
        // "123". An ID with no underscore throws ArrayIndexOutOfBoundsException here.
        String productId = products.getHits().get(position).getProductID().split("_")[1];
        // The mecanic image URL is the fixed upload path plus that segment and ".jpg".
        final String mecanicUrlImage = "http://promo-images.example/uploads/flux/"+ productId +".jpg";
        holder.mecanicImageView.setImageUrl(mecanicUrlImage, mImageLoader);



        List<String> selectedNeeds = userNeedProduct.selectedNeeds;
        // The wish list stores product names, not IDs. A match shows the filled button and hides
        // the empty one.
        if(userNeedProduct.selectedNeeds.contains(products.getHits().get(position).getProductName())){
            holder.mWishlistButtonOn.setVisibility(View.VISIBLE);
            holder.mWishlistButtonOff.setVisibility(View.GONE);
        }else{

            holder.mWishlistButtonOn.setVisibility(View.GONE);
            holder.mWishlistButtonOff.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the whole hit at a position straight from products, with no bounds check beyond the
     * list's own.
     */
    public CustomizedPromoHit getEANAtPosition(int pos){
        return products.getHits().get(pos);
    }


    /**
     * Holds one row's views and wires its buttons. The handlers read mName when tapped, so they
     * act on whatever product was last bound to this holder.
     */
    public class CustomizedPromotionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private NetworkImageView mImage;
        private TextView mBrand;
        private TextView mName;
        private NetworkImageView mecanicImageView;
        private FloatingActionButton mWishlistButtonOn;
        private FloatingActionButton mWishlistButtonOff;




        CustomizedPromotionViewHolder(View itemView) {
            super(itemView);
            // Fonts are applied once per inflated view, not on each bind.
            C4TypefaceUtil.applyFonts(itemView, fontArray);


            mImage = (NetworkImageView) itemView.findViewById(R.id.productImageView);
            mBrand = (TextView)  itemView.findViewById(R.id.productBrand);
            mName = (TextView)  itemView.findViewById(R.id.productName);
            mecanicImageView = (NetworkImageView) itemView.findViewById(R.id.mecanicImageView);
            mWishlistButtonOn = (FloatingActionButton) itemView.findViewById(R.id.wishlist_button_on);
            mWishlistButtonOff = (FloatingActionButton) itemView.findViewById(R.id.wishlist_button_off);


            if(userNeedProduct.localNeeds.contains(mName.getText().toString())){
                mWishlistButtonOn.setVisibility(View.VISIBLE);
                mWishlistButtonOff.setVisibility(View.GONE);
            }else{

                mWishlistButtonOn.setVisibility(View.GONE);
                mWishlistButtonOff.setVisibility(View.VISIBLE);
            }

            // Adding swaps the buttons first, for instant feedback, and then saves the name.
            mWishlistButtonOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWishlistButtonOn.setVisibility(View.VISIBLE);
                    mWishlistButtonOff.setVisibility(View.GONE);
                    addNeedProduct(mName.getText().toString());

                }
            });

            // Removing works the same way in reverse, through doRemoveProductWishList.
            mWishlistButtonOn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mWishlistButtonOn.setVisibility(View.GONE);
                    mWishlistButtonOff.setVisibility(View.VISIBLE);
                    doRemoveProductWishList(mName.getText().toString());

                }
            });




            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores taps on a row that no longer has an adapter position, such as one being
            // removed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // mItemClickListener must be set before the first tap; the fragment sets it every time
            // it sets up the adapter.
            mItemClickListener.onItemClick(v, getAdapterPosition());

        }
    }

    /**
     * Interface called when an item view of this adapter is clicked
     */
    public interface OnItemClickListener {
        /**
         *
         * @param view the view of the item clicked
         * @param position the position of the item in the container (List or GridView...)
         */
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }



    /* wishlist */
    public void addNeedProduct(String productId) {
        // Reloads before adding, so the change builds on the latest saved list, including removals
        // saved by doRemoveProductWishList, and the field stays in step.
        userNeedProduct = ConfigManager.getConfigManager().loadUserNeedProductFromPref();
        if(userNeedProduct == null) {
            userNeedProduct = new UserNeedProduct();
        }
        userNeedProduct.addInSelectedNeeds(productId);
        // save
        ConfigManager.getConfigManager().saveUserNeedProductFromPref(userNeedProduct);
    }

    /**
     * Works on a local copy: it loads, deletes the name and saves, leaving the field as it was
     * until the next bind or add reloads it.
     */
    private void doRemoveProductWishList(String productId) {
        UserNeedProduct userNeedProduct = ConfigManager.getConfigManager().loadUserNeedProductFromPref();
        if(userNeedProduct == null) {
            userNeedProduct = new UserNeedProduct();
        }
        userNeedProduct.delete(productId);
        ConfigManager.getConfigManager().saveUserNeedProductFromPref(userNeedProduct);
    }
}
