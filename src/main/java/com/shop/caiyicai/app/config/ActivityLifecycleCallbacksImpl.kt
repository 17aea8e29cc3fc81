/*
 * Logs every activity lifecycle callback through Timber and, when an activity starts, sets up a
 * shared toolbar and title view once per activity. The "isInitToolbar" intent extra marks an
 * activity as done, so later onActivityStarted calls for it skip the setup; onActivityDestroyed
 * removes the extra so the intent no longer carries the mark.
 */
package com.shop.caiyicai.app.config

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView

import com.jess.arms.utils.ArmsUtils

import timber.log.Timber

/**
 * activity生命周期监听
 */
class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks
{
    override fun onActivityCreated( activity: Activity?,  savedInstanceState: Bundle?)
    {
        Timber.w("onActivityCreated - $activity")
    }

    override fun onActivityStarted( activity: Activity?)
    {
        Timber.w("onActivityStarted - $activity")
        // 用 isInitToolbar 标记保证每个 Activity 只初始化一次 Toolbar
        if (activity != null && activity.intent != null && !activity.intent.getBooleanExtra("isInitToolbar", false))
        {
            activity.intent.putExtra("isInitToolbar", true)
            // Views are found by the resource name "public_toolbar" through ArmsUtils, so only
            // layouts with a view of that id get the toolbar setup; otherwise toolbar is null and
            // only the title step runs.
            val toolbar: Toolbar? = ArmsUtils.findViewByName(
                activity.applicationContext,
                activity,
                "public_toolbar"
            )
            if (toolbar != null)
            {
                if (activity is AppCompatActivity)
                {
                    activity.setSupportActionBar(toolbar)
                    // setSupportActionBar has just run, so supportActionBar is non-null here; the
                    // built-in title is hidden because the separate public_toolbar_title view
                    // shows it.
                    activity.supportActionBar!!.setDisplayShowTitleEnabled(false)
                }
                else
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        // Only a framework Toolbar can be a plain Activity's action bar; the support
                        // Toolbar found above is not one, so it is left as it is.
                        (ArmsUtils.findViewByName(
                                activity.applicationContext,
                                activity,
                                "public_toolbar"
                            ) as? android.widget.Toolbar)?.let {
                            activity.setActionBar(it)
                            activity.actionBar.setDisplayShowTitleEnabled(false)
                        }
                    }
                }
                // The navigation button acts as the system back key for both activity types.
                toolbar.setNavigationOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View) {
                        Timber.w("setNavigationOnClickListener - $activity")
                        activity.onBackPressed()
                    }
                })
            }
            val toolbarTitle: TextView? = ArmsUtils.findViewByName(
                activity.applicationContext,
                activity,
                "public_toolbar_title"
            )
            if (toolbarTitle != null)
            {
                // The title is copied only on the first start, so a later setTitle call is not
                // reflected in this view.
                toolbarTitle.setText(activity.title)
            }
        }
    }

    override fun onActivityResumed( activity: Activity?)
    {
        Timber.w("onActivityResumed - $activity")
    }

    override fun onActivityPaused( activity: Activity?)
    {
        Timber.w("onActivityPaused - $activity")

    }

    override fun onActivityStopped( activity: Activity?)
    {
        Timber.w("onActivityStopped - $activity")
    }

    override fun onActivitySaveInstanceState( activity: Activity?,  outState: Bundle?)
    {
        Timber.w("onActivitySaveInstanceState - $activity")
    }

    override fun onActivityDestroyed( activity: Activity?)
    {
        Timber.w("onActivityDestroyed - $activity")
        //移除标记
        activity?.intent?.removeExtra("isInitToolbar")
    }
}
