/*
 * Arranges one remote video view per user, or per user's shared screen, inside a frame, together
 * with three reusable placeholder images for empty seats. Callers create or find a view with
 * addOrGetVideoView. They drop it with removeMemberView once both its audio and video marks are
 * false, or with removeUserView outright. onLayout picks one of two arrangements: a wide left pane
 * for a view tagged "sub_stream" with the others stacked on the right, or an even grid. Child
 * count minus three is used as the number of video views, so the placeholders must be attached
 * whenever videos exist.
 */
package com.solsalor.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solsalor.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public class TICVideoRootViewCopy extends FrameLayout {

    private static final String TAG = TICVideoRootViewCopy.class.getSimpleName();

    private Context context;
    /**
     * Holds the video views in insertion order. Grid cells and stacked slots are assigned in this
     * order.
     */
    private ArrayList<TXCloudVideoView> videoViews = new ArrayList<>();
    /**
     * Created once. onLayout reattaches them after removeAllViews has detached them.
     */
    private ArrayList<ImageView> linkMicEmptyViews = new ArrayList<>();
    private int viewWidth;
    private int viewHeight;


    public TICVideoRootViewCopy(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TICVideoRootViewCopy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // Exactly three placeholders are made. The layout loops and the child-count arithmetic
        // elsewhere all assume this number.
        for (int i = 0; i < 3; i++) {
            ImageView emptyView = new ImageView(context);
            emptyView.setImageResource(R.drawable.ic_live_empty_position);
            emptyView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            addView(emptyView);
            linkMicEmptyViews.add(emptyView);
        }
    }

    /**
     * Only the video children are removed; the placeholders stay attached.
     */
    public void removeAllVideoViews() {
        for (int i = 0; i < videoViews.size(); i++) {
            removeView(videoViews.get(i));
        }
        videoViews.clear();
    }

    /**
     *
     * @param joinWithIm 为true时按辅流(分享)画面处理
     * @param hasVideo 标记是否有视频
     * @return 对应的画面，用户ID为空或无法再添加时为null
     */
    public TXCloudVideoView addOrGetVideoView(String userId, boolean joinWithIm, boolean hasVideo) {
        Log.e(TAG, "onMemberEnter: userId = " + userId);
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        // A view counts as a shared-screen stream when joinWithIm is true or when the ID starts
        // with "share".
        boolean isShareType = joinWithIm;
        if (userId.startsWith("share")) {
            isShareType = true;
        }
        for (int i = 0; i < videoViews.size(); i++) {
            TXCloudVideoView itemVideo = videoViews.get(i);
            if (itemVideo == null) continue;
            String itemUserId = itemVideo.getUserId();
            boolean validMatch = true;
            // Share lookups match only views tagged "sub_stream". Other lookups match only views
            // not tagged "sub_stream" with the ID, ignoring case.
            if (isShareType) {
                // 当该成员的流是用于分享流判断
                if (!"sub_stream".equals(itemVideo.getTag())) {
                    validMatch = false;
                }
            } else if ("sub_stream".equals(itemVideo.getTag())) {
                validMatch = false;
            }
            if (userId.equalsIgnoreCase(itemUserId) && validMatch) {
                // The audio and video marks are keyed tags, separate from the plain tag that holds
                // "sub_stream", so setting one never clears the other. Marking an existing view
                // lets a later removeMemberView for the other media kind leave it in place.
                itemVideo.setTag(hasVideo ? R.id.live_video : R.id.live_audio, true);
                return itemVideo;
            }
        }
        TXCloudVideoView videoView = null;
        // With the three placeholders attached, this counts the video children, so at most 13
        // video views are created. For example, 15 children means 12 videos, so a 13th is added;
        // at 16 children null is returned.
        if ((getChildCount() - 3) < 13) {
            videoView = new TXCloudVideoView(context);
            videoView.setBackgroundColor(getResources().getColor(R.color.transBlack));
            videoView.setBackgroundResource(R.drawable.bg_live_no_stream);
            videoView.setUserId(userId);
            videoView.setTag(hasVideo ? R.id.live_video : R.id.live_audio, true);
            if (isShareType) {
                videoView.setTag("sub_stream");
            }
            addView(videoView);
            videoViews.add(videoView);
        }
        // Null here means the cap was reached without adding a view.
        return videoView;
    }

    public void removeMemberView(String userId, boolean joinWithIm, boolean hasVideo) {
        Log.e(TAG, "onMemberLeave: userId = " + userId);
        // The same "share" prefix rule as in addOrGetVideoView is applied, so a leave finds the
        // view that was created on join.
        if (userId != null && userId.startsWith("share")) {
            joinWithIm = true;
        }
        for (int i = 0; i < videoViews.size(); i++) {
            TXCloudVideoView videoView = videoViews.get(i);
            if (videoView == null || videoView.getUserId() == null) continue;
            boolean validMatch = true;
            if (joinWithIm) {
                // 当该成员的流是用于分享流判断
                if (!"sub_stream".equals(videoView.getTag())) {
                    validMatch = false;
                }
            } else if ("sub_stream".equals(videoView.getTag())) {
                validMatch = false;
            }
            if (videoView.getUserId().equals(userId) && validMatch) {
                videoView.setTag(hasVideo ? R.id.live_video : R.id.live_audio, false);
                // 多人只有同时不包含音视频流时，才删除该view
                boolean isHasVideo = videoView.getTag(R.id.live_video) != null && (boolean) videoView.getTag(R.id.live_video);
                boolean isHasAudio = videoView.getTag(R.id.live_audio) != null && (boolean) videoView.getTag(R.id.live_audio);
                if (!isHasVideo && !isHasAudio) {
                    removeView(videoView);
                    videoViews.remove(videoView);
                    // Decrementing i offsets the shift after removing element i, so the next view
                    // is not skipped. The loop keeps going, so every matching view is handled.
                    i--;
                }

            }
        }

    }

    /**
     * Removes every view whose ID equals userId, regardless of the "sub_stream" tag or the audio
     * and video marks.
     */
    public void removeUserView(String userId) {
        Log.e(TAG, "onUserLeave: userId = " + userId);
        for (int i = 0; i < videoViews.size(); i++) {
            TXCloudVideoView videoView = videoViews.get(i);
            if (videoView == null || videoView.getUserId() == null) continue;
            if (videoView.getUserId().equals(userId)) {
                removeView(videoView);
                videoViews.remove(videoView);
                i--;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Log.i(TAG, "onDetachedFromWindow: ");
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        viewWidth = right - left;
        viewHeight = bottom - top;
        Log.i(TAG, "onMeasure: width = " + viewWidth + " height = " + viewHeight);
        // With no videos, every child including the placeholders is detached and the frame is left
        // empty.
        if (videoViews.size() == 0) {
            Log.i(TAG, "onLayout: 设置空布局");
            removeAllViews();
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        // The placeholders are reattached before count is taken below, since that count relies on
        // all three being children.
        for (int i = 0; i < 3; i++) {
            ImageView emptyView = linkMicEmptyViews.get(i);
            if (emptyView.getParent() == null) {
                addView(emptyView);
            }
        }

        boolean hasSharingSubstream = false;
        for (int i = 0; i < videoViews.size(); i++) {
            TXCloudVideoView videoView = videoViews.get(i);
            if ("sub_stream".equals(videoView.getTag())) {
                hasSharingSubstream = true;
                break;
            }
        }

        int count = getChildCount() - 3;
        if (hasSharingSubstream) {
            // Each side slot is viewHeight divided by at least 3. For example, viewHeight 900 with
            // 5 views, one of them shared, gives 900 / 4 = 225 per slot and rightWidth 225 * 10 /
            // 7 = 321; the shared view gets the remaining width.
            int itemHeight = viewHeight / Math.max(3, videoViews.size() - 1);
            int rightWidth = itemHeight * 10 / 7;
            int leftWidth = viewWidth - rightWidth;
            int top1 = 0;
            int bottom1 = 0;
            TXCloudVideoView videoView;
            // Only views without the "sub_stream" tag advance top1 and bottom1, so they stack
            // downward in list order wherever the shared view sits in the list.
            for (int i = 0; i < count; i++) {
                videoView = videoViews.get(i);
                if ("sub_stream".equals(videoView.getTag())) {
                    videoView.layout(0, 0, leftWidth, viewHeight);
                    videoView.updateVideoViewSize(leftWidth, viewHeight);
                } else {
                    top1 = bottom1;
                    bottom1 = top1 + itemHeight;
                    videoView.layout(leftWidth, top1, viewWidth, bottom1);
                    videoView.updateVideoViewSize(rightWidth, itemHeight);
                }
            }

            // Placeholders take slots below the stacked views until count, which includes the
            // shared view, reaches 4; the rest collapse to an empty rectangle. For example, one
            // shared view and one camera view give count 2, so two placeholders fill the remaining
            // right-side slots.
            for (int i = 0; i < 3; i++) {
                if (count < 4) {
                    count++;
                    ImageView emptyView = linkMicEmptyViews.get(i);
                    top1 = bottom1;
                    bottom1 = top1 + itemHeight;
                    emptyView.layout(leftWidth, top1, viewWidth, bottom1);
                } else {
                    linkMicEmptyViews.get(i).layout(0, 0, 0, 0);
                }
            }
            return;
        }

        // Here row is the number of cells across and column the number of bands down. For example,
        // 5 views give column 2 and row 3, so cells are viewWidth/3 by viewHeight/2, with three in
        // the top band and two below. Two views give one band of two half-width cells.
        int column = videoViews.size() > 2 ? 2 : 1;
        int row = (videoViews.size() + column - 1) / column;
        int width = viewWidth / row;
        int height = viewHeight / column;
        for (int i = 0; i < count; i++) {
            TXCloudVideoView videoView = videoViews.get(i);

            int left1 = (i % row) * width;
            int top1 = (i / row) * height;
            int right1 = left1 + width;
            int bottom1 = top1 + height;
            videoView.layout(left1, top1, right1, bottom1);

            Log.i(TAG, "onLayout: width = " + width + " height = " + height);
            videoView.updateVideoViewSize(width, height);
        }

        for (int i = 0; i < 3; i++) {
            // Only the first placeholder is ever shown in grid mode, and only for an odd count
            // above two. It fills the cell left empty at the bottom right, as with 3 or 5 views.
            if ((i != 0 || videoViews.size() <= 2 || (videoViews.size() % 2) == 0)) {
                linkMicEmptyViews.get(i).layout(0, 0, 0, 0);
            } else {
                // 画面数为奇数时，第一个空位贴在右下角
                ImageView emptyView = linkMicEmptyViews.get(i);
                emptyView.layout(viewWidth - width, viewHeight - height, viewWidth, viewHeight);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These spec sizes are provisional; onLayout overwrites both fields with the actual bounds
        // before using them.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }
}
