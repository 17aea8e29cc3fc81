/*
 * Dagger component under FragmentScope that merges FriendModule with AppComponent's exposed
 * bindings and fills the @Inject members of FriendFragment.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.di.module.FriendModule
import com.shop.caiyicai.mvp.ui.fragment.FriendFragment
import dagger.Component

@FragmentScope
@Component(modules = [FriendModule::class], dependencies = [AppComponent::class])
interface FriendComponent {
    fun inject(fragment: FriendFragment)
}
