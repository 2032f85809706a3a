/*
 * Models a response packet built from a raw response string, which the constructor hands straight
 * to CommonInPacket; nothing in this class parses it. On top of that the packet exposes a response
 * code, a done flag, a response message and nested beans for the base test, certificate, best
 * result, certification test, necessary course and secondary retest. Callers read each part
 * through its getter and must allow for null nested beans, because they are plain references with
 * no default object.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketDoctorCertificationTestEntity extends CommonInPacket<Object>{
    /**
     * Both are plain ints, so they read 0 unless something assigns them.
     */
    private int respCode,doneFlag;
    private BaseTestBean baseTest;
    private CertificateBean certificate;
    private CertiBestResult certiBestResult;

    public BaseTestBean getBaseTest() {
        return baseTest;
    }

    public void setBaseTest(BaseTestBean baseTest) {
        this.baseTest = baseTest;
    }

    public CertificateBean getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateBean certificate) {
        this.certificate = certificate;
    }

    public CertiBestResult getCertiBestResult() {
        return certiBestResult;
    }

    public void setCertiBestResult(CertiBestResult certiBestResult) {
        this.certiBestResult = certiBestResult;
    }

    public CertificationTestBean getCertificationTest() {
        return certificationTest;
    }

    public void setCertificationTest(CertificationTestBean certificationTest) {
        this.certificationTest = certificationTest;
    }

    /**
     * Declared after its accessors, but it is an ordinary field like the others and starts as
     * null.
     */
    private CertificationTestBean certificationTest;

    private NecessaryCourseBean necessaryCourse;
    private SecRetestBean secRetest;
    private String respMsg;

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public int getDoneFlag() {
        return doneFlag;
    }

    public void setDoneFlag(int doneFlag) {
        this.doneFlag = doneFlag;
    }

    public NecessaryCourseBean getNecessaryCourse() {
        return necessaryCourse;
    }

    public void setNecessaryCourse(NecessaryCourseBean necessaryCourse) {
        this.necessaryCourse = necessaryCourse;
    }

    public SecRetestBean getSecRetest() {
        return secRetest;
    }

    public void setSecRetest(SecRetestBean secRetest) {
        this.secRetest = secRetest;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }


    /**
     * The only constructor requires the raw response text, so this packet cannot be created empty
     * the way the Parcelable beans can.
     */
    public InPacketDoctorCertificationTestEntity(String resp) {
        super(resp);
    }
}
