package com.cysanex.module.basket.domain.service;

import android.text.TextUtils;

import com.cysanex.module.basket.BasketSynchronizationMode;
import com.cysanex.module.basket.DaoBasket;
import com.cysanex.module.basket.PojoBasket;
import com.cysanex.module.basket.PojoBasketItem;
import com.cysanex.module.basket.PojoProductSimpleView;
import com.cysanex.module.basket.PojoSynchronizeBasketItem;
import com.cysanex.module.basket.PojoUpdateBasketItemsRequest;
import com.cysanex.module.basket.domain.utils.NetworkService;

import io.reactivex.b.e;
import io.reactivex.o;
import io.reactivex.p;
import io.reactivex.r;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.e.b.u;
import kotlin.jvm.internal.Reflection;

import retrofit2.Call;
import retrofit2.d;

@kotlin.Metadata(mv = {1, 1, 10}, d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u000f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0017\u0018\0 E2\u00020\u00012\u00020\u0002:\u0001EB-\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0004\u0012\u0006\u0010\u0006\u001a\u00020\u0004\u0012\u0006\u0010\u0007\u001a\u00020\u0004\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ>\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u001a0\u00192\u0006\u0010\u001b\u001a\u00020\u00042\u0006\u0010\u001c\u001a\u00020\u00042\u0006\u0010\u001d\u001a\u00020\u00042\u0006\u0010\u001e\u001a\u00020\u00042\u0006\u0010\u001f\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u0004H\u0016JF\u0010!\u001a\b\u0012\u0004\u0012\u00020\"0\u00192\u0006\u0010\u001c\u001a\u00020\u00042\u0006\u0010\u001d\u001a\u00020\u00042\u0006\u0010#\u001a\u00020\u00042\u0006\u0010$\u001a\u00020\u00042\u0006\u0010%\u001a\u00020\u00042\u0006\u0010&\u001a\u00020\u00042\u0006\u0010\u001e\u001a\u00020\u0004H\u0016J.\u0010'\u001a\b\u0012\u0004\u0012\u00020\"0\u00192\u0006\u0010\u001c\u001a\u00020\u00042\u0006\u0010\u001d\u001a\u00020\u00042\u0006\u0010#\u001a\u00020\u00042\u0006\u0010\u001e\u001a\u00020\u0004H\u0016JL\u0010(\u001a\b\u0012\u0004\u0012\u00020)0\u00192\f\u0010*\u001a\b\u0012\u0004\u0012\u00020,0+2\u0006\u0010-\u001a\u00020\u00042\u0006\u0010#\u001a\u00020\u00042\u0006\u0010.\u001a\u00020\u00042\u0006\u0010\u001d\u001a\u00020\u00042\u0006\u0010%\u001a\u00020\u00042\u0006\u0010\u001e\u001a\u00020\u0004H\u0016J\u0014\u0010/\u001a\u0004\u0018\u00010\"2\b\u00100\u001a\u0004\u0018\u00010\"H\u0002J\b\u00101\u001a\u000202H\u0002J4\u00103\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0004042\u0006\u00105\u001a\u00020\u00042\u0006\u00106\u001a\u00020\u00042\u0006\u0010\u001d\u001a\u00020\u00042\u0006\u0010\u001e\u001a\u00020\u0004H\u0002JF\u00107\u001a\b\u0012\u0004\u0012\u00020\"0\u00192\u0006\u00108\u001a\u00020\u00042\u0006\u00109\u001a\u00020\u00042\u0006\u0010%\u001a\u00020\u00042\u0006\u0010.\u001a\u00020\u00042\u0006\u0010\u001d\u001a\u00020\u00042\u0006\u0010&\u001a\u00020\u00042\u0006\u0010\u001e\u001a\u00020\u0004H\u0016Jb\u0010:\u001a\b\u0012\u0004\u0012\u00020\"0\u00192\f\u0010;\u001a\b\u0012\u0004\u0012\u00020,0+2\f\u0010<\u001a\b\u0012\u0004\u0012\u00020,0+2\u0006\u0010-\u001a\u00020\u00042\u0006\u0010#\u001a\u00020\u00042\u0006\u0010.\u001a\u00020\u00042\u0006\u0010\u001d\u001a\u00020\u00042\u0006\u0010%\u001a\u00020\u00042\u0006\u0010&\u001a\u00020\u00042\u0006\u0010\u001e\u001a\u00020\u0004H\u0016J.\u0010=\u001a\b\u0012\u0004\u0012\u00020\"0\u00192\u0006\u0010\u001c\u001a\u00020\u00042\u0006\u0010\u001d\u001a\u00020\u00042\u0006\u0010#\u001a\u00020\u00042\u0006\u0010\u001e\u001a\u00020\u0004H\u0016Jd\u0010>\u001a\b\u0012\u0004\u0012\u00020\"0\u00192\u0006\u0010?\u001a\u00020@2\f\u0010*\u001a\b\u0012\u0004\u0012\u00020A0+2\u0006\u0010#\u001a\u00020\u00042\u0006\u0010.\u001a\u00020\u00042\u0006\u0010\u001d\u001a\u00020\u00042\u0006\u0010B\u001a\u00020\u00042\u0006\u0010C\u001a\u00020\t2\u0006\u0010%\u001a\u00020\u00042\u0006\u0010&\u001a\u00020\u00042\u0006\u0010\u001e\u001a\u00020\u0004H\u0016JT\u0010D\u001a\b\u0012\u0004\u0012\u00020)0\u00192\f\u0010*\u001a\b\u0012\u0004\u0012\u00020,0+2\u0006\u0010-\u001a\u00020\u00042\u0006\u0010#\u001a\u00020\u00042\u0006\u0010.\u001a\u00020\u00042\u0006\u0010\u001d\u001a\u00020\u00042\u0006\u0010%\u001a\u00020\u00042\u0006\u0010&\u001a\u00020\u00042\u0006\u0010\u001e\u001a\u00020\u0004H\u0016R\u000e\u0010\u000b\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017\u00a8\u0006F", d2 = {"Lcom/cysanex/module/basket/domain/service/BasketNetworkService;", "Lcom/cysanex/module/basket/domain/utils/NetworkService;", "Lcom/cysanex/module/basket/domain/service/IBasketNetworkService;", "hostName", "", "userAgent", "clientID", "clientSecret", "isDebug", "", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)V",
        "FAILURE_CASE_CHECK_ITEMS_WEIGHTING", "FAILURE_CASE_CHECK_MINIMUM_PREPARATOR",
        "FAILURE_CASE_CHECK_TOTAL_AMOUNT", "FAILURE_CASE_CHECK_TOTAL_AMOUNT_TOO_HIGH",
        "FAILURE_CASE_CHECK_TOTAL_WEIGHTING", "FAILURE_CASE_PARENTORDERID_NOT_AVAILABLE", "FAILURE_CASE_SLOT_CLOSE",
        "FAILURE_CASE_SLOT_FULL", "FAILURE_CASE_SLOT_INVALID_DATE", "FAILURE_CASE_UNDEFINED",
        "FAILURE_CATEGORY_LIMIT_EXCEEDED", "getHostName", "()Ljava/lang/String;", "addPromoToBasket",
        "Lio/reactivex/Single;", "Lcarrefour/com/checkout_module_model/model/pojos/AddPromoRespPojo;", "basket",
        "accessToken", "idToken", "expiresIn", "code", "storef", "associateSlotToBasket",
        "Lcom/cysanex/module/basket/PojoBasket;", "basketRef", "slotId", "storeRef", "sliceAvailable", "bookSlot",
        "deleteBasketItems", "Lcom/cysanex/module/basket/PojoUpdateBasketItems;", "basketProductItems", "",
        "Lcom/cysanex/module/basket/PojoBasketProductItem;", "basketTransactionNumber", "token",
        "excludeNullProductsSimpleViewFromBasket", "pojoBasket", "getDao", "Lcom/cysanex/module/basket/DaoBasket;",
        "getHeaderMap", "Ljava/util/HashMap;", "mToken", "mUserAgent", "getUserBasket", "customerRef", "serviceType",
        "modifyBasketThenSynchronise", "basketUpdateProductItems", "basketDeleteProductItems", "unBookSlot",
        "updateAllProducts", "operation", "Lcom/cysanex/module/basket/BasketSynchronizationMode;",
        "Lcom/cysanex/module/basket/PojoProductItem;", "refVersion1", "isForceLocalBasketToServer",
        "updateBasketItems", "Companion", "basket_module_release"})
