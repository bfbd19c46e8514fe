package app.util;

import android.text.TextUtils;

public class Validators {

    /**
     * 验证身份证号码是否合法
     * @param idCardNum 待验证的证件号码
     * @return 验证通过, 返回 true
     */
    public static boolean isIdCard(String idCardNum) {
        return !TextUtils.isEmpty(idCardNum) &&
               idCardNum.matches("^(\\d{15})|(\\d{18})|(\\d{17}[\\dXx])$");
    }

    /**
     * 验证是否是纯数字
     * @param number 待验证的数字
     * @return 纯数字, 返回 true
     */
    public static boolean isNumeric(String number) {
        return !TextUtils.isEmpty(number) &&
               number.matches("^[0-9]*$");
    }

    /**
     * 验证是否是电话号码或手机号码
     * @param telOrMobile 待验证的号码
     * @return 电话或手机, 返回 true
     */
    public static boolean isPhoneOrTel(String telOrMobile) {
        if (TextUtils.isEmpty(telOrMobile)) {
            return false;
        }
        if (telOrMobile.startsWith("1")) {
            return telOrMobile.matches("^[1]\\d{10}$");
        }

        return telOrMobile.matches("^\\d{2,5}[-]?\\d{4,10}$");
    }

    /**
     * 验证是否是字母或数字组成的编码
     *
     * @param code 待验证的编码
     * @return 验证通过, 返回 true
     */
    public static boolean isAlphaNumCode(String code) {
        return  !TextUtils.isEmpty(code) &&
                code.matches("^[0-9a-zA-Z]{1,2}([-][0-9a-zA-Z]{1,2})?$");
    }

    /**
     * 验证是否是由数字、大写字母、*或-组成的9到20位编码
     *
     * @param code 待验证的编码
     * @return 验证通过, 返回 true
     */
    public static boolean isWaybillNumber(String code) {
        return  !TextUtils.isEmpty(code) &&
                code.matches("^[0-9A-Z*-]{9,20}$");
    }
}
