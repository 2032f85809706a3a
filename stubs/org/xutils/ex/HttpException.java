// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): an HTTP error status.
package org.xutils.ex;

public class HttpException extends BaseException {
    private final int code;
    private String result;

    public HttpException(int code, String detailMessage) { super(detailMessage); this.code = code; }
    public int getCode() { return code; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    @Override public String toString() { return "errorCode: " + code + ", msg: " + getMessage() + ", result: " + result; }
}
