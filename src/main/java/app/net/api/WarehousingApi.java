/*
 * Declares Retrofit calls for warehousing intake: pre-input drafts, quality checks, saving single
 * or batched orders, scanned-order additions and ready-input listing. Paths are relative to the
 * base URL, and each call returns an RxJava Observable.
 */
package app.net.api;

import com.sf.api.bean.sendOrder.AddScannedSendOrder;
import com.sf.api.bean.sendOrder.BatchOrderBean;
import com.sf.api.bean.sendOrder.EnterWarehousingBean;
import com.sf.api.bean.sendOrder.SaveSendOrderInputAll;
import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.api.bean.sendOrder.SpecialUserBean;
import com.sf.frame.base.BaseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface WarehousingApi {

    /**
     * 修改运单预录入
     */
    @POST("v2/updateSendOrderPreInput")
    io.reactivex.Observable<BaseResult<EnterWarehousingBean>> updateSendOrderPreInput(@retrofit2.http.Body EnterWarehousingBean enterWarehousingBean);

    /**
     * 修改并保存运单
     */
    @POST("v2/updateAndSaveSendOrderInput")
    io.reactivex.Observable<BaseResult<SaveSendOrderInputAll>> updateAndSaveSendOrderInput(@retrofit2.http.Body EnterWarehousingBean enterWarehousingBean);

    //第一次查询预录入列表

    /**
     * 查询未提交的预录入单列表（质检未通过的预录入单以及草稿）
     */
    @retrofit2.http.GET("v2/selectSendOrderPreInputByStates")
    io.reactivex.Observable<BaseResult<List<EnterWarehousingBean>>> queryPreInputByStates(@Query("sendOrderStates") String sendOrderStates);

    /**
     * Fetches one page of ready-input orders. A null pageNum or pageSize is left out of the query.
     */
    @retrofit2.http.GET("v2/selectSendOrderReadyInput")
    io.reactivex.Observable<BaseResult<List<SendOrderReadyInput>>> querySendOrderReadyInputPage(@Query("pageNum")Integer pageNum,@Query("pageSize")Integer pageSize);

    /**
     * 保存运单
     */
    @POST("v2/saveSendOrderInput")
    io.reactivex.Observable<BaseResult<SaveSendOrderInputAll>> saveSendOrderInput(@retrofit2.http.Body EnterWarehousingBean enterWarehousingBean);

    /**
     * 批量保存运单
     */
    @POST("v2/saveSendOrderInputBatch")
    io.reactivex.Observable<BaseResult<SaveSendOrderInputAll.Result>> saveSendOrderInputBatch(@retrofit2.http.Body SaveSendOrderInputAll.Request request);

    /**
     * Updates the phone number on a scanned order. Only the reply status matters.
     */
    @POST("v2/updateScannedSendOrderTel")
    io.reactivex.Observable<BaseResult<Object>> updateScannedSendOrderTel(@retrofit2.http.Body EnterWarehousingBean enterWarehousingBean);

    /**
     * 根据ID删除预录入单
     */
    @POST("v2/deleteSendOrderPreInputByIds")
    io.reactivex.Observable<BaseResult<Object>> deleteSendOrderPreInputByIds(@retrofit2.http.Body BatchOrderBean deleteBills);

    /**
     * 批量保存预录入单
     */
    @POST("v2/saveSendOrderPreInputAll")
    io.reactivex.Observable<BaseResult<Object>> saveSendOrderPreInputAll();

    /**
     * 运单质检
     */
    @POST("v2/selectExpressAndCheck")
    io.reactivex.Observable<BaseResult<EnterWarehousingBean>> selectExpressAndCheck(@retrofit2.http.Body AddScannedSendOrder addScannedSendOrder);

    /**
     * Batch form of selectExpressAndCheck: it returns one EnterWarehousingBean per checked order.
     */
    @POST("v2/selectExpressAndCheckBatch")
    io.reactivex.Observable<BaseResult<List<EnterWarehousingBean>>>  selectExpressAndCheckBatch(@retrofit2.http.Body BatchOrderBean batchOrderBeans);

    /**
     * Adds a scanned order. The data comes back as a plain String.
     */
    @POST("v2/addScannedSendOrder")
    io.reactivex.Observable<BaseResult<String>>  addScannedSendOrder(@retrofit2.http.Body AddScannedSendOrder addOrderBean);

    /**
     * Unlike SendOrderApi.getTakeCode, this returns the code as a plain String.
     */
    @retrofit2.http.GET("v2/getTakeCode")
    io.reactivex.Observable<BaseResult<String>> getTakeCode(@Query("shelfName")String shelfName);
    /**
     * Looks up a user by tel and returns SpecialUserBean.
     */
    @retrofit2.http.GET("v2/getSpecialUser")
    io.reactivex.Observable<BaseResult<SpecialUserBean>> getSpecialUser(@Query("tel")String tel);

    /**
     * Posts to the same path and body type as queryReadyInputList but declares Object, so only the
     * status is read.
     */
    @POST("v2/selectSendOrderReadyInput")
    io.reactivex.Observable<BaseResult<Object>> updateSendOrderReadyInput(@retrofit2.http.Body SendOrderReadyInput.Request info);
    /**
     * The POST form of the ready-input query, which returns SendOrderReadyInput.Result items.
     */
    @POST("v2/selectSendOrderReadyInput")
    io.reactivex.Observable<BaseResult<List<SendOrderReadyInput.Result>>> queryReadyInputList(@retrofit2.http.Body SendOrderReadyInput.Request info);
    /**
     * Returns an AddScannedSendOrder, the same type that addScannedSendOrder posts.
     */
    @retrofit2.http.GET("v2/isSfOrder")
    io.reactivex.Observable<BaseResult<AddScannedSendOrder>> isSfOrder(@Query("mailno")String mailno, @Query("shelfName")String shelfName);

}
