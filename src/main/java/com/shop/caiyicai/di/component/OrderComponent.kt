/*
 * Dagger component under FragmentScope that merges OrderModule with AppComponent's exposed
 * bindings and fills the @Inject members of OrderFragment.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.di.module.OrderModule
import com.shop.caiyicai.mvp.ui.fragment.OrderFragment
import dagger.Component

@FragmentScope
@Component(modules = [OrderModule::class], dependencies = [AppComponent::class])
interface OrderComponent {
    fun inject(fragment: OrderFragment)
}
