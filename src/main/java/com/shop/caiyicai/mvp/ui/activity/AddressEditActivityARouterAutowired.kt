/*
 * When ARouter.inject is called on an AddressEditActivity, copies the "address" parcelable extra
 * from its launching intent into its address field; the cast throws if any other target is passed.
 */
package com.shop.caiyicai.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.shop.caiyicai.entity.Address

class `AddressEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddressEditActivity

        substitute.address = substitute.intent.getParcelableExtra<Address>("address")
    }
}
