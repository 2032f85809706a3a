package com.solsalor.home.data;

/**
 * One notice of the home page payload's msgList; kept as it comes from the data, nothing reads its fields yet.
 */
public class NoticeBean {
}
