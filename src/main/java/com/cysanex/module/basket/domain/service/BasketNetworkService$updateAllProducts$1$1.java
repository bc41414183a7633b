package com.cysanex.module.basket.domain.service;

import com.cysanex.module.basket.BasketSynchronizationMode;
import com.cysanex.module.basket.ExceptionBasketSDK;
import com.cysanex.module.basket.ExceptionCodeBasket;
import com.cysanex.module.basket.PojoBasket;
import com.cysanex.module.basket.PojoBasketStatusView;
import com.cysanex.module.basket.PojoModifiedBasketItem;

import io.reactivex.SingleEmitter;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Metadata(mv = {1, 1, 10}, d1 = {"\0+\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u001e\u0010\u0004\u001a\u00020\u00052\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016J$\u0010\n\u001a\u00020\u00052\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00072\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00020\fH\u0016\u00a8\u0006\r"}, d2 = {"com/cysanex/module/basket/domain/service/BasketNetworkService$updateAllProducts$1$1", "Lretrofit2/Callback;", "Lcom/cysanex/module/basket/PojoBasketStatusView;", "(Lcom/cysanex/module/basket/domain/service/BasketNetworkService$updateAllProducts$1;Lio/reactivex/SingleEmitter;)V", "onFailure", "", "call", "Lretrofit2/Call;", "t", "", "onResponse", "response", "Lretrofit2/Response;", "basket_module_release"})
public final class BasketNetworkService$updateAllProducts$1$1 implements Callback<PojoBasketStatusView> {
   @Override
   public void onResponse(Call<PojoBasketStatusView> call, Response<PojoBasketStatusView> response) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(response, "response");
      if (response.isSuccessful()) {
         PojoBasketStatusView it = (PojoBasketStatusView)response.body();
         if (it != null) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            // In update mode an empty or missing basket ends the handling here
            if (this.this$0.$operation == BasketSynchronizationMode.UPDATE && (!Intrinsics.areEqual(it.getBasket(), (Object)null) && !Intrinsics.areEqual(it.getBasket().getItems(), (Object)null) && it.getBasket().getItems().size() == 0 || Intrinsics.areEqual(it.getBasket(), (Object)null))) {
               if (!Intrinsics.areEqual(it.getBasket(), (Object)null)) {
                  this.this$0.this$0.getDao().saveBasket(it.getBasket());
                  this.$observer.onSuccess(it.getBasket());
               } else if (!this.$observer.isDisposed()) {
                  this.$observer.onError((Throwable)(new ExceptionBasketSDK(ExceptionCodeBasket.BasketUndefinedError)));
               }
               return;
            }

            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            if (!Intrinsics.areEqual(it.getBasketFailures(), (Object)null) && it.getBasketFailures().size() != 0 && this.this$0.$operation == BasketSynchronizationMode.UPDATE) {
               if (it.getBasketFailures().contains(this.this$0.this$0.FAILURE_CATEGORY_LIMIT_EXCEEDED)) {
                  SingleEmitter emitter = this.$observer;
                  Intrinsics.checkExpressionValueIsNotNull(emitter, "observer");
                  if (!emitter.isDisposed()) {
                     this.$observer.onError((Throwable)(new ExceptionBasketSDK(ExceptionCodeBasket.BasketCategoryLimitExceccedError)));
                  }
               } else if (it.getBasketFailures().contains(this.this$0.this$0.FAILURE_CASE_CHECK_TOTAL_AMOUNT)) {
                  SingleEmitter emitter = this.$observer;
                  Intrinsics.checkExpressionValueIsNotNull(emitter, "observer");
                  if (!emitter.isDisposed()) {
                     this.$observer.onError((Throwable)(new ExceptionBasketSDK(ExceptionCodeBasket.BasketTotalAmountNotEnough)));
                  }
               } else if (it.getBasketFailures().contains(this.this$0.this$0.FAILURE_CASE_CHECK_TOTAL_WEIGHTING)) {
                  SingleEmitter emitter = this.$observer;
                  Intrinsics.checkExpressionValueIsNotNull(emitter, "observer");
                  if (!emitter.isDisposed()) {
                     this.$observer.onError((Throwable)(new ExceptionBasketSDK(ExceptionCodeBasket.BasketTotalWeightingError)));
                  }
               } else if (it.getBasketFailures().contains(this.this$0.this$0.FAILURE_CASE_CHECK_ITEMS_WEIGHTING)) {
                  SingleEmitter emitter = this.$observer;
                  Intrinsics.checkExpressionValueIsNotNull(emitter, "observer");
                  if (!emitter.isDisposed()) {
                     this.$observer.onError((Throwable)(new ExceptionBasketSDK(ExceptionCodeBasket.BasketTotalItemsWeightingError)));
                  }
               } else if (it.getBasketFailures().contains(this.this$0.this$0.FAILURE_CASE_CHECK_MINIMUM_PREPARATOR)) {
                  SingleEmitter emitter = this.$observer;
                  Intrinsics.checkExpressionValueIsNotNull(emitter, "observer");
                  if (!emitter.isDisposed()) {
                     this.$observer.onError((Throwable)(new ExceptionBasketSDK(ExceptionCodeBasket.BasketMinimumPreparator)));
                  }
               } else if (it.getBasketFailures().contains(this.this$0.this$0.FAILURE_CASE_UNDEFINED)) {
                  SingleEmitter emitter = this.$observer;
                  Intrinsics.checkExpressionValueIsNotNull(emitter, "observer");
                  if (!emitter.isDisposed()) {
                     this.$observer.onError((Throwable)(new ExceptionBasketSDK(ExceptionCodeBasket.BasketUndefinedError)));
                  }
               } else if (it.getBasketFailures().contains(this.this$0.this$0.FAILURE_CASE_PARENTORDERID_NOT_AVAILABLE)) {
                  SingleEmitter emitter = this.$observer;
                  Intrinsics.checkExpressionValueIsNotNull(emitter, "observer");
                  if (!emitter.isDisposed()) {
                     this.$observer.onError((Throwable)(new ExceptionBasketSDK(ExceptionCodeBasket.BasketUndefinedError)));
                  }
               } else if (it.getBasketFailures().contains(this.this$0.this$0.FAILURE_CASE_CHECK_TOTAL_AMOUNT_TOO_HIGH)) {
                  SingleEmitter emitter = this.$observer;
                  Intrinsics.checkExpressionValueIsNotNull(emitter, "observer");
                  if (!emitter.isDisposed()) {
                     this.$observer.onError((Throwable)(new ExceptionBasketSDK(ExceptionCodeBasket.BasketUndefinedError)));
                  }
               } else if (!this.$observer.isDisposed()) {
                  this.$observer.onError((Throwable)(new ExceptionBasketSDK(ExceptionCodeBasket.BasketUndefinedError)));
               }

            } else {
               Intrinsics.checkExpressionValueIsNotNull(it, "it");
               if (!Intrinsics.areEqual(it.getSlotFailure(), (Object)null) && it.getSlotFailure().size() != 0 && this.this$0.$operation == BasketSynchronizationMode.UPDATE) {
                  SingleEmitter emitter = this.$observer;
                  Intrinsics.checkExpressionValueIsNotNull(emitter, "observer");
                  if (!emitter.isDisposed()) {
                     this.$observer.onError((Throwable)(new ExceptionBasketSDK(ExceptionCodeBasket.BasketSlotError)));
                  }

               } else if (!Intrinsics.areEqual(it.getBasket(), (Object)null)) {
                  this.this$0.this$0.excludeNullProductsSimpleViewFromBasket(it.getBasket());
                  this.this$0.this$0.getDao().updateModifiedBasketItemsOneApp(it.getBasket());
                  String feesPreparation = this.this$0.this$0.getDao().getFeesPreparation(it.getBasket());
                  PojoBasket pojoBasketFilter = this.this$0.this$0.getDao().excludeNotItemsProductsFromBasketItems(it.getBasket());
                  Intrinsics.checkExpressionValueIsNotNull(pojoBasketFilter, "pojoBasketFilter");
                  pojoBasketFilter.setFeesPreparation(feesPreparation);
                  List<PojoModifiedBasketItem> copyModifiedBasketItems = this.this$0.this$0.getDao().getCopyModifiedBasketItems();
                  this.this$0.this$0.getDao().sortBasketItems(pojoBasketFilter, copyModifiedBasketItems);
                  this.this$0.this$0.getDao().saveBasket(pojoBasketFilter);
                  it.getBasket().setHostName(it.getHostName());
                  this.$observer.onSuccess(pojoBasketFilter);
               } else if (!this.$observer.isDisposed()) {
                  this.$observer.onError((Throwable)(new ExceptionBasketSDK(ExceptionCodeBasket.BasketUndefinedError)));
               }
            }
         } else if (!this.$observer.isDisposed()) {
            this.$observer.onError((Throwable)(new ExceptionBasketSDK(ExceptionCodeBasket.BasketUndefinedError)));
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
   public void onFailure(Call<PojoBasketStatusView> call, Throwable t) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(t, "t");
      if (!this.$observer.isDisposed()) {
         this.$observer.onError(t);
      }
   }

   BasketNetworkService$updateAllProducts$1$1(BasketNetworkService$updateAllProducts$1 outer, SingleEmitter observer) {
      this.this$0 = outer;
      this.$observer = observer;
   }

   final BasketNetworkService$updateAllProducts$1 this$0;
   final SingleEmitter $observer;
}
