/*
 * Shows a lazily loaded friend list for one friend type. newInstance stores the type as an Int
 * argument, and getFriendType reads it back for the view contract. Meanwhile setupListData asks
 * the presenter for a page of data, passing mParams.
 */
package com.shop.caiyicai.mvp.ui.fragment

import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.app.base.BaseDefaultListFragment
import com.shop.caiyicai.di.component.DaggerFriendComponent
import com.shop.caiyicai.di.module.FriendModule
import com.shop.caiyicai.mvp.contract.FriendContract
import com.shop.caiyicai.mvp.presenter.FriendPresenter
import com.shop.caiyicai.mvp.ui.adapter.FriendAdapter

class FriendFragment : BaseDefaultListFragment<FriendPresenter, FriendAdapter>(), FriendContract.View {
    private val mParams = mutableMapOf<String, String>()


    companion object {
        fun newInstance(friendType: Int): FriendFragment {
            val fragment = FriendFragment()
            val bundle = Bundle()
            bundle.putInt("friendType", friendType)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFriendComponent.builder()
                .appComponent(appComponent)
                .friendModule(FriendModule(this))
                .build()
                .inject(this)
    }

    override fun setupListData() {
        mPresenter!!.getPageData(mParams)
    }

    override fun getFriendType(): Int {
        // Throws when the fragment has no arguments; a bundle without friendType yields 0.
        return arguments!!.getInt("friendType")
    }

    override fun enableLazyLoad(): Boolean {
        return true
    }


}
