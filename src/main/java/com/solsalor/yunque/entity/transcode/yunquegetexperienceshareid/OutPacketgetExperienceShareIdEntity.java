package com.solsalor.yunque.entity.transcode.yunquegetexperienceshareid;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of getExperienceShareId (the id goes in the URL).
 */
public class OutPacketgetExperienceShareIdEntity extends Requestbody {

}
