/*
 * Handles the web page's pickAddress message by opening a four-level address picker and sending
 * the chosen region back through the host WebViewActivity's callBack. handleMessage stores the
 * page's callback name, which onAddressSelected uses later. The selected province, city, county
 * and town IDs and names stay in fields between picks. Any other message is reported as unhandled.
 */
package com.solsalor.yunque.activitys.resident;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.solsalor.base.ui.BaseProxyFragment;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.widget.view.addselectview.OnSelectedListener;
import com.solsalor.yunque.widget.view.addselectview.UniformAddressSelectionDialog;

import java.util.List;

public class WebViewProxyFragment extends BaseProxyFragment implements OnSelectedListener {
    /**
     * Set only when the host is a WebViewActivity; otherwise callBack does nothing.
     */
    private WebViewActivity webViewActivity;
    private boolean handled;
    private UniformAddressSelectionDialog addressDialog;
    /**
     * Replaced by each pickAddress message and read when a selection arrives.
     */
    private String callbackName; //接收回调方法


    /**
     * An ID of -1 with an empty name means nothing is selected at that level; these are the values
     * sent if no pick has completed.
     */
    private int provinceId = -1; //省id
    private String provinceName = ""; //省名字

    private long cityId = -1;  //市id
    private String cityName = "";  //市名字

    private long countyId = -1; //区id
    private String countyName = ""; //区名字
    private long townId = -1;       //镇id
    private String townName = "";   //镇名字

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof WebViewActivity) {
            webViewActivity = (WebViewActivity) getActivity();
        }
    }

    private void callBack(String msgName, String callbackName, JSONObject params) {
        if (webViewActivity != null){
            webViewActivity.callBack(msgName, callbackName, params);
        }
    }

    private void showAddressDialog() {
        // The dialog is built once with levels 0–3 and then reused; listeners and styling are
        // applied again on every show.
        if (addressDialog == null) {
            addressDialog = new UniformAddressSelectionDialog(webViewActivity, new int[]{0, 1, 2, 3}, 0L, 0, false, true);
            addressDialog.settopText("选择地区");
        }
        addressDialog.setOnAddressSelectedListener(this);
        addressDialog.setRightTextColor(R.color.cl_text_hint_c7c8c9);
        addressDialog.setOnCancelClickListener(v -> onCancelClick(v));
        addressDialog.setResidentSelectAddress(true);
        addressDialog.show();
    }

    void onCancelClick(View v){
        addressDialog.dismiss();
    }

    @Override
    public void onAddressSelected(List<BaseAddressBody> list) {
        // A list of four or more levels updates the fields and closes the dialog; a shorter or
        // null list skips both but still sends the stored values back to the page.
        if (list != null && list.size() > 3) {
            //循环赋值
            for (int i = 0; i < list.size(); i ++) {
                // Each level clears the levels below it before the next entries fill them in;
                // entries past index 3 match no case and are ignored.
                switch (i) {
                    case 0:
                        // The ID is narrowed to int to fit provinceId, while the lower levels keep
                        // long.
                        provinceId = (int) list.get(i).getIiiid();
                        provinceName = list.get(i).getNnnname();
                        cityId = -1;
                        cityName = "";
                        countyId = -1;
                        countyName = "";
                        townId = -1;
                        townName = "";
                        break;

                    case 1:
                        cityId = list.get(i).getIiiid();
                        cityName = list.get(i).getNnnname();
                        countyId = -1;
                        countyName = "";
                        townId = -1;
                        townName = "";
                        break;

                    case 2:
                        countyId = list.get(i).getIiiid();
                        countyName = list.get(i).getNnnname();
                        townId = -1;
                        townName = "";
                        break;

                    case 3:
                        townId = list.get(i).getIiiid();
                        townName = list.get(i).getNnnname();
                        break;
                }
            }
            //关闭选择框
            if (addressDialog != null) {
                addressDialog.dismiss();
            }
        }
        // The page receives one string under key, for example
        // province=X,provinceID=1,city=Y,cityID=2 and so on, with -1 for each unset ID.
        String viewText = "province=" + provinceName + ",provinceID=" + provinceId + ",city=" + cityName +
                ",cityID=" + cityId + ",county=" + countyName + ",countyID=" + countyId + ",town=" + townName
                + ",townID=" + townId;

        //回调到h5方法
        JSONObject obj = new JSONObject();
        obj.put("key", viewText);
        callBack("showAddressDialog", callbackName, obj);
    }

    @Override
    public boolean handleMessage(String msgName, String callbackName, JSONObject params) {
        // handled starts true and is cleared for an unknown message or any exception, so the
        // return value tells the caller whether this fragment consumed the message.
        handled = true;
        try {
            switch (msgName) {
                case "pickAddress": {
                    //展示地址选择器
                    this.callbackName = callbackName;       //选择完成后返回的ｊｓ的方法
                    showAddressDialog();
                }
                break;
                default:
                    handled = false;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            handled = false;
        }
        return handled;
    }
}
