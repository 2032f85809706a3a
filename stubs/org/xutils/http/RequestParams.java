// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): the parameters of one request (url, headers, params, download options).
package org.xutils.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class RequestParams {
    private String uri;
    private HttpMethod method;
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    private final List<String[]> queryParams = new ArrayList<>();
    private final List<String[]> bodyParams = new ArrayList<>();
    private String bodyContent;
    private boolean asJsonContent;
    private String charset = "UTF-8";
    private boolean autoResume = true;
    private boolean autoRename = false;
    private String saveFilePath;
    private Executor executor;
    private boolean cancelFast;
    private int connectTimeout = 15000;
    private int readTimeout = 15000;
    private int maxRetryCount = 2;

    public RequestParams() {}
    public RequestParams(String uri) { this.uri = uri; }

    public String getUri() { return uri; }
    public void setUri(String uri) { this.uri = uri; }
    public HttpMethod getMethod() { return method; }
    public void setMethod(HttpMethod method) { this.method = method; }
    public void addHeader(String name, String value) { headers.put(name, value); }
    /**
     * This stub makes addHeader replace an earlier value for the same name, just as setHeader
     * does, while xUtils3 keeps duplicate headers on addHeader.
     */
    public void setHeader(String name, String value) { headers.put(name, value); }
    public Map<String, String> getHeaders() { return headers; }
    public void addQueryStringParameter(String name, String value) { queryParams.add(new String[]{name, value}); }
    public List<String[]> getQueryStringParams() { return queryParams; }
    public void addBodyParameter(String name, String value) { bodyParams.add(new String[]{name, value}); }
    public List<String[]> getBodyParams() { return bodyParams; }
    /**
     * This stub always puts the value in the query string, while xUtils3 chooses between query
     * string and body by the request method.
     */
    public void addParameter(String name, Object value) { addQueryStringParameter(name, String.valueOf(value)); }
    public String getBodyContent() { return bodyContent; }
    public void setBodyContent(String content) { bodyContent = content; }
    public boolean isAsJsonContent() { return asJsonContent; }
    public void setAsJsonContent(boolean asJsonContent) { this.asJsonContent = asJsonContent; }
    public String getCharset() { return charset; }
    public void setCharset(String charset) { this.charset = charset; }
    public boolean isAutoResume() { return autoResume; }
    public void setAutoResume(boolean autoResume) { this.autoResume = autoResume; }
    public boolean isAutoRename() { return autoRename; }
    public void setAutoRename(boolean autoRename) { this.autoRename = autoRename; }
    public String getSaveFilePath() { return saveFilePath; }
    public void setSaveFilePath(String saveFilePath) { this.saveFilePath = saveFilePath; }
    public Executor getExecutor() { return executor; }
    public void setExecutor(Executor executor) { this.executor = executor; }
    public boolean isCancelFast() { return cancelFast; }
    public void setCancelFast(boolean cancelFast) { this.cancelFast = cancelFast; }
    public int getConnectTimeout() { return connectTimeout; }
    public void setConnectTimeout(int ms) { if (ms > 0) connectTimeout = ms; }
    public int getReadTimeout() { return readTimeout; }
    public void setReadTimeout(int ms) { if (ms > 0) readTimeout = ms; }
    public int getMaxRetryCount() { return maxRetryCount; }
    public void setMaxRetryCount(int n) { maxRetryCount = n; }
    @Override public String toString() { return uri; }
}
