/*
 * Carries the state of a live session bound to a team: live room data, team data, the member list,
 * and the current user's role and status codes, as a mutable bean that can be passed through an
 * Android Parcel. The lookup methods scan the member list in order and return a field of the first
 * member matching a role or type code, or an empty string when the list is empty or nothing
 * matches. Each scan goes through getMemberList, which first sets every member's video flag from
 * the mapped live type so that the adapter item type follows the session. writeToParcel and the
 * Parcel constructor share one fixed field order, and the nested Parcelable types follow the same
 * pairing.
 */
package com.solsalor.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.eventbus.IMVideoCallEvent;

import java.util.List;
import java.util.Objects;

/**
 * The nested LiveInfo, TeamInfo and MemberInfo types parcel themselves, but UpDoctorInfo does not,
 * so writeToParcel has no slot for doctorIdNameDto and it is null on a copy rebuilt from a parcel.
 */
public class TeamDetail implements Parcelable {

    private LiveInfo liveInfo;
    private TeamInfo teamInfo;
    private List<MemberInfo> memberList;
    /**
     * Compared against member accIds by the getOther methods, which skip the member whose accId
     * equals it.
     */
    private String myAccid;
    private String barBtnHrefUrl;
    private String barBtnName;
    private String barName;
    private UpDoctorInfo doctorIdNameDto;
    private String eventId;
    /**
     * Starts at -1, so a detail whose status was never set is distinct from the codes 2 and 5 that
     * canReturn and isConnecting test.
     */
    private int status = -1;
    private String title;
    /**
     * Role code of this detail's user; isUpperDoctor tests 2 and isLowerDoctor tests 1, the same
     * codes the member scans use.
     */
    private int role;

    private String inputCoverImage;
    private AppModuleInfoBean inputCoverAppModule;

    private String diagnosisBtnHrefUrl;
    private String evaluateBtnHrefUrl;
    private String orderBtnHrefUrl;
    private int isAttention;


    /**
     * Guards the flag pass in getMemberList. It is carried through the parcel as a byte, but
     * nothing in this class assigns it except the parcel constructor, so on a fresh instance it
     * stays false and the pass runs on every call.
     */
    private boolean init;

    /**
     * Compares the mapped value returned by LiveInfo.getLiveType with 4, not the raw stored value,
     * and gives false whenever liveInfo is null.
     */
    public boolean isText() {
        return liveInfo != null && liveInfo.getLiveType() == 4;
    }


    /**
     * Status 2 blocks return for any role, while status 5 blocks it only for role 2. For example,
     * status 5 with role 1 gives true, status 5 with role 2 gives false, and the default status of
     * -1 gives true.
     */
    public boolean canReturn(){
        if(status==2){
            return false;
        }
        if(status==5){
            if(isUpperDoctor()){
                return false;
            }
        }
        return true;
    }

    public boolean isUpperDoctor() {
        return role == 2;
    }

    public boolean isLowerDoctor() {
        return role == 1;
    }

    public String getBarBtnHrefUrl() {
        return barBtnHrefUrl;
    }

    public String getBarBtnName() {
        return barBtnName;
    }

    public String getBarName() {
        return barName;
    }

    public UpDoctorInfo getDoctorIdNameDto() {
        return doctorIdNameDto;
    }

