/*
 * Fills AddressOptActivity's addressId from its intent's "addressId" string extra, leaving it null
 * when the extra is absent, and looks up ARouter's SerializationService first.
 */
package com.shop.caiyicai.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddressOptActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  @Override
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    // Any target that is not an AddressOptActivity makes this cast throw ClassCastException.
    val substitute = target as AddressOptActivity
    substitute.addressId = substitute.intent.getStringExtra("addressId")
  }
}
