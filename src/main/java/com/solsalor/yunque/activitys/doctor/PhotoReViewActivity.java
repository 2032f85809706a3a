/*
 * Full-screen pager that previews a fixed pair of drawable images chosen by the doc_auth_type
 * extra, opening on the page given by the type extra. installViews picks the drawable ids, builds
 * MyViewPagerAdapter over them, moves to the start page and writes a position label such as 1/2.
 * registerEvents keeps that label in step with page changes and routes the close button through
 * BuriedAspect.clickAfter, whose closure finishes the activity.
 */
package com.solsalor.yunque.activitys.doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PhotoReViewActivity extends AbsContentActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Read from the doc_auth_type extra; selects the drawable pair and must be above 0 for any
     * pager setup to happen.
     */
    private int docAuthType;
    private MyViewPagerAdapter mAdapter;
    private Context mContext;
    /**
     * Drawable ids shared by the adapter and the page label; assigned only in installViews.
     */
    private int[] mDrawableIds;
    private ImageView mIvClose;
    private TextView mTvOrder;
    private ViewPager mViewPager;
    /**
     * Requested start page, zero-based; installViews clamps it to the last index.
     */
    private int type;

    private class MyViewPagerAdapter extends PagerAdapter {
        /**
         * Held by reference, so the adapter shows exactly the array installViews chose.
         */
        int[] imgs;

        public MyViewPagerAdapter(int[] imgs) {
            this.imgs = imgs;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page itself as the key, so identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public int getCount() {
            return this.imgs.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem returned as the key.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added to the container explicitly below.
            LinearLayout inflate = (LinearLayout) LayoutInflater.from(PhotoReViewActivity.this.mContext).inflate(2131493496, null);
            ((PhotoView) inflate.findViewById(R.id.photoView)).setImageResource(this.imgs[position]);
            container.addView(inflate);
            return inflate;
        }
    }

    static {
        ajc$preClinit();
    }

    @Override
    protected void installViews() {
        setContentView(2131493027);
        // Kept for the adapter's LayoutInflater, which runs later as pages are created.
        this.mContext = this;
        this.mViewPager = (ViewPager) findViewById(R.id.view_pager);
        this.mTvOrder = (TextView) findViewById(R.id.order);
        this.mIvClose = (ImageView) findViewById(com.solsalor.common.R.id.close);
        // Without an intent both values stay 0, so the docAuthType > 0 check below skips setup.
        if (getIntent() != null) {
            this.docAuthType = getIntent().getIntExtra("doc_auth_type", 0);
            this.type = getIntent().getIntExtra("type", 0);
        }
        // Each handled case assigns exactly two drawable ids.
        if (this.docAuthType > 0 && this.type >= 0) {
            switch (this.docAuthType) {
                case 1:
                    this.mDrawableIds = new int[]{2131232175, 2131232173};
                    break;
                case 3:
                    this.mDrawableIds = new int[]{2131231762, 2131231760};
                    break;
                case 4:
                    this.mDrawableIds = new int[]{2131231602, 2131232171};
                    break;
                case 5:
                    this.mDrawableIds = new int[]{2131231997, 2131232052};
                    break;
            }
            // Reused if already present, keeping the array it was first built with.
            if (this.mAdapter == null) {
                this.mAdapter = new MyViewPagerAdapter(this.mDrawableIds);
            }
            this.mViewPager.setAdapter(this.mAdapter);
            int currentType = this.type;
            int[] drawableIds = this.mDrawableIds;
            // Clamps the start page: with two images and type 5, 5 > 1 holds, type becomes 1, page
            // two is shown and the label reads 2/2.
            if (currentType > drawableIds.length - 1) {
                this.type = drawableIds.length - 1;
            }
            this.mViewPager.setCurrentItem(this.type);
            TextView textView = this.mTvOrder;
            StringBuilder sb = new StringBuilder();
            // The label is one-based: type 0 prints 1/2.
            sb.append(this.type + 1);
            sb.append("/");
            sb.append(this.mDrawableIds.length);
            textView.setText(sb.toString());
        }
    }

    @Override
    protected void registerEvents() {
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recomputed on every selection from the zero-based position; selecting position 1
                // of two shows 2/2.
                PhotoReViewActivity.this.mTvOrder.setText((position + 1) + "/" + PhotoReViewActivity.this.mDrawableIds.length);
            }
        });
        // The lambda forwards to onCloseClick so the finish goes through the aspect.
        this.mIvClose.setOnClickListener(view -> onCloseClick(view));
    }

    // Routes the click through BuriedAspect so it gets tracked.
    private void onCloseClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The state order this, view, joinPoint must match the slots
            // PhotoReViewActivity$AjcClosure1.run reads.
            BuriedAspect.aspectOf().clickAfter(new PhotoReViewActivity$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * Left empty, so no title bar setup happens for this screen.
     */
    @Override
    protected void initTitleBar() {
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PhotoReViewActivity.java", PhotoReViewActivity.class);
        // Built once at class load so onCloseClick can create join points from it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$registerEvents$0", "com.solsalor.yunque.activitys.doctor.PhotoReViewActivity", "android.view.View", "v", "", "void"), 103);
    }

    static final void _lambda$registerEvents$0_aroundBody0(PhotoReViewActivity photoReViewActivity, View v, JoinPoint joinPoint) {
        // Closing the screen is the whole effect of the tracked click.
        photoReViewActivity.finish();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
