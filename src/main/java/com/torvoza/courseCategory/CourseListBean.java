/*
 * Models one page of a mixed list: pageNo and maxPage describe paging, and contentList holds rows
 * that are each a course or a banner. ContentListBean implements MultiItemEntity, so its itemType
 * is what a BaseRecyclerViewAdapterHelper multi-item adapter reads to pick a row layout. Nothing
 * here ties itemType to which of course or banner is set, so code that builds or reads a row has
 * to keep them consistent. Banners carry an AppModuleInfoBean with its ordered ParamListBean
 * parameters, and courses carry their own PersonGradeModelBean for pricing.
 */
package com.torvoza.courseCategory;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CourseListBean {

    /**
     * Plain ints; nothing here checks that pageNo stays within 1 to maxPage, so a caller comparing
     * them to stop paging relies on the data as received.
     */
    private int pageNo;
    private int maxPage;
    /**
     * Rows in the order received; may be null or empty, and it is not filtered or grouped by
     * itemType here.
     */
    private List<ContentListBean> contentList;

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setContentList(List<ContentListBean> contentList) {
        this.contentList = contentList;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * One row of the list; getItemType satisfies MultiItemEntity, so the stored itemType is the
     * value a multi-item adapter switches on.
     */
    public static class ContentListBean implements MultiItemEntity {
        /**
         * The two row kinds itemType is meant to hold: 1 for a course row, 2 for a banner row.
         */
        public static final int TYPE_COURSE = 1;
        public static final int TYPE_ADVERTISING = 2;
        /**
         * 内容类型：1-课程 2-广告条（新）
         */
        private int itemType;
        /** 课程 */
        private CourseBean course;
        /** 广告 */
        private BannerBean banner;

        /**
         * Can be null; nothing in this class requires banner to be set, whatever itemType holds.
         */
        public BannerBean getBanner() {
            return banner;
        }

        /**
         * Can be null in the same way; read it only after checking that getItemType returns
         * TYPE_COURSE.
         */
        public CourseBean getCourse() {
            return course;
        }

        @Override
        public int getItemType() {
            // Returns the raw value, so an itemType other than 1 or 2 reaches the adapter
            // unchanged.
            return itemType;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        /**
         * Returns this so calls can chain, for example new
         * ContentListBean().setItemType(TYPE_ADVERTISING) followed by setBanner; the other setters
         * return void.
         */
        public ContentListBean setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        /**
         * Banner row data: an image, an id and name, a templateCode, an ordering seqNo and
         * appModuleInfo describing the module it links to.
         */
        public static class BannerBean {

            private String imageUrl;
            private int id;
            private String name;
            private String templateCode;
            /**
             * Null unless set; this class supplies no default, so readers should check it before
             * use.
             */
            private AppModuleInfoBean appModuleInfo;
            /**
             * Ordering key only; neither this class nor CourseListBean sorts rows or banners by
             * it.
             */
            private int seqNo;

            public AppModuleInfoBean getAppModuleInfo() {
                return appModuleInfo;
            }

            public int getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public int getSeqNo() {
                return seqNo;
            }

            public String getTemplateCode() {
                return templateCode;
            }

            public void setAppModuleInfo(AppModuleInfoBean appModuleInfo) {
                this.appModuleInfo = appModuleInfo;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSeqNo(int seqNo) {
                this.seqNo = seqNo;
            }

            public void setTemplateCode(String templateCode) {
                this.templateCode = templateCode;
            }

            /**
             * Describes a module target: type tells how it opens, code holds its url, and
             * paramFlag with paramList describe the parameters passed along.
             */
            public static class AppModuleInfoBean {

                private String name;
                /**
                 * 1.Native，2H5,3原生
                 */
                private int type;
                /**
                 * url
                 */
                private String code;
                /**
                 * 是否需要传参，是否有跳转
                 */
                private int paramFlag;
                /**
                 * 跳转参数
                 */
                private List<ParamListBean> paramList;

                /**
                 * Holds the url per the field comment; returned as stored, with no check that it
                 * is non-empty or well formed.
                 */
                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Raw int; nothing here checks it against paramList, so a set flag with a null or
                 * empty list is possible.
                 */
                public int getParamFlag() {
                    return paramFlag;
                }

                /**
                 * Entries in received order, not sorted by their seqNo; may be null.
                 */
                public List<ParamListBean> getParamList() {
                    return paramList;
                }

                /**
                 * Raw type code; the field comment lists 1, 2 and 3, and any other value passes
                 * through unchanged.
                 */
                public int getType() {
                    return type;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setParamFlag(int paramFlag) {
                    this.paramFlag = paramFlag;
                }

                public void setParamList(List<ParamListBean> paramList) {
                    this.paramList = paramList;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * One parameter for the module target: key describes it, value holds it, seqNo
                 * orders it and type classifies it. value is always a String, so a reader wanting
                 * a number must parse it.
                 */
                public static class ParamListBean {

                    private int id;
                    /**
                     * 参数描述
                     */
                    private String key;
                    /**
                     * 参数值
                     */
                    private String value;
                    /**
                     * 排序
                     */
                    private int seqNo;
                    /**
                     * 参数类型
                     */
                    private int type;

                    public int getId() {
                        return id;
                    }

                    public String getKey() {
                        return key;
                    }

                    /**
                     * Only an ordering key; sorting by it is left to whoever builds or reads the
                     * parameter list.
                     */
                    public int getSeqNo() {
                        return seqNo;
                    }

                    public int getType() {
                        return type;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public void setSeqNo(int seqNo) {
                        this.seqNo = seqNo;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }

        /**
         * Course row data: identity, level, counts, progress, test and purchase status, plus a
         * nested pricing bean; unlike CourseInfoBean, joinNum here is an int, so it defaults to 0
         * rather than null.
         */
        public static class CourseBean {
            /** 课程id */
            private int courseId;
            /** 是否要参加课后测试1=不可进入，2=可进入，3=考过 */
            private int certificateTestFlag;
            /** 课程状态:1未报名，2已报名未支付，3已报名并支付 */
            private int status;
            /** 课程图片 */
            private String courseImageUrl;
            /** 课程名称 */
            private String courseName;
            /** 医生名称 */
            private String docName;
            /** 课程类型：1 基础课程、2 中级课程、3 高级课程 */
            private int type;
            /** 课程类型描述 */
            private String typeStr;
            /**
             * 收藏：
             * 1.未收藏状态、2.已收藏状态
             */
            private int favorFlag;
            /** 总时长 */
            private int totalTime;
            /** 参团人数 */
            private int joinNum;
            /** 课时内容数量 */
            private int lectureNum;
            /** 章节内容数量 */
            private int chapterSum;
            /** 展示时间 */
            private String showTime;
            /** 状态 测试 */
            private String statusStr;
            /** 课程权益相关 */
            private PersonGradeModelBean personGradeModel;
            /** 课程进度，例如1%，展示0.01 */
            private double courseProgress;

            /**
             * Raw flag for the post-course test; the field comment gives 1 as not enterable, 2 as
             * enterable and 3 as passed.
             */
            public int getCertificateTestFlag() {
                return certificateTestFlag;
            }

            public int getChapterSum() {
                return chapterSum;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCourseImageUrl() {
                return courseImageUrl;
            }

            public String getCourseName() {
                return courseName;
            }

            /**
             * A fraction: 0.01 stands for 1%, so display code must scale it, for example with a
             * percent formatter.
             */
            public double getCourseProgress() {
                return courseProgress;
            }

            public String getDocName() {
                return docName;
            }

            public int getFavorFlag() {
                return favorFlag;
            }

            public int getJoinNum() {
                return joinNum;
            }

            public int getLectureNum() {
                return lectureNum;
            }

            /**
             * Null unless set; nothing here builds a default pricing object.
             */
            public PersonGradeModelBean getPersonGradeModel() {
                return personGradeModel;
            }

            public String getShowTime() {
                return showTime;
            }

            /**
             * Raw status code; statusStr is a separate text field and nothing here derives one
             * from the other.
             */
            public int getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public int getTotalTime() {
                return totalTime;
            }

            /**
             * Raw level code with typeStr as its separate label; this class has no drawable
             * mapping like CourseInfoBean.getBgDrawable.
             */
            public int getType() {
                return type;
            }

            public String getTypeStr() {
                return typeStr;
            }

            public void setCertificateTestFlag(int certificateTestFlag) {
                this.certificateTestFlag = certificateTestFlag;
            }

            public void setChapterSum(int chapterSum) {
                this.chapterSum = chapterSum;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setCourseImageUrl(String courseImageUrl) {
                this.courseImageUrl = courseImageUrl;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCourseProgress(double courseProgress) {
                this.courseProgress = courseProgress;
            }

            public void setDocName(String docName) {
                this.docName = docName;
            }

            public void setFavorFlag(int favorFlag) {
                this.favorFlag = favorFlag;
            }

            public void setJoinNum(int joinNum) {
                this.joinNum = joinNum;
            }

            public void setLectureNum(int lectureNum) {
                this.lectureNum = lectureNum;
            }

            public void setPersonGradeModel(PersonGradeModelBean personGradeModel) {
                this.personGradeModel = personGradeModel;
            }

            public void setShowTime(String showTime) {
                this.showTime = showTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public void setTotalTime(int totalTime) {
                this.totalTime = totalTime;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypeStr(String typeStr) {
                this.typeStr = typeStr;
            }

            /**
             * Same fields as CourseInfoBean.PersonGradeModelBean but a separate type without
             * isExchange, so the two cannot be assigned to each other.
             */
            public static class PersonGradeModelBean {
                /** 免费标志 0付费，1免费 */
                private int purchased;
                /** 如果是付费课程 ，课程价格 */
                private double costValue;
                /** appUser等级折扣 */
                private double discount;
                /** app用户等级 */
                private int grade;
                /** 上架价格 */
                private double costValueOnSale;
                /** 等级优惠价格 */
                private double costValueOnGrade;

                /**
                 * costValue, costValueOnSale and costValueOnGrade are separate doubles; nothing
                 * here computes one from another or from discount.
                 */
                public double getCostValue() {
                    return costValue;
                }

                public double getCostValueOnGrade() {
                    return costValueOnGrade;
                }

                public double getCostValueOnSale() {
                    return costValueOnSale;
                }

                public double getDiscount() {
                    return discount;
                }

                public int getGrade() {
                    return grade;
                }

                /**
                 * Raw purchase flag; this copy has no helper, so callers compare the int
                 * themselves.
                 */
                public int getPurchased() {
                    return purchased;
                }

                public void setCostValue(double costValue) {
                    this.costValue = costValue;
                }

                public void setCostValueOnGrade(double costValueOnGrade) {
                    this.costValueOnGrade = costValueOnGrade;
                }

                public void setCostValueOnSale(double costValueOnSale) {
                    this.costValueOnSale = costValueOnSale;
                }

                public void setDiscount(double discount) {
                    this.discount = discount;
                }

                public void setGrade(int grade) {
                    this.grade = grade;
                }

                public void setPurchased(int purchased) {
                    this.purchased = purchased;
                }

            }
        }
    }
}
