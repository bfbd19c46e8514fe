package backend;

import app.util.AesCrypto;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sf.api.bean.GetUuidResult;
import com.sf.api.bean.incomeOrder.RealNameCertification;
import com.sf.api.bean.userSystem.AddNetworkMemberBody;
import com.sf.api.bean.userSystem.FeedbackInfo;
import com.sf.api.bean.userSystem.GetNetworkDetailsBean;
import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.api.bean.userSystem.ParentNetworkInfoBean;
import com.sf.api.bean.userSystem.RegisterDataBean;
import com.sf.api.bean.userSystem.RegisterInfo;
import com.sf.api.bean.userSystem.SysNetworkmemberListBean;
import com.sf.api.bean.userSystem.UpdateUserPasswordBody;
import com.sf.api.bean.userSystem.UserInfo;
import com.sf.frame.base.BaseResult;
import com.sf.greendao.entity.AddressAreaEntity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in backend (see BackendServer): the account, station and team routes of the usersystem
 * service — SMS codes (issued and kept in {@link Store}, never sent), registering a station,
 * passwords, the account's phone, store info, real-name certification,
 * feedback, the team (clerks, couriers, parent and sub-networks, the invite QR code) and the
 * station's QR codes.
 */
class UserRoutes {

    static void register(BackendServer backend) {
        Store store = backend.store();

        // 注册验证码: 已注册的手机号不再发
        backend.open("GET", "usersystem/site/network/getNetworkPhoneCaptcha", call -> {
            String phone = call.query("phone");
            if (store.account(phone) != null) {
                throw new ApiError(500, "该手机号已注册");
            }
            return uuid(store.issueCaptcha(phone));
        });

        // 注册网点: 校验验证码，建账号与网点，初始密码随短信发给注册手机（存在账号里）
        backend.open("POST", "usersystem/app/network/saveSiteNetworkInfo", call -> {
            RegisterInfo info = call.body(RegisterInfo.class);
            if (isEmpty(info.mobile) || isEmpty(info.contact) || isEmpty(info.networkName) || isEmpty(info.address)) {
                throw new ApiError(500, "注册信息不完整");
            }
            if (!info.mobile.equals(store.useCaptcha(info.uuid, info.messageCaptcha))) {
                throw new ApiError(500, "验证码错误");
            }
            if (store.account(info.mobile) != null) {
                throw new ApiError(500, "该手机号已注册");
            }
            UserInfo user = new UserInfo();
            user.userName = info.mobile;
            user.nickName = info.contact;
            user.userType = "07";
            user.businessType = String.valueOf(info.businessType);
            // 乡镇: App 的地区选择只到区县，未报乡镇的网点落在该区县的第一个乡镇（店铺信息的地区选择读它）
            Integer townCode = info.townCode == null ? null : info.townCode.intValue();
            String townName = info.townName;
            List<AddressAreaEntity> towns = store.areas(info.districtCode == null ? -1 : info.districtCode.intValue(), 5);
            if (townCode == null && !towns.isEmpty()) {
                townCode = towns.get(0).getId();
                townName = towns.get(0).getTitle();
            }
            Store.Account account = store.addAccount(user, store.randomDigits(6));
            account.network = new NetworkBaseInfoByUserIdBean(info.cityCode == null ? null : info.cityCode.intValue(),
                    info.districtCode == null ? null : info.districtCode.intValue(), info.districtName, townCode, townName,
                    info.networkPhoto, info.networkName, info.address, info.mobile, info.networkProxyNo,
                    info.networkJobNo, info.sfApprovalStatus == null ? null : String.valueOf(info.sfApprovalStatus));
            account.network.setNetworkId(user.userId);
            account.network.setContact(info.contact);
            account.network.setCityName(info.cityName);
            account.network.setProvinceName(info.provinceName);
            account.network.setBusinessType(info.businessType);
            // 注册记录: 表单所填，待审核（approvalStatus 0），首页读它
            account.registerData = backend.gson().fromJson(backend.gson().toJson(info), RegisterDataBean.class);
            // 注册表单上同意的用户协议，寄件录入读它
            account.protocols.add("protocol_user");
            account.auxiliary = new NetWorkIdBean();
            account.auxiliary.id = user.userId;
            // 新网点的默认设置: 取件码规则 1 与营业时间，网点改了才变
            account.auxiliary.pickUpCode = "1";
            account.periodTime = "08:00-21:00";
            // 填了推荐人手机号的，成为推荐网点的待确认下级网点
            Store.Account referrer = store.account(info.referrerPhone);
            if (referrer != null) {
                GetNetworkDetailsBean details = backend.gson().fromJson(backend.gson().toJson(info), GetNetworkDetailsBean.class);
                details.setNetworkId(user.userId);
                details.setParentId(networkId(referrer));
                details.setApprovalStatus("0");
                referrer.subNetworks.add(details);
                referrer.subNetworkStatus.put(user.userId, 0);
            }
            return null;
        });

        // 验证当前账号: 验证码发到账号手机
        backend.get("usersystem/wx/user/getUserPhoneCaptcha", call -> uuid(store.issueCaptcha(call.account().user.userName)));
        backend.get("usersystem/wx/user/checkUserPhoneCaptcha", call -> {
            if (!call.account().user.userName.equals(store.useCaptcha(call.query("uuid"), call.query("captcha")))) {
                throw new ApiError(500, "验证码错误");
            }
            return "验证成功";
        });

        // 更换账号手机: 验证码发到新手机，验证后账号改用新手机号
        backend.get("usersystem/wx/user/getUserNewPhoneCaptcha", call -> {
            String phone = call.query("phone");
            if (store.account(phone) != null) {
                throw new ApiError(500, "该手机号已被使用");
            }
            return uuid(store.issueCaptcha(phone));
        });
        backend.post("usersystem/wx/user/updatePhoneNumber", call -> {
            String phone = call.query("phone");
            if (isEmpty(phone) || !phone.equals(store.useCaptcha(call.query("uuid"), call.query("captcha")))) {
                throw new ApiError(500, "验证码错误");
            }
            store.renameAccount(call.account(), phone);
            return phone;
        });

        // 修改密码: 三个密码均经 AesCrypto 加密；改后账号的会话全部作废
        backend.post("usersystem/wx/user/updateUserPassword", call -> {
            UpdateUserPasswordBody body = call.body(UpdateUserPasswordBody.class);
            Store.Account account = call.account();
            if (body.orlPassword == null || !AesCrypto.encrypt(account.password).trim().equals(body.orlPassword.trim())) {
                throw new ApiError(500, "原密码错误");
            }
            String password = decrypt(body.password);
            if (password.isEmpty() || !password.equals(decrypt(body.passwordRepeat))) {
                throw new ApiError(500, "两次输入的密码不一致");
            }
            account.password = password;
            store.revokeTokens(account);
            return null;
        });

        // 修改门店信息
        backend.post("usersystem/site/network/updateNetworkRegisterInfo", call -> {
            if (call.account().network == null) {
                throw new ApiError(500, "未找到网点信息");
            }
            call.account().network = merged(backend, call.account().network, call, NetworkBaseInfoByUserIdBean.class);
            return null;
        });

        // 实名认证: 姓名与身份证号，或身份证两面照片
        backend.post("income-order/wx/income/identity/certification", call -> {
            RealNameCertification body = call.body(RealNameCertification.class);
            boolean byCard = !isEmpty(body.cardName) && !isEmpty(body.cardId);
            boolean byImages = !isEmpty(body.avatarUrl) && !isEmpty(body.nationalEmblemUrl);
            if (isEmpty(body.phone) || !byCard && !byImages) {
                throw new ApiError(500, "认证信息不完整");
            }
            call.account().certifications.put(body.phone, body);
            return null;
        });

        // 意见反馈
        backend.post("usersystem/feedback/info/add", call -> {
            FeedbackInfo info = call.body(FeedbackInfo.class);
            if (isEmpty(info.content)) {
                throw new ApiError(500, "反馈内容不能为空");
            }
            info.id = call.account().feedbacks.size() + 1;
            info.feedbackUser = call.account().user.userName;
            info.submitTime = new Date();
            info.status = 0;
            call.account().feedbacks.add(info);
            return null;
        });

        // 店员: 按姓名或手机号搜索、添加、解绑
        backend.get("usersystem/wx/system/networkmember/v2/list", call -> {
            String search = call.query("searchValue");
            List<SysNetworkmemberListBean> found = new ArrayList<>();
            for (SysNetworkmemberListBean member : call.account().members) {
                if (isEmpty(search) || member.getMemberName().contains(search) || member.getPhone().contains(search)) {
                    found.add(member);
                }
            }
            return found;
        });
        backend.post("usersystem/wx/system/networkmember/addNetworkMember", call -> {
            AddNetworkMemberBody body = call.body(AddNetworkMemberBody.class);
            if (isEmpty(body.memberName) || isEmpty(body.phone)) {
                throw new ApiError(500, "请填写店员姓名和手机号");
            }
            for (SysNetworkmemberListBean member : call.account().members) {
                if (member.getPhone().equals(body.phone)) {
                    throw new ApiError(500, "该店员已添加");
                }
            }
            JsonObject member = new JsonObject();
            member.addProperty("id", call.account().user.userId + "-" + (call.account().members.size() + 1) + "-" + body.phone);
            member.addProperty("memberName", body.memberName);
            member.addProperty("phone", body.phone);
            call.account().members.add(backend.gson().fromJson(member, SysNetworkmemberListBean.class));
            return null;
        });
        backend.delete("usersystem/wx/system/networkmember/delete/{ids}", call -> {
            List<String> ids = Arrays.asList(call.path("ids").split(","));
            if (!call.account().members.removeIf(member -> ids.contains(member.getId()))) {
                throw new ApiError(500, "店员不存在");
            }
            return null;
        });

        // 绑定的快递员
        backend.get("usersystem/wx/system/courier/list", call -> call.account().couriers);

        // 站长、上级网点
        backend.get("usersystem/wx/system/networkmember/getStationOwner", call -> {
            JsonObject owner = new JsonObject();
            owner.addProperty("name", call.account().user.nickName);
            owner.addProperty("phoneNumber", call.account().user.userName);
            return owner;
        });
        backend.get("usersystem/wx/network/v2/getParentNetworkInfo", call -> {
            if (call.account().parentNetwork != null) {
                return call.account().parentNetwork;
            }
            JsonObject none = new JsonObject();
            none.addProperty("networkId", "0");
            return none;
        });

        // 下级网点: approvalStatus 为 0、1、2 时只列该审核状态的，其余列全部；total 为条数
        backend.get("usersystem/wx/network/v2/getNetworkAgentList", call -> {
            String status = String.valueOf(call.queryInt("approvalStatus"));
            boolean filter = Arrays.asList("0", "1", "2").contains(status);
            List<JsonObject> found = new ArrayList<>();
            for (GetNetworkDetailsBean details : call.account().subNetworks) {
                if (!filter || status.equals(details.getApprovalStatus())) {
                    JsonObject network = new JsonObject();
                    network.addProperty("networkId", details.getNetworkId());
                    network.addProperty("networkName", details.getNetworkName());
                    network.addProperty("address", details.getAddress());
                    network.addProperty("contact", details.getContact());
                    network.addProperty("mobile", details.getMobile());
                    network.addProperty("status", call.account().subNetworkStatus.getOrDefault(details.getNetworkId(), 0));
                    found.add(network);
                }
            }
            BaseResult<Object> result = new BaseResult<>();
            result.code = 200;
            result.data = found;
            result.total = found.size();
            return result;
        });
        backend.get("usersystem/system/network/v2/changeStatus", call -> {
            subNetwork(call, call.query("networkId"));
            call.account().subNetworkStatus.put(call.query("networkId"), call.queryInt("status"));
            return null;
        });
        backend.get("usersystem/wx/system/networkmember/getNetwork/{networkId}", call -> subNetwork(call, call.path("networkId")));
        // 编辑或审核下级网点: 以请求中的详情替换
        backend.post("usersystem/wx/system/networkmember/approve", call -> {
            GetNetworkDetailsBean body = call.body(GetNetworkDetailsBean.class);
            List<GetNetworkDetailsBean> networks = call.account().subNetworks;
            networks.set(networks.indexOf(subNetwork(call, body.getNetworkId())), body);
            return null;
        });

        // 网点注册邀请二维码: 内容为带本网点 id 的注册地址
        backend.post("usersystem/wx/system/qrcode/add", call -> {
            String networkId = networkId(call.account());
            JsonObject qrcode = new JsonObject();
            qrcode.addProperty("parentId", networkId);
            qrcode.addProperty("qrcodeContent", backend.baseUrl() + "/img/"
                    + qrImage(store, backend.baseUrl() + "/register?parentId=" + networkId));
            return qrcode;
        });

        // 网点二维码（1 注册有礼，10 扫码寄件）: 扫码寄件答完整地址，其余答 /img 下的路径
        backend.post("usersystem/system/qrcode/getSiteQrcode", call -> {
            JsonObject body = call.body(JsonObject.class);
            int type = body.has("qrcodeType") ? body.get("qrcodeType").getAsInt() : 0;
            String networkId = networkId(call.account());
            String name = qrImage(store, backend.baseUrl() + "/site?type=" + type + "&networkId=" + networkId);
            JsonObject qrcode = new JsonObject();
            qrcode.addProperty("networkId", networkId);
            qrcode.addProperty("networkName", call.account().network == null ? null : call.account().network.getNetworkName());
            qrcode.addProperty("qrcodeContent", type == 10 ? backend.baseUrl() + "/img/" + name : "/" + name);
            return qrcode;
        });
    }

