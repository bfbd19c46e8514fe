package app.core.net.api;

import io.reactivex.Observable;

import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuInfo;
import com.sf.frame.base.BaseResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * 功能菜单接口（相对于 {base}/usersystem/functionMenu/）
 */
public interface FunctionMenuApi {

    /**
     * 获取功能菜单
     * @param type 菜单类型
     * @param isCloudStation 是否为云站点
     */
    @GET("list")
    Observable<BaseResult<List<FunctionMenuBean>>> getFunctionMenuList(@Query("type") int type, @Query("isCloudStation") Integer isCloudStation);

    /**
     * 保存功能菜单
     */
    @POST("save")
    Observable<BaseResult> saveFunctionMenu(@Body FunctionMenuInfo info);
}
