/*
 * Dagger component under ActivityScope that merges DetailModule with AppComponent's exposed
 * bindings and fills the @Inject members of DetailActivity.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.di.module.DetailModule
import com.shop.caiyicai.mvp.ui.activity.DetailActivity
import dagger.Component

@ActivityScope
@Component(modules = [DetailModule::class], dependencies = [AppComponent::class])
interface DetailComponent {
    fun inject(activity: DetailActivity)
}
