/*
 * Copies the "loadUrl" string extra from the launching intent into the target's field when ARouter
 * injects it. The target must be a WebViewActivity, or the cast fails.
 */
package com.shop.caiyicai.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the @Autowired fields of WebViewActivity from its launching intent
class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WebViewActivity

    // The extra key is the field's own name, so callers must put the URL under "loadUrl".
    substitute.loadUrl = substitute.intent.getStringExtra("loadUrl")

  }
}
