package com.shop.caiyicai.di.module

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.mvp.contract.AttributeContract
import com.shop.caiyicai.mvp.model.AttributeModel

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
class AttributeModule(private val view: AttributeContract.View) {

    /**
     * Fragment scope here, so the view and everything below live as long as the fragment's
     * component.
     */
    @FragmentScope
    @Provides
    fun provideAttributeView() = view

    /**
     * Binds AttributeContract.Model to AttributeModel for the fragment's presenter.
     */
    @FragmentScope
    @Provides
    fun provideAttributeModel(model: AttributeModel): AttributeContract.Model {
        return model
    }

    /**
     * Needs the view's context, so the view must be usable when this is first requested. One
     * instance per fragment scope.
     */
    @FragmentScope
    @Provides
    fun provideLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(view.getContext())

}
