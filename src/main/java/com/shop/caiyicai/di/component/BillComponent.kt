/*
 * Dagger component under FragmentScope that combines BillModule with AppComponent's exposed
 * bindings and fills the @Inject members of BillFragment.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.di.module.BillModule
import com.shop.caiyicai.mvp.ui.fragment.BillFragment
import dagger.Component

@FragmentScope
@Component(modules = [BillModule::class], dependencies = [AppComponent::class])
interface BillComponent {
    fun inject(fragment: BillFragment)
}
