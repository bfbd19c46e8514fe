/*
 * Maps a BaseResult from an RxJava chain to the ScanSignUiData captured at construction, so the
 * result body itself is not passed downstream.
 */
package app.scan.sign.flow;

import io.reactivex.functions.Function;

import app.frame.error.ApiException;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.api.bean.WantedCodeState;
import com.sf.frame.base.BaseResult;

/**
 * Fails on an error code or a wanted parcel; otherwise clears the wanted code of the item.
 */
public final class ScanSignResultMapper implements Function {
    public final ScanSignUiData data;

    public ScanSignResultMapper(ScanSignUiData scanSignUiData) {
        this.data = scanSignUiData;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ScanSignUiData data = this.data;
        BaseResult result = (BaseResult) obj;
        if (result.code != 200) {
            throw new ApiException(result.code, result.msg);
        }
        Object resultData = result.data;
        // Null data counts as not wanted; any non-null data must be a WantedCodeState or the cast
        // throws.
        if (resultData != null && ((WantedCodeState) resultData).isWanted()) {
            throw new ApiException(-10001, ((WantedCodeState) result.data).wantedInfo);
        }
        WantedCodeState wantedCodeState = data.wantedCodeState;
        if (wantedCodeState != null) {
            // Changes the captured item in place, so every later apply on this mapper sees the
            // cleared code.
            wantedCodeState.wantedCode = null;
        }
        return data;
    }
}
