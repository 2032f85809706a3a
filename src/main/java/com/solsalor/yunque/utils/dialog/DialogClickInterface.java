package com.solsalor.yunque.utils.dialog;

/**
 * Click-setting stage of the dialog builder. Every setter returns to the DialogSetInterface stage.
 */
public interface DialogClickInterface {

    /**
     * 设置底部文案点击事件
     *
     * @param onClickListener 点击的回调接口
     * @return DialogSetInterface
     */
    DialogSetInterface setBottomClickListener(OnClickListener onClickListener);

    /**
     * 设置右侧按钮事件
     *
     * @param onClickListener 点击的回调接口
     * @return DialogSetInterface
     */
    DialogSetInterface setRightClickListener(OnClickListener onClickListener);


    /**
     * 设置左侧按钮事件
     *
     * @param listener 点击的回调接口
     * @return DialogSetInterface
     */
    DialogSetInterface setLeftClickListener(OnClickListener listener);

    /**
     * 设置底部电话事件
     *
     * @param listener 点击的回调接口
     * @return DialogSetInterface
     */
    DialogSetInterface setPhoneClickListener(OnClickListener listener);

    // ---------------------------------------- 点击回调接口 ----------------------------------------

    interface OnClickListener {
        /**
         * Takes no arguments, unlike the answer-dialog listener, which passes a string.
         */
        void onClick();
    }
}
