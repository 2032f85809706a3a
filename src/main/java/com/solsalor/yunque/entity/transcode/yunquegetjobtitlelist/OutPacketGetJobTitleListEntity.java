/*
 * Request body for the job-title list call; it adds nothing to Requestbody.
 */
package com.solsalor.yunque.entity.transcode.yunquegetjobtitlelist;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketGetJobTitleListEntity extends Requestbody {
}
