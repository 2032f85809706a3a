/*
 * Splash screen that shows a pager of image pages and counts down to the main page. Pages come
 * either from four stored paths or from a cached HomeImgBody, and each page reports clicks through
 * onPageClick. A one-second interval updates the skip label and calls skip near the end of
 * homeTime. skip, a tap on the label, or a return from a screen opened with request 2002 stops
 * that timer and opens MainPageActivity. Clicks go through BuriedAspect before onClick_aroundBody0
 * handles them.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.gethomeimg.HomeImgBody;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.common.utils.PreferenceProxy;
import com.solsalor.constants.CacheKeys;
import com.solsalor.home.data.ImgBody;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.commonmodule.CommonModuleActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.ClassNameTransformManager;
import com.solsalor.yunque.utils.common.StringUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SpnashActivity extends AbsContentActivity implements View.OnClickListener, AdvertisementFragment.pageClick {
    /**
     * Static join point for onClick, built once by the static initializer before any click can
     * arrive.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private ArrayList<Fragment> pages;
    private ViewPager mViewPager;
    private Bundle mBundle;
    private TextView advText;
    /**
     * Milliseconds taken from the cached image data; the default stays when no cached data is
     * read.
     */
    private int slipTime = 2000;
    /**
     * Countdown length in milliseconds; it sets both the first label value and the tick on which
     * skip fires.
     */
    private int homeTime = 3000;
    /**
     * Countdown subscription, shared by the observer, skip and onPageClick so that any of them can
     * stop it.
     */
    private Disposable disposable;

    static {
        ajc$preClinit();
    }

    // Join point describing onClick, used by the click tracking aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("SpnashActivity.java", SpnashActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.home.SpnashActivity",
                        "android.view.View", "v", "", "void"), 162);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.spansh_activity);
        advText = findViewById(R.id.adv_text);
        mViewPager = findViewById(R.id.adv_viewpager);
        pages = new ArrayList<>();
        // initThisData needs the pager and the empty page list created just above, because it
        // fills the list and sets the adapter.
        initThisData();
        // mBundle is read only by skip, which cannot run until this method returns, so reading it
        // after initThisData changes nothing.
        if (getIntent() != null) {
            mBundle = getIntent().getExtras();
        }

    }

    @SuppressLint("CheckResult")


    private void initThisData() {
        // Keeps up to four pages on each side of the current one built; this covers every page
        // added below, since there are never more than four.
        mViewPager.setOffscreenPageLimit(4);
        // When isIsOnceCome returns true, pages come from the four stored paths, and
        // addHomeFragment skips any empty entries.
        if (YunqueApp.isIsOnceCome()) {
            addHomeFragment(PreferenceManager.getValueByKey(CacheKeys.homePage1Key));
            addHomeFragment(PreferenceManager.getValueByKey(CacheKeys.homePage2Key));
            addHomeFragment(PreferenceManager.getValueByKey(CacheKeys.homePage3Key));
            addHomeFragment(PreferenceManager.getValueByKey(CacheKeys.homePage4Key));
        } else {
            // Otherwise pages come from the cached HomeImgBody; when the cache is missing or has
            // no list, no pages are added and the default times stay.
            PreferenceProxy<HomeImgBody> homeImgBodyPreferenceProxy = new PreferenceProxy(CacheKeys.homeImageDataKey, new HomeImgBody());
            HomeImgBody imgBody = homeImgBodyPreferenceProxy.getData();
            if (imgBody != null && imgBody.getImgCacheModel() != null) {
                for (int i = 0; i < imgBody.getImgCacheModel().size(); i++) {
                    ImgBody item = imgBody.getImgCacheModel().get(i);
                    // Only the first four entries are looked at, and invalid or uncached ones
                    // among them are skipped rather than replaced, so there may be fewer than four
                    // pages.
                    if (i >= 4) {
                        break;
                    }
                    if (item.isValid() && item.isCache()) {
                        addImageFragment(item);
                        // The show flag is persisted by the setData call below, together with the
                        // rest of the body.
                        item.setShow(true);
                    }
                }
                homeImgBodyPreferenceProxy.setData(imgBody);
                // Example: closeTime 5 gives 5000 ms, while closeTime 0 gives 0, which is raised
                // to the 500 ms floor.
                homeTime = Math.max(imgBody.getCloseTime() * 1000, 500);
                // Example: slipTime 1.5 gives 1500 ms, while 0.05 gives 50, which is raised to
                // 100.
                slipTime = Math.max((int) (imgBody.getSlipTime() * 1000f), 100);
            }
        }
        // Set only after all pages are added, because the adapter reads the pages list directly.
        mViewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
        // The first tick comes after one second and then one each second, and tick n maps to
        // homeTime - n*1000. With homeTime 3000 the values are 3000, 2000 and 1000, and skip fires
        // on 1000 at about three seconds. With homeTime 500 skip fires on the first tick.
        // observeOn lets onNext touch views, bindUntilEvent ends the stream on DESTROY, and take
        // limits the number of ticks, not milliseconds.
        Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .map(tick -> homeTime - tick.intValue() * 1000)
                .take((long) (homeTime + 1000)).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Integer integer) {
                // This is integer division, so 1999 / 1000 is 1: any remaining value below 2000,
                // including a negative one, calls skip.
                if (integer / 1000 <= 1) {
                    skip();
                }
                // The label is still updated on the tick that calls skip, because skip only
                // disposes the timer and finishes the activity.
                advText.setVisibility(View.VISIBLE);
                advText.setText("跳过(" + integer / 1000 + "s)");
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Ignores null or empty paths; any other path is wrapped in an ImgBody marked as assets and
     * added as a page.
     */
    private void addHomeFragment(String s){
        if (!TextUtils.isEmpty(s)) {
            ImgBody body = new ImgBody();
            body.setCachePath(s);

            body.setAssets(true);
            addImageFragment(body);
        }
    }

    /**
     * Sets this activity as the page's click listener and passes the body under image_data. It
     * only appends to pages, so it must run before setAdapter.
     */
    private void addImageFragment(ImgBody body) {
        AdvertisementFragment advertisementFragment = new AdvertisementFragment();
        advertisementFragment.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("image_data", body);
        advertisementFragment.setArguments(bundle);
        pages.add(advertisementFragment);
    }

    @Override
    protected void registerEvents() {

        // The skip label is the only view wired here, and its taps go through onClick.
        advText.setOnClickListener(this);

    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    public void onClick(View view) {
        // Builds the join point for this click and hands a closure to BuriedAspect.clickAfter; the
        // actual handling in onClick_aroundBody0 runs when the aspect runs that closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new SpnashActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable is rethrown unchanged through rethrow$, without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only the skip label triggers skip; clicks from any other view id are ignored.
     */
    static final void onClick_aroundBody0(SpnashActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.adv_text:
                activity.skip();
                break;
        }
    }

    private void skip() {
        // Disposing first stops further ticks, so the countdown cannot call skip a second time.
        if (disposable != null) disposable.dispose();
        // Extras from the launching intent are forwarded as they are; without them,
        // MainPageActivity.gotoHomePage opens the main page.
        if (mBundle != null) {
            startActivity(new Intent(this, MainPageActivity.class).putExtras(mBundle));
        } else {
            MainPageActivity.gotoHomePage(this);
        }
        // Finishing removes the splash, so back from the main page does not return here.
        finish();
    }

    /**
     * Adapter backed directly by the pages list; when the list is empty the pager shows nothing
     * and only the countdown moves on.
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return pages.get(i);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }

    @Override
    public void onPageClick(String link) {
        // Opens the link's target first and then stops the countdown, so that a screen opened with
        // request 2002 leads to skip through onActivityResult rather than through the timer.
        dispatchEventByModuleCode(link);
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }


    /**
     * link is a JSON object with a code and a paramList whose first element's value is the target.
     * A blank link, a null parse result or a blank code does nothing, and unknown codes are
     * ignored.
     */
    private void dispatchEventByModuleCode(String link) {
        if (StringUtil.isEmpty(link)) return;
        JSONObject jsonObject = JSON.parseObject(link);
        if (jsonObject != null) {
            String code = jsonObject.getString("code");
            JSONArray params = jsonObject.getJSONArray("paramList");
            if (StringUtil.isEmpty(code)) return;
            switch (code) {
                case "M300":
                    // Builds the web URL from the first value plus any later key/value entries.
                    // show becomes true only for the exact string true, and a later show or title
                    // entry overrides an earlier one.
                    String url = params.getJSONObject(0).getString("value");
                    boolean show = false;
                    String title = "";
                    if (params.size() > 1) {
                        // The URL already has a query, so every further entry is appended as
                        // &key=value. Example: u?a=1 with title=T gives u?a=1&title=T and sets
                        // title to T.
                        if (url.contains("?")) {
                            for (Object obj : params.subList(1, params.size())) {
                                if (obj instanceof JSONObject) {
                                    JSONObject j = (JSONObject) obj;
                                    String key = j.getString("key");
                                    String value = j.getString("value");
                                    url = url + "&" + key + "=" + value;
                                    if (key.equals("show")) show = value.equals("true");
                                    if (key.equals("title")) title = value;
                                }
                            }
                        } else {
                            // There is no query yet, so entry 1 opens it with ? and each entry
                            // after it is appended with &.
                            if (params.size() > 2) {
                                JSONObject jsonObject1 = params.getJSONObject(1);
                                url = url + "?" + jsonObject1.getString("key") + "=" + jsonObject1.getString("value");
                                if (jsonObject1.getString("key").equals("show")) show = jsonObject1.getString("value").equals("true");
                                if (jsonObject1.getString("key").equals("title")) title = jsonObject1.getString("value");
                                for (Object obj : params.subList(2, params.size())) {
                                    if (obj instanceof JSONObject) {
                                        JSONObject j = (JSONObject) obj;
                                        String key = j.getString("key");
                                        String value = j.getString("value");
                                        url = url + "&" + key + "=" + value;
                                        if (key.equals("show")) show = value.equals("true");
                                        if (key.equals("title")) title = value;
                                    }
                                }
                            } else {
                                // With exactly two entries, the second is appended after ? but is
                                // not checked for show or title. Example: u with title=T gives
                                // u?title=T while title stays empty.
                                JSONObject jsonObject1 = params.getJSONObject(1);
                                url = url + "?" + jsonObject1.getString("key") + "=" + jsonObject1.getString("value");
                            }
                        }
                    }
                    // Request 2002 makes onActivityResult call skip when the web screen returns.
                    startActivityForResult(new Intent(mContext, WebViewActivity.class).putExtra("url", url).putExtra("show", show).putExtra("title", title)
                            , 2002);
                    break;
                case "M200":
                    // Only the part before the first ### is mapped through
                    // ClassNameTransformManager; a name with no ### is used whole, and an empty
                    // mapping ends the dispatch.
                    String classname = params.getJSONObject(0).getString("value");
                    String from = classname.split("###")[0];
                    String to = ClassNameTransformManager.getInstance().getTransformClassName(from);
                    if (StringUtil.isEmpty(to)) return;
                    Class cls;
                    try {
                        cls = Class.forName(to);
                        // The remaining params are passed as one JSON string under
                        // class_param_web.
                        startActivityForResult(new Intent(mContext, cls).putExtra("class_param_web", params.subList(1, params.size()).toString()), 2002);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        // When the class cannot be loaded, the name goes to H5ArouterManager with
                        // request 1001. onActivityResult here handles only 2002, so that return
                        // does not call skip.
                        H5ArouterManager.jump(to, (AbsContentActivity) mContext, 1001);

                    }
                    break;
                case "M100":
                    // The first value is passed unchanged as link to CommonModuleActivity, again
                    // with request 2002.
                    String common = params.getJSONObject(0).getString("value");
                    startActivityForResult(new Intent(mContext, CommonModuleActivity.class).putExtra("link", common),2002);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2002 moves on to the main page; results for any other request are ignored.
        switch (requestCode) {
            case 2002:
                skip();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so it never leaves the splash; every other key gets default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Throws the given Throwable unchecked: the cast to T is erased, so a checked exception passes
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
