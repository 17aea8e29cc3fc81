/*
 * Fragment-scoped bindings for the Tb coupon list: the View given at construction, TbCouponModel
 * as the contract Model, and a vertical list layout manager.
 */
package com.shop.caiyicai.di.module

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.mvp.contract.TbCouponContract
import com.shop.caiyicai.mvp.model.TbCouponModel

import dagger.Module
import dagger.Provides

/**
 * Tb优惠券
 */
@Module
//构建TbCouponModule时,将TbCouponContract.View传入
class TbCouponModule (private val view: TbCouponContract.View) {

    @FragmentScope
    @Provides
    fun provideTbCouponView(): TbCouponContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideTbCouponModel(model: TbCouponModel): TbCouponContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideLayoutManager(): RecyclerView.LayoutManager {
        // The manager is scoped, so there is one per component, and a RecyclerView rejects a
        // manager already attached elsewhere; give it to only one list.
        return LinearLayoutManager(view.context)
    }



}