    private static GetUuidResult uuid(String uuid) {
        GetUuidResult result = new GetUuidResult();
        result.code = 200;
        result.msg = "验证码已发送";
        result.uuid = uuid;
        return result;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String networkId(Store.Account account) {
        return account.network != null && account.network.getNetworkId() != null
                ? account.network.getNetworkId() : account.user.userId;
    }

    private static GetNetworkDetailsBean subNetwork(Call call, String networkId) {
        for (GetNetworkDetailsBean details : call.account().subNetworks) {
            if (details.getNetworkId().equals(networkId)) {
                return details;
            }
        }
        throw new ApiError(500, "网点不存在");
    }

    /**
     * The stored value with each field that the request's JSON body gives (not null) written over it.
     */
    private static <T> T merged(BackendServer backend, T current, Call call, Class<T> type) {
        JsonObject tree = current == null ? new JsonObject() : backend.gson().toJsonTree(current).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : call.body(JsonObject.class).entrySet()) {
            if (!field.getValue().isJsonNull()) {
                tree.add(field.getKey(), field.getValue());
            }
        }
        return backend.gson().fromJson(tree, type);
    }

    /**
     * Draws a QR code of the text as a PNG kept in the store; returns its file name.
     */
    private static String qrImage(Store store, String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return store.addFile(".png", png.toByteArray());
    }

    /**
     * Reverses AesCrypto.encrypt (AES/CBC, zero-padded, Base64) with the app's own key and iv.
     */
    static String decrypt(String data) throws Exception {
        if (data == null) {
            return "";
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret("key"), "AES"), new IvParameterSpec(secret("iv")));
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(data.trim()));
        int end = plain.length;
        while (end > 0 && plain[end - 1] == 0) {
            end--;
        }
        return new String(plain, 0, end, StandardCharsets.UTF_8);
    }

    private static byte[] secret(String name) throws Exception {
        Field field = AesCrypto.class.getDeclaredField(name);
        field.setAccessible(true);
        return ((String) field.get(null)).getBytes(StandardCharsets.UTF_8);
    }
}
