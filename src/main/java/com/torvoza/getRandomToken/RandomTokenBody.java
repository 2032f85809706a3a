/*
 * Carries the random-token response: the token string and a list of function names, both filled by
 * setters and returned exactly as stored.
 */
package com.torvoza.getRandomToken;

import java.util.List;

public class RandomTokenBody {
    private List<String> functions;
    private String token;

    public List<String> getFunctions() {
        return functions;
    }

    public String getToken() {
        return token;
    }

    public void setFunctions(List<String> functions) {
        this.functions = functions;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
