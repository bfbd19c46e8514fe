/*
 * Fetches workbench statistics through a service whose base URL is the given one with
 * "/send-order/workbench/" appended; for example "base" becomes "base/send-order/workbench/".
 */
package app.api.sendorder;

import app.net.ApiFactory;
import app.net.api.WorkbenchApi;

import io.reactivex.Observable;

import com.sf.api.bean.workbench.WorkbenchStatistics;
import com.sf.frame.base.BaseResult;

import okhttp3.OkHttpClient;

public class WorkbenchRepository {
    private final WorkbenchApi api;

    public WorkbenchRepository(String baseUrl, OkHttpClient.Builder client) {
        api = ApiFactory.createService(baseUrl + "/send-order/workbench/", client.build(), WorkbenchApi.class);
    }

    public Observable<BaseResult<WorkbenchStatistics>> getWorkbenchStatistics() {
        return api.getWorkbenchStatistics();
    }
}
