/*
 * Robolectric tests drive BaseDefaultListActivity with queued answers instead of a server.
 * PagedActivity takes the next Observable on each setupListData call: a page goes through
 * PageHandleSubscriber, or, when asList is set, it is mapped to a ListResult for
 * ListHandleSubscriber. PresentedActivity pages through MyPagePresenter and records the pageIndex
 * of each request. Answers must be queued before setup, because setup runs the first load. After
 * settling, tests read the LoadLayout state, the error text and the adapter rows.
 */
package com.shop.caiyicai.framework.ui

import android.os.Looper
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IPresenter
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadLayout
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDefaultListActivity
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.base.entity.Page
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.entity.page.MyPage
import com.shop.caiyicai.entity.page.MyPageResult
import com.shop.caiyicai.framework.loadsir.EmptyCallback
import com.shop.caiyicai.framework.loadsir.ErrorCallback
import com.shop.caiyicai.framework.mvp.BaseHandleSubscriber
import com.shop.caiyicai.framework.mvp.ListHandleSubscriber
import com.shop.caiyicai.framework.mvp.PageHandleSubscriber
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.presenter.base.MyPagePresenter
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.UnknownHostException
import java.time.Duration

/**
 * A paged list screen built on the app's list base classes, fed page by page; the first load,
 * load more, the last page, failures and reload through the handle subscribers and page lister.
 */
@RunWith(RobolectricTestRunner::class)
class ListScreenTest {

