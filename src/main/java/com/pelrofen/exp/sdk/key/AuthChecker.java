/*
 * Licenses a native scanning engine for the host app and reports usage to remote services.
 * authenticate is the entry point: it stores prefs, the package name, an MD5 of the first signing
 * certificate and a device ID in fields, then picks a path from where the last '-' sits in the
 * auth code. On the engine path the native engine is initialised with the code itself, and a digit
 * read from the code decides whether update queries run and a cached server answer is checked. On
 * the package path a cached or freshly fetched server answer decides, and its secret then
 * initialises the engine.
 */
package com.pelrofen.exp.sdk.key;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.pelrofen.exp.sdk.SdkDiagnostics;
import com.pelrofen.nativelib.ExpScanner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

@SuppressLint("NewApi")
public class AuthChecker {
    /**
     * Static, so a name decoded from one auth code is shared by every instance; queryUpdates sends
     * it as the VE parameter.
     */
    static String sdkName = "SdkVendor";
    /**
     * Assigned in authenticate; getDeviceId2 and checkInstallTime read this field, so they need
     * authenticate to have assigned it first.
     */
    SharedPreferences prefs;
    String deviceId;
    String authCode;
    String packageName;
    /**
     * Overwritten by every parsed server answer; on the package path authenticate hands it to
     * initEngine in place of the auth code.
     */
    private String secret = "";
    /**
     * Digit taken from the auth code by extractReportType; with 0 the engine path neither reports
     * nor consults the cached answer.
     */
    int reportType = 0;
    /**
     * Uppercase hex MD5 of the first signing certificate, or null when it can't be read.
     */
    String signatureHash;

    /**
     * Raw response body under AUTHINFO, read back by checkLocalAuth; commit writes synchronously
     * before returning.
     */
    private void saveAuthInfo(String content, SharedPreferences prefs) {
        Log.d("Test---HTTP--saveAuthInfo", "length:" + (content == null ? 0 : content.length()));
        prefs.edit().putString("AUTHINFO", content).commit();
    }

    /**
     * Kept under a separate key, AUTHINFOOPEN, so checkLocalOpenAuth never reads the answer cached
     * by the engine path.
     */
    private void saveAuthInfoOpen(String content, SharedPreferences prefs) {
        Log.d("Test---HTTP--saveAuthInfo--OPNE", "length:" + (content == null ? 0 : content.length()));
        prefs.edit().putString("AUTHINFOOPEN", content).commit();
    }

