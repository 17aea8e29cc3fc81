/*
 * Runs an Alipay payment off the calling thread and turns the SDK's result into a toast and a
 * listener callback. send builds a fresh AliPayHandler that captures the current listener. A new
 * thread then calls PayTask.payV2 and posts the result map to that handler under SDK_PAY_FLAG. The
 * handler wraps the map in PayResult and branches on its status code. Call setOnAliPayListener
 * before send, since a listener set afterwards is not seen by a payment already started.
 */
package com.shop.caiyicai.app.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.shop.caiyicai.framework.utils.ShowUtils;

import java.util.Map;

import timber.log.Timber;

/**
 * 支付宝支付工具类
 */
public class AliPayTool {


    private static final int SDK_PAY_FLAG = 1;

    private Activity mActivity;

    private OnAliPayListener mOnAliPayListener;

    private Handler mHandler;

    /**
     * 构造函数
     */
    public AliPayTool(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 支付
     */
    public void send(final String params) {
        // The no-argument Handler binds to the calling thread's Looper, so send must run on a
        // thread that has one, normally the main thread; the callbacks then run there.
        mHandler = new AliPayHandler(mActivity, mOnAliPayListener);
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity);
            // payV2 blocks until the user leaves the Alipay screen and returns the outcome as a
            // key/value map.
            Map<String, String> result = alipay.payV2(params, true);
            Timber.tag("msp").i(result.toString());

            // The map travels in obj and is cast back to Map in handleMessage; what lets the
            // handler ignore any other message.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 设置AliPay回调事件
     */
    public void setOnAliPayListener(OnAliPayListener listener) {
        this.mOnAliPayListener = listener;
    }

    /**
     * AliPay回调接口
     */
    public interface OnAliPayListener {

        void onPaySuccess(String s);

        void onPayCancel(String s);

        void onPayFailure(String s);
    }

    /**
     * 支付宝支付Handler
     */
    public static class AliPayHandler extends Handler {
        /**
         * Both references are fixed at construction, so each send uses the listener set at that
         * moment.
         */
        private Activity mActivity;
        private AliPayTool.OnAliPayListener mOnAliPayListener;

        public AliPayHandler(Activity activity, AliPayTool.OnAliPayListener onAliPayListener) {
            this.mActivity = activity;
            this.mOnAliPayListener = onAliPayListener;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Timber.tag("AliPayTool").w("Msg：" + msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Timber.w("AliPay msg：" + mOnAliPayListener);
                    // 9000 calls onPaySuccess and 6001 calls onPayCancel. 8000 only shows a
                    // pending toast and calls no listener. Any other status, including a missing
                    // one, calls onPayFailure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ShowUtils.showMessage(mActivity, "支付成功");
                        if (mOnAliPayListener != null)
                            mOnAliPayListener.onPaySuccess(resultInfo);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ShowUtils.showMessage(mActivity, "支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ShowUtils.showMessage(mActivity, "支付取消");
                        if (mOnAliPayListener != null)
                            mOnAliPayListener.onPayCancel(resultInfo);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ShowUtils.showMessage(mActivity, "订单支付失败");
                        if (mOnAliPayListener != null)
                            mOnAliPayListener.onPayFailure(resultInfo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
