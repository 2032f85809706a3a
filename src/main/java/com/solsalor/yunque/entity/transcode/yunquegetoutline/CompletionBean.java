package com.solsalor.yunque.entity.transcode.yunquegetoutline;

/**
 * 课时完成度（0~1）
 */
public class CompletionBean {
    private double completion;

    public double getCompletion() {
        return completion;
    }

    public void setCompletion(double completion) {
        this.completion = completion;
    }
}
