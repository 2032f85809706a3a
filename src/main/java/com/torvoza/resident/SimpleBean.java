/*
 * Small Serializable pair of an id and a text. Gson reads the id from "no" or "type" and writes it
 * as "no", while value keeps its own name. The fields are public and also have accessors.
 */
package com.torvoza.resident;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * 联系人分组，这个实体类是标签分类简单实体，如沟通状态
 * */
public class SimpleBean implements Serializable {
    //一型二型..............................................................   //ID/名字

    @SerializedName(value = "no", alternate = {"type"})
    public int no;
    /**
     * Text paired with the id; null when the response omits it.
     */
    public String value;

    public int getNo() {
        return no;
    }

    public String getValue() {
        return value;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
