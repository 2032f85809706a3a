/*
 * Holds a single int id, 0 until set; nothing else about the saved result is kept here.
 */
package com.torvoza.saveAnswer;

import java.io.Serializable;

/**
 * Result of saving exam answers: the id of the exam result.
 */
public class ExamResultBean implements Serializable {

    private int resultId;

    public int getResultId() {
        return resultId;
    }

    public void setResultId(int resultId) {
        this.resultId = resultId;
    }
}
