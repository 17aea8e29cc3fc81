/*
 * Dagger component under ActivityScope that combines OrderDetailModule with the bindings
 * AppComponent exposes and injects them into OrderDetailActivity's @Inject members.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.di.module.OrderDetailModule
import com.shop.caiyicai.mvp.ui.activity.OrderDetailActivity
import dagger.Component

@ActivityScope
@Component(modules = [OrderDetailModule::class], dependencies = [AppComponent::class])
interface OrderDetailComponent {
    fun inject(activity: OrderDetailActivity)
}
