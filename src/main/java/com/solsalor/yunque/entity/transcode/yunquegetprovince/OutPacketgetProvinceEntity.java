/*
 * Request body for the province call that adds no fields beyond Requestbody.
 */
package com.solsalor.yunque.entity.transcode.yunquegetprovince;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetProvinceEntity extends Requestbody {
    //无参数
}
