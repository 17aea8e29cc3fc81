/*
 * Supplies the home fragment's Dagger graph from the view it wraps. It provides the view, the
 * model bound to its contract, and a two-column grid with an offset decoration. It also provides a
 * banner loader and a virtual layout manager paired with a delegate adapter. All bindings are
 * fragment-scoped, so one instance of each lives per component.
 */
package com.shop.caiyicai.di.module

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dinuscxj.itemdecoration.GridOffsetsItemDecoration
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.framework.ui.banner.BannerLoader
import com.shop.caiyicai.framework.ui.banner.bga.BGABannerLoaderStrategy
import com.shop.caiyicai.mvp.contract.HomeContract
import com.shop.caiyicai.mvp.model.HomeModel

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
class HomeModule(private val view: HomeContract.View) {

    @FragmentScope
    @Provides
    fun provideHomeView() = view

    @FragmentScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model {
        return model
    }

    /**
     * The grid is vertical, has 2 spans, and is not reversed.
     */
    @FragmentScope
    @Provides
    fun provideLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(view.getContext(),2, GridLayoutManager.VERTICAL, false)


    @FragmentScope
    @Provides
    fun provideItemDecoration() : RecyclerView.ItemDecoration{
        // Vertical and horizontal gaps are both 10dp, converted to pixels with the view's context.
        val decoration = GridOffsetsItemDecoration(GridOffsetsItemDecoration.GRID_OFFSETS_VERTICAL)
        decoration.setVerticalItemOffsets(ArmsUtils.dip2px(view.getContext(), 10f))
        decoration.setHorizontalItemOffsets(ArmsUtils.dip2px(view.getContext(), 10f))
        decoration.setOffsetEdge(true)
        return decoration
    }

    /**
     * Wraps a new BGA strategy; the scope keeps a single loader per component.
     */
    @FragmentScope
    @Provides
    fun provideBannerLoader() =  BannerLoader(BGABannerLoaderStrategy())

    @FragmentScope
    @Provides
    fun provideVirtualLayoutManager() =   VirtualLayoutManager(view.getContext())

    /**
     * Dagger passes in the scoped VirtualLayoutManager from the provider above. This builds the
     * adapter on the same instance that the component hands out elsewhere.
     */
    @FragmentScope
    @Provides
    fun provideDelegateAdapter(virtualLayoutManager: VirtualLayoutManager) = DelegateAdapter(virtualLayoutManager)
}
