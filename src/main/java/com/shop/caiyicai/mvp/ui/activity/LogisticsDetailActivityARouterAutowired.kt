/*
 * Reads the "orderItem" Parcelable extra from a LogisticsDetailActivity's launch intent into its
 * orderItem field as a Bundle. This runs through ARouter injection in setupActivityComponent, and
 * any other target fails the cast.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LogisticsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LogisticsDetailActivity
        substitute.orderItem = substitute.getIntent().getParcelableExtra<Bundle>("orderItem")
    }
}
