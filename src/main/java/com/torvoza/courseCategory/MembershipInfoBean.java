/*
 * Holds a member's grade profile: name, avatar and id, credit and experience, the current grade,
 * the experience for the next grade, the full grade ladder and a list of rights. Each InterestBean
 * right can carry an ExtraBean with display text, a link and detail lines wrapped in DetailBean.
 * Every type here is a plain bean with no logic, so any progress, unlock or ordering work happens
 * in callers.
 */
package com.torvoza.courseCategory;

import java.util.List;

public class MembershipInfoBean {

    private String avatar;
    private double credit;
    private int doctorId;
    /**
     * Experience and nextGradeExperience are doubles; if a caller divides one by the other, 150
     * over 300 gives 0.5, while a 0 threshold gives Infinity or NaN rather than an exception.
     */
    private double experience;
    private int grade;
    private double nextGradeExperience;
    /**
     * Grade ladder in received order; nothing here sorts it by grade or minExperienceValue or
     * checks that it contains the current grade.
     */
    private List<GradeListBean> gradeList;
    /**
     * Rights in received order, not sorted by their seq; may be null.
     */
    private List<InterestBean> interest;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public double getCredit() {
        return credit;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public double getExperience() {
        return experience;
    }

    public int getGrade() {
        return grade;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<GradeListBean> getGradeList() {
        return gradeList;
    }

    public List<InterestBean> getInterest() {
        return interest;
    }

    public String getName() {
        return name;
    }

    public double getNextGradeExperience() {
        return nextGradeExperience;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setExperience(double experience) {
        this.experience = experience;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGradeList(List<GradeListBean> gradeList) {
        this.gradeList = gradeList;
    }

    public void setInterest(List<InterestBean> interest) {
        this.interest = interest;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextGradeExperience(double nextGradeExperience) {
        this.nextGradeExperience = nextGradeExperience;
    }

    /**
     * Pairs a grade number with its minExperienceValue threshold; both are primitives, so a
     * missing value reads as 0.
     */
    public static class GradeListBean {
        /**
         * grade : 0
         * minExperienceValue : 0
         */

        private int grade;
        /**
         * A double, so thresholds compare directly with experience without conversion.
         */
        private double minExperienceValue;


        public int getGrade() {
            return grade;
        }

        public double getMinExperienceValue() {
            return minExperienceValue;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setMinExperienceValue(double minExperienceValue) {
            this.minExperienceValue = minExperienceValue;
        }
    }

    /**
     * One right: code and name identify it, seq orders it, param and rightsDesc hold text,
     * isRequired marks whether it must show, and icon and iconActive give two image variants.
     */
    public static class InterestBean {
        /**
         * param:规则
         * rightsDesc:问题状态权益展示
         */

        private String code;
        private String name;
        private int seq;
        private String param;
        private String rightsDesc;
        /**
         * Null unless set; this class creates no default ExtraBean.
         */
        private ExtraBean extra;
        private int isRequired;//是否必须展示，1展示，0不展示
        private String icon;
        private String iconActive;

        public String getCode() {
            return code;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconActive() {
            return iconActive;
        }

        /**
         * Raw int; only 1 and 0 have a stated meaning, and other values are returned unchanged.
         */
        public int getIsRequired() {
            return isRequired;
        }

        public String getName() {
            return name;
        }

        public String getParam() {
            return param;
        }

        public String getRightsDesc() {
            return rightsDesc;
        }

        /**
         * Ordering key only; sorting the interest list by it is left to callers.
         */
        public int getSeq() {
            return seq;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconActive(String iconActive) {
            this.iconActive = iconActive;
        }

        public void setIsRequired(int isRequired) {
            this.isRequired = isRequired;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setRightsDesc(String rightsDesc) {
            this.rightsDesc = rightsDesc;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        /**
         * Text around a right: top and bottom lines, a link code with its label, a desc, detail
         * lines, and a raw key and value pair.
         */
        public static class ExtraBean {
            /**
             * detail : [{"info":"（B）1.评论一条问题，回到上一页指记为1次评论，若编辑无变化，以最后一次评论数据为准；1条评论若回复多人也记为1次"},...]
             * top : 专属权益：可享受30人/天提问
             * link_code : 0010301
             * link_name : 查看提问数
             * bottom : 特殊情况次数调整规则
             */

            private String top;
            private String linkCode;
            private String linkName;
            private String bottom;
            private String desc;
            /**
             * Each DetailBean wraps one info string; the list may be null or empty.
             */
            private List<DetailBean> detail;
            /**
             * value: "[{"info":"（B）1.评论一条问题，回到上一页指记为1次评论，若编辑无变化，以最后一次评论数据为准；1条评论若回复多人也记为1次"},...]"
             * key: "detail"
             */
            private String key;
            /**
             * Raw string; nothing here parses it into detail, so detail and value are filled
             * independently.
             */
            private String value;

            public String getBottom() {
                return bottom;
            }

            public String getDesc() {
                return desc;
            }

            public List<DetailBean> getDetail() {
                return detail;
            }

            public String getKey() {
                return key;
            }

            /**
             * Returned as stored; nothing here resolves it to a screen or checks its format.
             */
            public String getLinkCode() {
                return linkCode;
            }

            public String getLinkName() {
                return linkName;
            }

            public String getTop() {
                return top;
            }

            public String getValue() {
                return value;
            }

            public void setBottom(String bottom) {
                this.bottom = bottom;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setLinkCode(String linkCode) {
                this.linkCode = linkCode;
            }

            public void setLinkName(String linkName) {
                this.linkName = linkName;
            }

            public void setTop(String top) {
                this.top = top;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Single-field wrapper so each detail line maps to its own object with one info
             * string.
             */
            public static class DetailBean {
                /**
                 * info : （B）1.评论一条问题，回到上一页指记为1次评论，若编辑无变化，以最后一次评论数据为准；1条评论若回复多人也记为1次
                 */

                private String info;

                public String getInfo() {
                    return info;
                }

                public void setInfo(String info) {
                    this.info = info;
                }
            }
        }
    }
}
