package com.cysanex.module.basket.domain.service;

import com.cysanex.module.basket.ExceptionBasketSDK;
import com.cysanex.module.basket.PojoBasketError;
import com.cysanex.module.basket.PojoBasketProductItem;
import com.cysanex.module.basket.PojoUpdateBasketItems;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Metadata(mv = {1, 1, 10}, d1 = {"\0+\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u001e\u0010\u0004\u001a\u00020\u00052\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016J$\u0010\n\u001a\u00020\u00052\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00072\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00020\fH\u0016\u00a8\u0006\r"}, d2 = {"com/cysanex/module/basket/domain/service/BasketNetworkService$updateBasketItems$1$1", "Lretrofit2/Callback;", "Lcom/cysanex/module/basket/PojoUpdateBasketItems;", "(Lcom/cysanex/module/basket/domain/service/BasketNetworkService$updateBasketItems$1;Lio/reactivex/SingleEmitter;)V", "onFailure", "", "call", "Lretrofit2/Call;", "t", "", "onResponse", "response", "Lretrofit2/Response;", "basket_module_release"})
public final class BasketNetworkService$updateBasketItems$1$1 implements Callback<PojoUpdateBasketItems> {
   @Override
   public void onResponse(Call<PojoUpdateBasketItems> call, Response<PojoUpdateBasketItems> response) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(response, "response");
      HashMap revertedErrorsProducts = new HashMap();
      boolean saveToDb = false;
      if (response.isSuccessful()) {
         PojoUpdateBasketItems it = (PojoUpdateBasketItems)response.body();
         if (it != null) {
            if (it.getBasketErrors() != null) {
               List<PojoBasketProductItem> responseProducts = it.getProducts();

               for (PojoBasketProductItem pojoBasketProductItemSend : (List<PojoBasketProductItem>)this.this$0.$basketProductItems) {
                  for (PojoBasketError pojoBasketError : it.getBasketErrors()) {
                     if (pojoBasketProductItemSend != null && pojoBasketProductItemSend.getmProductRef() != null) {
                        if (Intrinsics.areEqual(pojoBasketProductItemSend.getmProductRef(), pojoBasketError.getProductref()) && Intrinsics.areEqual(pojoBasketError.getStatus(), pojoBasketError.UNAVAILABLE_ERROR)) {
                           pojoBasketProductItemSend.setQty("0");
                           Map errorsMap = (Map)revertedErrorsProducts;
                           String key = pojoBasketError.getProductref();
                           Intrinsics.checkExpressionValueIsNotNull(key, "pojoBasketError.productref");
                           Intrinsics.checkExpressionValueIsNotNull(pojoBasketError, "pojoBasketError");
                           errorsMap.put(key, pojoBasketError);
                        } else if (Intrinsics.areEqual(pojoBasketProductItemSend.getmProductRef(), pojoBasketError.getProductref()) && Intrinsics.areEqual(pojoBasketError.getStatus(), pojoBasketError.MAX_QTY_EXCEEDED_ERROR) || Intrinsics.areEqual(pojoBasketError.getStatus(), pojoBasketError.RAYON_LIMIT_ERROR)) {
                           // Restore the quantity the server accepted for this product
                           if (responseProducts != null && responseProducts.size() > 0) {
                              for (PojoBasketProductItem pojoBasketProductResponse : responseProducts) {
                                 if (Intrinsics.areEqual(pojoBasketProductItemSend.getmProductRef(), pojoBasketProductResponse.getmProductRef())) {
                                    pojoBasketProductItemSend.setQty(pojoBasketProductResponse.getQty());
                                 }
                              }
                           }

                           // Department limit errors are keyed by message so each one is kept once
                           if (Intrinsics.areEqual(pojoBasketError.getStatus(), pojoBasketError.RAYON_LIMIT_ERROR)) {
                              Map errorsMap = (Map)revertedErrorsProducts;
                              String key = pojoBasketError.getMessage();
                              Intrinsics.checkExpressionValueIsNotNull(key, "pojoBasketError.message");
                              Intrinsics.checkExpressionValueIsNotNull(pojoBasketError, "pojoBasketError");
                              errorsMap.put(key, pojoBasketError);
                              saveToDb = true;
                           } else {
                              Map errorsMap = (Map)revertedErrorsProducts;
                              String key = pojoBasketError.getProductref();
                              Intrinsics.checkExpressionValueIsNotNull(key, "pojoBasketError.productref");
                              Intrinsics.checkExpressionValueIsNotNull(pojoBasketError, "pojoBasketError");
                              errorsMap.put(key, pojoBasketError);
                           }
                        }
                     }
                  }
               }
            }

            it.setBasketErrors((List)(new ArrayList(revertedErrorsProducts.values())));
            it.setProducts(this.this$0.$basketProductItems);
            this.this$0.this$0.getDao().updateLocalBasketItemsOnUpdateBasketSuccess(it, this.this$0.$basketTransactionNumber, saveToDb);
            this.$observer.onSuccess(it);
         } else if (!this.$observer.isDisposed()) {
            this.$observer.onError((Throwable)(new ExceptionBasketSDK(response.code(), response.message())));
         }
      } else {
         SingleEmitter emitter = this.$observer;
         Intrinsics.checkExpressionValueIsNotNull(emitter, "observer");
         if (!emitter.isDisposed()) {
            this.$observer.onError((Throwable)(new ExceptionBasketSDK(response.code(), response.message())));
         }
      }

   }

   @Override
   public void onFailure(Call<PojoUpdateBasketItems> call, Throwable t) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(t, "t");
      SingleEmitter emitter = this.$observer;
      Intrinsics.checkExpressionValueIsNotNull(emitter, "observer");
      if (!emitter.isDisposed()) {
         this.$observer.onError(t);
      }

   }

   BasketNetworkService$updateBasketItems$1$1(BasketNetworkService$updateBasketItems$1 outer, SingleEmitter observer) {
      this.this$0 = outer;
      this.$observer = observer;
   }

   final BasketNetworkService$updateBasketItems$1 this$0;
   final SingleEmitter $observer;
}
