/*
 * A Robolectric test checks the lazy loading of BaseDefaultListFragment. LazyPage counts each
 * setupListData call and answers it with a one-row page named after that count, delivered through
 * RxUtils schedulers and PageHandleSubscriber. The page is added hidden to a bare
 * AppCompatActivity. The test then toggles userVisibleHint and setLoadData, settling between
 * steps, and checks both the request count and the rows shown.
 */
package com.shop.caiyicai.framework.ui

import android.os.Looper
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDefaultListFragment
import com.shop.caiyicai.app.base.entity.Page
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.framework.mvp.PageHandleSubscriber
import com.shop.caiyicai.framework.utils.RxUtils
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A lazy list page (as the order and bill tabs are) loads when first shown, and again once marked unloaded. */
@RunWith(RobolectricTestRunner::class)
class LazyListFragmentTest {

    /**
     * The adapter and layout manager are set in setupFragmentComponent directly, with no
     * injection, reusing the row adapter from ListScreenTest.
     */
    class LazyPage : BaseDefaultListFragment<IPresenter, ListScreenTest.RowAdapter>() {
        var requests = 0

        override fun setupFragmentComponent(appComponent: AppComponent) {
            mAdapter = ListScreenTest.RowAdapter()
            mLayoutManager = LinearLayoutManager(context)
        }

        /**
         * Turns lazy loading on, so loading waits for the page to be visible.
         */
        override fun enableLazyLoad() = true

        override fun setupListData() {
            // The count is raised before the answer is built, so the first load shows "row 1" and
            // the second "row 2".
            requests++
            Observable.just(PageResult<String>().apply {
                setSuccess(true)
                // No next page, so no load-more request is added to the count.
                data = Page<String>().apply { setList(listOf("row $requests")); setHasNextPage(false) }
            }).compose(RxUtils.applySchedulers<PageResult<String>>(this))
                    .subscribe(PageHandleSubscriber<String>(ArmsUtils.obtainAppComponentFromContext(context!!).rxErrorHandler(), this))
        }
    }

    /**
     * Each of the ten rounds sleeps the test thread so io work can finish, then advances the main
     * looper by 20 ms to deliver it.
     */
    private fun settle() = repeat(10) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    @Test
    fun loadsWhenFirstVisibleAndAgainAfterBeingMarkedUnloaded() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = LazyPage()
        // Marked hidden before it is added, so attaching alone does not count as being shown.
        page.userVisibleHint = false
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle()
        assertEquals("hidden: not loaded", 0, page.requests)

        page.userVisibleHint = true
        settle()
        assertEquals(1, page.requests)
        // The lambda reads the adapter afresh on each call, so it reflects the latest load.
        val rows = { (page.view!!.findViewById<RecyclerView>(R.id.public_recyclerView).adapter as ListScreenTest.RowAdapter).data }
        assertEquals(listOf("row 1"), rows())

        // shown again while loaded: no new request; marked unloaded: the next showing reloads
        page.userVisibleHint = false
        // No settling is needed here, since a page that is already loaded starts no request.
        page.userVisibleHint = true
        assertEquals(1, page.requests)
        page.userVisibleHint = false
        // Marking it unloaded makes the next showing reload; the new row replaces the old one
        // rather than being appended.
        page.setLoadData(false)
        page.userVisibleHint = true
        settle()
        assertEquals(2, page.requests)
        assertEquals(listOf("row 2"), rows())
    }
}
