/*
 * Shows one goods item fetched from the server, lets the user choose a quantity, and buys it
 * through an order-then-WeChat-prepay flow. initData requests the detail for the goods id that
 * initView reads from the intent, and the result is stored in goodsDetail and rendered by
 * fillGoodsDetail into the banner, name and price views, description tabs and pay bar. goodsDetail
 * is the shared state that later actions read: the quantity listener recomputes totals from it,
 * pay and share do nothing until it is set, and the cheaper-goods check compares against it.
 * Paying creates an order, then requests a prepay for it or, when an unpaid order already exists,
 * offers to open that order's page. EventBus events drive the cheaper-goods check and the
 * order-page navigation.
 */
package com.solsalor.yunque.activitys.studycard;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvoza.ApiService;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.constants.Contant;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.log.RouteNavigator;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.view.ConfirmPayView;
import com.solsalor.view.ItemCountView;
import com.solsalor.view.ItemNameView;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.entity.CreateOrderBean;
import com.solsalor.yunque.entity.GoodInfo;
import com.solsalor.yunque.entity.GoodsDetailBean;
import com.solsalor.yunque.entity.PrePayBean;
import com.solsalor.yunque.eventbus.WxPayEvent;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.view.NoScrollWrapContentHeightViewPager;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import com.solsalor.yunque.wxapi.WXPayEntryActivity;
import com.renladex.HttpManager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class StudyCardDetailActivity extends BaseActivity {
    private Banner bannerView;
    private TextView pageIndicator;
    private ItemNameView itemNameView;
    private ItemCountView itemCountView;

    private SlidingTabLayout tabLayout;
    private NoScrollWrapContentHeightViewPager contentViewPager;

    private HtmlTextView htmlTextView;


    private ConfirmPayView confirmPayView;

    /**
     * Id of the goods shown. It is set from the intent in initView, where the plain goodId extra
     * wins over the JSON one. It is replaced when the user accepts a cheaper item, after which
     * initData reloads with it.
     */
    private int goodsId;
    /**
     * 商品信息，包含banner、说明、价格和优惠信息
     */
    private GoodsDetailBean goodsDetail;

    /**
     * Banner image URLs, rebuilt by fillGoodsDetail; its size is also the N in the page indicator
     * text.
     */
    private ArrayList<String> bannerImages = new ArrayList<>();

    /**
     * Titles and HTML bodies of the description tabs, kept index-aligned. DescPagerAdapter holds
     * these same list objects, so they are cleared and refilled in place and the adapter is
     * notified; they are never reassigned.
     */
    private ArrayList<String> pageTitles = new ArrayList<>();
    private ArrayList<String> pageContents = new ArrayList<>();
    private DescPagerAdapter descAdapter;

    private SharePopupWindow sharePopupWindow;

    /**
     * Optional URL taken from the intent's JSON extra; when set, it is passed on to the order
     * page.
     */
    private String courseUrl;

    @Override
    protected int getLayoutRes() {
        return 2131493074;
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        mTitleBar.setMidText("商品详情");
        mTitleBar.setRightImg(2131232057);
        mTitleBar.setRightAreaClickListener(v -> onTitleRightClick(v));
    }

    @Override
    protected void initListener() {
        bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages are zero-based, so selecting the second of three images shows 2/3.
                StudyCardDetailActivity.this.pageIndicator.setText(i + 1 + "/" + StudyCardDetailActivity.this.bannerImages.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Recomputes the pay bar totals from goodsDetail for the new quantity; nothing changes
        // before the detail has loaded.
        itemCountView.setOnPurchaseCountChangedListener(new ItemCountView.OnPurchaseCountChangedListener() {
            @Override
            public void onCountChanged(int count, boolean isIncrease) {
                // Logs an increase or decrease click with the goods id and name; the name is empty
                // while no detail is loaded.
                if (isIncrease) {
                    SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "505#505004#" + goodsId + "#" + (goodsDetail != null ? goodsDetail.getGoodsName() : ""));
                } else {
                    SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "505#505005#" + goodsId + "#" + (goodsDetail != null ? goodsDetail.getGoodsName() : ""));

                }
                if (goodsDetail != null) {
                    // A limitPurchase of 0 means no per-order limit here; any other value goes to
                    // the limited branch below.
                    if (goodsDetail.getLimitPurchase() == 0) {
                        // Without a preferential price, a type-3 coupon applies its discount
                        // percent to the cost price; otherwise the coupon price is used if
                        // nonzero, else the cost price.
                        if (goodsDetail.getPreferentialPrice() == 0) {

                            if (goodsDetail.getCouponDTO() != null && goodsDetail.getCouponDTO().getCouponType() == 3) {
                                // The discounted unit price is truncated to two decimals before
                                // multiplying. For example, cost 1000 at 85 percent gives 850,
                                // formatted as 8.50, and times 2 gives 17.00.
                                confirmPayView.setTotalPreferentialPrice(new BigDecimal(formatPrice(goodsDetail.getCostPrice().doubleValue()*(goodsDetail.getCouponDTO().getDiscountPercent()/100d))).multiply(new BigDecimal(count)).toString());
                                confirmPayView.setTotalCostPrice(formatPrice(goodsDetail.getCostPrice() * count));
                            } else {
                                confirmPayView.setTotalPreferentialPrice(formatPrice((goodsDetail.getCouponPrice() == 0 ? goodsDetail.getCostPrice() : goodsDetail.getCouponPrice()) * count));
                            }
                        } else {
                            // With a preferential price, a type-3 coupon discounts that price
                            // instead, and the cost total is shown alongside in both cases.
                            if (goodsDetail.getCouponDTO() != null && goodsDetail.getCouponDTO().getCouponType() == 3) {
                                confirmPayView.setTotalPreferentialPrice(new BigDecimal(formatPrice(goodsDetail.getPreferentialPrice()*(goodsDetail.getCouponDTO().getDiscountPercent()/100d))).multiply(new BigDecimal(count)).toString());
                            } else {
                                confirmPayView.setTotalPreferentialPrice(formatPrice(goodsDetail.getPreferentialPrice() * count));
                            }
                            confirmPayView.setTotalCostPrice(formatPrice(goodsDetail.getCostPrice() * count));
                        }
                    } else {
                        // Within the limit every unit gets the preferential price; above it the
                        // whole quantity is charged at cost and the separate cost total is hidden.
                        // For example, limit 2 and count 3 shows 3 × cost.
                        if (count <= goodsDetail.getLimitPurchaseNum()) {
                            confirmPayView.setTotalPreferentialPrice(formatPrice(goodsDetail.getPreferentialPrice() * count));
                            confirmPayView.setTotalCostPrice(formatPrice(goodsDetail.getCostPrice() * count));
                            confirmPayView.setTotalCostPriceVisiable(true);
                        } else {
                            confirmPayView.setTotalPreferentialPrice(formatPrice(goodsDetail.getCostPrice() * count));
                            confirmPayView.setTotalCostPriceVisiable(false);
                        }

                    }
                }
            }


        });
        confirmPayView.setOnPayClickListener(v -> onPayClick(v));
    }

    @Override
    protected void initData() {
        // Fetches the detail for the current goodsId and passes the result to onGoodsDetailResult.
        // It is also re-run after a cheaper item is chosen and on one load error code.
        HttpManager.getInstance().getApiService(Contant.scBaseUrl, ApiService.class).getGoodsDetail(goodsId).compose(RxUtils.INSTANCE.rxSchedulerAndResult()).subscribe(new BaseObserver<>(this, true, detail -> onGoodsDetailResult(detail)));
    }

    /**
     * Stores the detail before filling the views so that listeners and actions see it; returns
     * Unit because the observer takes a Kotlin function.
     */
    private Unit onGoodsDetailResult(GoodsDetailBean detail) {
        this.goodsDetail = detail;
        fillGoodsDetail(detail);
        return Unit.INSTANCE;
    }

    void onPayClick(View v) {

        // Paying needs the loaded detail for its ids and prices, so taps before it arrives are
        // ignored.
        if (goodsDetail == null) return;

        createOrder2();
    }


    void onTitleRightClick(View v) {
        share();
    }


    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_505.getCode();
    }

    /**
     * Divides by 100 and truncates, not rounds, to two decimals: 1999 gives 19.99, and 1999.5
     * gives 19.99 as well.
     */
    private static String formatPrice(double cents) {
        return new BigDecimal(cents).divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN).toString();
    }

    private void createOrder2() {
        // Sends the detail's own id and prices with the chosen quantity; couponId is added only
        // when the detail has a coupon.
        Map map = new HashMap();
        map.put("goodsId", goodsDetail.getId());
        map.put("goodsQuantity", itemCountView.getCount());
        map.put("preferentialPrice", goodsDetail.getPreferentialPrice());
        map.put("price", goodsDetail.getCostPrice());
        if (goodsDetail.getCouponDTO() != null)
            map.put("couponId", goodsDetail.getCouponDTO().getCouponId());
        HttpManager.getInstance().getApiService(Contant.scBaseUrl, ApiService.class).createOrder(map).compose(RxUtils.INSTANCE.rxSchedulerAndResult()).subscribe(new BaseObserver<CreateOrderBean>(this, true, addressInfo -> onCreateOrderResult(addressInfo)));
    }

    private Unit onCreateOrderResult(CreateOrderBean addressInfo) {
        // A new order (code 0) goes straight to prepay; a null result or any code other than 0 and
        // 1 does nothing.
        if (addressInfo != null && addressInfo.getCode() == 0) {
            payByWechat(addressInfo.getOrderId());
        } else if (addressInfo != null && addressInfo.getCode() == 1) {
            //订单存在，需提示并提供去支付功能
            showUnpaidOrderDialog(addressInfo.getOrderId());
        }
        return Unit.INSTANCE;
    }

    private void checkCheaperGoods() {
        // Asks for a cheaper item of the same card type. It reads goodsDetail, so it must only run
        // after the detail has loaded.
        Map map = new HashMap(2);
        map.put("area", "");
        map.put("cardType", goodsDetail.getCardType());
        HttpManager.getInstance().getApiService(Contant.scBaseUrl, ApiService.class).getGoodsCheap(map).compose(RxUtils.INSTANCE.rxSchedulerAndResult()).subscribe(new BaseObserver<GoodInfo>(this, true, goodInfo -> onCheaperGoodsResult(goodInfo)));
    }

    private Unit onCheaperGoodsResult(GoodInfo goodInfo) {
        if (goodInfo != null) {

            // Preferential prices are compared only when both items have one; otherwise cost
            // prices are compared. For example, 800 against a current 1000 shows the dialog, while
            // a current preferential price of 0 falls back to comparing cost.
            if (goodInfo.getPreferentialPrice() > 0 && goodsDetail.getPreferentialPrice() > 0) {
                if (goodInfo.getPreferentialPrice() < goodsDetail.getPreferentialPrice()) {
                    showCheaperDialog(goodInfo);
                }
            } else {
                if (goodInfo.getCostPrice() < goodsDetail.getCostPrice()) {
                    showCheaperDialog(goodInfo);
                }
            }
        }

        return Unit.INSTANCE;
    }

    private void showUnpaidOrderDialog(final String orderId) {
        new ConfirmDialog(mContext, "提醒", "您有待支付订单，完成后可继续下单", "我知道了", "去支付") {
            @Override
            public void leftBtDo() {
                dismiss();
            }

            @Override
            public void rightBtDo() {
                openOrderPage(orderId);
                dismiss();
            }
        }.show();
    }

    // only navigates while this page is the top activity
    private void openOrderPage(final String orderId) {
        if (YunqueApp.getApp().getTopActivity() instanceof StudyCardDetailActivity) {
            // Without a course URL, only the order id and the orderBack flag are passed.
            if (TextUtils.isEmpty(courseUrl)) {

                RouteNavigator.openWebView(Contant.messageOrderUrl + "?id=" + orderId + "&orderBack=1");

            } else {
                // courseUrl is encoded so that its own query stays inside this parameter.
                RouteNavigator.openWebView(Contant.messageOrderUrl + "?id=" + orderId + "&orderBack=1&courseUrl=" + Uri.encode(courseUrl));

            }
        }
    }

    private void showCheaperDialog(GoodInfo goodInfo) {
        // Accepting switches this page to the cheaper item: goodsId is replaced and the detail
        // reloaded, which refills the views through fillGoodsDetail.
        new CheapDialog(this, goodInfo.getPreferentialPrice(), goodInfo.getCostPrice()) {
            @Override
            public void onConfirm() {
                goodsId = goodInfo.getId();
                initData();
                dismiss();
            }
        }.show();
    }

    public void payByWechat(final String orderId) {
        // Prepay is skipped when WeChat is not installed, leaving the created order unpaid.
        if (!BaseApplication.mWxApi.isWXAppInstalled()) {
            CommonUtilsKt.INSTANCE.showToast("您未安装微信，暂不能支付");
            return;
        }
        Map map = new HashMap(2);
        map.put("payChannel", 1);
        map.put("orderId", orderId);
        HttpManager.getInstance().getApiService(Contant.scBaseUrl, ApiService.class).prePay(map).compose(RxUtils.INSTANCE.rxSchedulerAndResult()).subscribe(new BaseObserver<PrePayBean>(this, true, prepayInfo -> {
            WXPayEntryActivity.pay(prepayInfo, orderId);
            return Unit.INSTANCE;
        }) {
            @Override
            public void onFailure(Throwable e) {
                // After the base failure handling, a WxPayEvent for this order with -1 is posted,
                // so subscribers, including onEventMainThread here, are told of the failure.
                super.onFailure(e);
                EventBus.getDefault().post(new WxPayEvent(orderId, -1));
            }
        });
    }

    private void fillGoodsDetail(GoodsDetailBean goodsDetail) {
        // A null detail leaves every view as it was.
        if (null == goodsDetail) {
            return;
        }
        // The banner is replaced only when images exist; an empty or null list keeps the previous
        // images.
        if (null != goodsDetail.getImgList() && goodsDetail.getImgList().size() > 0) {
            bannerView.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object o, ImageView imageView) {
                    Glide.with(context.getApplicationContext()).load(o).into(imageView);
                }

            });
            bannerImages.clear();
            for (GoodsDetailBean.GoodsImageBean imgStr : goodsDetail.getImgList()) {
                bannerImages.add(imgStr.getGoodsImgUrl());
            }
            // The n/N indicator appears only with two or more images.
            if (bannerImages.size() > 1) {
                pageIndicator.setVisibility(View.VISIBLE);
            } else {
                pageIndicator.setVisibility(View.GONE);
            }
            bannerView.setBannerStyle(BannerConfig.NOT_INDICATOR);
            bannerView.setImages(bannerImages).isAutoPlay(false).start();
        }
        itemNameView.setName(goodsDetail.getGoodsName());
        itemNameView.setSubhead(goodsDetail.getGoodsSubName());
        // Coupon price takes precedence, then preferential price, then cost alone. For example,
        // coupon 0 and preferential 800 with cost 1000 shows 8.00 with an original price of 10.00.
        if (goodsDetail.getPreferentialPrice() == 0 && goodsDetail.getCouponPrice() == 0) {
            itemNameView.setPreferentialPrice(formatPrice(goodsDetail.getCostPrice()));

        } else if (goodsDetail.getCouponPrice() == 0) {
            itemNameView.setPreferentialPrice(formatPrice(goodsDetail.getPreferentialPrice()));
            itemNameView.setOriginalPrice(formatPrice(goodsDetail.getCostPrice()));

        } else {
            itemNameView.setPreferentialPrice(formatPrice(goodsDetail.getCouponPrice()));
            itemNameView.setOriginalPrice(formatPrice(goodsDetail.getCostPrice()));

        }
        itemNameView.setBuyNumber(goodsDetail.getSaledNumStr());
        // Only limitPurchase 1 turns on the limit display, with the same number passed as both
        // count and description.
        if (goodsDetail.getLimitPurchase() == 1) {
            itemCountView.setIsLimitPurchase(true);
            itemCountView.setPurchaseLimitationCountDesc(goodsDetail.getLimitPurchaseNum());
            itemCountView.setPurchaseLimitationDesc(goodsDetail.getLimitPurchaseNum());
        } else {
            itemCountView.setIsLimitPurchase(false);
        }

        // Tabs are built in a fixed order from the non-empty descriptions, giving one to three
        // pages or none. The adapter and tab strip are notified only after both lists have changed
        // together.
        pageTitles.clear();
        pageContents.clear();
        if (!TextUtils.isEmpty(goodsDetail.getGoodsDescWhere())) {
            pageTitles.add("使用范围");
            pageContents.add(goodsDetail.getGoodsDescWhere());

        }
        if (!TextUtils.isEmpty(goodsDetail.getGoodsDescHow())) {
            pageTitles.add("如何使用");
            pageContents.add(goodsDetail.getGoodsDescHow());
        }
        if (!TextUtils.isEmpty(goodsDetail.getGoodsDescQaq())) {
            pageTitles.add("常见问题");
            pageContents.add(goodsDetail.getGoodsDescQaq());
        }
        descAdapter.notifyDataSetChanged();
        tabLayout.notifyDataSetChanged();
        // The first page's content is shown when one of the three descriptions is non-empty.
        if (!pageContents.isEmpty()) {
            htmlTextView.setHtml(pageContents.get(0), new HtmlHttpImageGetter(htmlTextView, null, true));
        }

        // Sets the initial pay bar totals for one unit, using the same precedence as the price
        // above; with no discount, only the preferential total is set.
        if (goodsDetail.getPreferentialPrice() == 0 && goodsDetail.getCouponPrice() == 0) {
            confirmPayView.setTotalPreferentialPrice(formatPrice(goodsDetail.getCostPrice()));

        } else if (goodsDetail.getCouponPrice() == 0) {
            confirmPayView.setTotalPreferentialPrice(formatPrice(goodsDetail.getPreferentialPrice()));
            confirmPayView.setTotalCostPrice(formatPrice(goodsDetail.getCostPrice()));

        } else {
            confirmPayView.setTotalPreferentialPrice(formatPrice(goodsDetail.getCouponPrice()));
            confirmPayView.setTotalCostPrice(formatPrice(goodsDetail.getCostPrice()));

        }

    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.title_bar_com);
        bannerView = (Banner) findViewById(R.id.banner_sc_detail);
        pageIndicator = (TextView) findViewById(R.id.page_indicator_sc_detail);
        itemNameView = findViewById(R.id.item_outline);
        itemCountView = findViewById(R.id.item_count);

        tabLayout = findViewById(R.id.sliding_tabLayout_sc_detail);
        contentViewPager = findViewById(R.id.indicator_view_pager_sc_detail);

        // The adapter receives the activity's own lists, which fillGoodsDetail fills later.
        descAdapter = new DescPagerAdapter(this, pageTitles, pageContents);
        contentViewPager.setAdapter(descAdapter);
        tabLayout.setViewPager(contentViewPager);
        contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("[StudyCardDetail]", "onPageSelected() : position = " + position);
                // Shows the selected tab's HTML in the separate htmlTextView, indexing into the
                // same pageContents list the adapter uses.
                htmlTextView.setHtml(pageContents.get(position), new HtmlHttpImageGetter(htmlTextView, null, true));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        htmlTextView = findViewById(R.id.html_text_sc_detail);


        confirmPayView = findViewById(R.id.confirmPayView);
        if (null != getIntent()) {
            if (getIntent().hasExtra("class_param_web")) {
                //拿到传过来的数据
                try {
                    // The JSON extra is an array of key/value objects from which goodId and
                    // courseUrl are picked out; a parse error is printed and leaves them unset.
                    JSONArray jsonArray = JSON.parseArray(getIntent().getStringExtra("class_param_web"));
                    for (int i = 0; i < jsonArray.size(); i++) {
                        if ("goodId".equals(jsonArray.getJSONObject(i).get("key"))) {
                            goodsId = jsonArray.getJSONObject(i).getIntValue("value");
                        }
                        if ("courseUrl".equals(jsonArray.getJSONObject(i).get("key"))) {
                            courseUrl = jsonArray.getJSONObject(i).getString("value");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A plain goodId extra overrides the JSON one, and -1 is used if it holds no int.
            if (getIntent().hasExtra("goodId")) {
                goodsId = getIntent().getIntExtra("goodId", -1);
            }
        }
        addTag(confirmPayView.getConfirmPayView(), "505001", goodsId, "确认支付");

    }

    @Override
    public void loadDataError(String code, String msg) {
        // Only error code 223501 triggers a reload of the detail; other errors are ignored here.
        if (code != null && "223501".equals(code)) {
            initData();
        }
    }

    @Subscribe
    public void onEventMainThread(WxPayEvent event) {
        // A payment event opens that order's page, subject to the top-activity check in
        // openOrderPage.
        openOrderPage(event.getPayId());
    }

    @Override
    protected void saveActivityCreateLog() {
        // Create and resume logs carry the menu code and the goods id as it stands when the log is
        // saved.
        SaveLogUtil.saveLog(getPackageName() + "." + getClass().getSimpleName(), "ACTION_ACTIVITY_CREATE", "", getMenuCode() + "#0#" + goodsId + "#0");
    }

    @Override
    protected void saveActivityResumeLog() {
        SaveLogUtil.saveLog(getPackageName() + "." + getClass().getSimpleName(), "ACTION_ACTIVITY_RESUME", "", getMenuCode() + "#0#" + goodsId + "#0");

    }

    @Subscribe
    public void onEventMainThread(WebCacheCleaner event) {
        // A WebCacheCleaner event triggers the cheaper-goods check for the current item.
        checkCheaperGoods();
    }

    private void share() {
        // Sharing needs the detail, so it does nothing until the detail has loaded.
        if (goodsDetail == null) return;
        shareBody shareBody = new shareBody();
        shareBody.setTitle1(goodsDetail.getGoodsName());
        // The shared price is the preferential price unless that is 0, in which case the cost
        // price is used; the coupon price is not considered here.
        shareBody.setTitle2("¥" + (goodsDetail.getPreferentialPrice() == 0 ? formatPrice(goodsDetail.getCostPrice()) : formatPrice(goodsDetail.getPreferentialPrice())) + "\n" + goodsDetail.getShareContent());

        shareBody.setShareUrl(Contant.goodsDetailUrl + "?goodsId=" + goodsDetail.getId());
        // One popup is created lazily and reused, and its body is replaced on every share so that
        // a reloaded item is shared correctly.
        if (sharePopupWindow == null)
            sharePopupWindow = new SharePopupWindow(mContext, shareBody);
        sharePopupWindow.setBody(shareBody);
        sharePopupWindow.showAtLocation(mTitleBar, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Pages the description tabs over the activity's own title and content lists; each page is a
     * fresh HtmlTextView.
     */
    class DescPagerAdapter extends PagerAdapter {
        Context context;
        ArrayList<String> titles;
        ArrayList<String> contents;

        public DescPagerAdapter(Context context, ArrayList<String> titles, ArrayList<String> contents) {
            this.context = context;
            this.titles = titles;
            this.contents = contents;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == o;
        }

        @Override
        public int getCount() {
            // The page count comes from contents, so titles must hold at least as many entries.
            return contents.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public HtmlTextView instantiateItem(ViewGroup container, int position) {

            HtmlTextView htmlTextView = new HtmlTextView(context);
            htmlTextView.setHtml(contents.get(position), new HtmlHttpImageGetter(htmlTextView, null, true));
            container.addView(htmlTextView);
            return htmlTextView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // The key is the HtmlTextView added in instantiateItem, and it is removed from the
            // container here.
            HtmlTextView textView = (HtmlTextView) object;
            container.removeView(textView);
        }

    }

}
