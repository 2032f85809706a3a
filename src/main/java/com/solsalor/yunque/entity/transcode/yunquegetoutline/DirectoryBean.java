/*
 * Models a course-outline response: a code, a message and a DataBean. The DataBean holds the
 * course, the last lecture studied, the chapter list and a question count. Each chapter holds its
 * own list of LecturesBean. DataBean and its nested beans implement Android's Parcelable so the
 * whole tree can be flattened into a Parcel and rebuilt. Each class's writeToParcel and its Parcel
 * constructor must handle fields in exactly the same order and with matching types; DirectoryBean
 * itself is not Parcelable.
 */
package com.solsalor.yunque.entity.transcode.yunquegetoutline;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.utils.common.StringUtil;

import java.util.List;

public class DirectoryBean {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The only constructor in this class reads from a Parcel, so in this code a DataBean is built
     * by deserialization or by CREATOR rather than by new.
     */
    public static class DataBean implements Parcelable{

        private CourseBean course;
        private List<ChaptersBean> chapters;
        private LastLectureBean lastLecture;
        private int qaNum;

        protected DataBean(Parcel in) {
            // Each nested bean's own class loader is passed so readParcelable can load the class
            // whose name writeParcelable recorded. A null that was written comes back as null.
            course = in.readParcelable(CourseBean.class.getClassLoader());
            lastLecture = in.readParcelable(LastLectureBean.class.getClassLoader());
            // Every element is rebuilt through ChaptersBean.CREATOR. A list written as null by
            // writeTypedList reads back as null, and an empty list reads back as an empty
            // ArrayList.
            chapters = in.createTypedArrayList(ChaptersBean.CREATOR);
            // qaNum is read last because it is written last; moving any read out of step with
            // writeToParcel shifts every later value.
            qaNum = in.readInt();
        }


        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public CourseBean getCourse() {
            return course;
        }

        public LastLectureBean getLastLecture() {
            return lastLecture;
        }

        public int getQaNum() {
            return qaNum;
        }

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        public void setLastLecture(LastLectureBean lastLecture) {
            this.lastLecture = lastLecture;
        }

        public void setQaNum(int qaNum) {
            this.qaNum = qaNum;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order course, lastLecture, chapters, qaNum is the contract the Parcel
            // constructor above follows.
            dest.writeParcelable(course, flags);
            dest.writeParcelable(lastLecture, flags);
            dest.writeTypedList(chapters);
            dest.writeInt(qaNum);
        }

        /**
         * Android finds this creator by the exact field name CREATOR when it unparcels a DataBean,
         * so the field must stay public, static and named CREATOR.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Course header of the outline; it is built only from a Parcel here and is read through
         * getters.
         */
        public static class CourseBean implements Parcelable {

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // Written in the order courseId, courseName, type, intro, imageUrl, shortcut,
                // finishedCompletion; the Parcel constructor below reads the same sequence.
                parcel.writeInt(courseId);
                parcel.writeString(courseName);
                // type is a boxed Integer and may be null if the JSON left it out.
                parcel.writeValue(type);
                parcel.writeString(intro);
                parcel.writeString(imageUrl);
                parcel.writeString(shortcut);
                parcel.writeDouble(finishedCompletion);
            }
            public static final Parcelable.Creator<CourseBean> CREATOR
                    = new Parcelable.Creator<CourseBean>() {
                public CourseBean createFromParcel(Parcel in) {
                    return new CourseBean(in);
                }

                public CourseBean[] newArray(int size) {
                    return new CourseBean[size];
                }
            };
            /**
             * Mirrors writeToParcel field for field. writeValue and readValue add a type tag
             * around type, so a null Integer survives the round trip.
             */
            protected CourseBean(Parcel in) {
                courseId = in.readInt();
                courseName = in.readString();
                // readValue returns Object, so the result is cast back to Integer; a null written
                // value stays null.
                type = (Integer) in.readValue(Integer.class.getClassLoader());
                intro = in.readString();
                imageUrl = in.readString();
                shortcut = in.readString();
                finishedCompletion = in.readDouble();
            }

