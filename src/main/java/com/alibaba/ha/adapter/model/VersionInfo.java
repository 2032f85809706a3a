/*
 * Holds an SDK version as major, minor and patch numbers plus text.
 */
package com.alibaba.ha.adapter.model;

/**
 * SDK版本定义
 *
 */
public class VersionInfo {

    public int major;
    public int minor;
    public int patch;

    // 副版本描述
    public String text;

}
