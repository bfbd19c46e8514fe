/*
 * Declares integer codes for OCR templates and barcode symbologies, plus a scanner-control API
 * whose methods keep no state. Every setter, send and action method has an empty body, and every
 * getter or query returns a fixed value. No method reads or writes the instance fields, so call
 * order never matters and a value passed to a setter is never seen by the matching getter. A
 * caller gets a defined but inert object: the scan-control calls return -1, and the string, array
 * and map getters return null.
 */
package android.app;

import android.content.Context;
import android.content.IntentFilter;

import java.util.HashMap;

public class ScansManager
{
    /**
     * The seven OCR codes use the values 0 through 6, once each. They overlap the symbology codes
     * below (OCR_ISBN and CODE_11 are both 1), so an int alone does not say which set it came
     * from.
     */
    public static final int OCR_CLOSE = 0;
    public static final int OCR_HKMC_PASS = 6;
    public static final int OCR_IDENTITYCARD = 5;
    public static final int OCR_ISBN = 1;
    public static final int OCR_MICRE13B = 2;
    public static final int OCR_PASSPORT = 3;
    public static final int OCR_PRICEFIELD = 4;

    private static final String W125K_DATA_CALLBACK = "android.scanservice.action.UPLOAD_125KCODE_DATA_CALLBACK";
    /**
     * The symbology codes cover 0 through 21, each value used once, but they are declared out of
     * numeric order (CODE_128 = 4 comes before CODE_39 = 2). Check a new code against the whole
     * list, not just the neighbouring lines.
     */
    public static final int CODABAR = 0;
    public static final int CODE_11 = 1;
    public static final int CODE_128 = 4;
    public static final int CODE_39 = 2;
    public static final int CODE_93 = 3;
    public static final int COMPOSITE = 11;
    public static final int CS1_128 = 5;
    public static final int ENA13_JNA13 = 7;
    public static final int ENA8_JAN8 = 6;
    public static final int ITF = 8;
    public static final int MISCRO_PDF417 = 14;
    public static final int MSI = 9;
    public static final int POSTAL = 10;
    public static final int UPC_A = 12;
    public static final int UPC_E = 13;
    public static final int AZTEC = 16;
    public static final int DATA_MATRIX = 17;
    public static final int HANXIN = 18;
    public static final int MAXICODE = 19;
    public static final int QR_CODE = 20;
    public static final int PDF417 = 15;
    public static final int DATA_MATRIX_INVERSE = 21;
    public Context mContext;
    private W125KCallBack mW125KCallBack = null;
    private boolean isinitfiler = false;
    private IntentFilter filter = null;

    /**
     * Returns false for every input, including a string such as "123".
     */
    private boolean isInteger(String paramString)
    {
        return false;
    }

    /**
     * Returns at once without using any of its five arguments.
     */
    public void TextToSpeech(String paramString1, String paramString2, int paramInt1, int paramInt2, boolean paramBoolean)
    {
    }

    public boolean get125kCompletedcard()
    {
        return false;
    }

    public int get125kExtras()
    {
        return 0;
    }

    public int get125kOutputmode()
    {
        return 0;
    }

    public int get125kOutputmodule()
    {
        return 0;
    }

    public boolean get125kStatus()
    {
        return false;
    }

    public int get125kcardLength()
    {
        return 0;
    }

    /**
     * Returns null. So do getFilter, getSuffix, getPrefix, getCustomID, getDeviceModelName and
     * getQuictStartAppPackageName, so callers must check for null before using the text.
     */
    public String getBroacastName()
    {
        return null;
    }

    public int getDataMatrixInverse()
    {
        return 0;
    }

    public int getDecodeEncode()
    {
        return 0;
    }

    public int getEnterDetal()
    {
        return 0;
    }

    public int getExtras()
    {
        return 0;
    }

    public int getFnMode()
    {
        return 0;
    }

    /**
     * Returns null rather than an empty array, so a caller must check for null before reading its
     * length.
     */
    public byte[] getImage()
    {
        return null;
    }

    public int getInputMode()
    {
        return 0;
    }

    /**
     * Returns 1, while most int getters here return 0. setKeyboardMode has an empty body and does
     * not change this value.
     */
    public int getKeyboardMode()
    {
        return 1;
    }

