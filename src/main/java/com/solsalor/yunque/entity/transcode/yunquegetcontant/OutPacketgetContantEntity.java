/*
 * Request body for the getContant request that adds no fields to Requestbody.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcontant;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetContantEntity extends Requestbody{

}
