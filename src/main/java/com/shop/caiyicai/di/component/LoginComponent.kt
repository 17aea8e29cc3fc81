/*
 * Dagger component under ActivityScope that combines LoginModule with the bindings AppComponent
 * exposes; five inject overloads let the login, code login, registration and two password screens
 * share one module.
 */
package com.shop.caiyicai.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.di.module.LoginModule
import com.shop.caiyicai.mvp.ui.activity.LoginActivity
import com.shop.caiyicai.mvp.ui.activity.LoginCodeActivity
import com.shop.caiyicai.mvp.ui.activity.ModifyLoginPwdActivity
import com.shop.caiyicai.mvp.ui.activity.ModifyPayPwdActivity
import com.shop.caiyicai.mvp.ui.activity.RegisterActivity
import dagger.Component

@ActivityScope
@Component(modules = [LoginModule::class], dependencies = [AppComponent::class])
interface LoginComponent {
    /**
     * Dagger resolves these overloads by the argument's compile-time type, so each screen must
     * call inject with its own class.
     */
    fun inject(activity: LoginActivity)
    fun inject(activity: LoginCodeActivity)
    fun inject(activity: RegisterActivity)
    fun inject(activity: ModifyLoginPwdActivity)
    fun inject(activity: ModifyPayPwdActivity)
}
