/*
 * Draws one e-coupon row and passes its interactions to a ViewHolderCallBack. bindEcoupon stores
 * the coupon as the item view's tag, and the click and toggle handlers read that tag back, so they
 * act on the coupon most recently bound to this recycled row. An AnimatedToggleListener drives the
 * on/off button pair: its handlers notify the callback and then detach it, and bindEcoupon
 * reattaches it before setting the state from the coupon. The static name, value and logo helpers
 * take their target views as parameters.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.view;

import android.os.Build;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.catalog.utils.AnimatedToggleListener;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.presenter.ECouponCallBack;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.AppDateUtil;
import com.cysanex.fid.android.R;

import java.util.Date;

/**
 * EcouponViewHolder represent one ecoupon item in the RecyclerView
 *
 */
public class EcouponViewHolder extends RecyclerView.ViewHolder {
    /**
     * Receives row clicks, toggle changes and image-load requests; it is set once in the
     * constructor and used for every coupon bound later.
     */
    private ECouponCallBack.ViewHolderCallBack viewHolderCallBack;
    /**
     * Created once in the constructor and reused across binds; it is detached after each on or off
     * change, and bindEcoupon reattaches it.
     */
    private AnimatedToggleListener animatedToggleListener;
    @Bind(R.id.img_product)
    NetworkImageView imgProduct;

    @Bind(R.id.logo_contrib)
    ImageView logoContrib;

    @Bind(R.id.logo_carrefour)
    View logoCarrefour;

    @Bind(R.id.coupon_button_off)
    FloatingActionButton btnOff;

    @Bind(R.id.coupon_button_on)
    FloatingActionButton btnOn;

    @Bind(R.id.detail_product)
    TextView name;

    @Bind(R.id.reduction)
    TextView reduction;
    @Bind(R.id.validity)
    TextView validity;

    @BindString(R.string.de_reduction)
    String reductLabel;
    /**
     * Prefix for the validity line, followed by a space and the coupon's formatted end date.
     */
    @BindString(R.string.offre_jusqu)
    String voffreJusqu;


