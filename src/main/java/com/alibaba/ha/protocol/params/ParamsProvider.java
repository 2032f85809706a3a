package com.alibaba.ha.protocol.params;

import java.util.Map;

/**
 * 构造参数Provider，提供上报所需要的数据
 *
 */
public interface ParamsProvider {
    /**
     * 构建参数
     */
    Map<String, String> buildParams(ReportListener listener);
}
