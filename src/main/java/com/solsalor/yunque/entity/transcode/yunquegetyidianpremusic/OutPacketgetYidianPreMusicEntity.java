/*
 * Adds no fields to Requestbody; it only gives this request its own type.
 */
package com.solsalor.yunque.entity.transcode.yunquegetyidianpremusic;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetYidianPreMusicEntity extends Requestbody {
}
