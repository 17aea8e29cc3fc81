/*
 * A search entry screen that focuses the search box and shows the keyboard shortly after opening.
 * When the keyboard's search action fires with a non-blank keyword, it either routes to the result
 * screen or returns the keyword to the caller, and it closes itself in both cases. The skipResult
 * flag chooses between those paths. ARouter injection fills that flag in setupActivityComponent,
 * before initData subscribes to the box.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.lifecycle.Lifecycleable
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.framework.ui.BaseActionActivity
import kotlinx.android.synthetic.main.main_activity_search.*
import kotlin.jvm.JvmField

@Route(path = "/app/main_search")
class SearchActivity : BaseActionActivity<IPresenter>() {

    @JvmField
    @Autowired
    var skipResult = false

    override fun setupActivityComponent(appComponent: AppComponent) {

        // Runs the injector class for this activity, which reads skipResult from the launching
        // intent.
        ARouter.getInstance().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.main_activity_search
    }

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Only IME_ACTION_SEARCH events pass the filter, and the subscription is bound to this
        // activity's lifecycle so it ends when the screen is torn down.
        RxTextView.editorActionEvents(edtSearch)
            .filter { it.actionId() == EditorInfo.IME_ACTION_SEARCH }
            .compose(RxLifecycleUtils.bindToLifecycle<TextViewEditorActionEvent>(this as Lifecycleable<*>))
            .subscribe {
                DeviceUtils.hideSoftKeyboard(this, edtSearch)

                // Trimming first means input of only spaces becomes empty and gets the message
                // instead of a search.
                val keyword = edtSearch.text.toString().trim()
                val isEmpty = TextUtils.isEmpty(keyword)
                if (isEmpty) {
                    showMessage("搜索关键词不能为空")
                } else {
                    startSearch(keyword)
                }
            }

        tvCancel.setOnClickListener { killMyself() }

        // Focus and keyboard are requested 200 ms after initData, posted on the search box itself
        // rather than run at once.
        edtSearch.postDelayed({
            edtSearch.isFocusable = true
            edtSearch.requestFocus()
            DeviceUtils.showSoftKeyboard(this, edtSearch)
        }, 200)
    }

    /**
     * Both branches finish the activity: with skipResult true the result screen gets the keyword
     * as the "keyword" extra, otherwise the caller gets RESULT_OK with that same extra.
     */
    private fun startSearch(keyword: String) {
        if (skipResult) {
            ARouter.getInstance()
                .build("/app/main_search_result")
                .withString("keyword", keyword)
                .navigation()
            killMyself()
        } else {
            val intent = Intent()
            intent.putExtra("keyword", keyword)
            this.setResult(Activity.RESULT_OK, intent)
            killMyself()
        }
    }
}
