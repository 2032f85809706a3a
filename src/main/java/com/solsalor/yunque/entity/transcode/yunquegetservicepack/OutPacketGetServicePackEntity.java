/*
 * Request type for the service-pack call; it declares no fields and extends only Object.
 */
package com.solsalor.yunque.entity.transcode.yunquegetservicepack;

public class OutPacketGetServicePackEntity {
    //没有参数
}
