/*
 * Holds one process-wide mutable string list; setAuthList stores the given reference itself,
 * replacing the list for every caller.
 */
package com.solsalor.yunque.global;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限常量类
 */
public class AuthContant {

    public static List<String> authList = new ArrayList<>();

    public static List<String> getAuthList(){
        return authList;
    }
    public static void setAuthList(List<String> authList1){
        authList = authList1;
    }
}
