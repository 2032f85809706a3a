/*
 * Carries three lists of titles, one each for doctors, nurses and technicians, which are filled
 * through the setters. Each getter returns a new empty list when its field is null, so callers can
 * loop without a null check. Title subclasses BaseAddressBody and supplies its own id and name to
 * the two methods it overrides.
 */
package com.torvoza.doctor;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

import java.util.ArrayList;
import java.util.List;

public class TitleListBean {
    private List<Title> doctorTitles;
    private List<Title> nurseTitles;
    private List<Title> technicianTitles;

    /**
     * The empty list made here is not stored in the field, so items added to it are lost; call the
     * setter to keep a list.
     */
    public List<Title> getDoctorTitles() {
        return doctorTitles == null ? new ArrayList<>() : doctorTitles;
    }

    public List<Title> getNurseTitles() {
        return nurseTitles == null ? new ArrayList<>() : nurseTitles;
    }

    public List<Title> getTechnicianTitles() {
        return technicianTitles == null ? new ArrayList<>() : technicianTitles;
    }

    public void setDoctorTitles(List<Title> doctorTitles) {
        this.doctorTitles = doctorTitles;
    }

    public void setNurseTitles(List<Title> nurseTitles) {
        this.nurseTitles = nurseTitles;
    }

    public void setTechnicianTitles(List<Title> technicianTitles) {
        this.technicianTitles = technicianTitles;
    }

    public static class Title extends BaseAddressBody {
        private int titleId;

        private String name;

        /**
         * The int id is widened to long here, so every value passes through unchanged.
         */
        @Override
        public long getIiiid() {
            return titleId;
        }

        @Override
        public String getNnnname() {
            return name;
        }

        public int getTitleId() {
            return titleId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitleId(int titleId) {
            this.titleId = titleId;
        }
    }
}
