/*
 * Contract for types that render themselves as an org.json JSONObject.
 */
package com.netease.nimlib.analyze.info;

import org.json.JSONObject;

/**
 * 用于提供json转换的接口
 */
public interface JsonInfo {

    JSONObject toJson();
}
