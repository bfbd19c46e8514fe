package backend;

import com.sf.api.bean.ImageResult;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in backend (see BackendServer): the image routes — the multipart upload keeps the file's
 * bytes in {@link Store} and answers its name and an address on this server, which serves it back.
 */
class DeviceRoutes {

    private static int nextImage = 1;

    static void register(BackendServer backend) {
        Store store = backend.store();

        // 上传图片: 取 multipart 中名为 file 的部分
        backend.post("usersystem/common/uploadImage", call -> {
            byte[] file = filePart(call);
            String name;
            synchronized (DeviceRoutes.class) {
                name = "upload-" + nextImage++ + ".jpg";
            }
            store.putImage(name, file);
            ImageResult result = new ImageResult();
            result.code = 200;
            result.msg = "上传成功";
            result.fileName = "/" + name;
            result.url = backend.baseUrl() + "/img/" + name;
            return result;
        });

        // 图片: 上传的图片与生成的二维码
        backend.open("GET", "img/{name}", call -> {
            byte[] image = store.image(call.path("name"));
            if (image == null) {
                throw new ApiError(404, "图片不存在");
            }
            return image;
        });
    }

    /**
     * The bytes of the part named "file" of a multipart/form-data body.
     */
    private static byte[] filePart(Call call) {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new ApiError(400, "请上传文件");
        }
        byte[] boundary = ("--" + type.substring(at + "boundary=".length()).trim()).getBytes(StandardCharsets.UTF_8);
        byte[] body = call.bytes();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            int next = indexOf(body, boundary, start + boundary.length);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                // The part ends with CRLF before the next boundary
                return Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            }
            start = next;
        }
        throw new ApiError(400, "请上传文件");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = from; i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }
}
