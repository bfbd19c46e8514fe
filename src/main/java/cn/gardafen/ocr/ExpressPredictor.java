/*
 * Runs a native express-receipt OCR predictor over either a Bitmap or an NV21 camera frame, and
 * wraps the outcome in result objects with numeric error codes. init must succeed first: it checks
 * the license, authorizes the native predictor from a file, loads the model and records the device
 * id that uploads send. processStream and processImage count their calls and parse the responses
 * through ResultParser. When feedback is requested or no receiver number was found, they hand the
 * raw responses and image bytes to FeedbackUploadTask. postMultipart builds the multipart form
 * that carries those fields plus the call counters. processStream also remembers the previous
 * receiver number across calls and raises the score of repeated reads.
 */
package cn.gardafen.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.util.Log;

import com.baidu.vis.ocrexpressreceipt.Predictor;
import com.baidu.vis.ocrexpressreceipt.Response;
import com.baidu.vis.unified.license.AndroidLicenser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

public class ExpressPredictor {

  private static final String TAG = "ExpressPredictor";

  /**
   * Created lazily by the synchronized getInstance. The field is public and the class has a
   * default public constructor, so other code can create or replace instances.
   */
  public static ExpressPredictor instance;
  public static ReentrantLock imageLock = new ReentrantLock();
  public static ReentrantLock streamLock = new ReentrantLock();
  /**
   * Kept by init so that processImage can call init again with the same license after an all-"5"
   * prediction.
   */
  public String licenseKey;
  public String licensePath;

  /**
   * Synchronized on the class, so concurrent first calls still build a single object.
   */
  public synchronized static ExpressPredictor getInstance() {
    if (instance == null) {
      instance = new ExpressPredictor();
    }
    return instance;
  }

