/*
 * Dagger component under FragmentScope that combines DiamondModule with the bindings AppComponent
 * exposes and injects them into DiamondFragment's @Inject members.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.di.module.DiamondModule
import com.shop.caiyicai.mvp.ui.fragment.DiamondFragment
import dagger.Component

@FragmentScope
@Component(modules = [DiamondModule::class], dependencies = [AppComponent::class])
interface DiamondComponent {
    fun inject(fragment: DiamondFragment)
}
