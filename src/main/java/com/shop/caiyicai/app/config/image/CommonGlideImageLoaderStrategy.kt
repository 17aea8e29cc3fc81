/*
 * Loads the configured url into the configured ImageView with Glide, using the config's
 * placeholder, error and fallback drawables and cropping the image to a circle when asked.
 */
package com.shop.caiyicai.app.config.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy

/**
 * 用 Glide 加载图片
 */
class CommonGlideImageLoaderStrategy : BaseImageLoaderStrategy<CommonImageConfigImpl>
{
    override fun loadImage(ctx: Context, config: CommonImageConfigImpl)
    {
        var options = RequestOptions()
            .placeholder(config.placeholder)
            .error(config.errorPic)
            .fallback(config.fallback)
        // Glide shows fallback when the url is null and error when a load fails, which is why the
        // two drawables are set separately.
        if (config.isCircle)
        {
            options = options.circleCrop()
        }
        Glide.with(ctx).load(config.url).apply(options).into(config.imageView)
    }
}
