/*
 * Data for the popup shown when a course ends. Gson annotations map the JSON keys onto the fields,
 * and getters and setters expose them. Per the class note, category decides which kind of popup
 * this is. The popup's items arrive as a list of ItemContent, each with an image and a name.
 */
package com.solsalor.yunque.entity.transcode.yunquegetoutline;

import com.google.gson.annotations.SerializedName;
import com.solsalor.common.bean.AppModuleInfoBean;

import java.util.List;

/**
 * 结课弹窗信息，弹窗类型由字段category决定
 */
public class CourseBackWindowData {

    /**
     * 弹窗中的一项内容
     */
    public static class ItemContent{
        /**
         * The JSON key is all lower case, unlike the field name, so this annotation is what lets
         * Gson bind it; without it Gson would look for a key named imgUrl.
         */
        @SerializedName("imgurl")
        String imgUrl;
        String name;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @SerializedName("category")
    private Integer category;
    /**
     * No annotation here, so Gson binds it by its field name under its default naming.
     */
    private AppModuleInfoBean appModuleModel;
    @SerializedName("btnName")
    private String btnName;
    @SerializedName("popupContent")
    private String popupContent;
    @SerializedName("popupTitle")
    private String popupTitle;
    /**
     * Unlike popupContent, which is a single string, this holds the structured item list; it is
     * bound by field name because it has no annotation.
     */
    private List<ItemContent> popupContentObject;

    public AppModuleInfoBean getAppModuleModel() {
        return appModuleModel;
    }

    public String getBtnName() {
        return btnName;
    }

    public Integer getCategory() {
        return category;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public List<ItemContent> getPopupContentObject() {
        return popupContentObject;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public void setAppModuleModel(AppModuleInfoBean appModuleModel) {
        this.appModuleModel = appModuleModel;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public void setPopupContentObject(List<ItemContent> popupContentObject) {
        this.popupContentObject = popupContentObject;
    }

    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }
}
