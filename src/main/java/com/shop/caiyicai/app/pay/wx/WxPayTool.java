/*
 * Hands a server-prepared WeChat Pay order to the WeChat app through the open SDK. The constructor
 * creates the IWXAPI and registers the app id. send checks that WeChat is installed and new
 * enough, then rejects a null request. Otherwise it copies each field of WxPayReq into a PayReq
 * and sends it. No payment result is handled here; WXPayResultCallBack only declares the callback
 * shape.
 */
package com.shop.caiyicai.app.pay.wx;

import android.content.Context;

import com.shop.caiyicai.framework.utils.ShowUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付工具类
 */
public class WxPayTool {

    public static final int ERROR_PAY_PARAM = 2;

    public static final int NO_OR_LOW_WX = 1;

    private final String TAG = getClass().getSimpleName();

    private Context mContext;

    private IWXAPI mWXApi;


    /**
     * 构造函数
     */
    public WxPayTool(Context context) {
        this.mContext = context;
        mWXApi = WXAPIFactory.createWXAPI(context, null);
        mWXApi.registerApp("YOUR_WX_APP_ID");
    }


    /**
     * 微信支付
     */
    public void send(WxPayReq wxPayReq) {
        // The WeChat check runs before the null check, so a missing app is reported even when the
        // request is also null.
        if (!check()) {     //检测设备是否安装了微信
            ShowUtils.showMessage(mContext, "未安装微信或微信版本过低");
            return;
        }
        if (wxPayReq == null) {
            ShowUtils.showMessage(mContext, "参数错误");
            return;
        }
        // Fields are copied unchanged; getPackageX supplies packageValue.
        PayReq req = new PayReq();
        req.appId = wxPayReq.getAppid();
        req.partnerId = wxPayReq.getPartnerid();
        req.prepayId = wxPayReq.getPrepayid();
        req.packageValue = wxPayReq.getPackageX();
        req.nonceStr = wxPayReq.getNoncestr();
        req.timeStamp = wxPayReq.getTimestamp();
        req.sign = wxPayReq.getSign();
        mWXApi.sendReq(req);
    }

    /**
     * 检测设备是否安装了微信且版本支持支付
     *
     * @return 布尔值
     */
    private boolean check() {
        // Both conditions must hold: the app is present and its supported API level reaches the
        // fixed minimum.
        return mWXApi.isWXAppInstalled()
                && mWXApi.getWXAppSupportAPI() >= 570425345;
    }

    /**
     * 微信支付结果回调接口
     */
    public interface WXPayResultCallBack {

        void onResult(int error);
    }
}