  /**
   * Steps run in a fixed order: license check, native authorization, model load, then device id
   * lookup. Each failing step returns false before any later step runs.
   */
  public boolean init(Context context, String licenseKey, String licensePath) {
    // Stored before any check, so even a failed init leaves the values that processImage's retry
    // passes back in.
    this.licenseKey = licenseKey;
    this.licensePath = licensePath;
    try {
      // A false result or an exception from LicenseChecker both end init with false, before the
      // native predictor is touched.
      if (!LicenseChecker.check(context)) {
        Log.w(TAG, "鉴权失败：请检查鉴权文件及包名是否正确");
        return false;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
    boolean success = true;
    try {
      Predictor.getInstance();
      // The same native algorithm id is passed to authFromFile and to getErrorMsg, so the logged
      // message matches the authorization that failed.
      final int id = Predictor.nativeGetAlgorithmId();
      AndroidLicenser.ErrorCode authVersion =
          AndroidLicenser.getInstance()
              .authFromFile(context, licensePath, licenseKey, true, id);
      if (authVersion != AndroidLicenser.ErrorCode.SUCCESS) {
        Log.e(TAG, "鉴权失败:"+AndroidLicenser.getInstance().getErrorMsg(id));
        success = false;
      }
    } catch (Throwable t) {
      // an error thrown by the authorization call counts as a failed authorization
      success = false;
    }
    if (!success) {
      try {
        Log.w(TAG, "鉴权失败：请检查鉴权文件及包名是否正确");
        return false;
      } catch (Exception e1) {
        e1.printStackTrace();
      }
      return false;
    }
    try {
      // The model is loaded only after authorization has succeeded.
      boolean b = initModel(context);
      if (!b) {
        Log.w(TAG, "模型初始化失败：请检查模型文件集成是否正确");
        return false;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return true;
    }
    String d = "";
    try {
      d = Settings.Secure.getString(context.getContentResolver(),
          Settings.Secure.ANDROID_ID);
    } catch (Exception e) {
      // the device id stays empty
    }
    try {
      // deviceId is assigned only here, so uploads made before a successful init send an empty
      // deviceId.
      deviceId = d;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return true;
  }

  /**
   * A nonzero native result or any Exception yields false, so no Exception escapes to init.
   */
  public static boolean initModel(Context context) {
    try {

      int init_result = Predictor.getInstance().initModel(context, "ocrexpressreceipt_models", 4);
      if (init_result != 0) {
        Log.d(TAG, "initModel error : " + init_result);
        return false;
      } else {
        return true;
      }
    } catch (Exception e) {
      Log.d(TAG, "initModel error : " + e.getMessage());
      e.printStackTrace();
    }

    return false;

  }

  public static ExpressResult recognizeImage(ExpressPredictor predictor, Context context,
      Bitmap srcBitmap, String trackingNo, String user, boolean isFeedback) {
    return predictor.processImage(context, srcBitmap, trackingNo, user, isFeedback);
  }

  /**
   * Passes an empty user and isFeedback false, so an upload happens only when no receiver number
   * is recognized.
   */
  public ExpressResult oneImage(Context context, Bitmap srcBitmap, String trackingNo) {
    return processImage(context, srcBitmap, trackingNo, "", false);
  }

  public static ExpressResultWithPos recognizeStream(ExpressPredictor predictor, Context context,
      byte[] imageByteArray, int imageWidth, int imageHeight, String trackingNo, String user,
      boolean isFeedback) {
    return predictor.processStream(context, imageByteArray, imageWidth, imageHeight, trackingNo, user,
        isFeedback);
  }

  public ExpressResultWithPos oneImage(Context context, byte[] imageByteArray, int imageWidth,
      int imageHeight, String trackingNo) {
    return processStream(context, imageByteArray, imageWidth, imageHeight, trackingNo, "",
        false);
  }

  /**
   * Reorders the arguments for FeedbackStreamTask (bytes, width and height before trackingNo and
   * user) and starts it.
   */
  public void feedback(Context context, String trackingNo, String user, byte[] imageByteArray,
      int imageWidth,
      int imageHeight) {
    new FeedbackStreamTask(this, context, imageByteArray, imageWidth, imageHeight, trackingNo, user)
        .start();
  }

  public void feedback(Context context, String trackingNo, String user, Bitmap srcBitmap) {
    new FeedbackImageTask(this, context, srcBitmap, trackingNo, user).start();
  }

  /**
   * The receiver number from the previous processStream call. Together with repeatCount it makes
   * processStream stateful, and both are plain fields shared by every caller of this instance.
   */
  public String lastReceiverNumber = "";

  /**
   * Counts consecutive processStream calls whose result matched lastReceiverNumber. It returns to
   * 0 after a differing non-empty result.
   */
  public int repeatCount = 0;


  /**
   * Every upload sends these counters. Each pair (image and stream) is split into total calls,
   * calls with feedback requested, and calls where nothing was found.
   */
  public long totalImageCount = 0;
  public long totalStreamCount = 0;
  public long feedbackImageCount = 0;
  public long feedbackStreamCount = 0;
  public long noneImageCount = 0;
  public long noneStreamCount = 0;

  /**
   * One random UUID per class load. It is used both in the Content-Type header and in every part
   * delimiter, so the two always match.
   */
  public static final String boundary = UUID.randomUUID().toString();

  public final ExpressResultWithPos processStream(Context context, byte[] imageByteArray,
      int imageWidth,
      int imageHeight, String trackingNo, String user, boolean isFeedback
  ) {
    // Incremented before prediction, so calls that later fail are counted too.
    totalStreamCount++;
    ExpressResultWithPos result = new ExpressResultWithPos();
    try {
      Response[] gtExist = Predictor.getInstance()
          .predictNv21(imageByteArray, imageWidth, imageHeight,
              Predictor.ImageOrientation.UIImageOrientationRight, true);
      if (gtExist != null && gtExist.length > 0) {
        // parse chooses a candidate using trackingNo, and normalize is then applied twice before
        // the result is stored.
        result.setReceiverNumber(
            ResultParser.normalize(ResultParser.normalize(ResultParser.parse(trackingNo, gtExist))));
        // A repeat needs the same text as last time, ignoring case, and a non-empty previous
        // value, so two empty reads never count as a repeat.
        if (lastReceiverNumber.equalsIgnoreCase(result.getReceiverNumber().getResult())
            && lastReceiverNumber.length() > 0) {
          repeatCount++;
          if (repeatCount == 1) {
            float f = result.getReceiverNumber().getScore();
            // The first repeat moves the score to just under 0.99. With f = 0.853: 99 - 85.3 =
            // 13.7, floor gives 13, add = 0.13, so f becomes about 0.983. With f = 0.995:
            // floor(-0.5) = -1, add = -0.01, so f becomes about 0.985.
            float add = (float) Math.floor(99 - f * 100) / 100;
            f = f + add;
            result.getReceiverNumber().setScore(f);
            // Keeps a first repeat below the value 1 that a second repeat receives.
            if (result.getReceiverNumber().getScore() >= 0.999F) {
              result.getReceiverNumber().setScore(0.998F);
            }
          } else if (repeatCount >= 2) {
            // Two or more consecutive repeats force the score to 1.
            result.getReceiverNumber().setScore(1);
          }
        } else {
          repeatCount = 0;
        }
      } else {
        // With no responses, repeatCount is left unchanged, and lastReceiverNumber is later set
        // from this placeholder's result.
        result.setReceiverNumber(TextWithPos.empty());
      }

      // Uploads when feedback was requested or nothing was recognized. Each case increments its
      // own counter.
      if (isFeedback || result.getReceiverNumber().getResult().isEmpty()) {

        if (isFeedback) {
          feedbackStreamCount++;
        } else {
          noneStreamCount++;
        }

        // Each raw response is written as its toString followed by (score=s) and a space. A null
        // array gives an empty payload.
        StringBuilder resultStr = new StringBuilder();
        if (gtExist != null) {
          for (int i = 0; i < gtExist.length; i++) {
            resultStr
                .append(gtExist[i].toString())
                .append("(score=")
                .append(gtExist[i].score)
                .append(") ");
          }
        }
        // The NV21 bytes are uploaded unchanged under the file name preview.
        uploadStream(trackingNo, user, resultStr.toString(), "preview", imageByteArray);
      }
      // Updated only after the upload step, so an exception leaves the previous value in place for
      // the next comparison.
      lastReceiverNumber = result.getReceiverNumber().getResult();
      result.setCode(0);
    } catch (AuthorizationException authE) {
      result.setCode(102);
      result.setErrMsg("授权错误");
      authE.printStackTrace();
    } catch (ModelNotInitException modelE) {
      result.setCode(101);
      result.setErrMsg("未初始化");
      modelE.printStackTrace();
    } catch (InvalidFormatException e) {
      result.setCode(103);
      result.setErrMsg("格式不正确");
      e.printStackTrace();
    } catch (Exception e) {
      result.setCode(100);
      result.setErrMsg("处理异常");
      e.printStackTrace();
    }
    return result;
  }

  public final ExpressResult processImage(Context context, Bitmap srcBitmap,
      String trackingNo, String user, boolean isFeedback
  ) {
    totalImageCount++;
    ExpressResult result = new ExpressResult();
    try {

      // The measured time covers the first prediction plus any re-init and second prediction.
      long startTime = System.currentTimeMillis();
      Response[] res = Predictor.getInstance().predict(srcBitmap, 0, true);

      // The non-empty check matters: an empty array would pass the all-"5" test vacuously and
      // trigger a needless re-init.
      if (res != null && res.length > 0) {
        // re-initialize and predict again when every response is "5"
        boolean flag = true;
        for (Response response : res) {
          if (!response.result.equals("5")) {
            flag = false;
          }
        }
        if (flag) {
          Log.w(TAG, "recall");
          // Reuses the stored license and model. init's return value is ignored, and the second
          // prediction's responses replace the first.
          init(context, licenseKey, licensePath);
          res = Predictor.getInstance().predict(srcBitmap, 0, true);
        }
      }

      long endTime = System.currentTimeMillis();
      // Only index 1 of times is written here.
      result.times[1] = endTime - startTime;
      if (res != null) {
        ResultParser.parse(trackingNo, res);
        if (res.length > 0) {
          // Null or empty responses leave an empty string instead, so the isEmpty check below
          // triggers an upload.
          result.setReceiverNumber(ResultParser.normalize(ResultParser.parse(trackingNo, res)).result);
        } else {
          result.setReceiverNumber("");
        }
      } else {
        result.setReceiverNumber("");
      }

      // The express number is always empty from this path.
      result.setExpressNumber("");
      if (isFeedback || result.getReceiverNumber().isEmpty()) {

        if (isFeedback) {
          feedbackImageCount++;
        } else {
          noneImageCount++;
        }

        StringBuilder resultStr = new StringBuilder();
        if (res != null) {
          for (int i = 0; i < res.length; i++) {
            resultStr
                .append(res[i].toString())
                .append("(score=")
                .append(res[i].score)
                .append(") ");
          }
        }
        uploadImage(trackingNo, user, resultStr.toString(), srcBitmap);
      }
      result.setCode(0);
    } catch (AuthorizationException authE) {

      result.setCode(102);
      result.setErrMsg("授权错误");
      authE.printStackTrace();
    } catch (ModelNotInitException modelE) {
      result.setCode(101);
      result.setErrMsg("未初始化");
      modelE.printStackTrace();
    } catch (Exception e) {
      result.setCode(100);
      result.setErrMsg("处理异常");
      e.printStackTrace();
    }
    return result;
  }

  public final void uploadImage(String trackingNo, String userName, final String resultStr,
      Bitmap resultBitmap) {
    //上传识别结果及图片
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Compresses at JPEG quality 100 on the calling thread before the task starts. A null bitmap
    // throws here, which processImage turns into code 100.
    resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
    final byte[] sendImageByteArray = baos.toByteArray();
    Log.w(TAG, resultStr);
    // Uses the file name image, while stream uploads use preview.
    new FeedbackUploadTask(this, trackingNo, userName, resultStr, "image", sendImageByteArray).start();
  }

  public final void uploadStream(String trackingNo, String userName, final String resultStr, String fileName,
      byte[] sendImageByteArray) {
    //上传识别结果及图片
    Log.w(TAG, resultStr);
    new FeedbackUploadTask(this, trackingNo, userName, resultStr, fileName, sendImageByteArray).start();
  }

  public String deviceId = "";

  /**
   * Writes one text part: the delimiter line, a Content-Disposition header naming the key, text
   * headers, a blank line, the value and a CRLF.
   */
  public static void appendFormField(StringBuilder fileContent, String key, Object value) {
    fileContent.append("--");
    fileContent.append(boundary);
    fileContent.append("\r\n");
    fileContent.append(
        "Content-Disposition: form-data; name=\"" + key + "\"\r\n");
    fileContent.append("Content-Type: text/plain; charset=UTF-8\r\n");
    fileContent.append("Content-Transfer-Encoding: 8bit\r\n");
    fileContent.append("\r\n");
    // append(Object) turns the long counters into decimal text and a null value into "null".
    fileContent.append(value);
    fileContent.append("\r\n");
  }

  public static void postFeedback(ExpressPredictor predictor, String trackingNo, String userName,
      String resultStr, String urlString, String fileName, byte[] bytes)
      throws Exception {
    predictor.postMultipart(trackingNo, userName, resultStr, urlString, fileName, bytes);
  }

  /**
   * Blocks on network I/O, so on Android it cannot run on the main thread. Any I/O error
   * propagates to the caller after cleanup.
   */
  public final void postMultipart(String trackingNo, String userName, final String resultStr,
      String urlString, String fileName, byte[] bytes)
      throws Exception {
    URL url = new URL(urlString);
    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    // Sets only a read timeout, of 5000 ms.
    conn.setReadTimeout(5 * 1000);
    conn.setDoInput(true);
    conn.setDoOutput(true);
    conn.setUseCaches(false);
    conn.setRequestMethod("POST");

    conn.setRequestProperty("connection", "keep-alive");
    conn.setRequestProperty("Charsert", "UTF-8");
    // The boundary declared here must equal the one used in every part line written below.
    conn.setRequestProperty("Content-Type",
        "multipart/form-data;" + "boundary=" + boundary);

    StringBuilder fileContent = new StringBuilder();
    appendFormField(fileContent, "tracking_no", trackingNo);
    appendFormField(fileContent, "mobile", userName);
    appendFormField(fileContent, "payload", resultStr);
    appendFormField(fileContent, "token", FEEDBACK_TOKEN);
    appendFormField(fileContent, "tracking_no", trackingNo);
    appendFormField(fileContent, "deviceId", deviceId);

    // The counters are sampled when the form is built, not when the upload was triggered.
    appendFormField(fileContent, "total_image", totalImageCount);
    appendFormField(fileContent, "total_stream", totalStreamCount);

    appendFormField(fileContent, "none_image", noneImageCount);
    appendFormField(fileContent, "none_stream", noneStreamCount);

    appendFormField(fileContent, "feedback_image", feedbackImageCount);
    appendFormField(fileContent, "feedback_stream", feedbackStreamCount);

    DataOutputStream dos = null;
    try {
    dos = new DataOutputStream(conn.getOutputStream());
    // All text fields go first; the single file part follows them.
    dos.write(fileContent.toString().getBytes());

    //发送文件数据

    StringBuilder fileEntity = new StringBuilder();
    fileEntity.append("--");
    fileEntity.append(boundary);
    fileEntity.append("\r\n");
    fileEntity.append("Content-Disposition: form-data; name=\"file\"; filename=\""
        + fileName + "\"\r\n");
    //发送文件数据部分-文件MIME类型
    fileEntity
        .append("Content-Type: application/octet-stream; charset=UTF-8\r\n");
    //发送文件数据部分-文件数据
    fileEntity.append("Content-Transfer-Encoding: binary\r\n\r\n");
    dos.write(fileEntity.toString().getBytes());
    dos.write(bytes);
    // A CRLF ends the file bytes, and the closing delimiter carries the trailing "--" that ends
    // the form.
    dos.write("\r\n".getBytes());
    byte[] end_data = ("--" + boundary + "--\r\n").getBytes();
    dos.write(end_data);
    dos.flush();

    // getResponseCode waits for the server. On 200 the body is read in full and discarded; in both
    // branches only the status code is logged.
    int code = conn.getResponseCode();
    if (code == 200) {
      InputStream input = conn.getInputStream();
      StringBuilder sb = new StringBuilder();
      int ss;
      while ((ss = input.read()) != -1) {
        sb.append((char) ss);
      }
      Log.d(TAG, "状态码：" + code);
    } else {
      Log.d(TAG, "状态码：" + code);
    }
    } finally {
      // Runs even when writing or reading throws, so the stream is closed and the connection
      // released before the exception propagates.
      if (dos != null) {
        dos.close();
      }
      conn.disconnect();
    }

  }

  /**
   * Sent as the token form field of every upload.
   */
  private static final String FEEDBACK_TOKEN = "YOUR_FEEDBACK_TOKEN";
}
