package backend;

import com.sf.api.bean.ImageResult;

/**
 * Stand-in backend (see BackendServer): the device routes — image upload (the bytes are kept in
 * {@link Store} and served back by this server under /img/), ...
 */
class DeviceRoutes {

    static void register(BackendServer backend) {
        Store store = backend.store();

        // 上传图片: 保存文件，答文件名与本服务的访问地址
        BackendServer.Handler upload = call -> {
            byte[] image = call.part("file");
            if (image == null || image.length == 0) {
                throw new ApiError(400, "请选择要上传的图片");
            }
            boolean png = image.length > 4 && image[0] == (byte) 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
            ImageResult result = new ImageResult();
            result.code = 200;
            result.msg = "上传成功";
            result.fileName = "/img/" + store.addFile(png ? ".png" : ".jpg", image);
            result.url = backend.baseUrl() + result.fileName;
            result.data = result.url;
            return result;
        };
        backend.post("usersystem/common/uploadImage", upload);
        backend.post("send-order/common/uploadCospublicImage", upload);
        backend.post("income-order/common/uploadCospublicImage", upload);
        backend.open("GET", "img/{name}", call -> {
            byte[] file = store.file(call.path("name"));
            if (file == null) {
                throw new ApiError(404, "文件不存在");
            }
            return file;
        });
    }
}
