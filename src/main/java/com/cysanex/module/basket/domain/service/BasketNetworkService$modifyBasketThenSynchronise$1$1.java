package com.cysanex.module.basket.domain.service;

import android.util.Log;

import com.cysanex.module.basket.BasketSynchronizationMode;
import com.cysanex.module.basket.PojoBasket;
import com.cysanex.module.basket.PojoUpdateBasketItems;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 10}, d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "Lio/reactivex/Single;", "Lcom/cysanex/module/basket/PojoBasket;", "it", "Lcom/cysanex/module/basket/PojoUpdateBasketItems;", "apply"})
final class BasketNetworkService$modifyBasketThenSynchronise$1$1<T, R> implements Function<PojoUpdateBasketItems, Single<PojoBasket>> {
   @Override
   public final Single<PojoBasket> apply(PojoUpdateBasketItems it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      StringBuilder message = (new StringBuilder()).append("transaction: ");
      String transactionNumber = it.getTransactionNumber();

      Log.d("deleteBasketItems", message.append(transactionNumber).toString());
      List emptyItems = (List)(new ArrayList());
      return this.this$0.this$0.updateAllProducts(BasketSynchronizationMode.SYNCHRONISE, emptyItems, this.this$0.$basketRef, this.this$0.$token, this.this$0.$idToken, this.this$0.$basketTransactionNumber, false, this.this$0.$storeRef, this.this$0.$sliceAvailable, this.this$0.$expiresIn);
   }

   BasketNetworkService$modifyBasketThenSynchronise$1$1(BasketNetworkService$modifyBasketThenSynchronise$1 outer) {
      this.this$0 = outer;
   }

   final BasketNetworkService$modifyBasketThenSynchronise$1 this$0;
}