    public String getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }

    public int getRole() {
        return role;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public String getEvaluateBtnHrefUrl() {
        return evaluateBtnHrefUrl;
    }

    public String getDiagnosisBtnHrefUrl() {
        return diagnosisBtnHrefUrl;
    }

    public String getOrderBtnHrefUrl() {
        return orderBtnHrefUrl;
    }

    public String getInputCoverImage() {
        return inputCoverImage;
    }


    public AppModuleInfoBean getInputCoverAppModule() {
        return inputCoverAppModule;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getStatus() {
        return status;
    }

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public TeamInfo getTeamInfo() {
        return teamInfo;
    }

    public String getMyAccid() {
        return myAccid;
    }

    public void setLiveInfo(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }


    public void setTeamInfo(TeamInfo teamInfo) {
        this.teamInfo = teamInfo;
    }

    public void setMemberList(List<MemberInfo> memberList) {
        this.memberList = memberList;
    }

    public void setMyAccid(String myAccid) {
        this.myAccid = myAccid;
    }

    public void setBarBtnHrefUrl(String barBtnHrefUrl) {
        this.barBtnHrefUrl = barBtnHrefUrl;
    }

    public void setBarBtnName(String barBtnName) {
        this.barBtnName = barBtnName;
    }

    public void setBarName(String barName) {
        this.barName = barName;
    }

    public void setDoctorIdNameDto(UpDoctorInfo doctorIdNameDto) {
        this.doctorIdNameDto = doctorIdNameDto;
    }

    public void setEvaluateBtnHrefUrl(String evaluateBtnHrefUrl) {
        this.evaluateBtnHrefUrl = evaluateBtnHrefUrl;
    }

    public void setDiagnosisBtnHrefUrl(String diagnosisBtnHrefUrl) {
        this.diagnosisBtnHrefUrl = diagnosisBtnHrefUrl;
    }

    public void setInputCoverImage(String inputCoverImage) {
        this.inputCoverImage = inputCoverImage;
    }

    public void setInputCoverAppModule(AppModuleInfoBean inputCoverAppModule) {
        this.inputCoverAppModule = inputCoverAppModule;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrderBtnHrefUrl(String orderBtnHrefUrl) {
        this.orderBtnHrefUrl = orderBtnHrefUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * True only when a member has this liveUserId and a role of 1, 2 or 3; a matching member with
     * any other role, such as 0, does not count. Each member's liveUserId is dereferenced, so it
     * must be non-null, and a null argument matches nothing.
     */
    public boolean checkRemoteUserId(String liveUserId) {


        if (!CommonUtilsKt.INSTANCE.isEmpty(memberList)) {
            for (MemberInfo member : getMemberList()) {
                if (member.getLiveUserId().equals(liveUserId)) {
                    if (member.getRole() == 1 || member.getRole() == 2 || member.getRole() == 3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the liveUserId of the first member with role 2, or an empty string when the list is
     * empty or no member has that role. If several members share the role, the earlier one in the
     * list wins.
     */
    public String getUpDoctorUserId() {


        if (CommonUtilsKt.INSTANCE.isEmpty(memberList)) {
            return "";
        } else {
            for (MemberInfo member : getMemberList()) {
                if (member.getRole() == 2) {
                    return member.getLiveUserId();
                }
            }
        }
        return "";
    }

    /**
     * Same first-match scan as getUpDoctorUserId, keyed on role 1.
     */
    public String getLowDoctorUserId() {


        if (CommonUtilsKt.INSTANCE.isEmpty(memberList)) {
            return "";
        } else {
            for (MemberInfo member : getMemberList()) {

                if (member.getRole() == 1) {
                    return member.getLiveUserId();
                }
            }
        }
        return "";
    }

    /**
     * Same first-match scan, keyed on role 3.
     */
    public String getPatientUserId() {


        if (CommonUtilsKt.INSTANCE.isEmpty(memberList)) {
            return "";
        } else {
            for (MemberInfo member : getMemberList()) {

                if (member.getRole() == 3) {
                    return member.getLiveUserId();
                }
            }
        }
        return "";
    }

    /**
     * Returns the stored list instance itself, so callers that add to or remove from it change
     * this detail. While init is false, every call resets each member's isVideo from the mapped
     * live type before returning.
     */
    public List<MemberInfo> getMemberList() {
        if (!init) {
            // Both checks are needed because the list may be absent and the live type is read from
            // liveInfo. When either is null, the flags keep their previous values, which is false
            // for a new or unparceled member.
            if (memberList != null && liveInfo != null) {
                for (MemberInfo info : memberList) {

                    // members are shown as video items when the live session is a video call
                    info.isVideo = liveInfo.getLiveType() == 0;
                }
            }
        }

        return memberList;
    }


    /**
     * Returns the accId of the first member that has role 1 or 2, a non-null accId, and an accId
     * different from myAccid. For example, with members [role 2 "a", role 1 "b"] and myAccid "a",
     * the result is "b". If myAccid is null, equals never matches, so the first role-1/2 member
     * with an accId is returned.
     */
    public String getOtherAccid() {
        if (CommonUtilsKt.INSTANCE.isEmpty(memberList)) {
            return "";
        } else {

            for (MemberInfo member : getMemberList()) {
                // The null check runs before equals is called on the accId, so members without an
                // accId are skipped instead of throwing.
                if ((member.getRole()==1||member.getRole()==2)&&member.getAccId() != null) {
                    if (!member.getAccId().equals(myAccid)) {
                        return member.getAccId();
                    }
                }


            }

        }
        return "";
    }


    /**
     * Same filter as getOtherAccid, returning that member's liveUserId instead; this can be null,
     * since only accId was checked.
     */
    public String getOtherLiveUserId() {
        if (CommonUtilsKt.INSTANCE.isEmpty(memberList)) {
            return "";
        } else {

            for (MemberInfo member : getMemberList()) {
                if ((member.getRole()==1||member.getRole()==2)&&member.getAccId() != null) {
                    if (!member.getAccId().equals(myAccid)) {
                        return member.getLiveUserId();
                    }
                }

            }


        }
        return "";
    }

    /**
     * Same filter as getOtherAccid, returning the member's avatar URL, which may be null.
     */
    public String getOtherHead() {
        if (CommonUtilsKt.INSTANCE.isEmpty(memberList)) {
            return "";
        } else {

            for (MemberInfo member : getMemberList()) {
                if ((member.getRole()==1||member.getRole()==2)&&member.getAccId() != null) {
                    if (!member.getAccId().equals(myAccid)) {
                        return member.getAvatarImageUrl();
                    }
                }
            }

        }
        return "";
    }


    /**
     * Same filter as getOtherAccid, returning the member's name.
     */
    public String getOtherName() {
        if (CommonUtilsKt.INSTANCE.isEmpty(memberList)) {
            return "";
        } else {
            for (MemberInfo member : getMemberList()) {
                if ((member.getRole()==1||member.getRole()==2)&&member.getAccId() != null) {
                    if (!member.getAccId().equals(myAccid)) {
                        return member.getName();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Matches on type, not role: the first member whose type is 3 supplies the name. It returns an
     * empty string when no member has type 3.
     */
    public String getSupportName() {
        if (CommonUtilsKt.INSTANCE.isEmpty(memberList)) {
            return "";
        } else {
            for (MemberInfo member : getMemberList()) {
                if (member.getType() == 3) {
                    return member.getName();
                }
            }
        }
        return "";
    }

    /**
     * Same type-3 scan as getSupportName, returning that member's avatar URL.
     */
    public String getSupportHead() {
        if (CommonUtilsKt.INSTANCE.isEmpty(memberList)) {
            return "";
        } else {
            for (MemberInfo member : getMemberList()) {
                if (member.getType() == 3) {
                    return member.getAvatarImageUrl();
                }
            }
        }
        return "";
    }

    /**
     * Same type-3 scan as getSupportName, returning that member's liveUserId.
     */
    public String getSupportLiveUserId() {
        if (CommonUtilsKt.INSTANCE.isEmpty(memberList)) {
            return "";
        } else {
            for (MemberInfo member : getMemberList()) {
                if (member.getType() == 3) {
                    return member.getLiveUserId();
                }
            }
        }
        return "";
    }


    /**
     * Status 5 is the same code that canReturn checks together with role 2.
     */
    public boolean isConnecting() {
        return status == 5;
    }

    @Override
    public String toString() {
        return "TeamDetail{" +
                "liveInfo=" + liveInfo +
                ", status=" + status +
                '}';
    }

    /**
     * Holds the room's ids, timestamps, durations and stream parameters. liveType is stored raw
     * and is only mapped when it is read.
     */
    public static class LiveInfo implements Parcelable {

        private long endTimestamp;
        private String liveId;
        private int liveType;
        private String liveUserId;
        private int roomId;
        private long startTimestamp;
        private long continuedTime;
        private long countdownTime;

        public long getContinuedTime() {
            return continuedTime;
        }

        public long getCountdownTime() {
            return countdownTime;
        }

        public void setContinuedTime(long continuedTime) {
            this.continuedTime = continuedTime;
        }

        public void setCountdownTime(long countdownTime) {
            this.countdownTime = countdownTime;
        }

        public long getEndTimestamp() {
            return endTimestamp;
        }

        public String getLiveId() {
            return liveId;
        }

        /**
         * Applies IMVideoCallEvent.mapLiveType on each read. isText and getMemberList therefore
         * compare mapped codes, while toString and the parcel carry the raw value.
         */
        public int getLiveType() {
            return IMVideoCallEvent.mapLiveType(liveType);
        }

        public String getLiveUserId() {
            return liveUserId;
        }

        public int getRoomId() {
            return roomId;
        }

        public long getStartTimestamp() {
            return startTimestamp;
        }

        public void setEndTimestamp(long endTimestamp) {
            this.endTimestamp = endTimestamp;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public void setLiveUserId(String liveUserId) {
            this.liveUserId = liveUserId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setStartTimestamp(long startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        /**
         * These stream parameters are declared after the other fields and are written and read
         * last in the parcel, so their positions in both methods must stay in step.
         */
        private int resolutionId;
        private int bitrate;
        private int fps;

        public int getResolutionId() {
            return resolutionId;
        }

        public int getBitrate() {
            return bitrate;
        }

        public int getFps() {
            return fps;
        }

        public void setResolutionId(int resolutionId) {
            this.resolutionId = resolutionId;
        }

        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }

        public void setFps(int fps) {
            this.fps = fps;
        }

        @Override
        public String toString() {
            return "LiveInfo{" +
                    "endTimestamp=" + endTimestamp +
                    ", liveId='" + liveId + '\'' +
                    ", liveType=" + liveType +
                    ", liveUserId='" + liveUserId + '\'' +
                    ", roomId=" + roomId +
                    ", startTimestamp=" + startTimestamp +
                    ", continuedTime=" + continuedTime +
                    ", countdownTime=" + countdownTime +
                    ", resolutionId=" + resolutionId +
                    ", bitrate=" + bitrate +
                    ", fps=" + fps +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.endTimestamp);
            dest.writeString(this.liveId);
            // The raw liveType is parceled, so after unparceling the getter maps it exactly once.
            dest.writeInt(this.liveType);
            dest.writeString(this.liveUserId);
            dest.writeInt(this.roomId);
            dest.writeLong(this.startTimestamp);
            dest.writeLong(this.continuedTime);
            dest.writeLong(this.countdownTime);
            dest.writeInt(this.resolutionId);
            dest.writeInt(this.bitrate);
            dest.writeInt(this.fps);
        }

        public LiveInfo() {
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them.
         */
        protected LiveInfo(Parcel in) {
            this.endTimestamp = in.readLong();
            this.liveId = in.readString();
            this.liveType = in.readInt();
            this.liveUserId = in.readString();
            this.roomId = in.readInt();
            this.startTimestamp = in.readLong();
            this.continuedTime = in.readLong();
            this.countdownTime = in.readLong();
            this.resolutionId = in.readInt();
            this.bitrate = in.readInt();
            this.fps = in.readInt();
        }

        /**
         * Used by readParcelable in TeamDetail's Parcel constructor to rebuild instances.
         */
        public static final Parcelable.Creator<LiveInfo> CREATOR = new Parcelable.Creator<LiveInfo>() {
            @Override
            public LiveInfo createFromParcel(Parcel source) {
                return new LiveInfo(source);
            }

            @Override
            public LiveInfo[] newArray(int size) {
                return new LiveInfo[size];
            }
        };
    }

    /**
     * Holds the team's icon, name, tid and memberCount; memberCount is stored as given and is not
     * derived from the size of memberList.
     */
    public static class TeamInfo implements Parcelable {

        private String icon;
        private int memberCount;
        private String name;
        private String tid;

        public String getIcon() {
            return icon;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public String getName() {
            return name;
        }

        public String getTid() {
            return tid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.icon);
            dest.writeInt(this.memberCount);
            dest.writeString(this.name);
            dest.writeString(this.tid);
        }

        public TeamInfo() {
        }

        protected TeamInfo(Parcel in) {
            this.icon = in.readString();
            this.memberCount = in.readInt();
            this.name = in.readString();
            this.tid = in.readString();
        }

        public static final Parcelable.Creator<TeamInfo> CREATOR = new Parcelable.Creator<TeamInfo>() {
            @Override
            public TeamInfo createFromParcel(Parcel source) {
                return new TeamInfo(source);
            }

            @Override
            public TeamInfo[] newArray(int size) {
                return new TeamInfo[size];
            }
        };
    }


    /**
     * Besides its parceled fields, each member carries UI state (isVideo, connectStatus and
     * videoAvailable) that writeToParcel leaves out. An unparceled copy therefore has isVideo
     * false, connectStatus 2 and videoAvailable false.
     */
    public static class MemberInfo implements Parcelable, MultiItemEntity {

        private String accId;
        private String avatarImageUrl;
        private int id;
        private String name;
        private int role;
        private int type;
        private String liveUserId;

        public void setVideo(boolean video) {
            isVideo = video;
        }

        /**
         * Set by TeamDetail.getMemberList and read by getItemType to choose the adapter layout.
         */
        private boolean isVideo = false;

        public int getConnectStatus() {
            return connectStatus;
        }



        public void setConnectStatus(int connectStatus) {
            this.connectStatus = connectStatus;
        }

        /**
         * Defaults to 2 on every new or unparceled member, since it is not written to the parcel.
         */
        private int connectStatus = 2;

        public String getAccId() {
            return accId;
        }

        public String getAvatarImageUrl() {
            return avatarImageUrl;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getRole() {
            return role;
        }

        public int getType() {
            return type;
        }

        public void setAccId(String accId) {
            this.accId = accId;
        }

        public void setAvatarImageUrl(String avatarImageUrl) {
            this.avatarImageUrl = avatarImageUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLiveUserId() {
            return liveUserId;
        }

        public void setLiveUserId(String liveUserId) {
            this.liveUserId = liveUserId;
        }

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof MemberInfo))
                return false;
            MemberInfo info = (MemberInfo) obj;
            return this.liveUserId.equals(info.liveUserId);

        }

        @Override
        public int hashCode() {
            if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.KITKAT) {
                return Objects.hash(liveUserId);
            } else {
                return 31 + (liveUserId == null ? 0 : liveUserId.hashCode());
            }
        }

        /**
         * Tests type 1, a separate code from role, the field the doctor lookups in TeamDetail use.
         */
        public boolean isDoctor() {
            return type == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.accId);
            dest.writeString(this.avatarImageUrl);
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.role);
            dest.writeInt(this.type);
            dest.writeString(this.liveUserId);
        }

        public MemberInfo() {
        }

        protected MemberInfo(Parcel in) {
            this.accId = in.readString();
            this.avatarImageUrl = in.readString();
            this.id = in.readInt();
            this.name = in.readString();
            this.role = in.readInt();
            this.type = in.readInt();
            this.liveUserId = in.readString();
        }

        public static final Parcelable.Creator<MemberInfo> CREATOR = new Parcelable.Creator<MemberInfo>() {
            @Override
            public MemberInfo createFromParcel(Parcel source) {
                return new MemberInfo(source);
            }

            @Override
            public MemberInfo[] newArray(int size) {
                return new MemberInfo[size];
            }
        };

        @Override
        public int getItemType() {
            return isVideo ? 1 : 0;
        }

        public boolean isVideoAvailable() {
            return videoAvailable;
        }

        public void setVideoAvailable(boolean videoAvailable) {
            this.videoAvailable = videoAvailable;
        }

        private boolean videoAvailable;
    }

    /**
     * A plain bean that does not implement Parcelable, so it is not carried when TeamDetail is
     * parceled. Its numeric fields are boxed and may be null, so unboxing them directly can throw.
     */
    public static class UpDoctorInfo {

        private String countyName;
        private String title;
        private String name;
        private String department;
        private Integer departmentId;
        private String townName;
        private String avatarImageUrl;
        private String cityName;
        private Integer hospitalId;
        private String provinceName;
        private String hospital;
        private Integer id;
        private Integer status;

        public String getCountyName() {
            return countyName;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getDepartment() {
            return department;
        }

        public Integer getDepartmentId() {
            return departmentId;
        }

        public String getTownName() {
            return townName;
        }

        public String getAvatarImageUrl() {
            return avatarImageUrl;
        }

        public String getCityName() {
            return cityName;
        }

        public Integer getHospitalId() {
            return hospitalId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getHospital() {
            return hospital;
        }

        public Integer getId() {
            return id;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setDepartmentId(Integer departmentId) {
            this.departmentId = departmentId;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setAvatarImageUrl(String avatarImageUrl) {
            this.avatarImageUrl = avatarImageUrl;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setHospitalId(Integer hospitalId) {
            this.hospitalId = hospitalId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventId);
        // writeParcelable records the class name, which is why the constructor passes a class
        // loader that can find LiveInfo.
        dest.writeParcelable(this.liveInfo, flags);
        dest.writeTypedList(this.memberList);
        dest.writeParcelable(this.teamInfo, flags);
        dest.writeString(this.myAccid);
        dest.writeString(this.barBtnHrefUrl);
        dest.writeString(this.barBtnName);
        dest.writeString(this.barName);
        dest.writeString(this.inputCoverImage);
        // Written with writeParcelable, so it is read back with AppModuleInfoBean's class loader
        // at the same position.
        dest.writeParcelable(this.inputCoverAppModule, flags);
        dest.writeString(this.diagnosisBtnHrefUrl);
        dest.writeString(this.evaluateBtnHrefUrl);
        dest.writeString(this.orderBtnHrefUrl);
        dest.writeInt(this.status);
        dest.writeString(this.title);
        dest.writeInt(this.role);
        dest.writeInt(this.isAttention);
        // init travels as a single byte, 1 for true and 0 for false, and is decoded by the != 0
        // test in the constructor.
        dest.writeByte(this.init ? (byte) 1 : (byte) 0);
    }

    public TeamDetail() {
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it, so shifting one line here
     * corrupts every value after it.
     */
    protected TeamDetail(Parcel in) {
        this.eventId = in.readString();
        this.liveInfo = in.readParcelable(LiveInfo.class.getClassLoader());
        // Builds each member through MemberInfo.CREATOR, so members come back with default UI
        // state until getMemberList sets their flags again.
        this.memberList = in.createTypedArrayList(MemberInfo.CREATOR);
        this.teamInfo = in.readParcelable(TeamInfo.class.getClassLoader());
        this.myAccid = in.readString();
        this.barBtnHrefUrl = in.readString();
        this.barBtnName = in.readString();
        this.barName = in.readString();
        this.inputCoverImage = in.readString();
        this.inputCoverAppModule = in.readParcelable(AppModuleInfoBean.class.getClassLoader());
        this.diagnosisBtnHrefUrl = in.readString();
        this.evaluateBtnHrefUrl = in.readString();
        this.orderBtnHrefUrl = in.readString();
        this.status = in.readInt();
        this.title = in.readString();
        this.role = in.readInt();
        this.isAttention = in.readInt();
        this.init = in.readByte() != 0;
    }

    /**
     * Used by the Android framework and by readParcelable to rebuild a TeamDetail through the
     * Parcel constructor.
     */
    public static final Creator<TeamDetail> CREATOR = new Creator<TeamDetail>() {
        @Override
        public TeamDetail createFromParcel(Parcel source) {
            return new TeamDetail(source);
        }

        @Override
        public TeamDetail[] newArray(int size) {
            return new TeamDetail[size];
        }
    };
}
