/*
 * Supplies the brand screen's Dagger graph from the view it is built with. It provides the view
 * itself, the model bound to its contract interface, a two-column vertical grid, a spacing
 * decoration and a category popup. Every binding is activity-scoped, so each component builds one
 * instance of each and reuses it.
 */
package com.shop.caiyicai.di.module

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ContextThemeWrapper

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.app.widget.SpaceItemDecoration
import com.shop.caiyicai.mvp.contract.BrandContract
import com.shop.caiyicai.mvp.model.BrandModel
import com.shop.caiyicai.mvp.ui.widget.CategoryPopWindow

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
class BrandModule(private val view: BrandContract.View) {

    @ActivityScope
    @Provides
    fun provideBrandView() = view

    @ActivityScope
    @Provides
    fun provideBrandModel(model: BrandModel): BrandContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(view.getContext(),2, GridLayoutManager.VERTICAL, false)


    @ActivityScope
    @Provides
    fun provideItemDecoration() : RecyclerView.ItemDecoration{
        // 10dp is converted to pixels with the view's context, so the gap scales with screen
        // density.
        return SpaceItemDecoration(2, ArmsUtils.dip2px(view.getContext(), 10f), true)
    }

    @ActivityScope
    @Provides
    fun proviPopWindow() : CategoryPopWindow{
        // The unchecked cast throws if the view's context is not a ContextThemeWrapper.
        return CategoryPopWindow(view.getContext() as ContextThemeWrapper)
    }

}
