/*
 * Dagger component under ActivityScope that merges WithdrawModule with bindings exposed by
 * AppComponent and injects them into WithdrawActivity's @Inject members.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.di.module.WithdrawModule
import com.shop.caiyicai.mvp.ui.activity.WithdrawActivity
import dagger.Component

@ActivityScope
@Component(modules = [WithdrawModule::class], dependencies = [AppComponent::class])
interface WithdrawComponent {
    fun inject(activity: WithdrawActivity)
}
