/*
 * Renders text in a TextView with inline images. setContent stores the text, and setDrawable scans
 * it for tags described by each Regex (a start string, an end string and a pattern), resolving md5
 * keys through the map given to setUrls. Each tag with a non-empty source starts an asynchronous
 * load through ImageLoader. When a drawable arrives it is scaled to the view's width, drawn into a
 * bitmap and set as an ImageSpan over the tag's characters in one shared SpannableStringBuilder,
 * which is then shown again. setUrls must come before setContent for md5 tags to resolve, and the
 * given map is rewritten to hold only the keys found in the latest content.
 */
package com.solsalor.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpanStringHelper {

    private static final String TAG = "SpanStringHelper";
    private String mContent;
    private Context mContext;
    // 传页面中出现的urls来复用
    private Map<String, String> mUrls;
    private TextView mView;
    /**
     * Created lazily from mContent on the first image, and reset to the new text when the content
     * changes, so spans from earlier content are dropped.
     */
    private SpannableStringBuilder mSpannableString;
    // 记录URL图片的数量
    private int mImageCount;
    // 记录内容的长度
    private int mContentLength;
    /**
     * 图文混排的解析规则
     */
    private List<Regex> mRegexes;
    // 保存经过解析后后还存在的url
    private Map<String, String> mRemain;

    public SpanStringHelper(TextView view, String content, Context context, List<Regex> regexes) {
        mView = view;
        mContent = content;
        mContext = context;
        mRegexes = regexes;
    }

    /**
     *  根据url用glide异步加载图片 需要正图片动态显示 就需要监听图片加载完毕的事件
     */
    private void addImageToView(String url, final int start, final int end) {
        // The content is captured when the load is requested; a load that finishes after
        // setContent has switched to different text is dropped, so it cannot place a span at
        // offsets of the old text.
        final String content = mContent;
        ImageLoader.load(this.mContext, url, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (!TextUtils.equals(content, mContent)) {
                    return;
                }
                drawableToBitmap(resource, start, end);
            }

        });
    }

    /**
     *  根据url加载图片的函数，在更新的时候会被调用
     */
    private void setDrawable() {
        // mRemain and the counters are reset first so that they describe only the current content.
        Log.i(TAG, "setDrawable: 更新图片");
        if (mContent == null) {
            Log.i(TAG, "setDrawable: 值为空");
            return;
        }
        if (mRemain == null) {
            mRemain = new HashMap<>();
        }
        mRemain.clear();
        mImageCount = 0;
        mContentLength = 0;
        { // 防止污染URLs
            String md5 = mContent;
            String start = "";
            int startIndex = 0;
            int keyLength = 0;
            String keySrc;
            // The view shows the plain text, tags included, until the images arrive.
            mView.setText(mContent);
            if (mRegexes != null) {
                for (Regex regex : mRegexes) {
                    // Strips every match of the rule's pattern from the local copy, whose length
                    // becomes mContentLength; for ab<imgsrc="u">c with URL_REGEX this leaves
                    // "abc", length 3.
                    md5 = md5.replaceAll(regex.regex, "");
                    start = regex.startRegex;
                    while (true) {
                        startIndex = mContent.indexOf(start, startIndex);
                        if (-1 == startIndex) {
                            break;
                        }
                        keyLength = mContent.indexOf(regex.endRegex, startIndex);
                        if (keyLength == -1) {
                            break;
                        }
                        // keyLength is the index of the end string, not a length. For
                        // ab<imgsrc="u">c with URL_START and URL_END, the start is found at 2 and
                        // the end at 12. The substring <imgsrc="u loses its start string to give
                        // "u", and index becomes 14, so the span covers the whole tag from 2 to
                        // 14.
                        keySrc = mContent.substring(startIndex, keyLength).replace(start, "");
                        int index = keyLength + regex.endRegex.length();
                        if (regex.isMd5) {
                            if (mUrls == null) {
                                Log.e(TAG, "setDrawable: md5映射表为空");
                                // With no map, no md5 tag can resolve, so the scan just moves past
                                // this tag.
                                startIndex = index;
                                continue;
                            }
                            // 由md5映射出对应的url
                            String url = mUrls.get(keySrc);
                            // A key absent from the map is recorded with a null url, and the empty
                            // check below then skips its load.
                            mRemain.put(keySrc, url);
                            keySrc = url;
                        }
                        if (!TextUtils.isEmpty(keySrc)) {
                            // Counts loads started, not loads completed.
                            mImageCount++;
                            addImageToView(keySrc, startIndex, index);
                        }
                        // The scan continues from the end of this tag, so no tag is matched twice.
                        startIndex = index;
                    }
                }
                mContentLength = md5.length();
            }
            if (mUrls != null) {
                // The caller's map object is cleared and refilled in place, so md5 entries not
                // referenced by this content are removed from it.
                mUrls.clear();
                mUrls.putAll(mRemain);
            }
        }
    }

    /**
     * 将得到的drawable转换为bitmap , 在文字对应的位置显示表情图片.
     */
    public void drawableToBitmap(Drawable drawable, int start, int end) {
        int maxWidth = mView.getWidth();
        float w = drawable.getIntrinsicWidth();
        // Shrinks by repeated factors of 0.4 until the width fits the view. An intrinsic width of
        // 1000 in a 300-pixel view goes 1000, 400, 160, giving a scale of 0.16, so an intrinsic
        // height of 500 becomes 80.
        while (w > maxWidth) {
            w *= 0.4;
        }
        float scale = w / (float) drawable.getIntrinsicWidth();
        Log.i(TAG, "drawableToBitmap: " + scale + " " + w);
        int width = (int) w;
        int height = (int) (drawable.getIntrinsicHeight() * scale);

        // A drawable with no intrinsic size reports -1, which passes through the loop with scale 1
        // and would give a size of -1; the floor of 1 gives createBitmap a valid 1 by 1 size
        // instead.
        width = Math.max(width, 1);
        height = Math.max(height, 1);
        // Drawables that are not opaque get an alpha channel; opaque ones use the smaller 16-bit
        // format.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        setSpanned(bitmap, start, end);
    }

    public int getContentLength() {
        return mContentLength;
    }

    public int getImageCount() {
        return mImageCount;
    }

    /**
     * 用于将url对应的图片加入到span-string中
     */
    private synchronized void setSpanned(Bitmap bitmap, int mStart, int mEnd) {
        // The method is synchronized on the helper, so image callbacks write their spans into the
        // shared builder one at a time.
        if (mSpannableString == null) {
            mSpannableString = new SpannableStringBuilder(mContent);
        }
        // Offsets come from the text as it was scanned; a range outside the builder is logged and
        // skipped.
        if (mStart < 0 || mEnd > mSpannableString.length()) {
            Log.e(TAG, "setSpanned: " + String.format("下标不合法 total = %d index = %d end = %d", mSpannableString.length(), mStart, mEnd));
            return;
        }
        int total = mSpannableString.length();
        ImageSpan span = new ImageSpan(mContext, bitmap, ImageSpan.ALIGN_BOTTOM);
        // An empty builder gets no span, though the view is still refreshed.
        if (total > 0) {
            mSpannableString.setSpan(span, mStart, mEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mView.setText(mSpannableString);
        // setText resets an EditText's cursor, so the cursor is put back at the end.
        if (mView instanceof EditText) {
            ((EditText) mView).setSelection(mSpannableString.length());
        }
    }

    public Map<String, String> getUrls() {
        return mUrls;
    }

    public void setContent(String content) {
        // Only the first call or real content changes trigger a rebuild and new image loads.
        if (mRemain == null || (content == null && mContent != null) || (content != null && !content.equals(mContent))) {
            mContent = content;
            if (mSpannableString != null) {
                mSpannableString.clear();
                mSpannableString.append(mContent);
            }
            setDrawable();
        } else {
            // Unchanged text keeps the current spans and starts no new loads.
            mContent = content;
        }
    }

    /**
     * 传入md5与url的映射表
     */
    public void setUrls(Map<String, String> urls) {
        this.mUrls = urls;
    }

    /**
     * 用来定义提取正则表达式
     */
    public static class Regex {
        /**
         * Both patterns match lazily from the tag opening to the first ">", so each whole tag is
         * removed when the content length is counted; the start and end strings bound the key that
         * setDrawable extracts.
         */
        public static final String MD5_REGEX = "<md5[\\s\\S]*?>";
        public static final String URL_REGEX = "<imgsrc[\\s\\S]*?>";
        public static final String MD5_START = "<md5=\"";
        public static final String URL_START = "<imgsrc=\"";
        public static final String MD5_END = "\">";
        public static final String URL_END = "\">";
        /**
         * 提取正则表达式
         */
        public String regex;
        /**
         * 对应起始字符串
         */
        public String startRegex;
        /**
         * 对应末尾字符串
         */
        public String endRegex;
        /**
         * 是否是md5
         */
        public boolean isMd5;
    }
}
