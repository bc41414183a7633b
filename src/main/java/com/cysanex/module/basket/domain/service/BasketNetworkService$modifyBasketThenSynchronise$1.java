package com.cysanex.module.basket.domain.service;

import android.util.Log;

import com.cysanex.module.basket.PojoBasket;
import com.cysanex.module.basket.PojoUpdateBasketItems;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 10}, d1 = {"\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006"}, d2 = {"<anonymous>", "Lio/reactivex/Single;", "Lcom/cysanex/module/basket/PojoBasket;", "kotlin.jvm.PlatformType", "it", "Lcom/cysanex/module/basket/PojoUpdateBasketItems;", "apply"})
final class BasketNetworkService$modifyBasketThenSynchronise$1<T, R> implements Function<PojoUpdateBasketItems, Single<PojoBasket>> {
   @Override
   public final Single<PojoBasket> apply(PojoUpdateBasketItems it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      StringBuilder message = (new StringBuilder()).append("transaction: ");
      String transactionNumber = it.getTransactionNumber();

      Log.d("updateBasketItems", message.append(transactionNumber).toString());
      // Delete the removed items first, then synchronise the whole basket
      Single result = this.this$0.deleteBasketItems(this.$basketDeleteProductItems, this.$basketTransactionNumber, this.$basketRef, this.$token, this.$idToken, this.$storeRef, this.$expiresIn).flatMap((Function)(new BasketNetworkService$modifyBasketThenSynchronise$1$1(this)));
      return result;
   }

   BasketNetworkService$modifyBasketThenSynchronise$1(BasketNetworkService service, List basketDeleteProductItems, String basketTransactionNumber, String basketRef, String token, String idToken, String storeRef, String expiresIn, String sliceAvailable) {
      this.this$0 = service;
      this.$basketDeleteProductItems = basketDeleteProductItems;
      this.$basketTransactionNumber = basketTransactionNumber;
      this.$basketRef = basketRef;
      this.$token = token;
      this.$idToken = idToken;
      this.$storeRef = storeRef;
      this.$expiresIn = expiresIn;
      this.$sliceAvailable = sliceAvailable;
   }

   final BasketNetworkService this$0;
   final List $basketDeleteProductItems;
   final String $basketTransactionNumber;
   final String $basketRef;
   final String $token;
   final String $idToken;
   final String $storeRef;
   final String $expiresIn;
   final String $sliceAvailable;
}
