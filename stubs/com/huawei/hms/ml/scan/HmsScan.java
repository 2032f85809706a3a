// Stand-in for Huawei HMS ScanKit (com.huawei.hms:scanplus, not served): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 4;
    public static final int PDF417_SCAN_TYPE = 8;
    public static final int CODE128_SCAN_TYPE = 64;
    public static final int EAN13_SCAN_TYPE = 256;
    public static final int PURE_TEXT_FORM = 1008;
    public static final int URL_FORM = 1009;
    public final String originalValue;
    public final int scanType;
    public final int scanTypeForm;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
        // Only http(s) text is URL_FORM, the rest PURE_TEXT_FORM; ScanKit also detects Wi-Fi, SMS
        // and other forms.
        this.scanTypeForm = originalValue != null && originalValue.matches("(?i)^https?://.*") ? URL_FORM : PURE_TEXT_FORM;
    }

    public String getOriginalValue() { return originalValue; }
    public String getShowResult() { return originalValue; }
    public int getScanType() { return scanType; }
    public int getScanTypeForm() { return scanTypeForm; }
}
