/* Stand-in for the MVPArms library (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.http.imageloader;

import android.content.Context;

/**
 * Hands each image request to the strategy the ConfigModule chose.
 */
public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        if (mStrategy == null) {
            throw new IllegalStateException("Please set BaseImageLoaderStrategy in GlobalConfigModule");
        }
        mStrategy.loadImage(context, config);
    }
}
