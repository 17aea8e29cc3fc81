/*
 * Fills PayResultActivity.payStatus from the launching intent's "payStatus" int extra and keeps
 * the field's current value when the extra is absent. A null or non-PayResultActivity target makes
 * the cast or !! throw.
 */
package com.shop.caiyicai.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `PayResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PayResultActivity?
        substitute!!.payStatus= substitute.intent.getIntExtra("payStatus", substitute.payStatus)
    }
}
