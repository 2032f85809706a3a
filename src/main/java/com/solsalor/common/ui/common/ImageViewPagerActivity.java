/*
 * Shows the given images full-screen, one page each, with zoom, opening at the requested page.
 * Callers start it through ActivityAt, which passes the list and a clamped index as extras.
 * onCreate builds a ViewPager in code, with no layout. Each page is a PhotoView loaded by Glide
 * and created or removed as the pager needs it; tapping a photo closes the screen.
 */
package com.solsalor.common.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Full-screen, zoomable preview of a list of images (urls or paths), opened at the given index;
 * swiping pages through them and a tap on a picture closes the preview.
 */
public class ImageViewPagerActivity extends AppCompatActivity {
    private static final String EXTRA_URLS = "image_urls", EXTRA_INDEX = "image_index";

    /**
     * Does nothing for a null context or a null or empty list. The index is clamped into range:
     * with 3 urls, 5 becomes 2 and -1 becomes 0.
     */
    public static void ActivityAt(Context context, List<String> urls, int index) {
        if (context == null || urls == null || urls.isEmpty()) return;
        // Copied into an ArrayList because the extra only takes that type.
        Intent intent = new Intent(context, ImageViewPagerActivity.class)
                .putStringArrayListExtra(EXTRA_URLS, new ArrayList<>(urls))
                .putExtra(EXTRA_INDEX, Math.max(0, Math.min(index, urls.size() - 1)));
        // A non-Activity context cannot start an activity without a new task, so the flag is added
        // there.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // A missing extra gives an empty pager instead of a crash.
        if (urls == null) urls = new ArrayList<>();
        final List<String> images = urls;
        ViewPager pager = new ViewPager(this);
        // A view id lets the pager's state be saved and restored with the view hierarchy.
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(0xFF000000);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own view, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView image = new PhotoView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnPhotoTapListener((view, x, y) -> finish());
                // Tied to this activity, so loads stop when it is destroyed; urls and file paths
                // are loaded the same way.
                Glide.with(ImageViewPagerActivity.this).load(images.get(position)).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages that leave the pager's offscreen range are removed here and created again
                // when needed.
                container.removeView((View) object);
            }
        });
        // The index was clamped by ActivityAt; when the screen is started without it, the pager
        // opens on page 0.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0));
        setContentView(pager);
    }
}
