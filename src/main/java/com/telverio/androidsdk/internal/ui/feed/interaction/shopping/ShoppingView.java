/*
 * Provides the shared base of shopping interactions. Subclasses fill the screen through the
 * abstract setData(ShoppingData, int), while this class keeps the fixed scale, the current product
 * state and the listeners. The state starts as an empty ShoppingItemState and can be replaced
 * whole. Each listener field is null until its setter is called, so callers must check it before
 * invoking it.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.shopping;

import android.content.Context;
import android.util.AttributeSet;

import com.telverio.androidsdk.internal.data.model.ShoppingData;
import com.telverio.androidsdk.internal.data.model.ShoppingProductData;
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The shopping interaction of a story: one product card or a carousel of them. It holds the state
 * of the product on screen (data), the player's scale, and the listeners the player hears the
 * shopper's steps through.
 */
public abstract class ShoppingView extends InteractionView {

    /**
     * What the shopper did with the interaction last.
     */
    public enum ShoppingInteractionEngageType {
        /**
         * Each constant carries its tracking name, which differs from name(): ADD_TO_CART gives
         * "add-to-cart".
         */
        REDIRECT("redirect"),
        OPEN_PRODUCT_CONFIG("open-product-config"),
        ADD_TO_CART("add-to-cart"),
        CONTINUE_SHOPPING("continue-shopping"),
        SEE_TO_CART("see-to-cart");

        private final String value;

        ShoppingInteractionEngageType(String value) {
            this.value = value;
        }

        /** The engage type as the tracking events name it. */
        public String getValue() {
            return value;
        }
    }

    /**
     * Set once in the constructor and never changed, so a different scale needs a new view.
     */
    private final float scale;
    /**
     * Not null at the start: a fresh state has quantity 1 and every other field null.
     */
    private ShoppingItemState data = new ShoppingItemState();
    /**
     * Starts false; getCompletionEngage and isCompletionEngage both read this field.
     */
    private boolean completionEngage = false;
    private Function1<ShoppingItemState, Unit> onProductEngage;
    private Function1<ShoppingItemState, Unit> onProductView;
    private Function1<ShoppingItemState, Unit> onProductLoaded;
    private Function1<ShoppingItemState, Unit> onProductDetailView;
    /**
     * Takes the product data itself rather than the item state.
     */
    private Function1<ShoppingProductData, Unit> onBottomSheetOpen;
    /**
     * Takes no argument, unlike the other listeners.
     */
    private Function0<Unit> onShoppingScrolled;

    public ShoppingView(Context context, float scale, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scale = scale;
    }

    /**
     * Shows the product at index of the interaction's data.
     */
    public abstract void setData(ShoppingData shoppingData, int index);

    public float getScale() {
        return scale;
    }

    public ShoppingItemState getData() {
        return data;
    }

    /**
     * Replaces the reference, so an object got earlier from getData keeps its own values and no
     * longer reflects this view.
     */
    public void setData(ShoppingItemState data) {
        this.data = data;
    }

    public boolean getCompletionEngage() {
        return completionEngage;
    }

    public void setCompletionEngage(boolean completionEngage) {
        this.completionEngage = completionEngage;
    }

    public boolean isCompletionEngage() {
        return completionEngage;
    }

    public Function1<ShoppingItemState, Unit> getOnProductEngage() {
        return onProductEngage;
    }

    /**
     * Setting a listener drops the previous one, since only one is held per event.
     */
    public void setOnProductEngage(Function1<ShoppingItemState, Unit> onProductEngage) {
        this.onProductEngage = onProductEngage;
    }

    public Function1<ShoppingItemState, Unit> getOnProductView() {
        return onProductView;
    }

    public void setOnProductView(Function1<ShoppingItemState, Unit> onProductView) {
        this.onProductView = onProductView;
    }

    public Function1<ShoppingItemState, Unit> getOnProductLoaded() {
        return onProductLoaded;
    }

    public void setOnProductLoaded(Function1<ShoppingItemState, Unit> onProductLoaded) {
        this.onProductLoaded = onProductLoaded;
    }

    public Function1<ShoppingItemState, Unit> getOnProductDetailView() {
        return onProductDetailView;
    }

    public void setOnProductDetailView(Function1<ShoppingItemState, Unit> onProductDetailView) {
        this.onProductDetailView = onProductDetailView;
    }

    public Function1<ShoppingProductData, Unit> getOnBottomSheetOpen() {
        return onBottomSheetOpen;
    }

    public void setOnBottomSheetOpen(Function1<ShoppingProductData, Unit> onBottomSheetOpen) {
        this.onBottomSheetOpen = onBottomSheetOpen;
    }

    public Function0<Unit> getOnShoppingScrolled() {
        return onShoppingScrolled;
    }

    public void setOnShoppingScrolled(Function0<Unit> onShoppingScrolled) {
        this.onShoppingScrolled = onShoppingScrolled;
    }
}
