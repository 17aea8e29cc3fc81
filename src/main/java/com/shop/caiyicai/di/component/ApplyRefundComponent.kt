/*
 * Dagger component under ActivityScope that joins ApplyRefundModule with the bindings AppComponent
 * exposes and injects them into ApplyRefundActivity's @Inject members.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.di.module.ApplyRefundModule
import com.shop.caiyicai.mvp.ui.activity.ApplyRefundActivity
import dagger.Component

@ActivityScope
@Component(modules = [ApplyRefundModule::class], dependencies = [AppComponent::class])
interface ApplyRefundComponent {
    fun inject(activity: ApplyRefundActivity)
}
