/*
 * Read-only holder: the fields are private and there are no setters or filling constructor, so
 * only code that sets private fields directly, such as a reflection-based deserializer, can fill
 * them. The numeric expert_type sits beside its text form expert_type_tx.
 */
package com.solsalor.yunque.entity.transcode.yunquezhuanjia;

import java.io.Serializable;
import java.util.List;

/**
 * An expert of the expert committee: name, title, unit, type (2 and 3 are marked), photo, introduction and sections.
 */
public class zhuanJiaBody implements Serializable {

    private String name;
    private String title;
    private String unit;
    private String info;
    private int expert_type;
    private String expert_type_tx;
    private String avatar_image_url;
    /**
     * Never initialized here, so it is null unless filled; check before iterating.
     */
    private List<String> sections;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getInfo() {
        return info;
    }

    public int getExpert_type() {
        return expert_type;
    }

    public String getExpert_type_tx() {
        return expert_type_tx;
    }

    public String getAvatar_image_url() {
        return avatar_image_url;
    }

    public List<String> getSections() {
        return sections;
    }
}
