/*
 * Shows the products a bot message suggests as a horizontal scrolling list and reports which
 * product was tapped. The constructor inflates the container layout. setProductList then gives the
 * RecyclerView a horizontal LinearLayoutManager and a new ProductListAdapter that holds the list
 * and the current listener. The adapter inflates one product card per item, applies typefaces to
 * its name and price, binds name, formatted price and image, and forwards taps on the card to that
 * listener.
 */
package com.cysanex.carrefouretmoi.chatbot.ui.chat.cells;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.chatbot.utils.PriceUtils;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.chatbot.model.ChatBotProduct;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChatBotBotProductContainerCell extends LinearLayout
{

    /**
     * View id to typeface pairs for the name and price views of a product card, applied when each
     * card is created in onCreateViewHolder.
     */
    private static final Pair[] fontArray =
            new Pair[]{
                    new Pair<>(R.id.chatbot_chat_product_cell_name, TypefaceManager.Typefaces.ROBOTO_REGULAR),
                    new Pair<>(R.id.chatbot_chat_product_cell_price, TypefaceManager.Typefaces.ROBOTO_BLACK)
            };
    /**
     * Handed to the adapter inside setProductList; a listener set after that call does not reach
     * an adapter that is already built.
     */
    private OnClickOnProductListener listener;

    public interface OnClickOnProductListener {
        void onClickOnProduct(ChatBotProduct product);

    }

    public ChatBotBotProductContainerCell(Context context)
    {
        super(context);
        buildCell();
    }

    public ChatBotBotProductContainerCell (Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        buildCell();
    }

    public ChatBotBotProductContainerCell (Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        buildCell();
    }

    private void buildCell() {

        setOrientation(VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.chatbot_chat_bot_product_container_cell, this, false);


        addView(view);

    }

    /**
     * A null list leaves the recycler as it was, keeping any adapter from an earlier call;
     * otherwise each call replaces both layout manager and adapter.
     */
    public void setProductList(List<ChatBotProduct> productList) {

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.chatbot_bot_product_container_recycler);

        if (productList != null) {

            // The false argument means the layout is not reversed, so items are laid out from the
            // start edge.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

            recyclerView.setLayoutManager(mLayoutManager);

            ProductListAdapter listAdapter = new ProductListAdapter();
            // The list is stored by reference and not copied.
            listAdapter.setmChatBotProducts(productList);
            listAdapter.setListener(listener);

            recyclerView.setAdapter(listAdapter);
        }

    }

    public void setListener(OnClickOnProductListener listener) {
        this.listener = listener;
    }


    class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {

        private List<ChatBotProduct> mChatBotProducts;
        private OnClickOnProductListener listener;

        public void setmChatBotProducts(List<ChatBotProduct> mChatBotProducts) {
            this.mChatBotProducts = mChatBotProducts;
        }

        public void setListener(OnClickOnProductListener listener) {
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View viewElement = LayoutInflater.from(parent.getContext()).inflate(R.layout.chatbot_chat_product_cell, parent, false);

            C4TypefaceUtil.applyFonts(viewElement, fontArray);

            return new ProductViewHolder(viewElement);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Positions stay below getItemCount, which is 0 for a null list, so the list is not
            // null whenever a bind happens.
            final ChatBotProduct product = mChatBotProducts.get(position);
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;

            // The click listener is set again on every bind, so a recycled card reports the
            // product now bound to it and not the one it showed before.
            productViewHolder.getRootView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onClickOnProduct(product);
                    }

                }
            });


            productViewHolder.getProductName().setText(product.getName());
            productViewHolder.getProductPrice().setText(PriceUtils.formatPrice(product.getPrice()));

            if (!TextUtils.isEmpty(product.getImgUrl())) {
                Picasso.get().load("http:" + product.getImgUrl()).placeholder(R.drawable.cbot_placeholder_card).into(productViewHolder.getProductImage());
            }

        }

        @Override
        public int getItemCount() {

            // A null or empty list gives 0, so the recycler requests no binds at all.
            int count = 0;

            if (!isEmptyList(mChatBotProducts)) {
                count = mChatBotProducts.size();
            }

            return count;

        }

        /**
         * Looks up the card's views once when the holder is created, so binding only calls
         * getters. Clicks go on the view with the cell_root id rather than on itemView itself.
         */
        class ProductViewHolder extends RecyclerView.ViewHolder
        {

            private ImageView productImage;
            private TextView productName;
            private TextView productPrice;
            private View rootView;

            public ProductViewHolder(View itemView) {
                super(itemView);

                productImage = (ImageView) itemView.findViewById(R.id.chatbot_chat_product_cell_image);
                productName = (TextView) itemView.findViewById(R.id.chatbot_chat_product_cell_name);
                productPrice = (TextView) itemView.findViewById(R.id.chatbot_chat_product_cell_price);
                rootView = itemView.findViewById(R.id.chatbot_chat_product_cell_root);
            }

            public ImageView getProductImage() {
                return productImage;
            }

            public TextView getProductName() {
                return productName;
            }

            public TextView getProductPrice() {
                return productPrice;
            }

            public View getRootView() {
                return rootView;
            }
        }



        /**
         * Treats null and empty the same; getItemCount is its only caller.
         */
        private boolean isEmptyList(List<?> list) {
            return list == null || list.isEmpty();
        }


    }


}
