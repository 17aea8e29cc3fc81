/* Stand-in for the MVPArms library (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.simple.eventbus.EventBus;

import java.util.List;

/**
 * The activity delegate: registers an IActivity with the EventBus and sets up its component before
 * its onCreate body runs, forwards the lifecycle to its RxLifecycle subject, and hands every
 * FragmentActivity's fragments to the FragmentLifecycle and the ConfigModules' callbacks.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Unlike MVPArms, this stub never records the current activity when one is resumed or paused.
     * It only adds and removes activities from the list and emits the RxLifecycle events.
     */
    private final AppComponent mAppComponent;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(AppComponent appComponent, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mAppComponent = appComponent;
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mAppComponent.appManager().addActivity(activity);
        // MVPArms registers an IActivity with the EventBus only when its useEventBus() returns
        // true, but this stub registers every IActivity. It also registers the fragment callbacks
        // on every FragmentActivity without checking useFragment().
        if (activity instanceof IActivity) {
            EventBus.getDefault().register(activity);
            ((IActivity) activity).setupActivityComponent(mAppComponent);
        }
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            fm.registerFragmentLifecycleCallbacks(new FragmentLifecycle(mAppComponent), true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                fm.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
        emit(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppComponent.appManager().removeActivity(activity);
        if (activity instanceof IActivity) {
            EventBus.getDefault().unregister(activity);
        }
        emit(activity, ActivityEvent.DESTROY);
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }
}
