/*
 * Shows one audio entry in a home floor and starts playback through a listener. convert binds the
 * cover, title, category, label badge and duration, caches the views, and picks the play icon from
 * playState. refreshPlayState later syncs playState and the icon with the shared music player
 * service. Taps on the play area and on the whole row pass through BuriedAspect.clickAfter with
 * PlayClickClosure or FatherClickClosure. Those closures call handlePlayClick or
 * handleFatherClick.
 */
package com.solsalor.home.viewItem;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.MusicControl;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.StringUtilKt;
import com.solsalor.home.R;
import com.solsalor.home.data.HomeFloorContentBean;
import com.solsalor.recycleview.BaseViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class HomeItemFiveSub extends HomeItem2 {
    /**
     * Used for image loading and to fetch the playing-animation drawable.
     */
    private Context context;
    private HomeFloorContentBean content;
    /**
     * convert caches these view fields. startPlayAnimation and refreshPlayState use playIcon, so
     * convert must have run first.
     */
    private TextView nameView;
    private TextView timeView;

    private ImageView hotTypeIcon;
    private ImageView playIcon;

    private RelativeLayout playLayout;

    // 0 = not playing, 1 = playing, 2 = paused
    private int playState = 0;

    /**
     * Changes only the stored state; the icon follows on the next convert, startPlayAnimation or
     * refreshPlayState.
     */
    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public HomeItemFiveSub(Context context, HomeFloorContentBean bean) {
        // The one-argument base constructor leaves floorBean null, so the inherited
        // getBuriedPosition returns -1 for this item.
        super(context);
        this.context = context;
        content = bean;
    }

    @Override
    public String getBuriedActionCode() {
        // Tracking code and title come from the content bean, not from the floor bean.
        return this.content != null ? this.content.getBuriedActionCode() : "";
    }

    @Override
    public String getBuriedTitle() {
        return this.content != null ? this.content.getBuriedTitle() : "";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_five_sub;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // Asks Glide for a 100 by 100 cover image.
        RequestOptions opt = new RequestOptions().override(100, 100);
        GlideImageLoader.displayImage(context, content.getImageUrl(), opt, holder.getImageView(R.id.img));
        nameView = holder.getTextView(R.id.name);
        nameView.setText(content.getTitle());
        if (StringUtilKt.INSTANCE.isEmpty(content.getCategoryName())) {
            holder.getTextView(R.id.type).setVisibility(View.GONE);
        } else {
            holder.getTextView(R.id.type).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.type).setText(content.getCategoryName());
        }

        playIcon = holder.getImageView(R.id.play);
        playLayout = (RelativeLayout) holder.getView(R.id.playf);
        // Stores a fixed custom title on the play area under the buried_custom_title tag key.
        playLayout.setTag(R.id.buried_custom_title, "音频");
        hotTypeIcon = holder.getImageView(R.id.hot_type);
        // Label 1 shows ic_home_hot and label 5 shows ic_home_quality; any other value, such as 3,
        // hides the badge.
        if (content.getLabel() == 1) {
            hotTypeIcon.setVisibility(View.VISIBLE);
            hotTypeIcon.setImageResource(R.drawable.ic_home_hot);
        } else if (content.getLabel() == 5) {
            hotTypeIcon.setVisibility(View.VISIBLE);
            hotTypeIcon.setImageResource(R.drawable.ic_home_quality);
        } else {
            hotTypeIcon.setVisibility(View.GONE);
        }

        timeView = holder.getTextView(R.id.five_time);
        timeView.setText(content.getTotalTimeStr());

        // State 1 animates, 2 shows the pause icon, and 0 or any other value shows the play icon.
        if (playState == 1) {
            startPlayAnimation();
        } else if (playState == 2) {
            GlideImageLoader.displayImage(context, R.drawable.ic_music_pause, playIcon);
        } else {
            GlideImageLoader.displayImage(context, R.drawable.ic_five_play, playIcon);
        }
        // Both listeners go through the tracking wrappers instead of acting directly.
        playLayout.setOnClickListener(v -> {
            onPlayClicked(v);
        });

        holder.getView(R.id.father).setOnClickListener(v -> {
            onFatherClicked(v);
        });
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payload) {
    }

    private void startPlayAnimation() {
        AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.ic_music_playing);
        playIcon.setImageDrawable(animationDrawable);
        // Starting only when the animation is not already running keeps a rebind from restarting
        // it. A null drawable just clears the icon.
        if (null != animationDrawable && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    private void onPlayClicked(View view) {
        try {
            // Same pattern as HomeItem2.onMoreClicked, with item, view and join point at indexes 0
            // to 2 for PlayClickClosure.
            JoinPoint joinPoint = Factory.makeJP(playClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new PlayClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handlePlayClick(HomeItemFiveSub self, View view, JoinPoint joinPoint) {

        // Only state 0 starts playback; a tap while playing or paused does nothing here. The Music
        // is built from content, with total time scaled by 1000, so 185 becomes 185000.
        if (self.playState == 0) {
            Music music = new Music();
            music.setId(self.content.getId());
            music.setTitle(self.content.getTitle());
            music.setFilePath(self.content.getVideoUrl());
            music.setAppImageUrl(self.content.getImageUrl());
            music.setTotalTime(self.content.getTotalTime() * 1000);

            // Needs musicListener set. The state becomes 1 and the animation starts at once,
            // before the player reports back; refreshPlayState brings it in line later.
            self.musicListener.onMusicSelected(music);
            self.setPlayState(1);
            self.startPlayAnimation();
        }

    }

    private void onFatherClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(fatherClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new FatherClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    static final void handleFatherClick(HomeItemFiveSub item, View view, JoinPoint joinPoint) {
        // Unlike handleMoreClick, this does not check the module model and forwards it as content
        // holds it.
        if (item.appModuleListener != null) {
            item.appModuleListener.onAppModuleSelected(item.content.getAppModuleModel());
        }
    }

    public void refreshPlayState() {
        Music playingMusic = MusicControl.Companion.get().getPlayService().getPlayingMusic();
        // If no music is playing, or a different id is, the state resets to 0. For a match,
        // playing gives 1 with the animation, pausing gives 2, and anything else gives 0.
        if (playingMusic == null || playingMusic.getId() != content.getId()) {
            playState = 0;
            GlideImageLoader.displayImage(context, R.drawable.ic_five_play, playIcon);
        } else {
            if (MusicControl.Companion.get().getPlayService().isPlaying()) {
                playState = 1;
                startPlayAnimation();
            } else if (MusicControl.Companion.get().getPlayService().isPausing()) {
                playState = 2;
                GlideImageLoader.displayImage(context, R.drawable.ic_music_pause, playIcon);
            } else {
                playState = 0;
                GlideImageLoader.displayImage(context, R.drawable.ic_five_play, playIcon);
            }
        }

    }

    // Rethrows a throwable from the tracking advice without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These fields have no initializer, so the static block's assignment is the value they keep.
     */
    private static
    JoinPoint.StaticPart playClickJoinPoint;
    private static
    JoinPoint.StaticPart fatherClickJoinPoint;

    /**
     * Builds one method-execution description per click lambda. onPlayClicked and onFatherClicked
     * feed them into each join point.
     */
    private static void initJoinPoints2() {
        Factory factory = new Factory("HomeItemFive_Sub.java", HomeItemFiveSub.class);
        fatherClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$1", "com.solsalor.home.viewItem.HomeItemFive_Sub", "android.view.View", "v", "", "void"), 95);
        playClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.home.viewItem.HomeItemFive_Sub", "android.view.View", "v", "", "void"), 80);

    }

    static {
        // Runs at class load, so both static parts exist before the first tap.
        initJoinPoints2();
    }
}
