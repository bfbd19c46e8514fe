/*
 * RxJava map function: each incoming result goes, together with the result held since
 * construction, to UserSystemRepository.mergeBaseResult, and the held instance is emitted instead
 * of the incoming one.
 */
package app.api.sendorder;

import io.reactivex.functions.Function;

import com.sf.frame.base.BaseResult;

public final class BaseResultMapper implements Function<BaseResult, BaseResult>{

    public final BaseResult baseResult;

    public BaseResultMapper(BaseResult baseResult){
        this.baseResult = baseResult;
    }

    @Override
    public BaseResult apply( BaseResult result)
            throws Exception {
        UserSystemRepository.mergeBaseResult(baseResult,result);
        return baseResult;
    }

}
