/*
 * Models the answer about whether a shipment needs a signed declaration protocol, plus the request
 * sent to get it. ProtocolSignInfo wraps a ProtocolDTO with three display texts for the signed and
 * unsigned states. ProtocolDTO carries the result code, message, links and a list of
 * DeclareTypeDTO choices, each with a type code and titles. Request gathers the shipment details
 * sent with the query. Every value is a string, so codes such as needSignProtocol and declareType
 * are compared as text, for example "1".equals(getNeedSignProtocol()).
 */
package com.sf.api.bean.incomeOrder;

import java.util.List;

public class ProtocolSignInfo {
    /**
     * signedProtocolDesc1 : 已签署
     * signedProtocolDesc2 : 从严
     * unSignedProtocolDesc1 : 未签署
     */

    private ProtocolDTO protocol;
    /**
     * These are the texts for the two signed states and the unsigned state; each stays null until
     * it is set.
     */
    private String signedProtocolDesc1;
    private String signedProtocolDesc2;
    private String unSignedProtocolDesc1;

    public ProtocolDTO getProtocol() {
        return protocol;
    }

    public String getSignedProtocolDesc1() {
        return signedProtocolDesc1;
    }

    public String getSignedProtocolDesc2() {
        return signedProtocolDesc2;
    }

    public String getUnSignedProtocolDesc1() {
        return unSignedProtocolDesc1;
    }

    public void setProtocol(ProtocolDTO protocol) {
        this.protocol = protocol;
    }

    public void setSignedProtocolDesc1(String signedProtocolDesc1) {
        this.signedProtocolDesc1 = signedProtocolDesc1;
    }

    public void setSignedProtocolDesc2(String signedProtocolDesc2) {
        this.signedProtocolDesc2 = signedProtocolDesc2;
    }

    public void setUnSignedProtocolDesc1(String unSignedProtocolDesc1) {
        this.unSignedProtocolDesc1 = unSignedProtocolDesc1;
    }

    public static class ProtocolDTO {
        /**
         * code : 1
         * declareType : [{"declarTitle":"从严","declareType":"1","declareTypeName":"从严"},{"declarTitle":"从宽","declareType":"0","declareTypeName":"从宽"}]
         * fqDeclareId : []
         * msg : 已签署从严协议
         * needSignProtocol : 1
         */

        private String code;
        /**
         * Three separate links are kept (h5Url, signedUrl and url). Nothing here chooses among
         * them, so the caller decides which one to open.
         */
        private String h5Url;
        private String msg;
        private String needSignProtocol;
        private String signedUrl;
        private String url;
        private List<DeclareTypeDTO> declareType;
        /**
         * The element type is left open as List<?>, so items must be cast or checked before use.
         */
        private List<?> fqDeclareId;

        public String getCode() {
            return code;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made by the caller change this
         * object.
         */
        public List<DeclareTypeDTO> getDeclareType() {
            return declareType;
        }

        public List<?> getFqDeclareId() {
            return fqDeclareId;
        }

        public String getH5Url() {
            return h5Url;
        }

        public String getMsg() {
            return msg;
        }

        public String getNeedSignProtocol() {
            return needSignProtocol;
        }

        public String getSignedUrl() {
            return signedUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDeclareType(List<DeclareTypeDTO> declareType) {
            this.declareType = declareType;
        }

        public void setFqDeclareId(List<?> fqDeclareId) {
            this.fqDeclareId = fqDeclareId;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setNeedSignProtocol(String needSignProtocol) {
            this.needSignProtocol = needSignProtocol;
        }

        public void setSignedUrl(String signedUrl) {
            this.signedUrl = signedUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * One selectable declaration option. declareType holds its code as a string, while
         * declarTitle and declareTypeName hold its texts, which may match, as in the sample.
         */
        public static class DeclareTypeDTO {
            /**
             * declarTitle : 从严
             * declareType : 1
             * declareTypeName : 从严
             */

            private String declarTitle;
            private String declareType;
            private String declareTypeName;

            public String getDeclarTitle() {
                return declarTitle;
            }

            public String getDeclareType() {
                return declareType;
            }

            public String getDeclareTypeName() {
                return declareTypeName;
            }

            public void setDeclarTitle(String declarTitle) {
                this.declarTitle = declarTitle;
            }

            public void setDeclareType(String declareType) {
                this.declareType = declareType;
            }

            public void setDeclareTypeName(String declareTypeName) {
                this.declareTypeName = declareTypeName;
            }
        }
    }


    /**
     * Query body with public fields only. declaredValue and payType are strings, so numbers and
     * codes such as payType "0" are sent as text.
     */
    public static class Request {
        //寄件人电话
        public String sendMobile;
        //收件人电话
        public String reciveMobile;
        //寄件物品名称
        public String consignmentName;
        //申报价值
        public String declaredValue;
        //付费方式 0寄付  1到付  2第三方付
        public String payType;
        //业务类型
        public String productId;
        //管控类型
        public String consignmentLabel;
        //合规结果code
        public String checkResult;
        //是否客户
        public String clientName;

    }

}
