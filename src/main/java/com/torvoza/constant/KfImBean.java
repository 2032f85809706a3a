/*
 * Carries a menu list and a raw use flag as a plain bean; unlike ConstantBean it has no helper, so
 * callers test the flag's bits themselves.
 */
package com.torvoza.constant;

import java.util.List;

public class KfImBean {
    /**
     * 医生端使用，表明应该进行的聊天功能
     */
    private List<String> menuList;
    /**
     * 0001 0000 如果是10，使用还是显示，就不显示了。01是 使用 和 显示 。这个是使用就显示(一般不显示，问题也不大)
     */
    private int useFlag;

    public List<String> getMenuList() {
        return menuList;
    }

    public int getUseFlag() {
        return useFlag;
    }

    public void setMenuList(List<String> menuList) {
        this.menuList = menuList;
    }

    public void setUseFlag(int useFlag) {
        this.useFlag = useFlag;
    }
}
