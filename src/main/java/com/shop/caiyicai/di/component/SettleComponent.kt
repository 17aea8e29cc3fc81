/*
 * Dagger component under ActivityScope that joins SettleModule with AppComponent's exposed
 * bindings and fills the @Inject members of SettleActivity.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.di.module.SettleModule
import com.shop.caiyicai.mvp.ui.activity.SettleActivity
import dagger.Component

@ActivityScope
@Component(modules = [SettleModule::class], dependencies = [AppComponent::class])
interface SettleComponent {
    fun inject(activity: SettleActivity)
}
