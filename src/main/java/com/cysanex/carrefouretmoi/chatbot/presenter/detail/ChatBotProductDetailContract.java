/*
 * Defines the two sides of the chatbot product detail screen. The presenter receives a product and
 * a checkout action, and sends product data, promotion text, availability, a redirection URL and
 * wishlist results back to the view.
 */
package com.cysanex.carrefouretmoi.chatbot.presenter.detail;

import com.cysanex.mobile.chatbot.model.ChatBotProduct;

public class ChatBotProductDetailContract {


    public interface View {

        public void displayProduct(ChatBotProduct product);
        public void displayPromotions(String promo);
        public void displayAviaibility(boolean isAviaible);
        public void confirmRedirection(String url);

        public void showConfirmProductAddedToWishlist();
        public void showErrorAddProductToWishlist();
    }

    public interface Presenter {

        public void init(ChatBotProduct product);
        public void checkoutProduct();

    }

}