    public int getLeftCut()
    {
        return 0;
    }

    /**
     * Always 740, whatever was last passed to setOCRConfidence, because that setter stores
     * nothing.
     */
    public int getOCRConfidence()
    {
        return 740;
    }

    public int getOcrTemplate()
    {
        return 0;
    }

    public int getPersistTimeout()
    {
        return 0;
    }

    public int getRightCut()
    {
        return 0;
    }

    public int getScanType()
    {
        return 0;
    }

    public String getFilter()
    {
        return null;
    }

    public String getSuffix()
    {
        return null;
    }

    public int getTipAudioMode()
    {
        return 0;
    }

    public void set125kCompletedcard(boolean paramBoolean)
    {
    }

    public void set125kExtras(int paramInt)
    {
    }

    /**
     * The listener is not stored, so neither W125KCallBack method is ever invoked from this class.
     */
    public void set125kOnCompeleteListenner(W125KCallBack paramW125KCallBack)
    {
    }

    public void set125kOutputmode(int paramInt)
    {
    }

    public void set125kOutputmodule(int paramInt)
    {
    }

    public void set125kStatus(boolean paramBoolean)
    {
    }

    public void set125kcardLength(int paramInt)
    {
    }

    public void setBroacastSetting(int paramInt1, int paramInt2)
    {
    }

    public void setEnableWindow(boolean paramBoolean)
    {
    }

    public boolean getEnableWindow()
    {
        return false;
    }

    public void setDeviceModelName(String value)
    {
    }

    public String getDeviceModelName()
    {
        return null;
    }

    public void SetBroacastName(String paramString)
    {
    }

    public void setChangedSideScanKeycode(boolean paramBoolean)
    {
    }

    public void setCheckOCRConfidence(boolean paramBoolean)
    {
    }

    /**
     * Reports true even after setCheckOCRConfidence(false), since that setter keeps no value.
     */
    public boolean isCheckOCRConfidence()
    {
        return true;
    }

    public void setCoveryOlder(boolean paramBoolean)
    {
    }

    public boolean getCoveryOlder()
    {
        return false;
    }

    public void setCustomID(int paramInt)
    {
    }

    public void setDecodeEncode(int paramInt)
    {
    }

    public void setDecodeTipAudio(boolean paramBoolean)
    {
    }

    public void setDecodeTipVibrator(boolean paramBoolean)
    {
    }

    public void setFnMode(int paramInt)
    {
    }

    public void setInputMode(int paramInt)
    {
    }

    public void setKeyboardMode(int paramInt)
    {
    }

    public void setTipAudioMode(int paramInt)
    {
    }

    public String getPrefix()
    {
        return null;
    }

    public void setPrefix(String paramString)
    {
    }

    public void setEnterDetal(int paramInt)
    {
    }

    public void setExtras(int paramInt)
    {
    }

    public void setFilter(String paramString)
    {
    }

    /**
     * Takes the cut as a String while getLeftCut returns an int. No parsing happens because the
     * body is empty; setRightCut does the same.
     */
    public void setLeftCut(String paramInt)
    {
    }

    public void setRightCut(String paramInt)
    {
    }

    public void setScanType(int paramInt)
    {
    }

    public void setSuffix(String paramString)
    {
    }

    /**
     * Returns false for every id, whether or not setCodeSetting was called with it.
     */
    public boolean getCodeSetting(int paramInt)
    {
        return false;
    }

    public void setCodeSetting(int paramInt1, int paramInt2)
    {
    }

    public boolean getDecodeTipVibrator()
    {
        return false;
    }

    public boolean getEnableOcrIdCard()
    {
        return false;
    }

    public boolean getBroacastSetting(int paramInt)
    {
        return false;
    }

    public boolean getChangedSideScanKeycode()
    {
        return false;
    }

    public boolean getCtpKeypadSwitch()
    {
        return false;
    }

    public boolean getDecodeTipAudio()
    {
        return false;
    }

    public boolean getPersistMode()
    {
        return false;
    }

    public void tipUserNow()
    {
    }

    public String getCustomID()
    {
        return null;
    }

    public void setPersistTimeout(int paramInt)
    {
    }

    public void setCtpKeypadSwitch(boolean paramBoolean)
    {
    }

