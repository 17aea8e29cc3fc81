/*
 * Activity-scoped bindings for settlement: the View given at construction, SettleModel as its
 * Model, and a vertical LinearLayoutManager made from the view's context on first request and then
 * reused for that component.
 */
package com.shop.caiyicai.di.module

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.mvp.contract.SettleContract
import com.shop.caiyicai.mvp.model.SettleModel

import dagger.Module
import dagger.Provides

@Module
class SettleModule(private val view: SettleContract.View) {

    @ActivityScope
    @Provides
    fun provideSettleView(): SettleContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSettleModel(model: SettleModel): SettleContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(view.getContext())
    }


}
