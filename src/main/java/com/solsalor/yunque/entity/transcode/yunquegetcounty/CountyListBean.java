package com.solsalor.yunque.entity.transcode.yunquegetcounty;

public class CountyListBean {
}