    public void setPersistMode(boolean paramBoolean)
    {
    }

    public void setAllowInstallApk(boolean allow)
    {
    }

    public boolean isAllowInstallApk()
    {
        return false;
    }

    public boolean getLedNotify()
    {
        return false;
    }

    public String getQuictStartAppPackageName()
    {
        return null;
    }

    public void setQuictStartAppPackageName(String appPackageName)
    {
    }

    /**
     * Returns false even after openScan(true), because openScan records nothing.
     */
    public boolean isOpenScan()
    {
        return false;
    }

    public void setLedNotify(boolean ledNotify)
    {
    }

    public void setOCRConfidence(int OCRConfidence)
    {
    }


    /**
     * Has nothing to restore, since no setter in the class stores a value.
     */
    public void reset()
    {
    }

    public void setOcrTemplate(int paramInt)
    {
    }

    public boolean isAllowStatusDrop()
    {
        return false;
    }

    public void setAllowStatusDrop(boolean paramBoolean)
    {
    }

    public boolean isFilterApp()
    {
        return false;
    }

    public void setFilterApp(boolean isFilterApp)
    {
    }

    public boolean isDisplayApplistToWorkspace()
    {
        return false;
    }

    public void setDisplayApplistToWorkspace(boolean isDisplayApplistToWorkspace)
    {
    }


    /**
     * sendInitSoftScan and sendReleaseSoftScan do nothing, and checkoutReleaseSoftScanStatus
     * returns false whatever order they were called in.
     */
    public void sendInitSoftScan()
    {
    }

    public void sendReleaseSoftScan()
    {
    }

    public boolean checkoutReleaseSoftScanStatus()
    {
        return false;
    }

    public void setReleaseSoftScan(boolean releaseSoftScan)
    {
    }

    public boolean isCloseAppList()
    {
        return false;
    }

    public void setCloseAppList(boolean closeAppList)
    {
    }

    public void setMustOcrAndCodePress(boolean mustOcrAndCodePress)
    {
    }

    public boolean isMustOcrAndCodePress()
    {
        return false;
    }

    public void setCtpAreaTouch(boolean CtpTouchEnable, int UpX, int UpY, int DownX, int DownY)
    {
    }

    /**
     * Returns null instead of a map, so the area passed to setCtpAreaTouch cannot be read back.
     */
    public HashMap getCtpAreaTouch()
    {
        return null;
    }

    public void setSpecialKeycode(int Specialkeycode)
    {
    }


    public boolean isReportScanKey()
    {
        return false;
    }

    public void setReportScanKey(boolean reportScanKey)
    {
    }

    public boolean isReportImage()
    {
        return false;
    }

    public void setReportImage(boolean reportImage)
    {
    }


    public void sendSoftScanCodeData(String softScanCodedata)
    {
    }

    public void sendSoftScanCodeDataArray(byte[] softScanCodedata)
    {
    }

    /**
     * imageLength is not compared with imageBuffer.length, and null arguments cause no error
     * because nothing is dereferenced.
     */
    public void sendSoftScanCodeDataAndImageBuffer(String softScanCodedata, byte[] imageBuffer, int imageLength)
    {
    }

    public boolean isOcrPress()
    {
        return false;
    }

    public void setOcrPress(boolean isOcrPress)
    {
    }

    public void setEnableOcrIdCard(boolean EnableOcrIdCard)
    {
    }

    /**
     * Returns false for every key, so code that branches on it always takes the false branch.
     */
    public boolean checkApplicationLicenseKey(String LicenseKey)
    {
        return false;
    }

    /**
     * openScan, startScan and stopScan each return -1 whatever the argument, so a caller comparing
     * the result with 0 sees a negative value on every call.
     */
    public int openScan(boolean enabled)
    {
        return -1;
    }

    public int startScan()
    {
        return -1;
    }

    public int stopScan()
    {
        return -1;
    }

    /**
     * Two callbacks for 125K reads: one receives the data as a String, the other as raw bytes. An
     * implementer must supply both, since neither has a default body.
     */
    public interface W125KCallBack
    {
        void on125KStringCodedataCompelete(String str);

        void on125kArrayCodedataCompelete(byte[] codedata);
    }
}
