package com.cysanex.module.basket.domain.service;

import com.cysanex.module.basket.BasketSynchronizationMode;
import com.cysanex.module.basket.PojoBasket;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import retrofit2.Call;
import retrofit2.Callback;

@Metadata(mv = {1, 1, 10}, d1 = {"\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0014\u0010\u0002\u001a\u0010\u0012\f\u0012\n \u0005*\u0004\u0018\u00010\u00040\u00040\u0003H\n\u00a2\u0006\u0002\b\u0006"}, d2 = {"<anonymous>", "", "observer", "Lio/reactivex/SingleEmitter;", "Lcom/cysanex/module/basket/PojoBasket;", "kotlin.jvm.PlatformType", "subscribe"})
final class BasketNetworkService$updateAllProducts$1 implements SingleOnSubscribe<PojoBasket> {
   @Override
   public final void subscribe(SingleEmitter<PojoBasket> observer) {
      Intrinsics.checkParameterIsNotNull(observer, "observer");

      try {
         ((Call)this.$serviceCall.element).enqueue((Callback)(new BasketNetworkService$updateAllProducts$1$1(this, observer)));
      } catch (Exception e) {
         e.printStackTrace();
         SingleEmitter emitter = observer;
         Intrinsics.checkExpressionValueIsNotNull(emitter, "observer");
         if (!emitter.isDisposed()) {
            BasketNetworkService service = this.this$0;
            Intrinsics.checkExpressionValueIsNotNull(e, "e");
            observer.onError((Throwable)service.buildServiceException(e));
         }
      }

   }

   BasketNetworkService$updateAllProducts$1(BasketNetworkService service, Ref.ObjectRef serviceCall, BasketSynchronizationMode operation) {
      this.this$0 = service;
      this.$serviceCall = serviceCall;
      this.$operation = operation;
   }

   final BasketNetworkService this$0;
   final Ref.ObjectRef $serviceCall;
   final BasketSynchronizationMode $operation;
}