            private int courseId;
            private String courseName;
            private Integer  type;
            private String intro;
            private String imageUrl;
            /**
             * The only constructor here is the Parcel one, and it replaces this empty default with
             * whatever readString returns.
             */
            private String shortcut = "";
            //课程完成度
            private double finishedCompletion;

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public double getFinishedCompletion() {
                return finishedCompletion;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getIntro() {
                return intro;
            }

            public String getShortcut() {
                // Callers always get a non-null string: any value StringUtil.isEmpty rejects comes
                // back as "".
                if(StringUtil.isEmpty(shortcut)) return "";
                return shortcut;
            }

            public int getType() {
                // A type the JSON left out reads as 0.
                return type == null ? 0 : type;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setFinishedCompletion(double finishedCompletion) {
                this.finishedCompletion = finishedCompletion;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setShortcut(String shortcut) {
                this.shortcut = shortcut;
            }

            /**
             * The setter takes an int, which is boxed on assignment, so setting a type through
             * here can never leave the field null.
             */
            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Points to the last lecture studied in this course, by course, chapter and lecture id
         * plus a time string.
         */
        public static class LastLectureBean implements Parcelable {

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // The write order is courseId, lectureId, chapterId, lastTime. It differs from the
                // order the fields are declared in; only this order and the read order must match.
                parcel.writeInt(courseId);
                parcel.writeInt(lectureId);
                parcel.writeInt(chapterId);
                parcel.writeString(lastTime);
            }

            public static final Parcelable.Creator<LastLectureBean> CREATOR
                    = new Parcelable.Creator<LastLectureBean>() {
                public LastLectureBean createFromParcel(Parcel in) {
                    return new LastLectureBean(in);
                }

                public LastLectureBean[] newArray(int size) {
                    return new LastLectureBean[size];
                }
            };

            /**
             * The reads follow the write order above, not the declaration order, so lectureId is
             * read second and chapterId third.
             */
            protected LastLectureBean(Parcel in) {
                courseId = in.readInt();
                lectureId = in.readInt();
                chapterId = in.readInt();
                lastTime = in.readString();
            }

            private int courseId;
            private int chapterId;
            private int lectureId;
            private String lastTime;

            public int getChapterId() {
                return chapterId;
            }

            public int getCourseId() {
                return courseId;
            }



            public String getLastTime() {
                return lastTime;
            }

            public int getLectureId() {
                return lectureId;
            }

            public void setChapterId(int chapterId) {
                this.chapterId = chapterId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }



            public void setLastTime(String lastTime) {
                this.lastTime = lastTime;
            }

            public void setLectureId(int lectureId) {
                this.lectureId = lectureId;
            }


        }

        /**
         * One chapter of the outline with its lectures. It can be built from values or from a
         * Parcel.
         */
        public static class ChaptersBean implements Parcelable {

            /**
             * The title and seqNo parameters become chapterName and chapterSeq. The lectures list
             * is stored as the same reference that was passed in, and lectureNum is not checked
             * against its size.
             */
            public ChaptersBean(int chapterId, int courseId, String title, int seqNo, int lectureNum, List<LecturesBean> lectures) {
                this.chapterId = chapterId;
                this.courseId = courseId;
                this.chapterName = title;
                this.chapterSeq = seqNo;
                this.lectureNum = lectureNum;
                this.lectures = lectures;
            }

            @Override
            public int describeContents() {
                return 0;
            }
            private int courseId;
            private int chapterId;
            private String chapterName;
            private int chapterSeq;
            private int lectureNum;
            private List<LecturesBean> lectures;
            public static final Parcelable.Creator<ChaptersBean> CREATOR
                    = new Parcelable.Creator<ChaptersBean>() {
                public ChaptersBean createFromParcel(Parcel in) {
                    return new ChaptersBean(in);
                }

                public ChaptersBean[] newArray(int size) {
                    return new ChaptersBean[size];
                }
            };

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // Written as chapterId before courseId, the reverse of the declaration order. The
                // Parcel constructor reads in this same order.
                parcel.writeInt(chapterId);
                parcel.writeInt(courseId);
                parcel.writeString(chapterName);
                parcel.writeInt(chapterSeq);
                parcel.writeInt(lectureNum);
                // Each LecturesBean is flattened by its own writeToParcel; the read side rebuilds
                // them through LecturesBean.CREATOR.
                parcel.writeTypedList(lectures);
            }

            protected ChaptersBean(Parcel in) {
                chapterId = in.readInt();
                courseId = in.readInt();
                chapterName = in.readString();
                chapterSeq = in.readInt();
                lectureNum = in.readInt();
                lectures = in.createTypedArrayList(LecturesBean.CREATOR);
            }

            public int getChapterId() {
                return chapterId;
            }

            public int getCourseId() {
                return courseId;
            }

            public int getLectureNum() {
                return lectureNum;
            }

            public List<LecturesBean> getLectures() {
                return lectures;
            }

            /**
             * Exposes chapterName under the name the constructor parameter uses; getSeqNo below
             * does the same for chapterSeq.
             */
            public String getName() {
                return chapterName;
            }

            public int getSeqNo() {
                return chapterSeq;
            }

            public void setChapterId(int chapterId) {
                this.chapterId = chapterId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setLectureNum(int lectureNum) {
                this.lectureNum = lectureNum;
            }

            public void setLectures(List<LecturesBean> lectures) {
                this.lectures = lectures;
            }

            public void setName(String chapterName) {
                this.chapterName = chapterName;
            }

            public void setSeqNo(int chapterSeq) {
                this.chapterSeq = chapterSeq;
            }
        }

    }

}
