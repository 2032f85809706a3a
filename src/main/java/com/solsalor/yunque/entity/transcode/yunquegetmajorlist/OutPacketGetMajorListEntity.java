package com.solsalor.yunque.entity.transcode.yunquegetmajorlist;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of GetMajorList.
 */
public class OutPacketGetMajorListEntity extends Requestbody {

}
