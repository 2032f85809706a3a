package com.torvoza.getRelevantInfo;

public class RelevantInfoBean {
}
