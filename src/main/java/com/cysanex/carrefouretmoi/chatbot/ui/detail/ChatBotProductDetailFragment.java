/*
 * Displays one chatbot product and passes the buy action on to a presenter. The product arrives in
 * the fragment arguments as a JSON string. onActivityCreated builds the presenter with the chatbot
 * manager and this view, binds the views, parses the JSON with Gson and passes the product to
 * presenter.init. The View-contract methods below are how the presenter updates the screen:
 * product fields, availability, promotions, wishlist snackbars and a confirmation dialog before
 * opening a URL. initView runs before init, so the fields are bound for any callback made during
 * it.
 */
package com.cysanex.carrefouretmoi.chatbot.ui.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.chatbot.ChatBotInjection;
import com.cysanex.carrefouretmoi.chatbot.presenter.detail.ChatBotProductDetailContract;
import com.cysanex.carrefouretmoi.chatbot.presenter.detail.ChatBotProductDetailPresenter;
import com.cysanex.carrefouretmoi.chatbot.utils.PriceUtils;
import com.cysanex.carrefouretmoi.companion.fragments.AbstractPopUpFragment;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.carrefouretmoi.util.HtmlUtils;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionPopup;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;
import com.cysanex.mobile.android.framework.android.util.C4SnackHelper;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.chatbot.manager.ChatBotManager;
import com.cysanex.mobile.chatbot.model.ChatBotProduct;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChatBotProductDetailFragment extends C4Fragment2 implements ChatBotProductDetailContract.View {

    /**
     * Bundle key for the product JSON string that newInstance stores and onActivityCreated reads.
     */
    private static final String ARG_PRODUCT = "ARG_PRODUCT";
    // ------------------------------------------------------------------------
    // Private Attributes
    // ------------------------------------------------------------------------
    private ImageView mProductImage;
    private TextView mProductName;
    private TextView mProductPrice;
    private ImageView mProductPictoStore;
    private TextView mProductTextStore;
    private TextView mProductDescription;
    private TextView mProductGetButton;

    /**
     * Hidden by displayProduct when the product has no criteria.
     */
    private ViewGroup mProductAdviceLayout;
    private TextView mProductAdviceText;
    /**
     * Receives one inflated row per criterion in fillCriterias.
     */
    private ViewGroup mProductCriteriaLayout;

    /**
     * This layout and the promo text are made visible only by displayPromotions.
     */
    private ViewGroup mProductRemiseLayout;
    private TextView mProductPercentRemiseText;
    private TextView mProductPromoText;
    // ------------------------------------------------------------------------
    // MVP Attributes
    // ------------------------------------------------------------------------
    private ChatBotProductDetailContract.Presenter mPresenter;

    /**
     * Font applied to this screen.
     */
    @SuppressWarnings("unchecked")
    private static final Pair<Integer, TypefaceManager.Typefaces>[] fontArray = new Pair[]{
            new Pair<>(R.id.chatbot_product_detail_percent_remise, TypefaceManager.Typefaces.ROBOTO_BOLD)
            , new Pair<>(R.id.chatbot_product_detail_text_remise, TypefaceManager.Typefaces.ROBOTO_REGULAR)
    };

    /*
     * Constructor
     */
    public static ChatBotProductDetailFragment newInstance(String flatternProduct) {
        // The product goes through setArguments so it is still there when the framework re-creates
        // the fragment.
        ChatBotProductDetailFragment fragment = new ChatBotProductDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT, flatternProduct);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework re-creates fragments with a public no-argument constructor, so this must stay;
     * data travels only through the arguments.
     */
    public ChatBotProductDetailFragment() {
        // empty constructor needed
    }

    /*
     * Lifecycle
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chatbot_product_detail_fragment, container, false);
        // Sets the bold and regular typefaces on the two discount views listed in fontArray.
        C4TypefaceUtil.applyFonts(rootView, fontArray);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //presenter build
        ChatBotManager chatBotManager = ChatBotInjection.getChatBotManager();
        mPresenter = new ChatBotProductDetailPresenter(chatBotManager,this);
        initView();
        //get product from bundle arguments
        String jsonProduct = getArguments().getString(ARG_PRODUCT);
        // Requires the argument set by newInstance: length() is called on it directly.
        PLog.i("ChatBotProductDetailFragment","jsonProduct length: "+jsonProduct.length());
        Gson gson = new Gson();
        // Gson maps the JSON fields onto ChatBotProduct; malformed JSON makes fromJson throw a
        // JsonSyntaxException.
        ChatBotProduct product = gson.fromJson(jsonProduct,ChatBotProduct.class);

        mPresenter.init(product);
    }

    /*
     * Init
     */
    private void initView(){
        // getView() is set here because onCreateView returns the root view before
        // onActivityCreated runs.
        mProductImage = (ImageView) getView().findViewById(R.id.chatbot_product_detail_image);
        mProductName = (TextView) getView().findViewById(R.id.chatbot_product_detail_name);
        mProductPrice= (TextView) getView().findViewById(R.id.chatbot_product_detail_price);
        mProductPictoStore = (ImageView) getView().findViewById(R.id.chatbot_product_detail_picto_store);
        mProductTextStore = (TextView) getView().findViewById(R.id.chatbot_product_detail_text_store);
        mProductDescription= (TextView) getView().findViewById(R.id.chatbot_product_detail_description);
        mProductGetButton= (TextView) getView().findViewById(R.id.chatbot_product_detail_get_button);

        mProductAdviceLayout= (ViewGroup) getView().findViewById(R.id.chatbot_product_detail_conseil_layout);
        mProductAdviceText= (TextView) getView().findViewById(R.id.chatbot_product_detail_conseil_textview);
        mProductCriteriaLayout = (ViewGroup) getView().findViewById(R.id.chatbot_product_detail_criterias_layout);

        mProductRemiseLayout = (ViewGroup) getView().findViewById(R.id.chatbot_product_detail_remise_layout);
        mProductPercentRemiseText = (TextView) getView().findViewById(R.id.chatbot_product_detail_percent_remise);
        mProductPromoText = (TextView) getView().findViewById(R.id.chatbot_product_detail_promo);
    }

    /*
    * CONTRACT
    */
    @Override
    public void displayProduct(ChatBotProduct product){
        // The views are updated only while isAlive() returns true.
        if( isAlive() ) {
            String productImgUrl = product.getImgUrl();
            if(!TextUtils.isEmpty(productImgUrl)){
                Picasso.get()
                        .load("http:"+product.getImgUrl())
                        .placeholder(R.drawable.cbot_placeholder_produit)
                        .into(mProductImage);
            }
            mProductName.setText(product.getName());
            // The toolbar title is set only when the host is a BaseActivity; otherwise only a
            // warning is logged.
            if( getActivity() instanceof BaseActivity ) {
                ((BaseActivity) getActivity()).updateToolBarText(product.getName());
            } else {
                PLog.w(getClass().getName() + " is not attached to baseActivity");
            }
            mProductPrice.setText(PriceUtils.formatPrice(product.getPrice()));
            mProductDescription.setText(product.getDescription());
            //show advice
            if( product.getPerfect() != null && ! product.getPerfect().isEmpty() ) {
                List<String> criteria = product.getPerfect();
                String firstCriteria = criteria.get(0);
                mProductAdviceText.setText(HtmlUtils.getHtmlForTextView(getString(R.string.chatbot_product_detail_advice_text,firstCriteria)));
                // Rows are appended; existing children of the criteria layout are not removed
                // first.
                fillCriterias(product.getPerfect());
            } else {
                mProductAdviceLayout.setVisibility(View.GONE);
            }
        }

    }

    private void fillCriterias(List<String> perfect){
        for(String criteria : perfect){
            // The parent is passed so the row gets the right layout params, but it is not attached
            // until addView below.
            ViewGroup view = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.chatbot_product_detail_criteria,mProductCriteriaLayout,false);
            TextView textviewCriteria = (TextView)view.findViewById(R.id.chatbot_product_detail_criteria_textview);
            // Each criterion is rendered as HTML, so markup in it shows as formatting.
            textviewCriteria.setText(HtmlUtils.getHtmlForTextView(criteria));
            mProductCriteriaLayout.addView(view);
        }
    }

    @Override
    public void displayAviaibility(boolean isOnlineAviaible) {
        // Online: store picture, online text and "buy online" label. Otherwise: home icon,
        // in-store text and "add to wishlist" label.
        if(isOnlineAviaible) {
            mProductPictoStore.setImageResource(R.drawable.rue_du_commerce);
            mProductTextStore.setText(R.string.chatbot_product_detail_online_aviaibility_text);
            mProductGetButton.setText(R.string.chatbot_product_detail_buy_online);
        } else {
            mProductPictoStore.setImageResource(R.drawable.ic_tab_on_home);
            mProductTextStore.setText(R.string.chatbot_product_detail_store_aviaibility_text);
            mProductGetButton.setText(R.string.chatbot_product_detail_add_wishlist);
        }
        // The same listener is set in both cases, so the presenter's checkoutProduct decides what
        // buying means. Setting it again replaces the previous listener.
        mProductGetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doProductBuyAction();
            }
        });
    }

    @Override
    public void showErrorAddProductToWishlist() {
        if( isAlive() ) {
            // Error colours distinguish this snackbar from the confirmation below; the message
            // comes from resources.
            Snackbar snack = C4SnackHelper.SnackbarWrapper.build(getView(), getString(R.string.chatbot_error_add_wishlist)
                    , -1, com.cysanex.ui.R.color.c4_snack_error_background,  com.cysanex.ui.R.color.c4_snack_error_text_color
                    , -1, null).getSnackbar();
            snack.show();
        }
    }

    @Override
    public void showConfirmProductAddedToWishlist() {
        if( isAlive() ) {
            // Same builder as the error snackbar, but with the info background and text colours.
            Snackbar snack = C4SnackHelper.SnackbarWrapper.build(getView(), getString(R.string.chatbot_confirm_add_wishlist)
                    , -1, com.cysanex.ui.R.color.c4_snack_info_background, com.cysanex.ui.R.color.c4_snack_info_text_color
                    , -1, null).getSnackbar();
            snack.show();
        }
    }

    @Override
    public void confirmRedirection(final String url) {
        if( isAlive() ) {
            // Built from the default chatbot dialog layout with the order confirmation title,
            // message and positive label.
            final C4OptionPopup c4OptionPopup = C4OptionPopup.newInstance(
                    R.layout.chatbot_layout_default_dialog
                    , getString(R.string.chatbot_confirm_order_dialog_title)
                    , getString(R.string.chatbot_confirm_order_dialog_message)
                    , getString(R.string.chatbot_confirm_order_dialog_positve_button)
                    , null
                    , true);
            c4OptionPopup.setListener(new AbstractPopUpFragment.IOptionPopUpListener() {
                @Override
                public void onCloseClicked(View v) {
                }

                @Override
                public void onCancelClicked(View v) {
                    // Cancel only dismisses; nothing is opened.
                    c4OptionPopup.dismiss();
                }

                @Override
                public void onConfirmClicked(View v) {
                    // isAlive() is checked again because the click can arrive after the fragment
                    // is gone. A null URL just dismisses the dialog.
                    if( isAlive() ) {
                        c4OptionPopup.dismiss();
                        if( url != null ) {
                            AppUtil.openUrl(getActivity(), url);
                        }
                    }
                }
            });
            // The host activity is cast to BaseActivity, so this fragment must be hosted by one
            // here.
            C4OptionPopup.show((BaseActivity) getActivity(), c4OptionPopup);
        }
    }

    @Override
    public void displayPromotions(String percentNumber) {
        if( isAlive() ) {
            // The same percent string fills the discount badge and the formatted promo sentence.
            // Nothing in this class hides them again.
            mProductRemiseLayout.setVisibility(View.VISIBLE);
            mProductPercentRemiseText.setText(percentNumber);
            mProductPromoText.setVisibility(View.VISIBLE);
            mProductPromoText.setText(HtmlUtils.getHtmlForTextView(getString(R.string.chatbot_product_detail_promo_text, percentNumber)));
        }
    }

    /*
    * Private Methods
    */

    private void doProductBuyAction(){
        // All purchase logic lives in the presenter; the view only forwards the click.
        mPresenter.checkoutProduct();
    }
}
