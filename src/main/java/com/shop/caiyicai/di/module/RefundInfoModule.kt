/*
 * Fragment-scoped bindings for the refund info screen: the View passed in, RefundInfoModel
 * (supplied by Dagger) upcast to the contract Model, and a list layout manager.
 */
package com.shop.caiyicai.di.module

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.mvp.contract.RefundInfoContract
import com.shop.caiyicai.mvp.model.RefundInfoModel

import dagger.Module
import dagger.Provides

@Module
//构建RefundInfoModule时,将RefundInfoContract.View传入
class RefundInfoModule (private val view: RefundInfoContract.View){

    @FragmentScope
    @Provides
    fun provideRefundInfoView(): RefundInfoContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideRefundInfoModel(model: RefundInfoModel): RefundInfoContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideLayoutManager(): RecyclerView.LayoutManager {
        // LinearLayoutManager defaults to vertical scrolling, so this is a top-to-bottom list.
        return LinearLayoutManager(view.context)
    }

}
