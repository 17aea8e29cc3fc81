/*
 * Dagger component under FragmentScope that joins PersonModule with bindings exposed by
 * AppComponent and fills the @Inject members of PersonFragment.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.di.module.PersonModule
import com.shop.caiyicai.mvp.ui.fragment.PersonFragment
import dagger.Component

@FragmentScope
@Component(modules = [PersonModule::class], dependencies = [AppComponent::class])
interface PersonComponent {
    fun inject(fragment: PersonFragment)
}
