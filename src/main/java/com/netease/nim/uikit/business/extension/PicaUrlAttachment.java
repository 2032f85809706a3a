/*
 * Parses and holds a link-card message whose bizType and jumpType decide how it is shown and
 * opened. parseData unwraps an optional nested data object, then reads the fields, keeping the
 * current values of jumpType, suffix and displayFlag when their keys are absent. packData writes
 * the fields back except jumpType and expand. The is-methods map bizType and jumpType codes to
 * message kinds, and getContent, getUrl and getId adjust stored values on the way out.
 */
package com.netease.nim.uikit.business.extension;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

public class PicaUrlAttachment extends CustomAttachment {
    public String title, imgUrl;
    private String content, url;
    public boolean needAppendParam;
    public int bizType;
    private String id;

    /**
     * 跳转类型
     */
    private int jumpType = -1;
    /**
     * Changed only through setExpand and never packed or parsed, so it is local display state that
     * no JSON round trip carries.
     */
    private boolean expand;

    /**
     * 0 until a displayFlag key is parsed; isHidden treats every value other than 2 as hidden for
     * bizType -1 messages.
     */
    private int displayFlag; // 展示类型
    private String suffix = null;//CMS 配置跳转后缀html

    public PicaUrlAttachment() {
        super(CustomAttachmentType.PicaUrlMsg);

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("bizType", bizType);
        data.put("title", title);
        data.put("content", content);
        data.put("url", url);
        data.put("imgUrl", imgUrl);
        data.put("needAppendParam", needAppendParam);
        // The id travels under the key sourceId, which parseData reads back into id.
        data.put("sourceId", id);
        data.put("suffix", suffix);
        data.put("displayFlag", displayFlag);
        // jumpType is not written, so reparsing this data on a fresh instance keeps the default
        // -1, and isOldMessage then returns true.
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        Log.i("PicaUrlAttachment", "parseData() : data.toString() = " + data.toString());

        // 可能是通过CMS配置发送的service message消息，也可能是直接发送的跟service message一样的类型的json数据
        if (data.containsKey("data")) {
            // From here on only the nested object is read; fields beside data at the outer level,
            // including an outer bizType, are ignored.
            data = data.getJSONObject("data");
        }

        // Missing keys give 0 and false here, so an absent bizType becomes 0, not the -1 that
        // isSystemOrder tests.
        bizType = data.getIntValue("bizType");
        title = data.getString("title");
        content = data.getString("content");
        url = data.getString("url");
        imgUrl = data.getString("imgUrl");
        needAppendParam = data.getBooleanValue("needAppendParam");
        id = data.getString("sourceId");

        // An absent key keeps the field's current value, which on a fresh instance is jumpType -1,
        // suffix null and displayFlag 0.
        if (data.containsKey("jumpType")) {
            jumpType = data.getIntValue("jumpType");
        }
        if (data.containsKey("suffix")) {
            suffix = data.getString("suffix");
        }
        if (data.containsKey("displayFlag")) {
            displayFlag = data.getIntValue("displayFlag");
        }
    }

    public boolean isCase() {
        return bizType == 22;
    }

    public boolean isInquiryEnd() {
        return bizType == 25;
    }

    // 通知模板
    public boolean isNotify() {
        return bizType == 24;
    }

    // 报告
    public boolean isKeyValue() {
        return bizType == 31;
    }

    // 约诊
    public boolean isAppointMent() {
        return bizType == 23;
    }

    // 患者信息
    public boolean isPatientInifo() {
        return bizType == 27;
    }

    // 患者信息 新患者信息
    public boolean isPatientInifoNew() {
        return bizType == 29;
    }

    public boolean isSystemOrder() {
        return bizType == -1;
    }

    // 服务类型
    public boolean isHealthCartoon() {
        return bizType == 1;
    }

    // 视频通话
    public boolean isVideoCall() {
        return bizType == 20;
    }

    // 待录入报告
    public boolean isAwaitReceiveReport() {
        return bizType == 33;
    }

    // 诊断意见
    public boolean isDoctorAdvice() {
        return bizType == 26;
    }

    // 视频已建立时长
    public boolean isVideoEnd() {
        return bizType == 21;
    }

    // 视频中医生信息卡片
    public boolean isDoctorInfo() {
        return bizType == 30;
    }

    // 用户呼叫医生提醒
    public boolean isUserCalling() {
        return bizType == 28;
    }

    // 更新团队详情页
    public boolean isUpdateTeamDetail() {
        return bizType == 32;
    }

    // 已接收报告(已解读报告)
    public boolean isAlreadyAnalysisReport() {
        return bizType == 35;
    }

    // 推荐报告(可解读)， 邀请用户解读报告
    public boolean isInviteAnalysisReport() {
        return bizType == 34;
    }

    // 通用不支持的消息类型 --> 优先级：JumpType = 2 && bizType
    public boolean isUnSupportMessage() {
        // Applies only when jumpType is 2, and bizTypes 1, 7, 9, 20 and 28 still count as
        // supported. For example, jumpType 2 with bizType 31 is unsupported, while jumpType 1 with
        // bizType 31 is not.
        return isNativeMessage() && bizType != 1 && bizType != 7 && bizType != 9
                && bizType != 20 && bizType != 28;
    }

    // 跳转H5消息
    public boolean isH5Message() {
        return jumpType == 1;
    }

    // 跳转原生消息
    public boolean isNativeMessage() {
        return jumpType == 2;
    }

    // 根据类型删除消息
    public boolean isDeleteMessage() {
        // Requires both bizType -1 and a title; a null or empty title keeps the message from
        // counting.
        return bizType == -1 && !TextUtils.isEmpty(title);
    }

    // 老接口消息
    public boolean isOldMessage() {
        return jumpType == -1;
    }

    // 是否需要追加公参
    public boolean isNeedAppendParam() {
        return needAppendParam;
    }

    // 跳转类型 0-不可跳转 1-H5 2-Native
    public boolean needJump() {
        // True for every value except 0, including the default -1.
        return jumpType != 0;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    // 是否隐藏 displayFlag
    public boolean isHidden() {
        // Only bizType -1 can be hidden: bizType -1 with displayFlag 0 is hidden, the same with
        // displayFlag 2 is shown, and any other bizType is never hidden.
        return displayFlag != 2 && isSystemOrder();
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBizType() {
        return bizType;
    }

    public String getContent() {
        // Unsupported native messages return a fixed placeholder, so the stored content comes back
        // only for other messages.
        if (isUnSupportMessage()) {
            return "[此类消息，仅支持在最新版App上查看]";
        }
        return content;
    }

    public String getId() {
        // A null or empty id reads as "0".
        return TextUtils.isEmpty(id) ? "0" : id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        // Adds a from=2 query parameter to a non-empty url without changing the stored field, so
        // every call builds the result afresh. For example, a/b becomes a/b?from=2 and a?x=1
        // becomes a?x=1&from=2. A null or empty url is returned as is.
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                return url + "&from=2";
            } else {
                return url + "?from=2";
            }
        }
        return url;
    }

    public boolean isExpand() {
        return expand;
    }
}
