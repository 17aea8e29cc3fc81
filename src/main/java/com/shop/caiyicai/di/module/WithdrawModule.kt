/*
 * Activity-scoped module that exposes the withdraw screen's View from its constructor argument and
 * binds WithdrawModel, supplied by Dagger, as WithdrawContract.Model; unlike the list modules
 * here, it provides no layout manager.
 */
package com.shop.caiyicai.di.module

import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.mvp.contract.WithdrawContract
import com.shop.caiyicai.mvp.model.WithdrawModel

import dagger.Module
import dagger.Provides

@Module
//构建WithdrawModule时,将WithdrawContract.View 传入,供提供视图
class WithdrawModule (private val view: WithdrawContract.View){

    @ActivityScope
    @Provides
    fun provideWithdrawView(): WithdrawContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideWithdrawModel(model: WithdrawModel): WithdrawContract.Model {
        return model
    }

}
