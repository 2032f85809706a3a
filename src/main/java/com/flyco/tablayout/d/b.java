package com.flyco.tablayout.d;

public interface b {
    /**
     * 点击事件
     * @param position 位置
     */
    void a(int position);

    /**
     * 重复点击事件
     * @param position 位置
     */
    void b(int position);

}
