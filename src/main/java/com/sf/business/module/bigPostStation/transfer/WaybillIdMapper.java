/*
 * Raw RxJava Function used as the map step after scanInput. It hands the response to
 * TransferModel.applyOrderId, which throws on a non-200 code, and emits the same waybill with the
 * server's orderId filled in.
 */
package com.sf.business.module.bigPostStation.transfer;

import io.reactivex.functions.Function;

import com.sf.api.bean.sendOrder.ReadyInputWaybill;
import com.sf.frame.base.BaseResult;

public final class WaybillIdMapper implements Function {
   public final ReadyInputWaybill waybill;

   public WaybillIdMapper(ReadyInputWaybill waybill) {
      this.waybill = waybill;
   }

   @Override
   public final Object apply(Object o) throws Exception {
      ReadyInputWaybill waybill = this.waybill;
      TransferModel.applyOrderId(waybill, (BaseResult) o);
      return waybill;
   }
}
