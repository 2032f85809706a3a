/*
 * A list row that holds one string and reports the LEVEL_CHAR item type, so an adapter can tell it
 * apart from group and patient rows.
 */
package com.torvoza.resident;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CharBean implements MultiItemEntity {

    private String charstr;

    public CharBean(String charstr) {
        this.charstr = charstr;
    }

    public String getCharstr() {
        return charstr;
    }

    public void setCharstr(String charstr) {
        this.charstr = charstr;
    }


    @Override
    public int getItemType() {
        return AbstractClassifyBean.LEVEL_CHAR;
    }
}
