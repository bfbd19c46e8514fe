package app.net.api;

import com.sf.api.bean.QueryVersionInfo;
import com.sf.frame.base.BaseResult;

import d.d0;

import f.z.r;
import f.z.u;
import f.z.v;

/**
 * downloadFile takes a full file URL rather than a relative path, along with a range string.
 */
public interface DeviceVersionApi {
    @f.z.e_2("usersystem/device/version/getDeviceVersion")
    b.a.f_2<BaseResult<QueryVersionInfo>> getDeviceVersion(@r("deviceVersion") String deviceVersion,
                                                    @r("deviceType") String deviceType);

    @f.z.e_2
    @u
    b.a.f_2<d0> downloadFile(@f.z.h("RANGE") String range, @v String fileUrl);
}
