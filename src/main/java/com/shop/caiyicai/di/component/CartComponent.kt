/*
 * Dagger component under FragmentScope that joins CartModule with bindings exposed by AppComponent
 * and fills the @Inject members of CartFragment.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.di.module.CartModule
import com.shop.caiyicai.mvp.ui.fragment.CartFragment
import dagger.Component

@FragmentScope
@Component(modules = [CartModule::class], dependencies = [AppComponent::class])
interface CartComponent {
    fun inject(fragment: CartFragment)
}
