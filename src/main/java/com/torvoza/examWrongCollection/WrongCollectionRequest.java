/*
 * Carries a result id and a token for a wrong-collection lookup, and WrongService reads only
 * getResultId when it builds its call.
 */
package com.torvoza.examWrongCollection;

public class WrongCollectionRequest {
    //resultId,token
    private int resultId;
    private String token;

    public int getResultId() {
        return resultId;
    }

    public String getToken() {
        return token;
    }

    public void setResultId(int resultId) {
        this.resultId = resultId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
