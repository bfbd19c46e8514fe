package backend;

import com.sf.api.bean.GetLabelPrint;
import com.sf.api.bean.ImageResult;
import com.sf.api.bean.PrintDeviceInfo;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.QueryVersionInfo;
import com.sf.api.bean.incomeOrder.GetBatchPrintData;
import com.sf.api.bean.incomeOrder.GetReceiptPrintDataBody;
import com.sf.api.bean.incomeOrder.PrintDataInfo;
import com.sf.api.bean.incomeOrder.CollectDetailsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in backend (see BackendServer): the device routes — image upload (the bytes are kept in
 * {@link Store} and served back by this server under /img/; pages, such as a banner's, under /page/), the version check against the stored
 * latest version and the download of its package (kept in Store, served under /download/, from the
 * RANGE header's offset), the station's printers, and the print data of labels, which this
 * stand-in writes as CPCL commands from the stored records, lines separated by [lineFeed] as the
 * app's PrintDataConverter expects.
 */
class DeviceRoutes {

    private static int nextPrinterId = 1;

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
        // 注册网点时，登录之前上传证件与门店照片（RegisterModel），故此路由不要 token
        backend.open("POST", "usersystem/common/uploadImage", upload);
        backend.post("send-order/common/uploadCospublicImage", upload);
        backend.post("income-order/common/uploadCospublicImage", upload);
        BackendServer.Handler served = call -> {
            byte[] bytes = store.file(call.path("name"));
            if (bytes == null) {
                throw new ApiError(404, "文件不存在");
            }
            return bytes;
        };
        backend.open("GET", "img/{name}", served);
        // 页面（如横幅的活动页）
        backend.open("GET", "page/{name}", served);

        // 版本检查（启动时、登录前，不带 token）: 存有更新的版本时答升级方式与安装包，否则答无需更新
        backend.open("GET", "usersystem/device/version/getDeviceVersion", call -> {
            QueryVersionInfo latest = store.latestVersion;
            QueryVersionInfo answer = new QueryVersionInfo();
            answer.whetherUpdate = "0";
            if (latest != null && compareVersions(latest.deviceVersion, call.query("deviceVersion")) > 0) {
                answer = latest;
            }
            return answer;
        });
        backend.open("GET", "download/{name}", call -> {
            byte[] file = store.file(call.path("name"));
            if (file == null) {
                throw new ApiError(404, "文件不存在");
            }
            String range = call.header("RANGE");
            if (range != null && range.matches("bytes=\\d+-")) {
                int from = Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
                return Arrays.copyOfRange(file, Math.min(from, file.length), file.length);
            }
            return file;
        });

        // 打印机: 按设备类型列出、添加（同一 MAC 只存一次）、删除
        backend.get("usersystem/wx/system/PrinterInformationSaving/list", call -> {
            List<PrintDeviceInfo> found = new ArrayList<>();
            synchronized (store) {
                for (PrintDeviceInfo printer : call.account().printers) {
                    if (call.query("deviceType") == null || call.query("deviceType").equals(printer.deviceType)) {
                        found.add(printer);
                    }
                }
            }
            return found;
        });
        backend.post("usersystem/wx/system/PrinterInformationSaving", call -> {
            PrintDeviceInfo printer = call.body(PrintDeviceInfo.class);
            if (printer.modelId == null || printer.modelId.isEmpty() || printer.model == null || printer.model.isEmpty()) {
                throw new ApiError(500, "打印机名称和地址不能为空");
            }
            synchronized (store) {
                List<PrintDeviceInfo> printers = call.account().printers;
                printers.removeIf(saved -> printer.modelId.equals(saved.modelId));
                printer.id = String.valueOf(nextPrinterId++);
                printers.add(printer);
            }
            return null;
        });
        backend.delete("usersystem/wx/system/PrinterInformationSaving/{id}", call -> {
            synchronized (store) {
                if (!call.account().printers.removeIf(printer -> printer.id.equals(call.path("id")))) {
                    throw new ApiError(500, "打印机不存在");
                }
            }
            return null;
        });

        // 快件标签: 网点的打印机（未添加时不答型号）与按在库记录生成的打印指令
        backend.get("send-order/wx/sendorder/getLabelPrint", call -> {
            QuerySendOrder.Result order = store.order(call.query("orderId"));
            if (order == null) {
                throw new ApiError(500, "订单不存在");
            }
            return labelPrint(store, call.account(), order, "0");
        });

        // 寄件订单的打印数据: 面单（标记为已打印）、批量面单、寄件回单
        backend.post("income-order/wx/income/express/getPrintData", call -> {
            PrintDataInfo info = call.body(PrintDataInfo.class);
            CollectDetailsBean order = sendOrder(store, call, info.orderId);
            order.setPrintState(1);
            return waybillLabel(order);
        });
        backend.post("income-order/wx/income/express/getBatchPrintData", call -> {
            GetBatchPrintData.Request request = call.body(GetBatchPrintData.Request.class);
            if (request.orderIds == null || request.orderIds.length == 0) {
                throw new ApiError(500, "请选择要打印的订单");
            }
            StringBuilder labels = new StringBuilder();
            for (String orderId : request.orderIds) {
                CollectDetailsBean order = sendOrder(store, call, orderId);
                order.setPrintState(1);
                labels.append(waybillLabel(order));
            }
            return labels.toString();
        });
        backend.post("income-order/wx/income/express/getReceiptPrintData", call -> {
            CollectDetailsBean order = sendOrder(store, call, call.body(GetReceiptPrintDataBody.class).getOrderId());
            return label("寄件回单", order.getMailno() == null ? order.getOrderId() : order.getMailno(),
                    "寄件人 " + order.getJcontact() + " " + order.getJmobile(),
                    "收件人 " + order.getDcontact() + " " + order.getDmobile(),
                    "运费 " + order.getAmount() + " 元");
        });

        // 货架号/取件码条码: 每个名称一张标签，按名称顺序
        backend.get("usersystem/system/printTemplate/selectPrintTemplateByShelfName", call -> {
            String names = call.query("shelfName");
            if (names == null || names.isEmpty()) {
                throw new ApiError(500, "货架号不能为空");
            }
            List<String> labels = new ArrayList<>();
            for (String name : names.split(",")) {
                labels.add(label("货架 " + name, name));
            }
            return labels.toArray(new String[0]);
        });
    }

    /**
     * The account's send order of that id; a missing one is refused.
     */
    private static CollectDetailsBean sendOrder(Store store, Call call, String orderId) {
        synchronized (store) {
            for (CollectDetailsBean order : call.account().sendOrders) {
                if (order.getOrderId() != null && order.getOrderId().equals(orderId)) {
                    return order;
                }
            }
        }
        throw new ApiError(500, "订单不存在");
    }

    /**
     * A send order's waybill label: its waybill number as a barcode, sender, recipient and address.
     */
    private static String waybillLabel(CollectDetailsBean order) {
        return label("运单 " + order.getMailno(), order.getMailno(),
                "寄 " + order.getJcontact() + " " + order.getJmobile(),
                "收 " + order.getDcontact() + " " + order.getDmobile(),
                String.valueOf(order.getDaddress()));
    }

    /**
     * Compares two versions by their dot-separated numbers (2.10.0 after 2.9.1); what follows the
     * digits of a part (2.0.0_test) does not count, and a missing version is the oldest.
     */
    static int compareVersions(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int difference = number(left, i) - number(right, i);
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("^(\\d*).*$", "$1") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * A parcel's pick-up label for the station's printer (no model without one): its pick-up code,
     * its waybill number as a barcode and the recipient's phone.
     */
    static GetLabelPrint labelPrint(Store store, Store.Account account, QuerySendOrder.Result order, String automaticPrinting) {
        GetLabelPrint label = new GetLabelPrint();
        PrintDeviceInfo printer = printer(store, account);
        if (printer != null) {
            label.model = printer.model;
            label.modelId = printer.modelId;
        }
        label.automaticPrinting = automaticPrinting;
        label.programData = label("取件码 " + order.takeCode, order.mailno,
                "收件人 " + (order.recipientPhone == null ? "" : order.recipientPhone));
        return label;
    }

    /**
     * The station's printer for Android devices, the first one added, or null.
     */
    private static PrintDeviceInfo printer(Store store, Store.Account account) {
        synchronized (store) {
            for (PrintDeviceInfo printer : account.printers) {
                if ("android".equals(printer.deviceType)) {
                    return printer;
                }
            }
        }
        return null;
    }

    /**
     * One CPCL label: a line of text, a Code 128 barcode of the code with the code beneath, and
     * further lines of text.
     */
    static String label(String title, String code, String... lines) {
        StringBuilder label = new StringBuilder("! 0 200 200 " + (200 + 40 * lines.length) + " 1[lineFeed]");
        label.append("TEXT 4 0 20 10 ").append(title).append("[lineFeed]");
        label.append("BARCODE 128 1 1 60 20 60 ").append(code).append("[lineFeed]");
        label.append("TEXT 7 0 20 130 ").append(code).append("[lineFeed]");
        int y = 170;
        for (String line : lines) {
            label.append("TEXT 7 0 20 ").append(y).append(' ').append(line).append("[lineFeed]");
            y += 40;
        }
        return label.append("POSTFEED[lineFeed]PRINT[lineFeed]").toString();
    }
}
