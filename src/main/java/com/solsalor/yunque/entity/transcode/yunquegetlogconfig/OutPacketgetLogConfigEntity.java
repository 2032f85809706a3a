/*
 * Empty class for the log-config request. Unlike the job-title request body, it does not extend
 * Requestbody.
 */
package com.solsalor.yunque.entity.transcode.yunquegetlogconfig;

public class OutPacketgetLogConfigEntity {
}
