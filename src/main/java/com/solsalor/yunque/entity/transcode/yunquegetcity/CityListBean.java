package com.solsalor.yunque.entity.transcode.yunquegetcity;

public class CityListBean {
}
