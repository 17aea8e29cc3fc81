/*
 * Dagger component under ActivityScope that merges SettingModule with bindings exposed by
 * AppComponent and injects them into SettingActivity's @Inject members.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.di.module.SettingModule
import com.shop.caiyicai.mvp.ui.activity.SettingActivity
import dagger.Component

@ActivityScope
@Component(modules = [SettingModule::class], dependencies = [AppComponent::class])
interface SettingComponent {
    fun inject(activity: SettingActivity)
}
