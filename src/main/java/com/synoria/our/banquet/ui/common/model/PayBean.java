/*
 * Wraps one payData object of string parameters. Every value is kept as the string received,
 * timestamp included, and a key missing from the reply leaves its field null.
 */
package com.synoria.our.banquet.ui.common.model;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class PayBean {
    /**
     * Null when the reply has no payData key, so check getPayData() before reading its fields.
     */
    private PayDataDTO payData;

    public PayDataDTO getPayData() {
        return payData;
    }

    public void setPayData(PayDataDTO payData) {
        this.payData = payData;
    }

    public static class PayDataDTO {
        /**
         * The underscore is part of the JSON key. Renaming the field without a serialized-name
         * annotation would leave it null after parsing.
         */
        private String alipay_param;
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Read from a key spelled exactly packageName; a reply that names this value any other way
         * leaves the field null.
         */
        private String packageName;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAlipay_param() {
            return alipay_param;
        }

        public void setAlipay_param(String alipay_param) {
            this.alipay_param = alipay_param;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
