/*
 * A DialogFragment base that also acts as an MVP view and a lifecycle provider. It exposes a
 * BehaviorSubject for lifecycle binding, logs loading state, and sends messages and activity
 * launches through its host. Each time it starts, it sets a transparent background and sizes the
 * window to 85% of the screen width. Its show method falls back to a commit that allows state loss
 * when the normal show throws IllegalStateException.
 */
package com.shop.caiyicai.app.base

import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager

import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.mvp.IView
import com.jess.arms.utils.DeviceUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.framework.utils.ShowUtils
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import timber.log.Timber

/**
 * 原始  对话框
 */
open class BaseDialogFragment : DialogFragment(), FragmentLifecycleable, IView {
    /**
     * A BehaviorSubject replays the latest event to each new subscriber; this class never emits
     * into it, so events come only from whoever calls provideLifecycleSubject.
     */
    private val mLifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()
    /**
     * This is the default tag for show(fragmentManager); it is the simple class name, so every
     * instance of the same subclass gets the same tag.
     */
    protected val TAG: String = javaClass.simpleName

    override fun provideLifecycleSubject(): Subject<FragmentEvent> = mLifecycleSubject

    override fun showLoading() {
        Timber.tag(TAG).i("showLoading")
    }

    override fun hideLoading() {
        Timber.tag(TAG).i("hideLoading")
    }

    override fun showMessage(message: String) {
        ShowUtils.showMessage(context, message)
    }

    override fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun killMyself() {
        // Finishes the host activity, not just the dialog, and activity!! throws if the fragment
        // is detached.
        activity!!.finish()
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog has been created, so dialog.window can be read; subclasses
        // override configDialog to change the size or style.
        configDialog()
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    /**
     * 配置窗口
     */
    open fun configDialog() {
        val window = dialog.window!!
        window.setBackgroundDrawableResource(R.drawable.public_solid_transparent)
        val attributes = window.attributes
        // Example: a screen 1080 px wide gives a width of (1080 * 0.85).toInt() = 918 px.
        attributes.width = (DeviceUtils.getScreenWidth(context!!) * 0.85).toInt() //设置宽度的时候，只能使用像素单位,不能使用dp
        window.attributes = attributes
    }

    override fun show(manager: FragmentManager, tag: String) {
        try {
            // The normal show commits a transaction, which throws IllegalStateException once the
            // host has saved its state.
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            try {
                val clazz = Class.forName("android.support.v4.app.DialogFragment")
                val obj = clazz.getConstructor().newInstance()
                val mDismissed = clazz.getDeclaredField("mDismissed")
                mDismissed.isAccessible = true
                mDismissed.set(obj, false)

                val mShownByMe = clazz.getDeclaredField("mShownByMe")
                mShownByMe.isAccessible = true
                mShownByMe.set(obj, false)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

            // The fallback adds this dialog under the same tag and commits with state loss
            // allowed, so no exception is thrown, but the add can be lost if the activity state is
            // later restored.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }
}
