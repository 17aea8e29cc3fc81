/*
 * Fragment-scoped Dagger module built around the View it is given: it returns that view, binds
 * PersonModel as the contract's Model, and creates one PersonAdapter and one grid layout manager
 * per component.
 */
package com.shop.caiyicai.di.module

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView

import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.mvp.contract.PersonContract
import com.shop.caiyicai.mvp.model.PersonModel
import com.shop.caiyicai.mvp.ui.adapter.PersonAdapter

import dagger.Module
import dagger.Provides

@Module
//构建PersonModule时,将PersonContract.View 传入,供提供视图
class PersonModule(private val view: PersonContract.View) {

    @FragmentScope
    @Provides
    fun providePersonView(): PersonContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun providePersonModel(model: PersonModel): PersonContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapter(): PersonAdapter {
        return PersonAdapter()
    }

    @FragmentScope
    @Provides
    fun provideLayoutManager(): RecyclerView.LayoutManager {
        // The grid has three columns, and the view's context is read when the manager is first
        // injected rather than when the module is built.
        return GridLayoutManager(view.getContext(), 3)
    }


}
