/*
 * Shares images through the imported IWXAPI SDK. getInstance binds one shared helper to a context
 * and registers the app id again. shareImage builds an image message with a 60x60 thumbnail and
 * sends it to the given scene. sendMedia is the common path: it fills the message and the request,
 * then hands them to IWXAPI.sendReq.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import com.sylanor.eshoufaPlus.AppConfig;

public class WxShareHelper {

    /**
     * Read from AppConfig once, when the class loads.
     */
    public static final String appId = (String) AppConfig.get("WX_APPID");
    public static WxShareHelper instance;
    private IWXAPI api;
    private Context context;

    public static WxShareHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WxShareHelper();
        }
        // Each call drops the previous registration and creates a new IWXAPI for the given
        // context, so the context of the latest caller is the one in use.
        if (instance.api != null) {
            instance.api.unregisterApp();
        }
        instance.context = context;
        instance.registerApp();
        return instance;
    }

    private void registerApp() {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }


    private boolean shareBitmap(WXMediaMessage.IMediaObject mediaObject, Bitmap thumb,
                                int scene) {
        return sendMedia(mediaObject, null, thumb, null, scene);
    }

    private boolean sendMedia(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap thumb,
                              String description, int scene) {
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        if (title != null)
            msg.title = title;
        if (description != null)
            msg.description = description;
        if (thumb != null) {
            msg.thumbData = bitmapToBytes(thumb, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;

        return api.sendReq(req);
    }


    private byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // PNG is lossless, so the quality argument of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean isTimelineSupported() {
        // 最低支持的微信 API 版本
        return api.getWXAppSupportAPI() >= 553779201;
    }

    /**
     * The source bitmap is recycled after the thumbnail is made, so the caller must not draw or
     * reuse it afterwards. The thumbnail itself is recycled in bitmapToBytes.
     */
    public boolean shareImage(Bitmap bitmap, int scene) {
        WXImageObject mediaObject = new WXImageObject(bitmap);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 60, 60, true);
        bitmap.recycle();
        return shareBitmap(mediaObject, thumb, scene);
    }
}
