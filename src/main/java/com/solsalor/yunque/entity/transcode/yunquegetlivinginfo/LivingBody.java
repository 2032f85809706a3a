/*
 * Groups three models for one entry of the living-info response: a PicapDoctorModel, a
 * PicaLiveInfo with the session details and a PicapLiveRecords. The class has no logic. Each
 * getter returns its field as last set, or null if it was never set. Any of the three may
 * therefore be missing on its own, and callers reading one part should not assume the others are
 * present.
 */
package com.solsalor.yunque.entity.transcode.yunquegetlivinginfo;

public class LivingBody {

    /**
     * PicapDoctorModel has no import, so it resolves from this same package.
     */
    private PicapDoctorModel picapAppCourseDoctorModel;
    private PicaLiveInfo picapAppLiveModel;
    private PicapLiveRecords picapAppLiveRecordsModel;

    public PicapDoctorModel getPicapAppCourseDoctorModel() {
        return picapAppCourseDoctorModel;
    }

    public PicaLiveInfo getPicapAppLiveModel() {
        return picapAppLiveModel;
    }

    public PicapLiveRecords getPicapAppLiveRecordsModel() {
        return picapAppLiveRecordsModel;
    }

    public void setPicapAppCourseDoctorModel(PicapDoctorModel picapAppCourseDoctorModel) {
        this.picapAppCourseDoctorModel = picapAppCourseDoctorModel;
    }

    public void setPicapAppLiveModel(PicaLiveInfo picapAppLiveModel) {
        this.picapAppLiveModel = picapAppLiveModel;
    }

    public void setPicapAppLiveRecordsModel(PicapLiveRecords picapAppLiveRecordsModel) {
        this.picapAppLiveRecordsModel = picapAppLiveRecordsModel;
    }


}
