/*
 * Dagger component under ActivityScope that merges AddressModule with the bindings AppComponent
 * exposes, then injects them into AddressListActivity and AddressOptActivity, so both screens
 * share one module.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.di.module.AddressModule
import com.shop.caiyicai.mvp.ui.activity.AddressListActivity
import com.shop.caiyicai.mvp.ui.activity.AddressOptActivity
import dagger.Component

@ActivityScope
@Component(modules = [AddressModule::class], dependencies = [AppComponent::class])
interface AddressComponent {
    fun inject(activity: AddressListActivity)
    fun inject(activity: AddressOptActivity)
}
