/*
 * Dagger component under FragmentScope that combines TbCouponModule with the bindings AppComponent
 * exposes and injects them into TbCouponFragment's @Inject members.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.di.module.TbCouponModule
import com.shop.caiyicai.mvp.ui.fragment.TbCouponFragment
import dagger.Component

@FragmentScope
@Component(modules = [TbCouponModule::class], dependencies = [AppComponent::class])
interface TbCouponComponent {
    fun inject(fragment: TbCouponFragment)
}