    /**
     * Takes epoch milliseconds as a decimal string and formats in the default time zone; a
     * non-numeric string throws NumberFormatException.
     */
    public static String formatDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(time);
        Date date = new Date(lt);
        String res = sdf.format(date);
        return res;
    }

    /**
     * Returns null instead of throwing when MD5 is unavailable or the input is null.
     */
    private String md5Hex(byte[] b) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(b);
            return toHex(md5.digest());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Falls back to the unencoded string if the charset is unsupported.
     */
    private String urlEncode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Posts app id, device id and auth code as key:value lines. On HTTP 200 it caches the body and
     * returns parseAuthResponse in fresh-answer mode; any other status is returned unchanged, and
     * network or parsing errors give 204.
     */
    private int reportUsage(final Context context, String packageName, String authCode, String signatureHash, final SharedPreferences prefs) {
        int code = 204;
        HttpURLConnection conn = null;
        try {
            String post = "app_id:" + packageName + "\n" +
                    "device_id:" + getDeviceId2(context) + "\n" +
                    "app_key:" + authCode;
            String urlStr = "https://bcrs.example/bcr/BCRSDK_Update_Usage_2?app_key=" + authCode + "&app_id=" + packageName;
            // Only the part before '?' is logged, so the key and app id in the query stay out of
            // the log.
            Log.d("Test---HTTP--urlStr", urlStr.substring(0, urlStr.indexOf('?')));
            Log.d("Test---HTTP--postData", "app_id:" + packageName);
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.getOutputStream().write(post.getBytes());
            code = conn.getResponseCode();
            Log.d("Test---HTTP--CODE", code + "");
            if (code == HttpURLConnection.HTTP_OK) {
                String content = readStream(conn.getInputStream());
                saveAuthInfo(content, prefs);
                code = parseAuthResponse(content, signatureHash, context, packageName, authCode, true);
            }
        } catch (UnknownHostException e) {
            code = 204;
        } catch (Exception e) {
            e.printStackTrace();
            code = 204;
        } finally {
            if (conn != null)
                conn.disconnect();
        }
        return code;
    }

    /**
     * Same request as reportUsage, but the answer is cached under AUTHINFOOPEN and judged by
     * parseOpenResponse, and any non-200 status becomes 203 instead of being returned as is.
     */
    private int reportUsageOpen(final Context context, String packageName, String authCode, String signatureHash, final SharedPreferences prefs) {
        int code = 204;
        HttpURLConnection conn = null;
        try {
            String post = "app_id:" + packageName + "\n" +
                    "device_id:" + getDeviceId2(context) + "\n" +
                    "app_key:" + authCode;
            String urlStr = "https://bcrs.example/bcr/BCRSDK_Update_Usage_2?app_key=" + authCode + "&app_id=" + packageName;
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.getOutputStream().write(post.getBytes());
            code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                String content = readStream(conn.getInputStream());
                saveAuthInfoOpen(content, prefs);
                code = parseOpenResponse(content, signatureHash);
            } else {
                code = 203;
            }
        } catch (UnknownHostException e) {
            code = 204;
        } catch (Exception e) {
            e.printStackTrace();
            code = 204;
        } finally {
            if (conn != null)
                conn.disconnect();
        }
        return code;
    }

    /**
     * The result is discarded; a refreshed answer only takes effect through the cache on a later
     * check.
     */
    private void runReportAsync(final Context context, final String packageName, final String authCode, final String signatureHash, final SharedPreferences prefs) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                reportUsage(context, packageName, authCode, signatureHash, prefs);
            }
        }).start();
    }

    /**
     * Like runReportAsync, but for the package path and its AUTHINFOOPEN cache.
     */
    private void runReportOpenAsync(final Context context, final String packageName, final String authCode, final String signatureHash, final SharedPreferences prefs) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                reportUsageOpen(context, packageName, authCode, signatureHash, prefs);
            }
        }).start();
    }

    /**
     * With reportnow true (fresh answer) it returns the server's error, or 201 when error is 0 but
     * a non-empty secret differs from signatureHash, else 0. With reportnow false (cached answer)
     * error 103 triggers a blocking reportUsage whose result is returned; any other value returns
     * 0, starting a background refresh once deadLine (epoch seconds) has passed. Unparseable
     * content gives 202. Example: secret "ab:cd" becomes "ABCD" and matches a hash "ABCD".
     */
    private int parseAuthResponse(String content, String signatureHash, final Context context, final String packageName, final String authCode, boolean reportnow) {
        try {
            int ret;
            JSONObject obj = new JSONObject(content);
            ret = obj.optInt("error");
            String rsecret = obj.optString("secret");
            long deadLine = obj.optLong("deadLine");
            // Stored before any check, so even a rejected answer replaces the secret.
            secret = rsecret;
            Log.d("Test-Local--content--detail:", "error:" + ret + ",deadLine" + deadLine);
            if (reportnow) {
                if (ret == 0) {
                    Log.d("secret:", "signature：" + signatureHash);
                    if (!TextUtils.isEmpty(rsecret) && !TextUtils.equals(signatureHash, rsecret.replace(":", "").toUpperCase())) {
                        Log.d("secret:", "signature：" + signatureHash);
                        return 201;
                    }
                    return 0;
                } else
                    return ret;
            } else {
                if (ret == 103) {
                    // Blocks the caller on the network and uses the prefs field, since this method
                    // has no prefs parameter.
                    return reportUsage(context, packageName, authCode, signatureHash, prefs);
                }

                // Compared in seconds; formatDate wants milliseconds, hence the multiplication by
                // 1000 in the log line.
                long currentTime = System.currentTimeMillis() / 1000;
                Log.d("Test-Time:deadLine date:", formatDate(deadLine * 1000 + ""));
                Log.d("Test-Time:", "currentTime:" + currentTime + ",deadLine：" + deadLine);
                if (currentTime > deadLine) {
                    runReportAsync(context, packageName, authCode, signatureHash, prefs);
                }
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 202;
    }

    /**
     * Unlike the cached mode of parseAuthResponse, an expired deadLine returns 103 here, which
     * makes authByPackage fetch synchronously. A missing deadLine reads as 0, so such an answer
     * counts as expired. Example: now 1000, deadLine 999 gives 103; malformed JSON gives 202.
     */
    private int parseOpenResponse(String content, String signatureHash) {
        try {
            int ret;
            JSONObject obj = new JSONObject(content);
            ret = obj.optInt("error");
            String rsecret = obj.optString("secret");
            long deadLine = obj.optLong("deadLine");
            secret = rsecret;
            long currentTime = System.currentTimeMillis() / 1000;
            if (ret == 0) {
                if (!TextUtils.isEmpty(rsecret) && !TextUtils.equals(signatureHash, rsecret.replace(":", "").toUpperCase())) {
                    return 201;
                }
            } else
                return ret;
            if (currentTime > deadLine)
                return 103;
            else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 202;
    }

    private String toHex(byte[] bytes) {
        final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xf keeps negative bytes in range, so byte -1 (0xFF) yields "FF"; high
            // nibble comes first.
            sb.append(hexArray[(b >> 4) & 0xf]).append(hexArray[b & 0xf]);
        }
        return sb.toString();
    }

    private void logDebug(String msg) {
        Log.d("SDK", msg);
    }

    // Reads the hex-encoded date part of the auth code.
    public static String extractVersionDate(String authCode) {
        String version1;
        // With a '-' past index 0, the five characters at p-6..p-2 are read; otherwise those at
        // 20..24. They are parsed as hex plus 20000000, e.g. "24BEC" = 150508 gives "20150508";
        // below 20150000 gives null, non-hex gives "error". A code too short for these indices
        // throws StringIndexOutOfBoundsException, which is not caught.
        int p = authCode.lastIndexOf('-');
        try {
            if (p > 0) {
                version1 = authCode.substring(p - 6, p - 1);
            } else {
                version1 = authCode.substring(20, 25);
            }
            int version = Integer.parseInt(version1, 16) + 20000000;
            if (version < 20150000)
                return null;
            return version + "";
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "error";
        }
    }

    public static int extractReportType(String authCode) {
        try {
            // The digit just before the last '-', or the last character when '-' is absent or only
            // at index 0; e.g. "...3-abc" gives 3, a non-digit gives -1.
            int p = authCode.lastIndexOf('-');
            if (p > 0) {
                return (Integer.parseInt(authCode.substring(p - 1, p)));
            } else {
                return (Integer.parseInt(authCode.substring(authCode.length() - 1, authCode.length())));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }

    private String getSignatureHash(Context context, String packageName) {
        try {
            // Only the first certificate is hashed; any failure or an empty array gives null.
            Signature ss[] = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (ss.length == 0)
                return null;
            return md5Hex(ss[0].toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Applies rot13Char to everything after the last '-', e.g. "-nop" tail becomes "abc"; null
     * when there's no '-' past index 0.
     */
    public static String decodeRot13(String authCode) {
        int p = authCode.lastIndexOf('-');
        if (p > 0) {
            try {
                String nameod = authCode.substring(p + 1);
                int nl = nameod.length();
                char name[] = new char[nl];
                for (int i = 0; i < name.length; ++i) {
                    name[i] = rot13Char(nameod.charAt(i));
                }
                return new String(name);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    private int initEngine(Context context, String authCode) {
        String[] bcrpath = new String[]{
                "10000", "A1",
                "10001", "A2",
                "100", "B1",
                "101", "B2",
        };
        byte[] key = new byte[1];
        Log.e("versionid:", ExpScanner.GetVersion());
        System.out.println("versionid1");
        // The raw native result is recorded in SdkDiagnostics.initCode, then -1, -2 and -3 map to
        // 102, 205 and 103; any other value, including 0, is returned unchanged.
        int fileret =
                ExpScanner.InitEngine(
                        context, "sf", bcrpath, authCode, key);
        SdkDiagnostics.initCode = fileret;
        Log.d("sdklog:", SdkDiagnostics.buildReport(context, authCode));
        if (fileret == -1) {
            return 102;
        }
        if (fileret == -2) {
            return 205;
        }
        if (fileret == -3) {
            return 103;
        }
        return fileret;
    }

    /**
     * True for null or when more than ten '0' characters appear anywhere, not only in a row; e.g.
     * "000000000001234" has eleven and is rejected.
     */
    private boolean isInvalidDeviceId(String id) {
        if (id == null)
            return true;
        char[] idc = id.toCharArray();
        int count = 0;
        for (char i : idc) {
            if (i == '0')
                count++;
        }
        if (count > 10)
            return true;
        return false;
    }

    /**
     * With a cached answer it decides offline; with none it returns 0 and fetches one on a
     * background thread for the next run.
     */
    private int checkLocalAuth(final Context context, final String signatureHash, final SharedPreferences prefs) {
        String content = prefs.getString("AUTHINFO", null);
        if (!TextUtils.isEmpty(content)) {
            Log.d("Test--Local-content", "length:" + content.length());
            return parseAuthResponse(content, signatureHash, context, this.packageName, authCode, false);
        } else {
            Log.d("Test-Local-No-content", "");
            runReportAsync(context, this.packageName, authCode, signatureHash, this.prefs);
            return 0;
        }
    }

    /**
     * With nothing cached it returns 103, so authByPackage falls through to a blocking fetch.
     */
    private int checkLocalOpenAuth(final Context context, final String signatureHash, final SharedPreferences prefs) {
        String content = prefs.getString("AUTHINFOOPEN", null);
        if (!TextUtils.isEmpty(content)) {
            return parseOpenResponse(content, signatureHash);
        } else {
            return 103;
        }
    }

    /**
     * A non-zero cached verdict is replaced by a blocking fetch's verdict; a cached 0 is kept and
     * refreshed in the background for next time. The prefs file name matches the one authenticate
     * uses.
     */
    private int authByPackage(Context context, String authCode) {
        int code;
        final SharedPreferences prefs = context.getSharedPreferences("IDCardScanSDK", 0);
        final String packageName = context.getPackageName();
        final String signatureHash = getSignatureHash(context, packageName);
        logDebug(" pkg " + packageName + " " + signatureHash);
        code = checkLocalOpenAuth(context, signatureHash, prefs);
        if (code != 0) {
            code = reportUsageOpen(context, packageName, authCode, signatureHash, prefs);
        } else {
            runReportOpenAsync(context, packageName, authCode, signatureHash, prefs);
        }
        return code;
    }

    /**
     * Appends '\n' after every line, so non-empty output ends with a newline; bytes are decoded
     * with the platform default charset.
     */
    private String readStream(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuffer buffer = new StringBuffer();
        for (String temp = reader.readLine(); temp != null; temp = reader.readLine()) {
            buffer.append(temp + "\n");
        }
        return buffer.toString();
    }

    /**
     * Sends a GET with device id, platform, fixed product strings, model and locale, with 3-second
     * timeouts; the response code is only logged and null is returned on every path.
     */
    private String queryUpdates() {
        HttpURLConnection conn = null;
        try {
            String sa = sdkName;
            String platform = "Android" + (android.os.Build.VERSION.RELEASE);
            String PV = "1.0.10.20170505";
            String P = "IDCardSDK";
            String M = android.os.Build.MODEL;
            Locale locale = Locale.getDefault();
            String L = locale.getCountry();
            String LANG = locale.toString();
            LANG = LANG.toLowerCase();
            // The locale string is lowercased and cut to at most five characters, e.g.
            // "zh_CN_#Hans" becomes "zh_cn", while "en" stays "en".
            int langCodeLen = 5;
            if (LANG.length() <= langCodeLen) {
                langCodeLen = LANG.length();
            }
            LANG = LANG.subSequence(0, langCodeLen).toString();
            // deviceId holds Base64 text that can contain '+', '/', '=' and line breaks, so it is
            // URL-encoded along with platform and model.
            String urlStr = "https://download.example/app/query_updates2?ID=" + urlEncode(deviceId)
                    + "&PL=" + urlEncode(platform)
                    + "&PV=" + (PV)
                    + "&P=" + P
                    + "&VE=" + sa
                    + "&M=" + urlEncode(M)
                    + "&L=" + L
                    + "&LANG=" + LANG;
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            int code = conn.getResponseCode();
            conn.disconnect();
            Log.d("report info: ", urlStr + "");
            Log.d("report code", code + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Reports once the fixed delay since the first recorded install time has passed.
    void checkInstallTime(Context context) {
        // The first call stores the current time, so the delay counts from the first run; later
        // calls reuse the stored value.
        long installTime = prefs.getLong("PELROFEN-SDK-INSTALL-TIME", -1);
        if (installTime == -1) {
            installTime = System.currentTimeMillis();
            prefs.edit().putLong("PELROFEN-SDK-INSTALL-TIME", installTime).commit();
        }
        final long findTime = installTime + 1471228928L;
        // Once the delay has passed, every call starts another update query.
        if (System.currentTimeMillis() > findTime) {
            startQueryUpdates();
        }
    }

    /**
     * Any exception from queryUpdates is caught so the thread ends quietly.
     */
    void startQueryUpdates() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    queryUpdates();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private String encryptKey = "ENCRYPT_KEY_PLACEHOLDER";

    /**
     * A stored DEVICEID is decrypted and returned, or returned as stored if decryption fails.
     * Otherwise sources are tried in order: telephony device ID, ro.serialno when that is empty or
     * has too many zeros, the android_id setting, and finally the current time in milliseconds.
     * The result is encrypted, falling back to plain text on failure, and stored for later calls.
     */
    public String getDeviceId2(Context context) {
        String deviceId = null;
        String encyeptId = prefs.getString("DEVICEID", null);
        if (encyeptId != null) {
            deviceId = encyeptId;
            try {
                deviceId = TripleDesHelper.decrypt(encryptKey, encyeptId);
            } catch (Exception e) {
                Log.d("AESEncryptor", "AESEncryptor error");
            }
            return deviceId;
        } else {
            try {
                // Throws without phone-state permission; the catch lets the next source be tried.
                deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            } catch (Exception e) {
                Log.d("TelephonyManager", "TelephonyManager error");
            }
            if (TextUtils.isEmpty(deviceId) || isInvalidDeviceId(deviceId)) {
                try {
                    Class clazz = Class.forName("android.os.SystemProperties");
                    Method method = clazz.getMethod("get", String.class);
                    deviceId = (String) method.invoke(clazz, "ro.serialno");
                } catch (Exception e) {
                    Log.d("ro.serialno", "ro.serialno error");
                }
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), "android_id");
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = System.currentTimeMillis() + "";
            }
            try {
                deviceId = TripleDesHelper.encrypt(encryptKey, deviceId);
            } catch (Exception e) {
                Log.d("AESEncryptor", "AESEncryptor error");
            }
            prefs.edit().putString("DEVICEID", deviceId).commit();
        }
        return deviceId;
    }

    /**
     * A null code returns 102 before prefs or any other field besides authCode is set. Example: a
     * code whose last '-' is at index 30 takes the engine path; one without '-' gives p = -1 and
     * takes the package path, however long it is.
     */
    public int authenticate(Context context, String authCode) {
        int code;
        this.authCode = authCode;
        if (authCode == null)
            return 102;
        // Must precede getDeviceId2, which reads this field.
        prefs = context.getSharedPreferences("IDCardScanSDK", 0);
        packageName = context.getPackageName();
        signatureHash = getSignatureHash(context, packageName);
        logDebug(" pkg " + packageName + " " + signatureHash);
        deviceId = getDeviceId2(context);
        int p = authCode.lastIndexOf("-");
        Log.d("Test--linenum", p + "");
        // && binds tighter than ||, so this reads (p == 0 and length >= 26) or p >= 26.
        if (p == 0 && authCode.length() >= 26 || p >= 26) {
            code = initEngine(context, authCode);
            Log.d("Test--Auth-code", code + "");
            if (code == 0) {
                reportType = extractReportType(authCode);
                Log.d("Test---type_of_report", reportType + "");
                String name = decodeRot13(authCode);
                if (name != null)
                    sdkName = name;
                // Reporting starts before the cached check, and only a non-zero reportType lets
                // that check override the engine's 0.
                handleReportType(context, reportType);
                if (reportType != 0)
                    code = checkLocalAuth(context, signatureHash, prefs);
            }
        } else {
            code = authByPackage(context, authCode);
            if (code == 0)
                initEngine(context, secret);
        }
        Log.d("Test--Auth-Finish---code", code + "");
        return code;
    }

    /**
     * 1 queries for updates at once, 2 only after the install delay; 0, 3 and any other value do
     * nothing.
     */
    void handleReportType(Context context, int reportType) {
        switch (reportType) {
            case 0:
                break;
            case 1:
                startQueryUpdates();
                break;
            case 2:
                checkInstallTime(context);
                break;
            case 3:
                break;
            default:
                break;
        }
    }

    /**
     * Rotates ASCII letters by 13 keeping case; other characters pass unchanged. Example: 'x'
     * gives p = 23 + 13 = 36 > 25, so 36 - 26 + 'a' = 'k'; 'c' gives 15, so 'p'.
     */
    static char rot13Char(char c) {
        int orda, cha;
        if (c >= (orda = 'a') && c <= 'z') {
            cha = orda;
        } else if (c >= (orda = 'A') && c <= 'Z') {
            cha = orda;
        } else {
            return c;
        }
        int p = c + 13 - cha;
        if (p > 25) {
            return (char) (p - 26 + orda);
        } else {
            return (char) (p + cha);
        }
    }
}