public class BasketNetworkService extends NetworkService implements IBasketNetworkService {
    private static BasketApiBuilder sApiManager;
    public static final BasketNetworkService.Companion Companion = new BasketNetworkService.Companion(null);
    private static final String TAG = Reflection.getOrCreateKotlinClass(BasketNetworkService.class).getSimpleName();

    @org.jetbrains.annotations.NotNull()
    private final String hostName;
    final String FAILURE_CASE_CHECK_TOTAL_AMOUNT;
    final String FAILURE_CASE_CHECK_TOTAL_WEIGHTING;
    final String FAILURE_CASE_CHECK_ITEMS_WEIGHTING;
    final String FAILURE_CASE_UNDEFINED;
    private final String FAILURE_CASE_SLOT_INVALID_DATE;
    private final String FAILURE_CASE_SLOT_FULL;
    final String FAILURE_CATEGORY_LIMIT_EXCEEDED;
    final String FAILURE_CASE_CHECK_MINIMUM_PREPARATOR;
    private final String FAILURE_CASE_SLOT_CLOSE;
    final String FAILURE_CASE_PARENTORDERID_NOT_AVAILABLE;
    final String FAILURE_CASE_CHECK_TOTAL_AMOUNT_TOO_HIGH;
    
    @org.jetbrains.annotations.NotNull()
    public final String getHostName()
    {
        return hostName;
    }
    
