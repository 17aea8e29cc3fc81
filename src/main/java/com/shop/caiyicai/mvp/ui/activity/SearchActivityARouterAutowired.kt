/*
 * Copies the skipResult boolean extra from the activity's intent onto the field, keeping the
 * field's current value when the extra is absent.
 */
package com.shop.caiyicai.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the name "<target>$$ARouter$$Autowired"
class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast and the !! make a null target, or one of another class, throw instead of being
        // injected.
        val substitute = target as SearchActivity?
        substitute!!.skipResult =
            substitute.getIntent().getBooleanExtra("skipResult", substitute.skipResult)
    }
}
