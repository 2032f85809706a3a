/*
 * Response holder for the second-data call that extends InPacketGetOutlineEntity with a list of
 * hospitalBody entries; the constructor only forwards the JSON string to the parent.
 */
package com.solsalor.yunque.entity.transcode.yunquegetseconddata;

import com.torvoza.newreport.projectSecondManagerHospitalList.hospitalBody;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.InPacketGetOutlineEntity;

import java.util.List;

public class InPacketgetSecondDataEntity extends InPacketGetOutlineEntity{

    /**
     * Null until setHospitalList runs; the getter hands back this same list, not a copy.
     */
    private List<hospitalBody> hospitalList;

    public InPacketgetSecondDataEntity(String json) {
        super(json);
    }

    public List<hospitalBody> getHospitalList() {
        return hospitalList;
    }

    public void setHospitalList(List<hospitalBody> hospitalList) {
        this.hospitalList = hospitalList;
    }
}
