package com.shop.caiyicai.host

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The host's part of ARouter's start: on a device one process starts one Application, but the
 * host starts a new one for each test in the same JVM, while ARouter keeps its start in static
 * fields and ignores a second init. So the first start runs as ARouter has it, and a later one
 * hands ARouter the new Application, from which it starts the screens. Registered in
 * robolectric.properties.
 */
@Implements(ARouter::class)
class ShadowARouterStart {
    companion object {
        @JvmStatic
        @Implementation
        fun init(application: Application) {
            // hasInit is true once ARouter has started anywhere in this JVM.
            if (ReflectionHelpers.getStaticField<Boolean>(ARouter::class.java, "hasInit")) {
                // Only the Application is replaced. Nothing else of the first start is run again.
                ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", application)
            } else {
                // directlyOn runs ARouter's own init rather than this shadow, so it does not call
                // itself.
                Shadow.directlyOn<Unit, ARouter>(ARouter::class.java, "init", ClassParameter.from(Application::class.java, application))
            }
        }
    }
}
