/*
 * Dagger component under ActivityScope that combines SearchResultModule with the bindings
 * AppComponent exposes and fills the @Inject members of SearchResultActivity when inject runs.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.di.module.SearchResultModule
import com.shop.caiyicai.mvp.ui.activity.SearchResultActivity
import dagger.Component

@ActivityScope
@Component(modules = [SearchResultModule::class], dependencies = [AppComponent::class])
interface SearchResultComponent {
    fun inject(activity: SearchResultActivity)
}
