package carrefour.com.checkout_module_model.model.pojos;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 1, 10},
        d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004\u00a8\u0006\b"},
        d2 = {"Lcarrefour/com/checkout_module_model/model/pojos/BasketStatusPojo;", "Ljava/io/Serializable;", "basket", "Lcarrefour/com/checkout_module_model/model/pojos/BasketPojo;", "(Lcarrefour/com/checkout_module_model/model/pojos/BasketPojo;)V", "getBasket", "()Lcarrefour/com/checkout_module_model/model/pojos/BasketPojo;", "setBasket", "basket_module_release"})
public final class BasketStatusPojo implements Serializable {
    private BasketPojo basket;

    public final BasketPojo getBasket() {
        return this.basket;
    }

    public final void setBasket(BasketPojo basket) {
        Intrinsics.checkNotNullParameter(basket, "<set-?>");
        this.basket = basket;
    }

    public BasketStatusPojo(BasketPojo basket) {
        Intrinsics.checkNotNullParameter(basket, "basket");
        this.basket = basket;
    }
}
