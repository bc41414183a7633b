/*
 * Drives the chatbot product detail screen. init stores a non-null product and has the view show
 * it, its availability and a promotion badge cut from the promo text. checkoutProduct then either
 * asks the view to confirm redirection to the product URL when the product is available, or adds
 * the product name to the user's saved needs and reports success or failure. init must run with a
 * product before checkoutProduct.
 */
package com.cysanex.carrefouretmoi.chatbot.presenter.detail;

import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.config.model.UserNeedProduct;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.chatbot.manager.ChatBotManager;
import com.cysanex.mobile.chatbot.model.ChatBotProduct;

public class ChatBotProductDetailPresenter implements ChatBotProductDetailContract.Presenter {


    private final ChatBotManager mChatBotManager;
    private ChatBotProduct mProduct;
    private ChatBotProductDetailContract.View mView;
    public static final String PERCENT_PROMO = "%";
    public static final String MINUS_PROMO = "-";
    private static final String RDC_LOCATION= "RDC";

    public ChatBotProductDetailPresenter(ChatBotManager chatBotManager, ChatBotProductDetailContract.View view) {
        mChatBotManager = chatBotManager;
        mView = view;
    }

    public void init(ChatBotProduct product) {
        if (product != null) {
            mProduct = product;
            mView.displayProduct(product);
            checkAviaibilityProduct();
            checkPromoProduct();

        } else {
            PLog.w("product is null !");
        }
    }

    private void checkPromoProduct() {
        if (mProduct != null) {
            String promoText = mProduct.getPromoText();
            if (promoText != null && !promoText.isEmpty()) {
                int percentLocation = promoText.indexOf(PERCENT_PROMO);
                int minusLocation = promoText.indexOf(MINUS_PROMO);
                // A badge is shown only when a minus sign comes before a percent sign, using the
                // first occurrence of each; for "30% -" nothing is shown.
                if(percentLocation!= -1 && minusLocation!= -1 && minusLocation< percentLocation)
                {
                    // For example, "-30% off" has the minus at 0 and the percent at 3, so
                    // substring(0, 4) gives "-30%", with the percent sign included.
                    String percentNumber = promoText.substring(minusLocation, percentLocation + 1);
                    mView.displayPromotions(percentNumber);
                }
            }
        }
    }

    @Override
    public void checkoutProduct() {
        // If no product was set, availability is false and getName throws; the catch then turns
        // this into the wishlist error.
        if (isOnlineAviaible()) {
            mView.confirmRedirection(mProduct.getUrl());
        }else{
            try {
                String keyProduct= mProduct.getName();
                doAddProductWishList(keyProduct);
                mView.showConfirmProductAddedToWishlist();
            } catch (Exception e) {
                mView.showErrorAddProductToWishlist();
                e.printStackTrace();
            }

        }
    }


    private void checkAviaibilityProduct() {
        boolean aviaible = isOnlineAviaible();
        mView.displayAviaibility(aviaible);
    }

    private boolean isOnlineAviaible() {
        if (mProduct == null) {
            return false;
        }
        // Availability means the product location equals RDC, ignoring case; a null location gives
        // false.
        return RDC_LOCATION.equalsIgnoreCase(mProduct.getLocation());
    }

    /**
     * Loading, changing and saving the stored needs is serialized between calls on this presenter.
     * Any exception from ConfigManager reaches checkoutProduct, which shows the error.
     */
    private synchronized void doAddProductWishList(final String key) throws Exception {
        UserNeedProduct userNeedProduct = ConfigManager.getConfigManager().loadUserNeedProductFromPref();
        if (userNeedProduct == null) {
            userNeedProduct = new UserNeedProduct();
        }
        userNeedProduct.addInSelectedNeeds(key);
        ConfigManager.getConfigManager().saveUserNeedProductFromPref(userNeedProduct);
    }
}
