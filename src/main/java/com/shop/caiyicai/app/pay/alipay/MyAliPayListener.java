/*
 * Reacts to Alipay outcomes for an MVP view. Success opens the pay result screen and closes the
 * view, cancel only closes it, and failure does nothing, so the view stays open.
 */
package com.shop.caiyicai.app.pay.alipay;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.mvp.IView;
import com.shop.caiyicai.mvp.ui.activity.PayResultActivity;

public class MyAliPayListener implements AliPayTool.OnAliPayListener {

    private IView mIView;

    public MyAliPayListener(IView iView) {
        this.mIView = iView;
    }

    @Override
    public void onPaySuccess(String s) {
        // On success, opens the pay result screen with PAY_SUCCESS, then closes the current view.
        ARouter.getInstance().build("/app/pay_result").withInt("payStatus", PayResultActivity.PAY_SUCCESS).navigation();
        mIView.killMyself();
    }

    @Override
    public void onPayCancel(String s) {
        mIView.killMyself();
    }

    @Override
    public void onPayFailure(String s) {

    }
}
