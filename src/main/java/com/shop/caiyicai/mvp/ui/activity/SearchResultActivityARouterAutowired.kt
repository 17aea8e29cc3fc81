/*
 * Copies the "keyword" string extra from the activity's intent onto the keyword property, with no
 * fallback value, unlike the boolean injector.
 */
package com.shop.caiyicai.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the name "<target>$$ARouter$$Autowired"
class `SearchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A null target, or one of another class, throws here instead of being injected.
        val substitute = target as SearchResultActivity?
        substitute!!.keyword = substitute.getIntent().getStringExtra("keyword")
    }
}
