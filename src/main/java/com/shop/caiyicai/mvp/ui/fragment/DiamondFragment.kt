/*
 * Shows a lazily loaded list that uses its own content layout, with rows separated by an injected
 * item decoration. setupFragmentComponent fills mItemDecoration through Dagger, and
 * configRecyclerView adds it after the base setup. Injection must therefore happen first, because
 * reading the lateinit field earlier throws.
 */
package com.shop.caiyicai.mvp.ui.fragment

import android.support.v7.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDefaultListFragment
import com.shop.caiyicai.di.component.DaggerDiamondComponent
import com.shop.caiyicai.di.module.DiamondModule
import com.shop.caiyicai.mvp.contract.DiamondContract
import com.shop.caiyicai.mvp.presenter.DiamondPresenter
import com.shop.caiyicai.mvp.ui.adapter.DiamondAdapter
import javax.inject.Inject

class DiamondFragment : BaseDefaultListFragment<DiamondPresenter, DiamondAdapter>(), DiamondContract.View {

    /**
     * Filled by the inject call in setupFragmentComponent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mItemDecoration: RecyclerView.ItemDecoration


    companion object {
        fun newInstance(): DiamondFragment {
            return DiamondFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDiamondComponent.builder()
                .appComponent(appComponent)
                .diamondModule(DiamondModule(this))
                .build()
                .inject(this)
    }

    override fun configRecyclerView(recyclerView: RecyclerView) {
        super.configRecyclerView(recyclerView)
        recyclerView.apply {
            addItemDecoration(mItemDecoration)
        }
    }

    override fun setupListData() {
        // Loading is left entirely to the presenter's getData, and no request parameters are
        // passed.
        mPresenter!!.getData()
    }

    override fun enableLazyLoad(): Boolean {
        return true
    }

    override fun initContentView(): Int {
        return R.layout.main_fragment_diamond
    }

}
