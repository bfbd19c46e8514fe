/*
 * Checks the wanted-code reply for a scanned waybill. A non-200 code or a wanted parcel fails the
 * call; otherwise the wanted code on scanData is cleared and that same scanData becomes the
 * result.
 */
package app.dispatch.signing;

import io.reactivex.functions.Function;

import app.frame.error.ApiException;

import com.sf.api.bean.WantedCodeState;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;

public final class WantedCheckFunction implements Function <BaseResult<WantedCodeState>, ScanSignUiData> {

    public final ScanSignUiData scanData;

    public WantedCheckFunction(ScanSignUiData scanData) {
        this.scanData = scanData;
    }

    @Override
    public ScanSignUiData apply(BaseResult<WantedCodeState> response) throws Exception {
        if (response.code != 200) {
            throw new ApiException(response.code, response.msg);
        }
        // Null data counts as not wanted; a wanted parcel fails with code -10001 and the server's
        // wantedInfo as its message.
        if (response.data != null && response.data.isWanted()) {
            throw new ApiException(-10001, response.data.wantedInfo);
        }
        if (scanData.wantedCodeState != null) {
            scanData.wantedCodeState.wantedCode = null;
        }
        return scanData;
    }
}
