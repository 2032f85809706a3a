/*
 * Holds a hospital's menu data and flattens its two option groups into one list for a multi-type
 * list view. The work-platform and institution groups arrive as separate lists. getOptionsList
 * joins them, putting a header row (code NONE, layout type 1) before each group. It also fills
 * each item's imageid from the local icon table in getImageDefaultMap when the item's code has an
 * entry. Options rows expose their layoutType as the item type and feed the tracking interface,
 * while Data carries the per-item link and permission details.
 */
package com.torvoza.hospital;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.autobi.BuriedPointDataDefaults;
import com.solsalor.autobi.IBuriedPointData;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificate.bean.CertifyVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionsListBean {

    public static final String A001 = "A001";
    public static final String A002 = "A002";
    public static final String A003 = "A003";
    public static final String A004 = "A004";
    public static final String A005 = "A005";

    public static final String A2001 = "A2001";
    public static final String EXAM_MANAGE = "A3002";
    public static final String HOSPITAL_NOTICE = "A3001";
    public static final String B002 = "B002";
    public static final String B003 = "B003";
    public static final String B004 = "B004";
    public static final String B005 = "B005";
    public static final String B001 = "B001";

    public static final String B2001 = "B2001";
    public static final String B2002 = "B2002";

    /**
     * Code given to the header rows built in getOptionsList and getInstitutionalThingsOptionsList,
     * so they never match an icon in getImageDefaultMap.
     */
    public static final String NONE = "-1";

    /**
     * Cache for getOptionsList. While it is null the getter rebuilds it from the two group lists;
     * once set, even to an empty list, it is returned as is.
     */
    private List<Options> optionsList;
    private List<Options> workPlatformVoList;
    private List<Options> institutionVoList;
    private String hospitalName;
    private String imageUrl;
    private int hospitalId;
    private boolean showRedPoint;
    private CertifyVo certifyVo;

    private ApprovalVoBean approvalVo;

    public ApprovalVoBean getApprovalVo() {
        return approvalVo;
    }

    public CertifyVo getCertifyVo() {
        return certifyVo;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Builds the combined list only when optionsList is null, then returns the same list on later
     * calls. Example: a work list of two items and an institution list of one yields five rows:
     * header, two items, header, item. If both group lists are null, the result is an empty list
     * that stays cached. Setting a group list afterwards therefore changes nothing unless
     * setOptionsList(null) clears the cache first.
     */
    public List<Options> getOptionsList() {
        if (optionsList == null) {
            optionsList = new ArrayList<>();
            Map<String, Integer> map = getImageDefaultMap();
            if (workPlatformVoList != null) {
                // Header row for the group; layout type 1 is what getItemType reports for it.
                Options options = new Options(NONE, "工作台", 1);
                optionsList.add(options);

                for (Options options1 : workPlatformVoList) {
                    Integer integer = map.get(options1.getCode());
                    if (integer != null) {
                        // Changes the item object itself, so the icon id also shows through
                        // getWorkPlatformVoList. Codes without an entry keep the imageid they
                        // already had.
                        options1.setImageid(integer);
                    }

                    optionsList.add(options1);
                }
            }

            if (institutionVoList != null) {
                // When both lists are set, the institution header and items always follow the
                // work-platform section.
                Options options = new Options(NONE, "机构事务", 1);
                optionsList.add(options);

                for (Options options1 : institutionVoList) {
                    Integer integer = map.get(options1.getCode());
                    if (integer != null) {
                        options1.setImageid(integer);
                    }

                    optionsList.add(options1);
                }
            }
        }
        return optionsList;
    }

    /**
     * This builds a new list holding only the institution section on every call. It does not use
     * or change the optionsList cache of getOptionsList.
     */
    public List<Options> getInstitutionalThingsOptionsList() {
        List<Options> institutionalList = new ArrayList<>();
        Map<String, Integer> map = getImageDefaultMap();

        if (institutionVoList != null) {
            Options options = new Options(NONE, "机构事务", 1);
            institutionalList.add(options);
            for (Options options1 : institutionVoList) {
                Integer integer = map.get(options1.getCode());
                if (integer != null) {
                    // Sets the icon on the same Options objects that getOptionsList places in its
                    // cached list.
                    options1.setImageid(integer);
                }

                institutionalList.add(options1);
            }
        }
        return institutionalList;
    }

    /**
     * Returns a new map on every call, with icons for ten codes: A001 to A004, B001 to B005 and
     * B2001. Other codes, such as A005 or EXAM_MANAGE, get no entry.
     */
    public Map<String, Integer> getImageDefaultMap() {
        Map<String, Integer> map = new HashMap<>(10);

        map.put(A001, R.mipmap.icon_system_srv_a001);
        map.put(A002, R.mipmap.icon_system_srv_a002);
        map.put(A003, R.mipmap.icon_system_srv_a003);
        map.put(A004, R.mipmap.icon_system_srv_a004);

        map.put(B001, R.mipmap.icon_system_srv_b001);
        map.put(B002, R.mipmap.icon_system_srv_b002);
        map.put(B003, R.mipmap.icon_system_srv_b003);
        map.put(B004, R.mipmap.icon_system_srv_b004);
        map.put(B005, R.mipmap.icon_system_srv_b005);
        map.put(B2001, R.mipmap.icon_system_srv_b2001);

        return map;
    }


    public boolean getShowRedPoint() {
        return showRedPoint;
    }

    public List<Options> getWorkPlatformVoList() {
        return workPlatformVoList;
    }

    public void setApprovalVo(ApprovalVoBean approvalVo) {
        this.approvalVo = approvalVo;
    }

    public void setCertifyVo(CertifyVo certifyVo) {
        this.certifyVo = certifyVo;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOptionsList(List<Options> optionsList) {
        this.optionsList = optionsList;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public void setWorkPlatformVoList(List<Options> workPlatformVoList) {
        this.workPlatformVoList = workPlatformVoList;
    }

    public List<Options> getInstitutionVoList() {
        return institutionVoList;
    }

    public void setInstitutionVoList(List<Options> institutionVoList) {
        this.institutionVoList = institutionVoList;
    }


    /**
     * One row of the flattened list, either a header built in this class or an item from the
     * server lists.
     */
    public static class Options implements MultiItemEntity, IBuriedPointData {
        private int type;
        private String code;
        private String name;
        private int layoutType;
        private int imageid;
        private Data data;

        public Options() {
        }

        public String getCode() {
            return code;
        }

        public Data getData() {
            return data;
        }

        public int getImageid() {
            return imageid;
        }

        @Override
        public int getItemType() {
            return layoutType;
        }

        public int getLayoutType() {
            return layoutType;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public void setImageid(int imageid) {
            this.imageid = imageid;
        }

        public void setLayoutType(int layoutType) {
            this.layoutType = layoutType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Used for header rows; type, imageid and data stay at their defaults of 0, 0 and null.
         */
        public Options(String code, String name, int layoutType) {
            this.code = code;
            this.name = name;
            this.layoutType = layoutType;
        }

        @Override
        public String getBuriedTitle() {
            return name;
        }

        @Override
        public String getBuriedActionCode() {
            return BuriedPointDataDefaults.getBuriedActionCode(this);
        }

        @Override
        public int getBuriedPosition() {
            return BuriedPointDataDefaults.getBuriedPosition(this);
        }

        @Override
        public String getSubString(String s) {
            return BuriedPointDataDefaults.getSubString(this, s);
        }
    }

    /**
     * Per-item details attached to an Options row, with no logic beyond its getters and setters.
     */
    public static class Data {
        private String appId;
        private int count;
        private String iconUrl;
        private String permissionCode;
        private String url;

        public String getAppId() {
            return appId;
        }

        public int getCount() {
            return count;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getPermissionCode() {
            return permissionCode;
        }

        public String getUrl() {
            return url;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setPermissionCode(String permissionCode) {
            this.permissionCode = permissionCode;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
