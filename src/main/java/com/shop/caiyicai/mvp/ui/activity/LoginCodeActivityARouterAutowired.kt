/*
 * Reads the "phone" string extra from a LoginCodeActivity's launch intent into its phone field
 * when ARouter injects it. Any other target fails the cast.
 */
package com.shop.caiyicai.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginCodeActivity
        substitute.phone = substitute.getIntent().getStringExtra("phone")
    }
}