    public BasketNetworkService(@org.jetbrains.annotations.NotNull()
    java.lang.String hostName, @org.jetbrains.annotations.NotNull()
    java.lang.String userAgent, @org.jetbrains.annotations.NotNull()
    java.lang.String clientID, @org.jetbrains.annotations.NotNull()
    java.lang.String clientSecret, boolean isDebug)
    {
        super(hostName, userAgent, clientID, clientSecret, isDebug);
        this.hostName = hostName;
        sApiManager = (BasketApiBuilder) getSRetrofit().a(BasketApiBuilder.class);
        FAILURE_CASE_CHECK_TOTAL_AMOUNT = "FAILURE_CASE_CHECK_TOTAL_AMOUNT";
        FAILURE_CASE_CHECK_TOTAL_WEIGHTING = "FAILURE_CASE_CHECK_TOTAL_WEIGHTING";
        FAILURE_CASE_CHECK_ITEMS_WEIGHTING = "FAILURE_CASE_CHECK_ITEMS_WEIGHTING";
        FAILURE_CASE_UNDEFINED = "FAILURE_CASE_UNDEFINED";
        FAILURE_CASE_SLOT_INVALID_DATE = "FAILURE_CASE_SLOT_INVALID_DATE";
        FAILURE_CASE_SLOT_FULL = "FAILURE_CASE_SLOT_FULL";
        FAILURE_CATEGORY_LIMIT_EXCEEDED = "FAILURE_CATEGORY_LIMIT_EXCEEDED";
        FAILURE_CASE_CHECK_MINIMUM_PREPARATOR = "FAILURE_CASE_CHECK_MINIMUM_PREPARATOR";
        FAILURE_CASE_SLOT_CLOSE = "FAILURE_CASE_SLOT_CLOSE";
        FAILURE_CASE_PARENTORDERID_NOT_AVAILABLE = "FAILURE_CASE_PARENTORDERID_NOT_AVAILABLE";
        FAILURE_CASE_CHECK_TOTAL_AMOUNT_TOO_HIGH = "FAILURE_CASE_CHECK_TOTAL_AMOUNT_TOO_HIGH";
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.o<com.cysanex.module.basket.PojoBasket> bookSlot(@org.jetbrains.annotations.NotNull()
    java.lang.String accessToken, @org.jetbrains.annotations.NotNull()
    java.lang.String idToken, @org.jetbrains.annotations.NotNull()
    java.lang.String basketRef, @org.jetbrains.annotations.NotNull()
    java.lang.String expiresIn)
    {
        final Call serviceCall = sApiManager.bookSlot(getHeaderMap(accessToken, getSUserAgent(), idToken, expiresIn),
                basketRef);
        o single = o.a((r) new r() {
            @Override
            public final void subscribe(p observer) {
                try {
                    serviceCall.a((d) new BasketNetworkService$bookSlot$1$1(observer));
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // only report the failure while the observer is still listening
                    if (!observer.a()) {
                        observer.a((Throwable) BasketNetworkService.this.buildServiceException(exception));
                    }
                }
            }
        });
        return single;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.o<com.cysanex.module.basket.PojoBasket> unBookSlot(@org.jetbrains.annotations.NotNull()
    java.lang.String accessToken, @org.jetbrains.annotations.NotNull()
    java.lang.String idToken, @org.jetbrains.annotations.NotNull()
    java.lang.String basketRef, @org.jetbrains.annotations.NotNull()
    java.lang.String expiresIn)
    {
        // never emits
        o single = o.a((r) new r() {
            @Override
            public final void subscribe(p observer) {
            }
        });
        return single;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.o<com.cysanex.module.basket.PojoUpdateBasketItems> updateBasketItems(@org.jetbrains.annotations.NotNull()
    java.util.List<? extends com.cysanex.module.basket.PojoBasketProductItem> basketProductItems, @org.jetbrains.annotations.NotNull()
    java.lang.String basketTransactionNumber, @org.jetbrains.annotations.NotNull()
    java.lang.String basketRef, @org.jetbrains.annotations.NotNull()
    java.lang.String token, @org.jetbrains.annotations.NotNull()
    java.lang.String idToken, @org.jetbrains.annotations.NotNull()
    java.lang.String storeRef, @org.jetbrains.annotations.NotNull()
    java.lang.String sliceAvailable, @org.jetbrains.annotations.NotNull()
    java.lang.String expiresIn)
    {
        PojoUpdateBasketItemsRequest request = new PojoUpdateBasketItemsRequest();
        request.setmProducts((List) basketProductItems);
        request.setmTransactionNumber(basketTransactionNumber);
        Call call = sApiManager.updateBasketItems(getHeaderMap(token, getSUserAgent(), idToken, expiresIn),
                basketRef, storeRef, sliceAvailable, request);
        o single = o.a((r) new BasketNetworkService$updateBasketItems$1(this, call, basketProductItems,
                basketTransactionNumber));
        return single;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.o<com.cysanex.module.basket.PojoUpdateBasketItems> deleteBasketItems(@org.jetbrains.annotations.NotNull()
    java.util.List<? extends com.cysanex.module.basket.PojoBasketProductItem> basketProductItems, @org.jetbrains.annotations.NotNull()
    java.lang.String basketTransactionNumber, @org.jetbrains.annotations.NotNull()
    java.lang.String basketRef, @org.jetbrains.annotations.NotNull()
    java.lang.String token, @org.jetbrains.annotations.NotNull()
    java.lang.String idToken, @org.jetbrains.annotations.NotNull()
    java.lang.String storeRef, @org.jetbrains.annotations.NotNull()
    java.lang.String expiresIn)
    {
        PojoUpdateBasketItemsRequest request = new PojoUpdateBasketItemsRequest();
        request.setmProducts((List) basketProductItems);
        request.setmTransactionNumber(basketTransactionNumber);
        Call call = sApiManager.deleteBasketItems(getHeaderMap(token, getSUserAgent(), idToken, expiresIn),
                basketRef, storeRef, request);
        o single = o.a((r) new BasketNetworkService$deleteBasketItems$1(this, call, basketProductItems));
        return single;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.o<com.cysanex.module.basket.PojoBasket> updateAllProducts(@org.jetbrains.annotations.NotNull()
    com.cysanex.module.basket.BasketSynchronizationMode operation, @org.jetbrains.annotations.NotNull()
    java.util.List<? extends com.cysanex.module.basket.PojoProductItem> basketProductItems, @org.jetbrains.annotations.NotNull()
    java.lang.String basketRef, @org.jetbrains.annotations.NotNull()
    java.lang.String token, @org.jetbrains.annotations.NotNull()
    java.lang.String idToken, @org.jetbrains.annotations.NotNull()
    java.lang.String refVersion1, boolean isForceLocalBasketToServer, @org.jetbrains.annotations.NotNull()
    java.lang.String storeRef, @org.jetbrains.annotations.NotNull()
    java.lang.String sliceAvailable, @org.jetbrains.annotations.NotNull()
    java.lang.String expiresIn)
    {
        PojoSynchronizeBasketItem item = new PojoSynchronizeBasketItem();
        item.setProducts((List) basketProductItems);
        // the version sent to the server is the one of the locally stored basket, the caller's when none is stored
        PojoBasket currentBasket = getDao().getCurrentBasket();
        String lastUpdateVersion = currentBasket != null ? currentBasket.getLastUpdateVersion() : refVersion1;
        u.c callRef = new u.c<>();
        if (BasketSynchronizationMode.UPDATE.equals(operation)) {
            Map<String, String> headerMap = getHeaderMap(token, getSUserAgent(), idToken, expiresIn);
            callRef.a = sApiManager.updateAllProducts(headerMap, basketRef, lastUpdateVersion, false, true, storeRef,
                    sliceAvailable, item);
        } else {
            Map<String, String> headerMap = getHeaderMap(token, getSUserAgent(), idToken, expiresIn);
            callRef.a = sApiManager.synchroniseAllProducts(headerMap, basketRef, operation, lastUpdateVersion, false,
                    true, storeRef, sliceAvailable, item);
        }
        o single = o.a((r) new BasketNetworkService$updateAllProducts$1(this, callRef, operation));
        return single;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.o<com.cysanex.module.basket.PojoBasket> associateSlotToBasket(@org.jetbrains.annotations.NotNull()
    java.lang.String accessToken, @org.jetbrains.annotations.NotNull()
    java.lang.String idToken, @org.jetbrains.annotations.NotNull()
    java.lang.String basketRef, @org.jetbrains.annotations.NotNull()
    java.lang.String slotId, @org.jetbrains.annotations.NotNull()
    java.lang.String storeRef, @org.jetbrains.annotations.NotNull()
    java.lang.String sliceAvailable, @org.jetbrains.annotations.NotNull()
    java.lang.String expiresIn)
    {
        Call call = sApiManager.associateSlotToBasket(getHeaderMap(accessToken, getSUserAgent(), idToken, expiresIn),
                basketRef, slotId, true, storeRef, sliceAvailable);
        o single = o.a((r) new BasketNetworkService$associateSlotToBasket$1(this, call, slotId));
        return single;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.o<com.cysanex.module.basket.PojoBasket> getUserBasket(@org.jetbrains.annotations.NotNull()
    java.lang.String customerRef, @org.jetbrains.annotations.NotNull()
    java.lang.String serviceType, @org.jetbrains.annotations.NotNull()
    java.lang.String storeRef, @org.jetbrains.annotations.NotNull()
    java.lang.String token, @org.jetbrains.annotations.NotNull()
    java.lang.String idToken, @org.jetbrains.annotations.NotNull()
    java.lang.String sliceAvailable, @org.jetbrains.annotations.NotNull()
    java.lang.String expiresIn)
    {
        Call userBasket = sApiManager.getUserBasket(getHeaderMap(token, getSUserAgent(), idToken, expiresIn),
                customerRef, serviceType, storeRef, false, sliceAvailable);
        o single = o.a((r) new BasketNetworkService$getUserBasket$1(this, userBasket));
        return single;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.o<com.cysanex.module.basket.PojoBasket> modifyBasketThenSynchronise(@org.jetbrains.annotations.NotNull()
    java.util.List<? extends com.cysanex.module.basket.PojoBasketProductItem> basketUpdateProductItems, @org.jetbrains.annotations.NotNull()
    java.util.List<? extends com.cysanex.module.basket.PojoBasketProductItem> basketDeleteProductItems, @org.jetbrains.annotations.NotNull()
    java.lang.String basketTransactionNumber, @org.jetbrains.annotations.NotNull()
    java.lang.String basketRef, @org.jetbrains.annotations.NotNull()
    java.lang.String token, @org.jetbrains.annotations.NotNull()
    java.lang.String idToken, @org.jetbrains.annotations.NotNull()
    java.lang.String storeRef, @org.jetbrains.annotations.NotNull()
    java.lang.String sliceAvailable, @org.jetbrains.annotations.NotNull()
    java.lang.String expiresIn)
    {
        o single;
        if (!basketUpdateProductItems.isEmpty() && !basketDeleteProductItems.isEmpty()) {
            single = updateBasketItems(basketUpdateProductItems, basketTransactionNumber, basketRef, token, idToken,
                    storeRef, sliceAvailable, expiresIn)
                    .a((e) new BasketNetworkService$modifyBasketThenSynchronise$1(this, basketDeleteProductItems,
                    basketTransactionNumber, basketRef, token, idToken, storeRef, expiresIn, sliceAvailable));
        } else if (!basketUpdateProductItems.isEmpty()) {
            single = updateBasketItems(basketUpdateProductItems, basketTransactionNumber, basketRef, token, idToken,
                    storeRef, sliceAvailable, expiresIn).a((e) new e() {
                @Override
                public Object apply(Object updatedItems) {
                    return BasketNetworkService.this.updateAllProducts(BasketSynchronizationMode.SYNCHRONISE,
                            new ArrayList<>(), basketRef, token, idToken, basketTransactionNumber, false,
                            storeRef, sliceAvailable, expiresIn);
                }
            });
        } else {
            single = deleteBasketItems(basketDeleteProductItems, basketTransactionNumber, basketRef, token, idToken,
                    storeRef, expiresIn).a((e) new e() {
                @Override
                public Object apply(Object deletedItems) {
                    return BasketNetworkService.this.updateAllProducts(BasketSynchronizationMode.SYNCHRONISE,
                            new ArrayList<>(), basketRef, token, idToken, basketTransactionNumber, false,
                            storeRef, sliceAvailable, expiresIn);
                }
            });
        }
        return single;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.o<carrefour.com.checkout_module_model.model.pojos.AddPromoRespPojo> addPromoToBasket(@org.jetbrains.annotations.NotNull()
    java.lang.String basket, @org.jetbrains.annotations.NotNull()
    java.lang.String accessToken, @org.jetbrains.annotations.NotNull()
    java.lang.String idToken, @org.jetbrains.annotations.NotNull()
    java.lang.String expiresIn, @org.jetbrains.annotations.NotNull()
    java.lang.String code, @org.jetbrains.annotations.NotNull()
    java.lang.String storef)
    {
        Call call = sApiManager.addPromoToBasket(getHeaderMap(accessToken, getSUserAgent(), idToken, expiresIn),
                basket, code, storef);
        o single = o.a((r) new BasketNetworkService$addPromoToBasket$1(call));
        return single;
    }
    
    private final java.util.HashMap<java.lang.String, java.lang.String> getHeaderMap(java.lang.String mToken, java.lang.String mUserAgent, java.lang.String idToken, java.lang.String expiresIn)
    {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("Token", mToken);
        headers.put("User-agent", mUserAgent);
        headers.put("id_token", idToken);
        headers.put("expires_in", expiresIn);
        return headers;
    }
    
    final com.cysanex.module.basket.PojoBasket excludeNullProductsSimpleViewFromBasket(com.cysanex.module.basket.PojoBasket pojoBasket)
    {
        if (pojoBasket != null && pojoBasket.getItems() != null) {
            Iterator<PojoBasketItem> iterator = pojoBasket.getItems().iterator();
            while (iterator.hasNext()) {
                PojoBasketItem item = iterator.next();
                // keep only items with a product reference and a non-zero quantity
                if (item.getProductSimpleView() != null) {
                    PojoProductSimpleView productSimpleView = item.getProductSimpleView();
                    if (!TextUtils.isEmpty(productSimpleView.getRef()) && !"0".equals(item.getQty())) {
                        continue;
                    }
                }
                iterator.remove();
            }
        }
        return pojoBasket;
    }
    
    final com.cysanex.module.basket.DaoBasket getDao()
    {
        return DaoBasket.getInstance();
    }
    
    @kotlin.Metadata(mv = {1, 1, 10}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0013\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/cysanex/module/basket/domain/service/BasketNetworkService$Companion;", "", "()V", "TAG", "", "getTAG", "()Ljava/lang/String;", "sApiManager", "Lcom/cysanex/module/basket/domain/service/BasketApiBuilder;", "basket_module_release"})
    public static final class Companion {
        
        @org.jetbrains.annotations.Nullable()
        public final java.lang.String getTAG()
        {
            return BasketNetworkService.TAG;
        }
        
        private Companion()
        {
            super();
        }
        
        public Companion(kotlin.e.b.g $constructor_marker)
        {
            this();
        }
    }
}
