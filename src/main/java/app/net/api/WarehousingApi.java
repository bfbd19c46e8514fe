package app.net.api;

import com.sf.api.bean.sendOrder.AddScannedSendOrder;
import com.sf.api.bean.sendOrder.BatchOrderBean;
import com.sf.api.bean.sendOrder.EnterWarehousingBean;
import com.sf.api.bean.sendOrder.SaveSendOrderInputAll;
import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.api.bean.sendOrder.SpecialUserBean;
import com.sf.frame.base.BaseResult;

import f.z.m;
import f.z.r;

import java.util.List;

/**
 * Paths here start at v2/ with no send-order/ prefix, unlike SendOrderApi.
 */
public interface WarehousingApi {

    /**
     * 修改运单预录入
     */
    @m("v2/updateSendOrderPreInput")
    b.a.f_2<BaseResult<EnterWarehousingBean>> updateSendOrderPreInput(@f.z.a_2 EnterWarehousingBean enterWarehousingBean);

    /**
     * 修改并保存运单
     */
    @m("v2/updateAndSaveSendOrderInput")
    b.a.f_2<BaseResult<SaveSendOrderInputAll>> updateAndSaveSendOrderInput(@f.z.a_2 EnterWarehousingBean enterWarehousingBean);

    //第一次查询预录入列表

    /**
     * 查询未提交的预录入单列表（质检未通过的预录入单以及草稿）
     */
    @f.z.e_2("v2/selectSendOrderPreInputByStates")
    b.a.f_2<BaseResult<List<EnterWarehousingBean>>> queryPreInputByStates(@r("sendOrderStates") String sendOrderStates);

    /**
     * Paged read of the same v2/selectSendOrderReadyInput path using pageNum and pageSize. It
     * yields SendOrderReadyInput rather than SendOrderReadyInput.Result.
     */
    @f.z.e_2("v2/selectSendOrderReadyInput")
    b.a.f_2<BaseResult<List<SendOrderReadyInput>>> querySendOrderReadyInputPage(@r("pageNum")Integer pageNum,@r("pageSize")Integer pageSize);

    /**
     * 保存运单
     */
    @m("v2/saveSendOrderInput")
    b.a.f_2<BaseResult<SaveSendOrderInputAll>> saveSendOrderInput(@f.z.a_2 EnterWarehousingBean enterWarehousingBean);

    /**
     * 批量保存运单
     */
    @m("v2/saveSendOrderInputBatch")
    b.a.f_2<BaseResult<SaveSendOrderInputAll.Result>> saveSendOrderInputBatch(@f.z.a_2 SaveSendOrderInputAll.Request request);

    @m("v2/updateScannedSendOrderTel")
    b.a.f_2<BaseResult<Object>> updateScannedSendOrderTel(@f.z.a_2 EnterWarehousingBean enterWarehousingBean);

    /**
     * 根据ID删除预录入单
     */
    @m("v2/deleteSendOrderPreInputByIds")
    b.a.f_2<BaseResult<Object>> deleteSendOrderPreInputByIds(@f.z.a_2 BatchOrderBean deleteBills);

    /**
     * 批量保存预录入单
     */
    @m("v2/saveSendOrderPreInputAll")
    b.a.f_2<BaseResult<Object>> saveSendOrderPreInputAll();

    /**
     * 运单质检
     */
    @m("v2/selectExpressAndCheck")
    b.a.f_2<BaseResult<EnterWarehousingBean>> selectExpressAndCheck(@f.z.a_2 AddScannedSendOrder addScannedSendOrder);

    /**
     * Batch form of selectExpressAndCheck. It takes BatchOrderBean, as
     * deleteSendOrderPreInputByIds does, and returns a list.
     */
    @m("v2/selectExpressAndCheckBatch")
    b.a.f_2<BaseResult<List<EnterWarehousingBean>>>  selectExpressAndCheckBatch(@f.z.a_2 BatchOrderBean batchOrderBeans);

    @m("v2/addScannedSendOrder")
    b.a.f_2<BaseResult<String>>  addScannedSendOrder(@f.z.a_2 AddScannedSendOrder addOrderBean);

    /**
     * Returns a bare String, while SendOrderApi.getTakeCode, also keyed by shelfName, returns a
     * GetTakeCode bean.
     */
    @f.z.e_2("v2/getTakeCode")
    b.a.f_2<BaseResult<String>> getTakeCode(@r("shelfName")String shelfName);
    /**
     * Looked up by tel, returning SpecialUserBean. SendOrderApi.queryUserSpecial uses phoneNumber
     * and QueryUserSpecial instead.
     */
    @f.z.e_2("v2/getSpecialUser")
    b.a.f_2<BaseResult<SpecialUserBean>> getSpecialUser(@r("tel")String tel);

    /**
     * Shares the v2/selectSendOrderReadyInput path and request type with queryReadyInputList
     * below. Only the declared result differs.
     */
    @m("v2/selectSendOrderReadyInput")
    b.a.f_2<BaseResult<Object>> updateSendOrderReadyInput(@f.z.a_2 SendOrderReadyInput.Request info);
    @m("v2/selectSendOrderReadyInput")
    b.a.f_2<BaseResult<List<SendOrderReadyInput.Result>>> queryReadyInputList(@f.z.a_2 SendOrderReadyInput.Request info);
    /**
     * Returns AddScannedSendOrder, the same type that selectExpressAndCheck and
     * addScannedSendOrder take as their body.
     */
    @f.z.e_2("v2/isSfOrder")
    b.a.f_2<BaseResult<AddScannedSendOrder>> isSfOrder(@r("mailno")String mailno, @r("shelfName")String shelfName);

}
