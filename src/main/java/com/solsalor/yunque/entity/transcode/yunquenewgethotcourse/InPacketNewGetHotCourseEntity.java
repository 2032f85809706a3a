/*
 * Models a hot-course response with a string code, a dataMap payload and a message, passing the
 * raw content to CommonInPacket. The fields are public and also have setters, so they can be
 * filled either way.
 */
package com.solsalor.yunque.entity.transcode.yunquenewgethotcourse;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketNewGetHotCourseEntity extends CommonInPacket<Object> {
    /**
     * code : 1000
     * data :
     * 		   {"hotCourseList":[{"audio":"link3","background":"link4","briefIntroduction":"最适合初级护士学习","link":"www.baidu.com","teacherName":"","teacherTitle":"主任医师","title":"打针技巧分享"},
     * 			{
     * 				"audio":"link1",
     * 				"background":"link2",
     * 				"briefIntroduction":"最适合新来的护士学习",
     * 				"link":"www.126.com",
     * 				"teacherName":"",
     * 				"teacherTitle":"医生",
     * 				"title":"打针技巧讲解"
     * 			}
     *                        ]
     *          }
     * message :
     */

    public String code;
    /**
     * The course list sits one level down in dataMap.hotCourseList, which matches the nested data
     * object in the sample above; data is null until set.
     */
    public dataMap data;
    public String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public dataMap getData() {
        return data;
    }

    public void setData(dataMap data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Only forwards content to the superclass, so code, data and message stay null here.
     */
    public InPacketNewGetHotCourseEntity(String content) {
        super(content);
    }
}
