package app.api.sendorder;

import app.net.ApiFactory;
import app.net.api.WorkbenchApi;

import b.a.f_2;

import com.sf.api.bean.workbench.WorkbenchStatistics;
import com.sf.frame.base.BaseResult;

import d.x;

public class WorkbenchRepository {
    private final WorkbenchApi api;

    public WorkbenchRepository(String baseUrl, x.b_2 client) {
        // Appends "/send-order/workbench/" to baseUrl, so a baseUrl ending in a slash would
        // produce a double slash in the path.
        api = ApiFactory.createService(baseUrl + "/send-order/workbench/", client.b(), WorkbenchApi.class);
    }

    public f_2<BaseResult<WorkbenchStatistics>> getWorkbenchStatistics() {
        return api.getWorkbenchStatistics();
    }
}
