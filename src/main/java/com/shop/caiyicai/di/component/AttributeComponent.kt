/*
 * Dagger component under FragmentScope that merges AttributeModule with bindings exposed by
 * AppComponent and injects them into the @Inject members of AttributeDialog.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.di.module.AttributeModule
import com.shop.caiyicai.mvp.ui.dialog.AttributeDialog
import dagger.Component

@FragmentScope
@Component(modules = [AttributeModule::class], dependencies = [AppComponent::class])
interface AttributeComponent {
    fun inject(fragment: AttributeDialog)
}
