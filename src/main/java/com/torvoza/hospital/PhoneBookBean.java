/*
 * Turns a hospital's department list and its upper and lower institutions into the three
 * expandable sections of a phone-book list. convertDepartComData marks the user's own department
 * and gives each department an upper-case first character. It then sorts the list with
 * compareDepartments, flags the final entry and wraps the departments, the lower-institution count
 * and the upper hospital into section objects. getTime supplies creation times for the sort,
 * parsing the text form with the lazily created simpleDateFormat and storing the result on the
 * bean.
 */
package com.torvoza.hospital;

import android.text.TextUtils;

import com.torvoza.getlocaldepartment.LocalDepartmentBean;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.activitys.mainpage.workstation.WorkstationMenuHandler;
import com.solsalor.yunque.utils.common.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 科室通讯录列表：全部科室、下级机构、上级机构
 */
public class PhoneBookBean {
    private long myDepartmentId;
    private List<LocalDepartmentBean> hospitalDepartmentVoList;
    private HospitalBean upperHospitalDto;
    private boolean lowerPermission;
    private int lowerNum;
    /**
     * Created in convertDepartComData before sorting and read by getTime during the sort; getTime
     * relies on that order.
     */
    private SimpleDateFormat simpleDateFormat;

    public List<LocalDepartmentBean> getHospitalDepartmentVoList() {
        return hospitalDepartmentVoList;
    }

    public int getLowerNum() {
        return lowerNum;
    }

    public long getMyDepartmentId() {
        return myDepartmentId;
    }

    public HospitalBean getUpperHospitalDto() {
        return upperHospitalDto;
    }

    public boolean isLowerPermission() {
        return lowerPermission;
    }

    public void setHospitalDepartmentVoList(List<LocalDepartmentBean> hospitalDepartmentVoList) {
        this.hospitalDepartmentVoList = hospitalDepartmentVoList;
    }

    public void setLowerNum(int lowerNum) {
        this.lowerNum = lowerNum;
    }

    public void setLowerPermission(boolean lowerPermission) {
        this.lowerPermission = lowerPermission;
    }

    public void setMyDepartmentId(long myDepartmentId) {
        this.myDepartmentId = myDepartmentId;
    }

    public void setUpperHospitalDto(HospitalBean upperHospitalDto) {
        this.upperHospitalDto = upperHospitalDto;
    }

    public List<DepartmentComData> convertDepartComData() {

        // Also serves as the capacity hint for the three sections added below.
        int sort = 3;
        List<DepartmentComData> data = new ArrayList<>(sort);

        if (!CommonUtils.isEmpty(hospitalDepartmentVoList)) {
            if (simpleDateFormat == null)
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            LocalDepartmentBean firstDepartment = null;
            boolean hasMyDepartment = false;

            for (LocalDepartmentBean localDepartment : hospitalDepartmentVoList) {
                // These marks must be set before sorting, because compareDepartments reads imHere.
                if (myDepartmentId == localDepartment.getDepartmentId()) {
                    localDepartment.setImHere(true);
                    hasMyDepartment = true;
                }

                if (localDepartment.isUndefinedDepartment()) {
                    // When several departments report undefined, the last one in the list is kept.
                    firstDepartment = localDepartment;
                }

                String start = StringUtil.getStartChar(localDepartment.getName());
                char c;
                // Names with no start character fall back to '#'. As char 35, it sorts ahead of
                // every upper-case letter (65 and up) when creation times tie.
                if (start == null || start.length() <= 0) {
                    c = '#';
                } else {
                    c = start.toUpperCase().charAt(0);
                }

                localDepartment.setFirstChar(c);
            }

            //没有匹配到我的科室时，把未定义科室标记为我的科室
            if (firstDepartment != null && !hasMyDepartment)
                firstDepartment.setImHere(true);

            // Sort order: the undefined department first, then the user's department, then earlier
            // creation time, then first character.
            Collections.sort(hospitalDepartmentVoList, (o1, o2) -> compareDepartments(o1, o2));

            //最后一个标识为最后一个
            hospitalDepartmentVoList.get(hospitalDepartmentVoList.size() - 1).setLast(true);
        }

        DepartmentComData mySection = new DepartmentComData();
        mySection.setName("全部科室");
        mySection.setExpand(true);
        mySection.setJump(false);
        // When the department list is null or empty, the section is still added, just with no
        // rows.
        if (hospitalDepartmentVoList != null) {
            for (IPhoneBookBean s : hospitalDepartmentVoList) {
                mySection.addSubItem(s);
            }
        }
        data.add(mySection);

        DepartmentComData subSections = new DepartmentComData();
        subSections.setExpand(false);
        subSections.setJump(true);
        // This section holds no rows and only shows the count; for example, lowerNum 3 gives
        // 下级机构(3). It is the one section with jump set.
        subSections.setName("下级机构(" + lowerNum + ")");
        data.add(subSections);

        DepartmentComData upperSections = new DepartmentComData();
        upperSections.setExpand(false);
        upperSections.setJump(false);
        upperSections.setName("上级机构");
        if (upperHospitalDto != null) {
            // The bean is flagged as upper before the visibility check, so it is marked even when
            // it is not added.
            upperHospitalDto.setUpper(true);
            // The upper hospital is shown when its approve status is 5 or, failing that, when
            // WorkstationMenuHandler.hasPermissionFlagOne passes.
            if (upperHospitalDto.getApproveStatus() == 5) {
                upperSections.addSubItem(upperHospitalDto);
            } else if (WorkstationMenuHandler.hasPermissionFlagOne()) {
                upperSections.addSubItem(upperHospitalDto);
            }
        }
        data.add(upperSections);

        return data;
    }

    private int compareDepartments(LocalDepartmentBean o1, LocalDepartmentBean o2) {
        if (o1.isUndefinedDepartment()) {
            return -1;

        }

        if (o2.isUndefinedDepartment()) {
            return 1;

        }

        if (o1.imHere) {
            return -1;
        }

        if (o2.imHere) {
            return 1;

        }

        // Creation times in milliseconds decide next, with earlier departments first; for example,
        // 1000 sorts before 2000.
        long l1 = getTime(o1);
        long l2 = getTime(o2);

        if (l1 < l2) {
            return -1;
        } else if (l1 > l2) {
            return 1;
        }

        char c1 = o1.firstChar;
        char c2 = o2.firstChar;
        if (c1 < c2) {
            return -1;
        } else if (c1 == c2) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * A negative createTimeLong triggers parsing of the createTime text, and the result is stored
     * back so later comparisons of the same bean reuse it. Empty text or a parse failure yields 0,
     * which places that department before any with a positive time. A null bean also gives 0.
     */
    private long getTime(LocalDepartmentBean o1) {
        if (o1 == null)
            return 0;

        long time = o1.getCreateTimeLong();
        if (time < 0) {
            if (!TextUtils.isEmpty(o1.getCreateTime())) {
                try {
                    Date date = simpleDateFormat.parse(o1.getCreateTime());
                    if (date != null)
                        time = date.getTime();
                    else
                        time = 0;
                } catch (ParseException e) {
                    e.printStackTrace();
                    time = 0;
                }

            } else {
                time = 0;
            }

            o1.setCreateTimeLong(time);
        }

        return time;
    }
}
