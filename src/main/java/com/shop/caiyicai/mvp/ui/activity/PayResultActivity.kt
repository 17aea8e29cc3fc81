/*
 * Shows the outcome of a payment from the payStatus route extra. initData picks the icon, text and
 * button tag for success, failure or cancel. The button's click handler reads that tag back to
 * choose between opening the order list and just closing. On success it also posts the current
 * settleScene under the "paySuccess" tag, so markSettleScene has to be called before this screen
 * opens for subscribers to see the right scene.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.shop.caiyicai.R
import com.shop.caiyicai.framework.ui.BaseActionActivity
import com.shop.caiyicai.utils.CommonUtils
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.activity_pay_result.*
import org.simple.eventbus.EventBus

@Route(path = "/app/pay_result")
class PayResultActivity : BaseActionActivity<IPresenter>() {

    /**
     * Injected from the intent's "payStatus" extra; with no extra it stays 0, which equals
     * PAY_SUCCESS.
     */
    @JvmField
    @Autowired
    internal var payStatus:Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_pay_result

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A status matching none of the three constants leaves the image, text and button tag as
        // the layout set them.
        when(payStatus) {
            PAY_SUCCESS -> {
                // 支付成功
                imgPic.setImageResource(R.drawable.ic_pay_success)
                tvContent.text = "支付成功"
                // The button tag records the state so the click handler can pick its action; it
                // reuses the status constants.
                sbtnCommit.tag = PAY_SUCCESS
                sbtnCommit.text = "查看订单"
                //发送支付成功消息
                EventBus.getDefault().post(Companion.settleScene, "paySuccess")
            }
            PAY_FAILED -> {
                //支付失败
                imgPic.setImageResource(R.drawable.ic_pay_failed)
                tvContent.text = "支付失败"
                sbtnCommit.tag = PAY_FAILED
            }
            // Cancel reuses the failure image; only the text and tag differ.
            PAY_CANCEL -> {
                // 支付取消
                imgPic.setImageResource(R.drawable.ic_pay_failed)
                tvContent.text = "支付取消"
                sbtnCommit.tag = PAY_CANCEL
            }
        }

        sbtnCommit.setOnClickListener {
            when(sbtnCommit.tag as Int) {
                PAY_SUCCESS -> {
                    // Success opens the order list route and closes this screen, while failure and
                    // cancel only close it.
                    CommonUtils.navigation("/app/order_list")
                    killMyself()
                }
                PAY_FAILED ->{
                    killMyself()
                }
                PAY_CANCEL ->{
                    killMyself()
                }
            }
        }
    }

    companion object {

        /**
         * 支付成功
         */
        const val PAY_SUCCESS = 0

        /**
         * 支付失败
         */
        const val PAY_FAILED = -1

        /**
         * 支付取消
         */
        const val PAY_CANCEL = 2

        /**
         * Lives in the companion object, so it is shared process-wide: a value set by
         * markSettleScene stays until it is set again, and it starts as "goodsPay".
         */
        var settleScene: String = "goodsPay"

        fun markSettleScene(settleScene: String) {
            Companion.settleScene = settleScene
        }
    }
}
