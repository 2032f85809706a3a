package com.solsalor.yunque.utils.dialog;

/**
 * Builder view that returns DialogAnsWebUtils. Its listener receives the answer text.
 */
public interface DialogAnswerClickInterface {

    /**
     * 设置底部文案点击事件
     *
     * @param onClickListener 点击的回调接口
     * @return DialogAnsWebUtils
     */
    DialogAnsWebUtils setBottomClickListener(OnClickListener onClickListener);

    /**
     * 设置右侧按钮事件
     *
     * @param onClickListener 点击的回调接口
     * @return DialogAnsWebUtils
     */
    DialogAnsWebUtils setRightClickListener(OnClickListener onClickListener);


    /**
     * 设置左侧按钮事件
     *
     * @param listener 点击的回调接口
     * @return DialogAnsWebUtils
     */
    DialogAnsWebUtils setLeftClickListener(OnClickListener listener);

    /**
     * 设置底部电话事件
     *
     * @param listener 点击的回调接口
     * @return DialogAnsWebUtils
     */
    DialogAnsWebUtils setPhoneClickListener(OnClickListener listener);

    // ---------------------------------------- 点击回调接口 ----------------------------------------

    interface OnClickListener {
        /**
         * answer is the typed text in question mode, otherwise an empty string.
         */
        void onClick(String answer);
    }
}
