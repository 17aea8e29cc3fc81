/*
 * Dagger component under ActivityScope that joins NoticeModule with bindings exposed by
 * AppComponent and fills the @Inject members of NoticeActivity.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.di.module.NoticeModule
import com.shop.caiyicai.mvp.ui.activity.NoticeActivity
import dagger.Component

@ActivityScope
@Component(modules = [NoticeModule::class], dependencies = [AppComponent::class])
interface NoticeComponent {
    fun inject(activity: NoticeActivity)
}