    /**
     * Shows each string in the platform's one-line list item.
     */
    class RowAdapter : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(android.R.id.text1, item)
        }
    }

    /** Each load takes the next answer; paged by default, as a plain list when [asList]. */
    class PagedActivity : BaseDefaultListActivity<IPresenter, RowAdapter>() {
        /**
         * Read by request count, so the answers are used in order and each is used at most once.
         */
        val answers = ArrayList<Observable<PageResult<String>>>()
        var asList = false
        var requests = 0
        /**
         * Taken from the app component, so tests can build further subscribers against this
         * screen.
         */
        lateinit var errorHandler: RxErrorHandler

        override fun setupActivityComponent(appComponent: AppComponent) {
            mAdapter = RowAdapter()
            mLayoutManager = LinearLayoutManager(this)
            errorHandler = appComponent.rxErrorHandler()
        }

        // a plain list has no pages to load more of
        override fun enableLoadMore() = !asList

        override fun setupListData() {
            // Post-increment: the first load takes answers[0] and leaves requests at 1.
            val answer = answers[requests++]
            if (asList) {
                // Copies the rows, success and msg into a ListResult, so the same queued pages can
                // drive the list subscriber.
                answer.map { page -> ListResult<String>().apply { data = page.data?.pageData; setSuccess(page.isSuccess); msg = page.msg } }
                        .compose(RxUtils.applySchedulers<ListResult<String>>(this))
                        .subscribe(ListHandleSubscriber<String>(errorHandler, this))
            } else {
                answer.compose(RxUtils.applySchedulers<PageResult<String>>(this))
                        .subscribe(PageHandleSubscriber<String>(errorHandler, this))
            }
        }
    }

    /** Paged by the presenter the friend lists use; notes the page number of each request. */
    class PresentedActivity : BaseDefaultListActivity<IPresenter, RowAdapter>() {
        val answers = ArrayList<Observable<MyPageResult<String>>>()
        val asked = ArrayList<String?>()
        lateinit var pager: MyPagePresenter<IModel, PresentedActivity, String>

        override fun setupActivityComponent(appComponent: AppComponent) {
            mAdapter = RowAdapter()
            mLayoutManager = LinearLayoutManager(this)
            // An anonymous presenter over an empty IModel, serving the queued answers in place of
            // a model call.
            pager = object : MyPagePresenter<IModel, PresentedActivity, String>(IModel {}, this, appComponent.rxErrorHandler()) {
                // The answer is picked by the count before this request is recorded; the pageIndex
                // the presenter put in params is logged as a string.
                override fun providePageObservable(params: MutableMap<String, String>) = answers[asked.size].also { asked.add(params["pageIndex"]) }
            }
        }

        /**
         * Starts from an empty map; the presenter adds the paging parameters.
         */
        override fun setupListData() = pager.getPageData(HashMap())
    }

    private fun myPage(success: Boolean, vararg rows: String): Observable<MyPageResult<String>> =
            Observable.just(MyPageResult<String>().apply {
                setSuccess(success)
                // Every answer claims pageCount 2, whatever rows it carries.
                data = MyPage<String>().apply { pageData = rows.toMutableList(); pageCount = 2 }
            })

    private fun page(vararg rows: String, hasNext: Boolean): Observable<PageResult<String>> =
            Observable.just(PageResult<String>().apply {
                setSuccess(true)
                data = Page<String>().apply { setList(rows.toList()); setHasNextPage(hasNext) }
            })

    private fun failed(msg: String): Observable<PageResult<String>> =
            Observable.just(PageResult<String>().apply { setSuccess(false); this.msg = msg })

    /**
     * The answers and asList are set on the activity before setup, since setup runs the first
     * load.
     */
    private fun start(vararg answers: Observable<PageResult<String>>, asList: Boolean = false): PagedActivity {
        val controller = Robolectric.buildActivity(PagedActivity::class.java)
        controller.get().answers.addAll(answers)
        controller.get().asList = asList
        controller.setup()
        settle()
        return controller.get()
    }

    /** Runs the io work to its end and lets the main thread lay out and deliver. */
    private fun settle() {
        // Twenty rounds of a 10 ms sleep and a 20 ms looper idle.
        repeat(20) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun shown(activity: PagedActivity): Class<*>? =
            (activity.findViewById<ViewGroup>(R.id.public_rootView).getChildAt(1) as LoadLayout).currentCallback

    private fun rows(activity: android.app.Activity) = activity.findViewById<View>(R.id.public_recyclerView)
            .let { (it as android.support.v7.widget.RecyclerView).adapter as RowAdapter }.data

    @Test
    fun firstPageThenLoadMoreUntilTheLastPage() {
        // The third answer must stay unused; showing the end of the first page triggers the second
        // request.
        val activity = start(page("a", "b", hasNext = true), page("c", hasNext = false), page("never", hasNext = false))

        // the second page is asked for when the list end shows, and appended
        assertEquals(listOf("a", "b", "c"), rows(activity))
        assertEquals(SuccessCallback::class.java, shown(activity))
        // the last page ends load-more: nothing more is asked for
        assertEquals(2, activity.requests)
        // Once loading is over, the load type falls back to NORMAL.
        assertEquals(LoadType.NORMAL, activity.loadType)
    }

    @Test
    fun emptyFirstPageShowsTheEmptyPage() {
        // A successful but empty first page gives the empty state, not an empty list.
        val activity = start(page(hasNext = false))
        assertEquals(EmptyCallback::class.java, shown(activity))
    }

    @Test
    fun failedResultShowsItsMessageAndATapReloads() {
        // The failure message is shown in public_tvError.
        val activity = start(failed("商品不存在"), page("a", hasNext = false))
        assertEquals(ErrorCallback::class.java, shown(activity))
        val error = activity.findViewById<TextView>(R.id.public_tvError)
        assertEquals("商品不存在", error.text.toString())

        (error.parent as View).performClick()
        // The tap on the error view's parent reloads, which takes the second answer.
        settle()
        assertEquals(SuccessCallback::class.java, shown(activity))
        assertEquals(listOf("a"), rows(activity))
    }

    @Test
    fun failedLoadMoreKeepsTheRowsAndAThrownErrorBecomesAReadableMessage() {
        // A failed load-more keeps the first page's rows and the success state, and is asked for
        // only once.
        val activity = start(page("a", hasNext = true), failed("服务繁忙"))
        assertEquals(listOf("a"), rows(activity))
        assertEquals(SuccessCallback::class.java, shown(activity))
        assertEquals(2, activity.requests)

        // A thrown UnknownHostException is turned into the message 网络不可用 by the error handling.
        val offline = start(Observable.error(UnknownHostException("api")))
        assertEquals("网络不可用", offline.findViewById<TextView>(R.id.public_tvError).text.toString())
    }

    @Test
    fun aFailedLoadMoreIsAskedForAgainWithATapOnItsRow() {
        val controller = Robolectric.buildActivity(PresentedActivity::class.java)
        // Page 1 answers "a", page 2 fails, and the retry of page 2 answers "b".
        controller.get().answers.addAll(listOf(myPage(true, "a"), myPage(false), myPage(true, "b")))
        controller.setup()
        settle()
        val activity = controller.get()
        // The failed second page is not retried on its own.
        assertEquals(listOf("1", "2"), activity.asked)

        val list = activity.findViewById<android.support.v7.widget.RecyclerView>(R.id.public_recyclerView)
        // The footer at position 1 shows the retry text, and tapping it asks for page 2 again.
        assertEquals("加载失败，点击重试", (list.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals(listOf("1", "2", "2"), activity.asked)
        assertEquals(listOf("a", "b"), rows(activity))
    }

    @Test
    fun resultSubscriberShowsTheMessageOnFailureAndHandsOnlySuccessOn() {
        // Started only to have an activity and its error handler that the subscriber can report
        // to.
        val activity = start(page("a", hasNext = false))
        val handed = ArrayList<String?>()
        // Subscribed with no schedulers, so each result is handled before load returns and needs
        // no settling.
        fun load(result: HttpResult<String>) = Observable.just(result)
                .subscribe(object : BaseHandleSubscriber<HttpResult<String>>(activity.errorHandler, activity) {
                    override fun onSuccess(t: HttpResult<String>) {
                        handed.add(t.data)
                    }
                })

        // A failure shows its message and does not reach onSuccess.
        load(HttpResult<String>().apply { setSuccess(false); msg = "请先登录" })
        assertEquals("请先登录", activity.findViewById<TextView>(R.id.public_tvError).text.toString())
        assertEquals(0, handed.size)

        // A success switches the screen back to content and hands the data on.
        load(HttpResult<String>().apply { setSuccess(true); data = "ok" })
        assertEquals(SuccessCallback::class.java, shown(activity))
        assertEquals(listOf("ok"), handed)
    }

    @Test
    fun listResultReplacesTheRowsOrShowsEmpty() {
        // In list mode the rows replace the content, and with no error state shown there is no
        // error view to find.
        val activity = start(page("x", "y", hasNext = false), asList = true)
        assertEquals(listOf("x", "y"), rows(activity))
        assertNull(activity.findViewById<TextView>(R.id.public_tvError))

        // An empty list result gives the empty state.
        assertEquals(EmptyCallback::class.java, shown(start(page(hasNext = false), asList = true)))
    }
}
