package backend;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;

import java.util.ArrayList;

/**
 * Stand-in backend (see BackendServer): the routes of parcels coming in. So far the express
 * companies the station works with, kept under each account in {@link Store}.
 */
class WarehouseRoutes {

    static void register(BackendServer backend) {
        // 网点关联的快递公司: networkId 须为本网点
        backend.get("usersystem/wx/logisticsCompany/queryExpressInfoByNetworkIdList", call -> {
            Store.Account account = call.account();
            String networkId = call.query("networkId");
            if (account.network == null || networkId == null || !networkId.equals(account.network.getNetworkId())) {
                throw new ApiError(500, "未找到网点信息");
            }
            return new ArrayList<>(account.expressCompanies);
        });

        // 网点开通的快递公司（寄件管理的快递公司筛选）
        backend.get("usersystem/wx/system/networkExpressProduct/queryList",
                call -> new ArrayList<QueryExpressCompanyList>(call.account().expressCompanies));
    }
}