    protected EcouponViewHolder(View itemView, ECouponCallBack.ViewHolderCallBack callBack,
                                AnimatedToggleListener.ChangeStateValidator changeStateValidator) {
        super(itemView);
        this.viewHolderCallBack = callBack;
        ButterKnife.bind(this, itemView);


        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon comes from the tag that bindEcoupon sets. getAdapterPosition reports
                // the row's current position rather than the one it had at bind time.
                ECoupon ecoupon = (ECoupon)itemView.getTag();
                EcouponViewHolder.this.viewHolderCallBack.onEcouponClick(ecoupon, EcouponViewHolder.this.getAdapterPosition());
            }
        });

        this.animatedToggleListener = new AnimatedToggleListener(changeStateValidator) {
            @Override
            public void onOn() {
                ECoupon ecoupon = (ECoupon)itemView.getTag();
                EcouponViewHolder.this.viewHolderCallBack.onEcouponBtnSwitchToOn(ecoupon);

                // Only switching on sends the tracking tag with the coupon's EAN; switching off
                // sends none.
                C4ZentaTix.getInstance().sendCouponAjoutListClickTag(ecoupon.getEan());
                // Detaching after the change leaves isAttached false, which is what makes
                // bindEcoupon attach the listener again on the next bind.
                animatedToggleListener.detachFrom(EcouponViewHolder.this.btnOn, EcouponViewHolder.this.btnOff);
            }

            @Override
            public void onOff() {
                ECoupon ecoupon = (ECoupon)itemView.getTag();
                EcouponViewHolder.this.viewHolderCallBack.onEcouponBtnSwitchToOff(ecoupon);

                animatedToggleListener.detachFrom(EcouponViewHolder.this.btnOn, EcouponViewHolder.this.btnOff);
            }
        }.attachTo(btnOn, btnOff);

        // Below API 21 the button margins are reset to zero
        if (Build.VERSION.SDK_INT < 21) {
            // The cast needs both buttons to sit directly in a FrameLayout; otherwise a
            // ClassCastException is thrown on these API levels.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) btnOn.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            btnOn.setLayoutParams(layoutParams);

            layoutParams = (FrameLayout.LayoutParams) btnOff.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            btnOff.setLayoutParams(layoutParams);
        }
    }

    public static EcouponViewHolder newInstance(ViewGroup parent, ECouponCallBack.ViewHolderCallBack callBack,
                                                AnimatedToggleListener.ChangeStateValidator changeStateValidator){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ecoupon_list_item, parent, false);
        return new EcouponViewHolder(view, callBack, changeStateValidator);
    }

    public void bindEcoupon(ECoupon ecoupon, int position){
        // The tag is set first so that every later click or toggle on this row refers to this
        // coupon.
        itemView.setTag(ecoupon);
        bindName(ecoupon, name);
        // View.GONE collapses the reduction line when the coupon has no value.
        bindValue(ecoupon, reduction, View.GONE);

        bindLogo(ecoupon, logoCarrefour);

        // A previous toggle may have detached the listener, so it must be attached again before
        // setToOff or setToOn below.
        if (!animatedToggleListener.isAttached()) {
            animatedToggleListener.attachTo(this.btnOn, this.btnOff);
        }

        // Coupons for which isViewOrNew is true show the off state; all others show on.
        if (ecoupon.isViewOrNew()) {
            animatedToggleListener.setToOff();
        } else {
            animatedToggleListener.setToOn();
        }
//Offre jusqu'au + date expiration
        java.util.Date expireDate = ecoupon.getValidityEndDate();
        validity.setText(voffreJusqu +" " + AppDateUtil.SIMPLE_DATE_FORMATTER_DD_MM_YYYY.format(expireDate));

        // Loading is delegated to the callback, which receives the XHigh image of the first image
        // organizer and the target view.
        viewHolderCallBack.loadECouponImage(ecoupon.getImage1Organizer().getXHighImage(), imgProduct);
    }

    public static void bindName(ECoupon ecoupon, TextView name) {
        boolean hasNullValue = TextUtils.isEmpty(ecoupon.getLabel());
        // An empty label yields an empty name, and a null label never reaches setText.
        name.setText(hasNullValue ? "" : ecoupon.getLabel());
    }

    /**
     * Reimbursement type "D" appends the sur_ma_carte string and any other type the de_reduction
     * string. For example, value "2" with type "D" shows "2 " followed by that string. When the
     * value is empty, the text is cleared and the view takes visibilityIfNullValue; otherwise it
     * becomes VISIBLE. getReimbursementType must not be null, because equals is called on it.
     */
    public static void bindValue(ECoupon ecoupon, TextView textView, int visibilityIfNullValue) {
        boolean hasNullValue = TextUtils.isEmpty(ecoupon.getValue());

        if (ecoupon.getReimbursementType().equals("D")) {
            //Montant sur la prochaine carte
            textView.setText(hasNullValue ? "" : ecoupon.getValue() + " " + textView.getContext().getString(R.string.sur_ma_carte));
        } else {
            textView.setText(hasNullValue ? "" : ecoupon.getValue() + " " + textView.getContext().getString(R.string.de_reduction));
        }

        textView.setVisibility(!hasNullValue ? View.VISIBLE : visibilityIfNullValue);

    }
    public static void bindLogo(ECoupon ecoupon, View viewToBindResource) {
        // Hyper is tested before market, so a coupon reporting both gets the hyper logo. A coupon
        // reporting neither has its background cleared with resource id 0.
        if(ecoupon.isHyper()) {
            viewToBindResource.setBackgroundResource(R.drawable.logo_small_hyper);
        } else if(ecoupon.isMarket()) {
            viewToBindResource.setBackgroundResource(R.drawable.logo_small_market);
        } else {
            viewToBindResource.setBackgroundResource(0);
        }
    }


}
