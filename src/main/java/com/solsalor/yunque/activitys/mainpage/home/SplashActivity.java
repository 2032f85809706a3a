/*
 * Splash screen that shows up to four images in a ViewPager and then moves on to MainPageActivity.
 * When YunqueApp.isIsOnceCome() is true it loads images from four stored paths; otherwise it reads
 * cached ad data, which can also set the display and slip times. Unless the last shown ad is a
 * video, a once-a-second countdown updates the skip label and leaves once one second remains.
 * Tapping the label, the fragment's complete callback or an activity result with request code 2002
 * also leave through skip. Tapping an ad opens the main page with that ad's module data.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvoza.gethomeimg.HomeImgBody;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.common.utils.PreferenceProxy;
import com.solsalor.constants.PrefKeys;
import com.solsalor.home.data.ImgBody;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.YunqueApp;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends AbsContentActivity implements android.view.View.OnClickListener, AdvertisementFragment.PageClick {   //引导页，也用于展示首页广告

    /**
     * Set once by the static initializer below; onClick uses it to build the join point for each
     * click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    private ViewPager mViewPager;
    private TextView advText;
    private ArrayList<Fragment> pages;
    private Disposable disposable;
    /**
     * Defaults to 2000 ms; the cached ad data can replace it, with a floor of 100 ms.
     */
    private int slipTime = 2000;
    /**
     * Countdown length in ms; the cached ad data can replace it, with a floor of 500 ms.
     */
    private int homeTime = 3000;
    /**
     * Follows the last cached image that was added; when it is true no countdown runs and the
     * label shows only its fixed text.
     */
    private boolean isVideo = false;
    /**
     * Launch extras, forwarded to MainPageActivity when present.
     */
    private Bundle mBundle;
    /**
     * Time of the last accepted ad tap, used for the 2 s debounce in onPageClick.
     */
    long lastStamp = 0l;

    /**
     * Maps the interval's tick index to the ms still left: with homeTime 3000, ticks 0, 1 and 2
     * give 3000, 2000 and 1000.
     */
    private Integer countdownValue(Long aLong) throws Exception {
        return homeTime - aLong.intValue() * 1000;
    }

    @Override
    protected void initTitleBar() {

    }
    /**
     * Empty or null paths are skipped; any other path becomes a page whose image is marked as an
     * asset.
     */
    private void addHomeFragment(String path) {
        if (!TextUtils.isEmpty(path)) {
            ImgBody imgBody = new ImgBody();
            imgBody.setCachePath(path);
            imgBody.setAssets(true);
            addImageFragment(imgBody);
        }
    }

    /**
     * Appends one AdvertisementFragment to pages, with the image as its image_data argument and
     * this activity as its listener; pages must already exist.
     */
    private void addImageFragment(ImgBody data) {
        AdvertisementFragment imgFag = new AdvertisementFragment();
        imgFag.setListener(this);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("image_data", data);
        imgFag.setArguments(mBundle);
        pages.add(imgFag);
        // Records a page-exposure log entry carrying the image's id each time a page is added.
        SaveLogUtil.saveLog(getLocalClassName(), "ACTION_PAGE_EXPOSE", "", "069#0#" + data.getId() + "#0");
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("SplashActivity.java", SplashActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.home.SplashActivity", "android.view.View", "v", "", "void"), 188);
    }

    static {
        initJoinPoints();
    }

    /**
     * 广告初始化
     */
    @SuppressLint("CheckResult")
    private void initThisData() {
        // At most four pages are ever added, so this keeps all of them alive.
        mViewPager.setOffscreenPageLimit(4);
        if (YunqueApp.isIsOnceCome()) {
            String homePage1 = PreferenceManager.getValueByKey(PrefKeys.homePage1Key);
            addHomeFragment(homePage1);
            String homePage2 = PreferenceManager.getValueByKey(PrefKeys.homePage2Key);
            addHomeFragment(homePage2);
            String homePage3 = PreferenceManager.getValueByKey(PrefKeys.homePage3Key);
            addHomeFragment(homePage3);
            String homePage4 = PreferenceManager.getValueByKey(PrefKeys.homePage4Key);
            addHomeFragment(homePage4);
        } else {
            PreferenceProxy<HomeImgBody>  proxy = new PreferenceProxy(PrefKeys.homeImageDataKey,new HomeImgBody());
            HomeImgBody data = proxy.getData();
            if (data != null && data.getImgCacheModel() != null) {
                List<ImgBody> imgList = data.getImgCacheModel();
                for (int i = 0; i < imgList.size(); i++) {
                    ImgBody imageData = imgList.get(i);
                    // Only the first four entries are looked at, so a fifth valid cached image is
                    // never shown.
                    if (i >= 4) {
                        break;
                    }
                    // Entries that are not both valid and cached are skipped, but they still count
                    // toward the four.
                    if (imageData.isValid() && imageData.isCache()) {
                        isVideo = imageData.isVideoType();
                        addImageFragment(imageData);
                        imageData.setShow(true);
                    }
                }
                proxy.setData(data);
                // Scaled by 1000 with a 500 ms floor: a close time of 5 gives 5000, and 0 gives
                // 500.
                homeTime = Math.max(data.getCloseTime() * 1000, 500);
                // Same scaling with a 100 ms floor: 0.5 gives 500, and 0.05 gives 100.
                slipTime = Math.max((int) (data.getSlipTime() * 1000), 100);
            }
        }
        // Created only after pages is filled, since the adapter reads that list for its count and
        // its items.
        MyFragmentAdapter mAdapter = new MyFragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // A video ad gets a static label and no timer, so it leaves only through the label,
        // complete(), an ad tap or the 2002 result.
        if (isVideo) {
            advText.setVisibility(View.VISIBLE);
            advText.setText("\u8df3\u8fc7");
        } else {
            //轮循定时
            Observable.interval(1000L, 1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(aLong -> countdownValue(aLong)).take(homeTime + 1000)
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so that skip and onPageClick can stop the countdown.
                            disposable = d;
                        }

                        @Override
                        public void onNext(Integer integer) {
                            // Whole seconds: 3000 shows 3 and 2000 shows 2, while 1000 gives 1 and
                            // calls skip on the third tick with the default 3000 ms; a homeTime of
                            // 500 leaves on the first tick.
                            if (integer / 1000 <= 1) {
                                skip();
                            }
                            advText.setVisibility(View.VISIBLE);
                            advText.setText("\u8df3\u8fc7(" + integer / 1000 + "s)");
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * 跳转首页
     */
    private void jumpMainPage() {
        // Launch extras are passed on unchanged; without them the main page is opened through
        // MainPageActivity.gotoHomePage.
        if (mBundle != null) {
            startActivity(new Intent(this, MainPageActivity.class).putExtras(mBundle));
        } else {
            MainPageActivity.gotoHomePage(this);
        }
        // Finishing takes the splash off the back stack, so going back from the main page does not
        // show it again.
        finish();
    }

    @Override
    protected void installViews() {
        this.setContentView(R.layout.activity_splash);
        advText = (TextView) findViewById(R.id.adv_text);
        mViewPager = (ViewPager) findViewById(R.id.adv_vp);
        // Must exist before initThisData, which appends pages to it.
        pages = new ArrayList<>();
        initThisData();
        if (getIntent() != null) {
            mBundle = getIntent().getExtras();
        }
    }

    @Override
    protected void registerEvents() {
        // Only the label is registered; onClickBody skips for that view and ignores any other id.
        advText.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideCustomerView();
    }

    @Override
    public void onClick(View view) {
        try {
            // The click is not handled here: this activity, the view and the join point go into a
            // closure that BuriedAspect's clickAfter advice receives, and onClickBody is reached
            // only through that closure's run.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            Object[] objArr = new Object[]{this, view, joinPoint};
            BuriedAspect.aspectOf().clickAfter(new SplashActivity$ClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // the advice may throw checked exceptions; pass them on unchecked
            throw rethrow(throwable);
        }
    }

    /**
     * Skips to the main page when the clicked view is the label; other ids do nothing.
     */
    static final void onClickBody(SplashActivity splashActivity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.adv_text:
                splashActivity.skip();
                break;
            default:
                break;
        }
    }



    private void skip() {
        // Stops the countdown first, if it has started, so that no later tick calls skip again.
        if (disposable != null) {
            disposable.dispose();
        }
        jumpMainPage();
    }

    @Override
    public void complete() {
        // Callback from AdvertisementFragment that leaves the splash the same way as a label tap.
        skip();
    }

    public class MyFragmentAdapter extends FragmentStatePagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count follows pages, so it matches the number of images added in initThisData.
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 2002 leaves the splash; other results change nothing.
        if(requestCode==2002){
            skip();
        }

    }

    @Override
    public void getClipContent() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 防止app按Back键退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the event, so the default back handling does not run; other
            // keys go to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 点击广告页面
     */
    @Override
    public void onPageClick(AppModuleInfoBean itemModel) {
        long newStamp = System.currentTimeMillis();
        // Taps within 2000 ms of the last accepted one are ignored, so taps at 10000 and 11500 ms
        // run once; lastStamp starts at 0, so the first tap passes.
        if (newStamp - lastStamp < 2000) {
            return;
        }
        lastStamp = newStamp;
        dispatchEventByModuleCode(itemModel);
        // Stops the countdown so that a later tick cannot call skip after the main page has been
        // opened.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void dispatchEventByModuleCode(AppModuleInfoBean tModel) {
        Intent mIntent = new Intent(this, MainPageActivity.class);
        // The tapped ad's module data reaches MainPageActivity under from_splash_data; launch
        // extras are not forwarded on this path.
        mIntent.putExtra("from_splash_data", tModel);
        startActivity(mIntent);
        finish();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
