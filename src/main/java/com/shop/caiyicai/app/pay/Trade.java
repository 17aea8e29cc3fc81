/*
 * Lists the payment channels, each carrying a fixed string code; getValue returns that code, or an
 * empty string if it is null.
 */
package com.shop.caiyicai.app.pay;

public enum Trade {

    /**
     * 余额
     */
    BALANCE("1"),


    /**
     * 微信支付
     */
    WECHAT("2"),

    /**
     * 支付宝支付
     */
    ALIPAY("3");


    private String value;

    Trade(String s) {
        this.value = s;
    }

    public String getValue() {
        return value == null ? "" : value;
    }
}
