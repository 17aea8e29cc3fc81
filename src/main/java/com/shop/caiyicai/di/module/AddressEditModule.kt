package com.shop.caiyicai.di.module

import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.mvp.contract.AddressEditContract
import com.shop.caiyicai.mvp.model.AddressEditModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Modle 层的 Module 提供某个界面需要的实例，如：Activity 如果需要 P 层的实例，那么就调用 Module 的 provide 方法提供
 * 主要用于提供 P 层需要的实例，如果需要多个，可以写到一个 Module 里面的多个方法中，也可新增一个提供其他实例的 Module
 * <p>
 * 我们用 Dagger2 分离 Activity 和 Fragment 对象的创建，以及存放这个 Activity 全局需要的实例
 *
 * ================================================
 */

@Module
class AddressEditModule(private val view: AddressEditContract.View) {

    /**
     * The view is passed in when the module is built, and this hands back that same instance, so
     * every consumer in the activity scope shares it.
     */
    @ActivityScope
    @Provides
    fun provideAddressEditView() = view

    /**
     * Binds the contract interface to the concrete AddressEditModel, so presenters depend only on
     * the interface.
     */
    @ActivityScope
    @Provides
    fun provideAddressEditModel(model: AddressEditModel): AddressEditContract.Model {
        return model
    }

}
