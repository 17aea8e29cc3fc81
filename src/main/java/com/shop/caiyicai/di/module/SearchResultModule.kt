/*
 * Activity-scoped module that hands out the View passed in, exposes SearchResultModel as the
 * contract Model, and builds a grid from the view's context.
 */
package com.shop.caiyicai.di.module

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView

import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.mvp.contract.SearchResultContract
import com.shop.caiyicai.mvp.model.SearchResultModel

import dagger.Module
import dagger.Provides

@Module
//构建SearchResultModule时,将SearchResultContract.View 传入,供提供视图
class SearchResultModule (private val view: SearchResultContract.View){

    @ActivityScope
    @Provides
    fun provideSearchResultView(): SearchResultContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSearchResultModel(model: SearchResultModel): SearchResultContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, vertical, and reverseLayout false, so items fill from the top-left; this
        // matches GridLayoutManager(context, 2).
        return  GridLayoutManager(view.context, 2, GridLayoutManager.VERTICAL, false)
    }

}
