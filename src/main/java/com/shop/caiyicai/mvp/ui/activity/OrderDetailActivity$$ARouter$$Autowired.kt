package com.shop.caiyicai.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // inject must be given an OrderDetailActivity; any other target fails this cast.
        val substitute = target as OrderDetailActivity
        // Copies the "oid" extra into the lateinit oid, which getOrderId hands to the presenter.
        substitute.oid = substitute.intent.getStringExtra("oid")
    }
}
