package carrefour.com.checkout_module_model.model.pojos;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 1, 10},
        d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u001a\u0010\u0004\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u000f"},
        d2 = {"Lcarrefour/com/checkout_module_model/model/pojos/AddPromoRespPojo;", "Ljava/io/Serializable;", "promoCodeFailures", "", "basketStatus", "Lcarrefour/com/checkout_module_model/model/pojos/BasketStatusPojo;", "(Ljava/lang/String;Lcarrefour/com/checkout_module_model/model/pojos/BasketStatusPojo;)V", "getBasketStatus", "()Lcarrefour/com/checkout_module_model/model/pojos/BasketStatusPojo;", "setBasketStatus", "(Lcarrefour/com/checkout_module_model/model/pojos/BasketStatusPojo;)V", "getPromoCodeFailures", "()Ljava/lang/String;", "setPromoCodeFailures", "(Ljava/lang/String;)V", "basket_module_release"})
public final class AddPromoRespPojo implements Serializable {
    private String promoCodeFailures;
    private BasketStatusPojo basketStatus;

    public final String getPromoCodeFailures() {
        return this.promoCodeFailures;
    }

    public final void setPromoCodeFailures(String promoCodeFailures) {
        Intrinsics.checkNotNullParameter(promoCodeFailures, "<set-?>");
        this.promoCodeFailures = promoCodeFailures;
    }

    public final BasketStatusPojo getBasketStatus() {
        return this.basketStatus;
    }

    public final void setBasketStatus(BasketStatusPojo basketStatus) {
        Intrinsics.checkNotNullParameter(basketStatus, "<set-?>");
        this.basketStatus = basketStatus;
    }

    public AddPromoRespPojo(String promoCodeFailures,
                            BasketStatusPojo basketStatus) {
        Intrinsics.checkNotNullParameter(promoCodeFailures, "promoCodeFailures");
        Intrinsics.checkNotNullParameter(basketStatus, "basketStatus");
        this.promoCodeFailures = promoCodeFailures;
        this.basketStatus = basketStatus;
    }
}
