/*
 * Shows one cached advertisement, passed as an ImgBody under IMAGE_DATA, either by playing a local
 * video or by showing an image from assets or through Glide. Taps on either view reach onClick,
 * which hands an AdvertisementFragment$AjcClosure1 to BuriedAspect.clickAfter. The closure calls
 * onClick_aroundBody0, and adClick then marks the matching cached entry as opened, forwards the
 * module to the PageClick listener and saves a click log. mContext is set in onAttach and the
 * views in onActivityCreated, so both must run before showImage or a click.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.torvoza.gethomeimg.HomeImgBody;
import com.bumptech.glide.request.RequestOptions;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.PreferenceProxy;
import com.solsalor.constants.PrefKeys;
import com.solsalor.home.data.ImgBody;
import com.solsalor.view.SingleVideoView;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.IOException;
import java.io.InputStream;

public class AdvertisementFragment extends AbsBaseFragment implements View.OnClickListener {
    public static final String IMAGE_DATA = "image_data";

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    public interface PageClick {
        void onPageClick(AppModuleInfoBean bean);

        void complete();
    }

    private ImgBody mImgBody;
    private Context mContext;
    /**
     * Optional. With none set, both clicks and video completion have no effect beyond building the
     * join point.
     */
    PageClick listener;
    private ImageView advImg;
    private SingleVideoView singleVideoView;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdvertisementFragment.java", AdvertisementFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.home.AdvertisementFragment",
                        "android.view.View", "view", "", "void"), 139);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mImgBody stays null, and onActivityCreated then leaves both views as
        // the layout defines them.
        if (getArguments() != null) {
            mImgBody = getArguments().getParcelable(IMAGE_DATA);
        }
    }

    @Override
    public String getBuriedClassName() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the view from an earlier creation after detaching it from its old parent, since a
        // view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_advertisement, container, false);
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        advImg = rootView.findViewById(R.id.iv_advertisement);
        singleVideoView = rootView.findViewById(R.id.advertise_video);
        advImg.setOnClickListener(this);
        singleVideoView.setOnClickListener(this);
        if (mImgBody != null) {
            String videoPath = mImgBody.getCacheVideoPath();
            // Video is chosen when the body is a video type with a cached video path. Otherwise an
            // image is shown only if a cache path exists, and with neither nothing is set up.
            if (mImgBody.isVideoType() && !TextUtils.isEmpty(videoPath)) {
                singleVideoView.setVisibility(View.VISIBLE);
                advImg.setVisibility(View.GONE);
                singleVideoView.setCompleteListener(() -> notifyComplete());
                singleVideoView.playLocal(videoPath);
            } else if (!TextUtils.isEmpty(mImgBody.getCachePath())) {
                singleVideoView.setVisibility(View.GONE);
                advImg.setVisibility(View.VISIBLE);
                showImage();
            }
        }
    }

    private void notifyComplete() {
        if (listener != null) {
            listener.complete();
        }
    }

    private void showImage() {
        // Asset images are decoded directly from the app's assets by path, and all other images go
        // through Glide.
        if (mImgBody.isAssets()) {
            InputStream is = null;
            try {
                is = mContext.getResources().getAssets().open(mImgBody.getCachePath());
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                advImg.setImageDrawable(bitmapDrawable);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        } else {
            // Caps the size at seventy percent of each screen dimension; on a 1080 by 2340 display
            // that is 756 by 1638 pixels, which centerCrop fills.
            int maxWith = (int) (getDisplayMetrics().widthPixels * 0.7);
            int maxHeight = (int) (getDisplayMetrics().heightPixels * 0.7);

            RequestOptions requestOptions = new RequestOptions().override(maxWith, maxHeight).centerCrop();
            // The last flag treats the image as animated when the remote URL ends in gif;
            // getImgUrl must be non-null here.
            GlideImageLoader.displayImage(mContext, mImgBody.getCachePath(), requestOptions, advImg, mImgBody.getImgUrl().endsWith("gif"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops only a player that exists; singleVideoView itself is assigned in
        // onActivityCreated.
        if (singleVideoView.getMVodPlayer() != null) {
            singleVideoView.getMVodPlayer().stopPlay(false);
        }
    }

    // Woven click: the aspect runs onClick_aroundBody0 through the closure.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new AdvertisementFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onClick_aroundBody0(AdvertisementFragment fragment, View view, JoinPoint joinPoint) {
        int id = view.getId();
        // The image view and the video view lead to the same action, and any other id is ignored.
        if (id == R.id.iv_advertisement || id == R.id.advertise_video) {
            fragment.adClick();
        }
    }

    private void adClick() {
        // Needs a listener, a body and a module; if any of them is missing, the click neither
        // navigates nor logs.
        if (listener != null && mImgBody != null && mImgBody.getAppModuleModel() != null) {
            PreferenceProxy<HomeImgBody> preferenceProxy = new PreferenceProxy<>(PrefKeys.homeImageDataKey, new HomeImgBody());
            HomeImgBody homeImgBody = preferenceProxy.getData();
            if (homeImgBody != null && homeImgBody.getImgCacheModel() != null) {
                // indexOf uses ImgBody equality. A body not in the cached list gives -1 and skips
                // the update, but the click is still forwarded and logged.
                int index = homeImgBody.getImgCacheModel().indexOf(mImgBody);
                if (index >= 0) {
                    homeImgBody.getImgCacheModel().get(index).setOpenTarget(true);
                    preferenceProxy.setData(homeImgBody);
                }
            }
            listener.onPageClick(mImgBody.getAppModuleModel());
            SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "",
                    "069#018024#" + mImgBody.getId() + "#0");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Used by showImage for asset loading and for Glide.
        this.mContext = context;
    }

    public void setListener(PageClick listener) {
        this.listener = listener;
    }

    public PageClick getListener() {
        return listener;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
