package com.shop.caiyicai.di.module

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.app.widget.SpaceItemDecoration
import com.shop.caiyicai.mvp.contract.DiamondContract
import com.shop.caiyicai.mvp.model.DiamondModel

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
class DiamondModule(private val view: DiamondContract.View) {

    /**
     * Returns the constructor's view, shared across the fragment scope.
     */
    @FragmentScope
    @Provides
    fun provideDiamondView() = view

    /**
     * Binds DiamondContract.Model to DiamondModel.
     */
    @FragmentScope
    @Provides
    fun provideDiamondModel(model: DiamondModel): DiamondContract.Model {
        return model
    }

    /**
     * Two-column vertical grid. Keep the span count equal to the decoration's 2 below.
     */
    @FragmentScope
    @Provides
    fun provideLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(view.getContext(),2, GridLayoutManager.VERTICAL, false)

    /**
     * Span count 2 matches the grid layout manager. The 10dp gap is converted to pixels with the
     * view's density, and true includes the outer edges.
     */
    @FragmentScope
    @Provides
    fun provideItemDecoration() : RecyclerView.ItemDecoration{
      return SpaceItemDecoration(2, ArmsUtils.dip2px(view.getContext(), 10f), true)
    }

}
