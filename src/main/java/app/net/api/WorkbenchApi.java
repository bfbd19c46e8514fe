/*
 * Retrofit interface with one GET to v2/index, returning workbench statistics as an Observable.
 */
package app.net.api;

import com.sf.api.bean.workbench.WorkbenchStatistics;
import com.sf.frame.base.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface WorkbenchApi {

    @GET("v2/index")
    Observable<BaseResult<WorkbenchStatistics>> getWorkbenchStatistics();

}
