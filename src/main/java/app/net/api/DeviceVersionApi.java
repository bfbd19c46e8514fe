/*
 * Declares Retrofit calls that look up version info for a device version and type, and that stream
 * a file from an absolute URL.
 */
package app.net.api;

import com.sf.api.bean.QueryVersionInfo;
import com.sf.frame.base.BaseResult;

import okhttp3.ResponseBody;

import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DeviceVersionApi {
    @retrofit2.http.GET("usersystem/device/version/getDeviceVersion")
    io.reactivex.Observable<BaseResult<QueryVersionInfo>> getDeviceVersion(@Query("deviceVersion") String deviceVersion,
                                                    @Query("deviceType") String deviceType);

    @retrofit2.http.GET
    @Streaming
    io.reactivex.Observable<ResponseBody> downloadFile(@retrofit2.http.Header("RANGE") String range, @Url String fileUrl);
}
