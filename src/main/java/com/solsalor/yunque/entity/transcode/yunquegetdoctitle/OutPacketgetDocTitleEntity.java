/*
 * Request body for getDocTitle; it adds no members to Requestbody, so it carries only what it
 * inherits.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdoctitle;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetDocTitleEntity extends Requestbody {
}
