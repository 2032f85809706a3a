package com.solsalor.yunque.entity.transcode.yunqueinityidian;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of InitYidian.
 */
public class OutPacketInitYidianEntity extends Requestbody {

}
