/*
 * Shows one product of a RecyclerView list: title, summary, thumbnail and an on/off wishlist
 * toggle made of two floating buttons. newInstance inflates the row, and the constructor binds the
 * views and attaches an AnimatedToggleListener. bindProductHit stores the ProductHit as the row's
 * tag, fills the texts, loads the image and sets the toggle from the callback's answer. Toggle
 * events read the tag back and report the product and the current adapter position to the
 * ViewHolderCallBack, so bindProductHit must run before any toggle.
 */
package com.cysanex.carrefouretmoi.wishlist.list;

import android.os.Build;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.android.wishlist.model.ProductHit;
import com.cysanex.carrefouretmoi.application.ImageManager;
import com.cysanex.carrefouretmoi.catalog.utils.AnimatedToggleListener;
import com.cysanex.fid.android.R;

public class WishListProductViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.title_product)
    TextView title;

    @Bind(R.id.resume_product)
    TextView resume;

    @Bind(R.id.img_product)
    NetworkImageView imgProduct;

    @Bind(R.id.wishlist_button_off)
    FloatingActionButton btnOff;

    @Bind(R.id.wishlist_button_on)
    FloatingActionButton btnOn;

    private ViewHolderCallBack viewHolderCallBack;

    private AnimatedToggleListener animatedToggleListener;


    /**
     * Reached only through newInstance, which inflates with the parent so the row gets its layout
     * params but is not attached to it.
     */
    private WishListProductViewHolder(View itemView, final ViewHolderCallBack callBack) {
        super(itemView);
        viewHolderCallBack = callBack;
        ButterKnife.bind(this, itemView);
        // The product is read from the tag at click time instead of being stored, so a recycled
        // row reports the product it currently shows. getAdapterPosition() can be NO_POSITION (-1)
        // while the row is being removed.
        animatedToggleListener = new AnimatedToggleListener(null) {
            @Override
            public void onOn() {
                ProductHit productHit =  (ProductHit)itemView.getTag();
                viewHolderCallBack.onOnProductClick(productHit, getAdapterPosition());
            }

            @Override
            public void onOff() {
                ProductHit productHit =  (ProductHit)itemView.getTag();
                viewHolderCallBack.onOffProductClick(productHit, getAdapterPosition());
            }
        }.attachTo(btnOn, btnOff);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // pre-Lollipop, let's remove margins on both buttons ...
            FrameLayout.LayoutParams btnOnLayoutParams = (FrameLayout.LayoutParams)btnOn.getLayoutParams();
            btnOnLayoutParams.setMargins(0, 0, 0, 0);
            btnOn.setLayoutParams(btnOnLayoutParams);

            FrameLayout.LayoutParams btnOffLayoutParams = (FrameLayout.LayoutParams)btnOff.getLayoutParams();
            btnOffLayoutParams.setMargins(0, 0, 0, 0);
            btnOff.setLayoutParams(btnOffLayoutParams);
        }
    }

    public static WishListProductViewHolder newInstance(ViewGroup parent, ViewHolderCallBack callback) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wishlist_product_item, parent, false);
        return new WishListProductViewHolder(v, callback);
    }

    /**
     * The tag must be set first because the toggle callbacks read it.
     */
    public void bindProductHit(ProductHit productHit, int position) {
        itemView.setTag(productHit);

        bindValue(productHit.title, title);
        bindValue(productHit.resume, resume);
        // If the toggle is no longer attached to the buttons, the constructor's attachTo call is
        // repeated.
        if (!animatedToggleListener.isAttached()) {
            animatedToggleListener.attachTo(btnOn, btnOff);
        }
        // The toggle is set in both branches on every bind, so a recycled row never keeps the
        // previous product's state.
        if (viewHolderCallBack.isProductOnWishList(productHit, position)) {
            animatedToggleListener.setToOn();
        } else {
            animatedToggleListener.setToOff();
        }
        // Loads the vignette URL into the NetworkImageView through the shared image loader from
        // ImageManager.
        imgProduct.setImageUrl(productHit.vignette, ImageManager.getImageLoader());

    }

    /**
     * Sets the value on the TextView, or an empty text when the value is null or empty.
     * @param value the product detail data
     * @param textView the textView to set the detail data
     */
    public static void bindValue(String value, TextView textView) {
        boolean isEmpty = TextUtils.isEmpty(value);
        textView.setText(isEmpty ? "" : value);
    }



    /**
     * Supplied to newInstance: the two click methods report toggle changes, and
     * isProductOnWishList decides the toggle state at bind time.
     */
    interface ViewHolderCallBack {
        void onOnProductClick(ProductHit productHit, int position);
        void onOffProductClick(ProductHit productHit, int position);
        boolean isProductOnWishList(ProductHit productHit, int position);
    }

}
