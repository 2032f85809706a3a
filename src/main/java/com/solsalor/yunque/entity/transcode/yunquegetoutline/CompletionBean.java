/*
 * Holds one double completion, so a value of 0.75 reads as three quarters done. Nothing here
 * clamps the value into 0..1.
 */
package com.solsalor.yunque.entity.transcode.yunquegetoutline;

import java.io.Serializable;

/**
 * Completion (0..1) of a lecture after saving the study time.
 */
public class CompletionBean implements Serializable {

    private double completion;

    public double getCompletion() {
        return completion;
    }

    public void setCompletion(double completion) {
        this.completion = completion;
    }
}
