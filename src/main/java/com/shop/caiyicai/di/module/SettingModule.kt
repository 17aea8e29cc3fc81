/*
 * Supplies the settings screen's View, its Model and an RxPermissions helper for an
 * activity-scoped component; the helper is built from the view's context, so it needs a
 * FragmentActivity behind the view.
 */
package com.shop.caiyicai.di.module

import android.support.v4.app.FragmentActivity

import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.mvp.contract.SettingContract
import com.shop.caiyicai.mvp.model.SettingModel
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Module
import dagger.Provides

@Module
//构建SettingModule时,将SettingContract.View 传入,供提供视图
class SettingModule (private val view: SettingContract.View){

    @ActivityScope
    @Provides
    fun provideSettingView(): SettingContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSettingModel(model: SettingModel): SettingContract.Model {
        return model
    }

    /**
     * RxPermissions弹框
     */
    @ActivityScope
    @Provides
    internal fun provideRxPermissions(): RxPermissions {
        // The cast throws ClassCastException when the context is not a FragmentActivity.
        return RxPermissions(view.context as FragmentActivity)
    }

}
