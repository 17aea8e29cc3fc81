/*
 * Dagger component under FragmentScope that merges RefundInfoModule with AppComponent's exposed
 * bindings and injects them into RefundInfoFragment's @Inject members.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.di.module.RefundInfoModule
import com.shop.caiyicai.mvp.ui.fragment.RefundInfoFragment
import dagger.Component

@FragmentScope
@Component(modules = [RefundInfoModule::class], dependencies = [AppComponent::class])
interface RefundInfoComponent {
    fun inject(fragment: RefundInfoFragment)
}
