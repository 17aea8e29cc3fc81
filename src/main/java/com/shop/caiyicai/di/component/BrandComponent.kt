/*
 * Dagger component under ActivityScope that combines BrandModule with AppComponent's exposed
 * bindings; its two inject overloads fill the @Inject members of BrandActivity and SaleActivity.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.di.module.BrandModule
import com.shop.caiyicai.mvp.ui.activity.BrandActivity
import com.shop.caiyicai.mvp.ui.activity.SaleActivity
import dagger.Component

@ActivityScope
@Component(modules = [BrandModule::class], dependencies = [AppComponent::class])
interface BrandComponent {
    fun inject(activity: BrandActivity)
    fun inject(activity: SaleActivity)
}
