/*
 * Holds the context and image resource ids that banner configs share; a subclass fills these
 * protected fields and a loader strategy reads them back through the getters.
 */
package com.shop.caiyicai.framework.ui.banner;

import android.content.Context;

/**
 * @Description: 通用的banner配置，将大部分banner都通用的属性提取出来集中管理
 */
public class BannerConfig {
    protected Context mContext;
    /**
     * Stays 0 until a subclass assigns it.
     */
    protected int placeholder = 0;
    protected int errorPic = 0;
    protected int fallback = 0;

    public Context getContext() {
        return mContext;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public int getFallback() {
        return fallback;
    }

}
