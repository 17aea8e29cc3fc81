/*
 * Dagger component under FragmentScope that joins HomeModule with bindings exposed by AppComponent
 * and fills the @Inject members of HomeFragment.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.di.module.HomeModule
import com.shop.caiyicai.mvp.ui.fragment.HomeFragment
import dagger.Component

@FragmentScope
@Component(modules = [HomeModule::class], dependencies = [AppComponent::class])
interface HomeComponent {
    fun inject(fragment: HomeFragment)
}
