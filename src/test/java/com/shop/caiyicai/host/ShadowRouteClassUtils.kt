package com.shop.caiyicai.host

import android.content.Context
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.net.JarURLConnection

/**
 * The host's part of ARouter's start: on a device ARouter finds its generated route classes by
 * scanning the app's dex files; the JVM host has none, so the same package is listed from the
 * class path instead. Registered in robolectric.properties.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
class ShadowRouteClassUtils {
    companion object {
        @JvmStatic
        @Implementation
        fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
            // The package becomes a resource path, e.g. "a.b" becomes "a/b".
            val path = packageName.replace('.', '/')
            val names = HashSet<String>()
            // getResources answers every directory and jar on the class path that holds the
            // package, so classes spread across several are all found.
            for (url in ShadowRouteClassUtils::class.java.classLoader!!.getResources(path)) {
                // Jar entries carry full paths, so only the package's are kept and cut to the file
                // name. A directory lists file names directly.
                val entries = if (url.protocol == "jar") {
                    (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                            .map { it.name }.filter { it.startsWith("$path/") }.map { it.substringAfterLast('/') }
                } else {
                    // An unreadable directory lists null, which counts as empty.
                    File(url.toURI()).list()?.toList() ?: emptyList()
                }
                // Only class files count. "Foo.class" becomes "<package>.Foo".
                entries.filter { it.endsWith(".class") }.forEach { names.add("$packageName.${it.removeSuffix(".class")}") }
            }
            // The HashSet drops names that two class path entries both hold.
            return names
        }
    }
}
