package com.shop.caiyicai.framework.ui.banner;

/**
 * @Description: 通用的banner数据
 */
public interface IBanner {
    /**
     * The image path is handed to the image loader as is; the title is not read by the loading
     * shown here.
     */
    String getImgPath();

    String getTitle();
}
