/*
 * Dagger component under ActivityScope that merges MainModule with AppComponent's exposed bindings
 * and fills the @Inject members of MainActivity.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.MainActivity
import com.shop.caiyicai.di.module.MainModule
import dagger.Component

@ActivityScope
@Component(modules = [MainModule::class], dependencies = [AppComponent::class])
interface MainComponent {
    fun inject(activity: MainActivity)
}
