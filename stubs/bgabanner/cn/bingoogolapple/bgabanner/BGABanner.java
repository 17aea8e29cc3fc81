/* Stand-in for BGABanner (cn.bingoogolapple.bgabanner), which no registry serves: only the members this app calls. */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of one ImageView per model, filled by the Adapter; with auto play on and more than one
 * item it turns to the next page every few seconds. A tap on a page reaches the Delegate.
 */
public class BGABanner extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL = 3000;
    private final ViewPager mViewPager;
    private final List<View> mViews = new ArrayList<>();
    private List<?> mModels = new ArrayList<>();
    private Adapter mAdapter;
    private Delegate mDelegate;
    private boolean mAutoPlayAble = true;
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mViews.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViews.size());
            }
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    /**
     * This stub reads none of BGABanner's own XML attributes, such as its auto-play switch and
     * interval, which the library reads from attrs; here auto play starts on and turns every 3000
     * ms until setAutoPlayAble(false) is called.
     */
    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        restartAutoPlay();
    }

    /**
     * One ImageView page per model; tips are titles this banner does not show.
     */
    public void setData(List<?> models, List<String> tips) {
        mModels = models == null ? new ArrayList<>() : models;
        mViews.clear();
        for (int i = 0; i < mModels.size(); i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            view.setOnClickListener(v -> {
                if (mDelegate != null) {
                    mDelegate.onBannerItemClick(this, v, mModels.get(position), position);
                }
            });
            mViews.add(view);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mViews.get(position);
                container.addView(view);
                if (mAdapter != null) {
                    mAdapter.fillBannerItem(BGABanner.this, view, mModels.get(position), position);
                }
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        removeCallbacks(mAutoPlayTask);
        if (mAutoPlayAble && isAttachedToWindow()) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mAutoPlayTask);
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
