package com.solsalor.yunque.entity.transcode.yunquegetprovince;

public class ProvinceListBean {
}
