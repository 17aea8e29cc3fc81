/*
 * Dagger component under ActivityScope that pairs AddressEditModule with AppComponent's exposed
 * bindings to fill the @Inject members of AddressEditActivity.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.di.module.AddressEditModule
import com.shop.caiyicai.mvp.ui.activity.AddressEditActivity
import dagger.Component

@ActivityScope
@Component(modules = [AddressEditModule::class], dependencies = [AppComponent::class])
interface AddressEditComponent {
    fun inject(activity: AddressEditActivity)
}
