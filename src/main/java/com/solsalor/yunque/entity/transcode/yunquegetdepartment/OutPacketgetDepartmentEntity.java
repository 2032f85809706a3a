package com.solsalor.yunque.entity.transcode.yunquegetdepartment;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * 说明：获取科室列表，终端报文
 */

public class OutPacketgetDepartmentEntity extends Requestbody {

}
