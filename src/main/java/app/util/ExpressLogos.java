/*
 * Maps carrier display names to bundled logo resources and turns image paths into full URLs.
 * resolveImageUrl leaves a URL that already contains the session base URL unchanged, and otherwise
 * prefixes it with a fixed image host through buildImageUrl.
 */
package app.util;

import app.core.frame.NetConfig;
import app.frame.UserSession;

import com.sf.mylibrary.R;

import java.util.HashMap;
import java.util.Map;

/**
 * logos is public, mutable and shared across the process; looking up a name not listed here
 * returns null, so callers need a fallback. Keys must match exactly as written.
 */
public class ExpressLogos {

    /**
     * 快递公司名称到LOGO资源的映射
     */
    public static Map<String, Integer> logos = new HashMap<>();

    static {
        //LOGOs
        logos.put("顺丰速运", R.mipmap.ic_sf);
        logos.put("百世快递", R.mipmap.ic_bs);
        logos.put("德邦速递", R.mipmap.ic_db);
        logos.put("京东物流", R.mipmap.ic_jd);
        logos.put("圆通速递", R.mipmap.ic_yt);
        logos.put("韵达速递", R.mipmap.ic_yd);
        logos.put("申通快递", R.mipmap.ic_st);
        logos.put("全峰速递", R.mipmap.ic_qf);
        logos.put("中通快递", R.mipmap.ic_zt);
        logos.put("天天快递", R.mipmap.ic_tt);
        logos.put("速尔快递", R.mipmap.ic_se);
        logos.put("EMS", R.mipmap.ic_ems);
        logos.put("中国邮政", R.mipmap.ic_yz);
        logos.put("优速快递", R.mipmap.ic_ys);
        logos.put("苏宁物流", R.mipmap.ic_sn);
        logos.put("极兔速递", R.mipmap.ic_jt);
    }

    /**
     * 处理图片地址
     */
    public static String resolveImageUrl(String url) {
        // url must be non-null. This is a substring match on UserSession.getBaseUrl(), so a path
        // containing it anywhere is treated as already complete.
        if (url.contains(UserSession.getBaseUrl())) {
            return url;
        }
        else {
            return buildImageUrl(url);
        }
    }

    /**
     * 构建全路径地址
     *
     * @param partialUrl 部分地址
     * @return 完整的URL地址
     */
    public static String buildImageUrl(String partialUrl) {
        // partialUrl is appended directly, so it needs its own leading slash; the joined string
        // then goes through NetConfig.resolve.
        return NetConfig.resolve("https://assets.example/img" + partialUrl);
    }

}
