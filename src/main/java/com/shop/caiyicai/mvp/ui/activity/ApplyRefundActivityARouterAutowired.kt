/*
 * Fills ApplyRefundActivity's orderId from its intent's "orderId" string extra and looks up
 * ARouter's SerializationService first; a target of any other type fails the cast.
 */
package com.shop.caiyicai.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyRefundActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  @Override
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as ApplyRefundActivity
    substitute.orderId = substitute.intent.getStringExtra("orderId")
  }
}
