/*
 * Holds one image request for the loader strategy. The Builder collects the url, target view,
 * drawable ids and circle flag, and build copies them into the config. The url, view, placeholder
 * and error fields live in the ImageConfig base, while fallback and circle are added here.
 */
package com.shop.caiyicai.app.config.image

import android.widget.ImageView
import com.jess.arms.http.imageloader.ImageConfig

/**
 * 图片加载配置：地址、目标控件、占位图、错误图、空地址时的图，以及是否裁成圆形
 */
class CommonImageConfigImpl private constructor(builder: Builder) : ImageConfig()
{
    val fallback: Int = builder.fallback
    val isCircle: Boolean = builder.isCircle

    init
    {
        url = builder.url
        imageView = builder.imageView
        placeholder = builder.placeholder
        errorPic = builder.errorPic
    }

    class Builder
    {
        internal var url: String? = null
        internal var imageView: ImageView? = null
        // Each drawable id defaults to 0 and the circle flag defaults to false until a setter
        // runs.
        internal var placeholder = 0
        internal var errorPic = 0
        internal var fallback = 0
        internal var isCircle = false

        // Each setter returns the same Builder, so calls chain straight into build.
        fun setUrl(url: String?) = apply { this.url = url }

        fun setImageView(imageView: ImageView) = apply { this.imageView = imageView }

        fun setPlaceholder(placeholder: Int) = apply { this.placeholder = placeholder }

        fun setErrorPic(errorPic: Int) = apply { this.errorPic = errorPic }

        fun setFallback(fallback: Int) = apply { this.fallback = fallback }

        fun setCircle(isCircle: Boolean) = apply { this.isCircle = isCircle }

        fun build() = CommonImageConfigImpl(this)
    }
}
