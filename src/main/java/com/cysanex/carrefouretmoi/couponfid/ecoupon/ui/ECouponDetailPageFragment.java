/*
 * Renders one e-coupon as a page of the detail pager: name, description with a legal mention,
 * reduction, validity date, logo and product image, plus an on/off toggle for selecting the
 * coupon. The host dialog creates each page through newInstance, which stores the coupon and the
 * two listeners. onCreateView then binds the views, wires the listeners and fills the views
 * through updateView. The close button is forwarded to the parent fragment captured in onAttach.
 * Switching on is first checked against the selected-coupon limit of the actions listener and then
 * reported to the detail callback, which also loads the image.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.catalog.utils.AnimatedToggleListener;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.presenter.ECouponCallBack;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.presenter.ECouponContrat;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.view.EcouponViewHolder;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.AppDateUtil;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;
import com.cysanex.mobile.android.framework.android.util.C4SnackHelper;

import java.util.Date;

public class ECouponDetailPageFragment extends C4Fragment2 {

    @Bind(R.id.close_button)
    ImageButton closeButton;
    @Bind(R.id.logo_carrefour)
    View logoCarrefour;
    @Bind(R.id.img_product)
    NetworkImageView imgProduct;
    @Bind(R.id.logo_contrib)
    ImageView logoContrib;
    @Bind(R.id.coupon_detail_button_off)
    FloatingActionButton btnOff;
    @Bind(R.id.coupon_detail_button_on)
    FloatingActionButton btnOn;
    @Bind(R.id.reduction)
    TextView reduction;
    @Bind(R.id.validity)
    TextView validity;
    @Bind(R.id.coupon_texte)
    TextView name;
    @Bind(R.id.desc_product1)
    TextView description1;

    @BindString(R.string.de_reduction)
    String reductLabel;
    @BindString(R.string.sur_ma_carte)
    String onMyCard;
    @BindString(R.string.offre_jusqu)
    String voffreJusqu;

    private ECoupon coupon;
    private ECouponContrat.ActionsListener mUserActionsListener;
    private AnimatedToggleListener animatedToggleListener;
    private ECouponCallBack.ECouponDetailFragmentCallBack mECouponDetailFragmentCallBack;

    /**
     * Set in onAttach from the parent fragment; used by the close button.
     */
    private FragmentInteractionListener mFragmentInteractionListener;

    /**
     * coupon may be null, in which case the page is left unfilled; the detail callback should be
     * non-null, since updateView and the toggle call it without a check.
     */
    public static ECouponDetailPageFragment newInstance(ECoupon coupon,
                                                        ECouponContrat.ActionsListener mUserActionsListener,
                                                        ECouponCallBack.ECouponDetailFragmentCallBack eCouponDetailFragmentCallBack){
        ECouponDetailPageFragment frag = new ECouponDetailPageFragment();
        frag.coupon = coupon;
        frag.mUserActionsListener = mUserActionsListener;
        frag.mECouponDetailFragmentCallBack = eCouponDetailFragmentCallBack;
        return frag;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the page to be a child of ECouponDetailFragment, as the pager adapter
        // creates it with the child fragment manager; any other parent throws ClassCastException.
        mFragmentInteractionListener = (ECouponDetailFragment) getParentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ecoupon_detail_page_item_fragment, container, false);
        ButterKnife.bind(this, root);
        // Listeners are set up first so that animatedToggleListener exists when updateView sets
        // the toggle state.
        initListener();
        if(coupon!=null){
            updateView(coupon);
        }
        return root;
    }

    private void initListener() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentInteractionListener.onButtonCloseClicked();
            }
        });

        // From the wish list the toggle is hidden and animatedToggleListener stays null, which
        // makes updateView skip the toggle state.
        if(mECouponDetailFragmentCallBack instanceof ECouponCallBack.ECouponDetailFragmentCallBackFromWhishList){
            btnOn.setVisibility(View.INVISIBLE);
            btnOff.setVisibility(View.INVISIBLE);
        } else {
            // The validator can veto a switch to on; only permitted changes reach onOn or onOff.
            animatedToggleListener = new AnimatedToggleListener(new AddWishlistDetailChangeStateValidator() ){
                @Override
                public void onOn() {
                    mECouponDetailFragmentCallBack.onEcouponBtnSwitchToOn(coupon);
                    // A tracking tag with the coupon's EAN is sent only when switching on.
                    C4ZentaTix.getInstance().sendFicheCouponAjoutClickTag(coupon.getEan());
                }

                @Override
                public void onOff() {
                    mECouponDetailFragmentCallBack.onEcouponBtnSwitchToOff(coupon);
                }
            }.attachTo(btnOn , btnOff);
        }

        // On API levels below 21 both buttons' margins are cleared; the casts require the buttons
        // to sit in a FrameLayout.
        if (Build.VERSION.SDK_INT < 21) {
            FrameLayout.LayoutParams btnOnLayoutParams = (FrameLayout.LayoutParams)btnOn.getLayoutParams();
            btnOnLayoutParams.setMargins(0, 0, 0, 0);
            btnOn.setLayoutParams(btnOnLayoutParams);

            FrameLayout.LayoutParams btnOffLayoutParams = (FrameLayout.LayoutParams)btnOff.getLayoutParams();
            btnOffLayoutParams.setMargins(0, 0, 0, 0);
            btnOff.setLayoutParams(btnOffLayoutParams);

        }
    }

    private void updateView(ECoupon coupon) {

        this.name.setText(coupon.getLabel());

        // The legal mention depends on reimbursement type and store scope: "D" and "I" each have
        // hyper, market and combined texts, and other types get none. isHyper is tested before
        // isHyperAndMarket, so a coupon for which both are true gets the hyper text. For example,
        // type "I" with isMarket true appends coupon_mention_legal_ri_market. getReimbursementType
        // must not be null, because equals is called on it.
        if(coupon.getReimbursementType().equals("D")) {
            if (coupon.isHyper()) {
                description1.setText(coupon.getDescription1() + "\n" + coupon.getDescription2() + "\n" + getResources().getString(R.string.coupon_mention_legal_hyper));
            } else if (coupon.isMarket()) {
                description1.setText(coupon.getDescription1() + "\n" + coupon.getDescription2() + "\n" + getResources().getString(R.string.coupon_mention_legal_market));
            } else if (coupon.isHyperAndMarket()) {
                description1.setText(coupon.getDescription1() + "\n" + coupon.getDescription2() + "\n" + getResources().getString(R.string.coupon_mention_legal_hyper_market));
            } else {
                description1.setText(coupon.getDescription1() + "\n" + coupon.getDescription2());
            }
        } else if(coupon.getReimbursementType().equals("I")) {
            if (coupon.isHyper()) {
                description1.setText(coupon.getDescription1() + "\n" + coupon.getDescription2() + "\n" + getResources().getString(R.string.coupon_mention_legal_ri_hyper));
            } else if (coupon.isMarket()) {
                description1.setText(coupon.getDescription1() + "\n" + coupon.getDescription2() + "\n" + getResources().getString(R.string.coupon_mention_legal_ri_market));
            } else if (coupon.isHyperAndMarket()) {
                description1.setText(coupon.getDescription1() + "\n" + coupon.getDescription2() + "\n" + getResources().getString(R.string.coupon_mention_legal_ri_market_hyper));
            } else {
                description1.setText(coupon.getDescription1() + "\n" + coupon.getDescription2());
            }
        }else {
            description1.setText(coupon.getDescription1() + "\n" + coupon.getDescription2());
        }

        String value = coupon.getValue();

        // For example, value "2,00" with type "D" shows "2,00" followed by the onMyCard label, any
        // other type uses reductLabel instead, and a null value leaves the field empty.
        if(coupon.getReimbursementType().equals("D")) {
            reduction.setText(value == null ? "" : value + " " + onMyCard);
        } else {
            reduction.setText(value == null ? "" : value + " " + reductLabel);
        }


        EcouponViewHolder.bindLogo(coupon, logoCarrefour);

        // Viewed or new coupons show as off and all others as on; this is skipped when the toggle
        // is hidden.
        if (animatedToggleListener != null) {
            if (coupon.isViewOrNew()) {
                animatedToggleListener.setToOff();
            } else {
                animatedToggleListener.setToOn();
            }
        }

        Date validityDate = coupon.getValidityEndDate();
        // The offer-until label is followed by the end date, formatted with the shared AppDateUtil
        // formatter.
        validity.setText(voffreJusqu + " " + AppDateUtil.SIMPLE_DATE_FORMATTER_DD_MM_YYYY.format(validityDate));

        // Image loading is delegated to the callback, passing getXHighImage from
        // getImage1Organizer and the target view.
        mECouponDetailFragmentCallBack.loadECouponImage(coupon.getImage1Organizer().getXHighImage(), imgProduct);
    }

    public interface FragmentInteractionListener{
        void onButtonCloseClicked();
    }

    /**
     * The toggle consults this before switching on: checkChangeToOn refuses once the actions
     * listener reports its limit reached, and displayChangeToOnError then shows a warning that
     * states the maximum.
     */
    private class AddWishlistDetailChangeStateValidator implements AnimatedToggleListener.ChangeStateValidator {

        @Override
        public boolean checkChangeToOn() {
            return !mUserActionsListener.isSelectedCouponsLimitReached();
        }

        @Override
        public void displayChangeToOnError() {
            // The maximum is inserted into the warning text with String.format, so a limit of 10
            // fills the text's placeholder with 10.
            Snackbar snackbar = C4SnackHelper.snackWarning(getView(),
                    String.format(getString(R.string.coupons_warning_limit_reached_text),
                            mUserActionsListener.getMaxSelectedCoupons()),
                    R.string.coupons_warning_limit_reached_action,
                    new ErrorSnackbarOnClickListener()).getSnackbar();
            snackbar.show();
        }

        private class ErrorSnackbarOnClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                return;
            }
        }

    }
}
