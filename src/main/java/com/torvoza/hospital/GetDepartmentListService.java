/*
 * Loads a hospital's departments and, before passing them on, sorts them for display. sortData
 * assigns each entry a pinyin first letter and, when isUpperOrLower is false, marks the user's own
 * department, falling back to the undefined department. compareDepartments then orders entries by
 * undefined status, that mark, creation time and first letter, using getTime to parse and cache
 * creation times. onLocalResponse runs this sort before calling super, so later handlers see the
 * ordered list with its last entry flagged.
 */
package com.torvoza.hospital;

import android.text.TextUtils;

import com.torvoza.ApiService;
import com.torvoza.getlocaldepartment.LocalDepartmentBean;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.activitys.patientmanagement.addressbook.PinyinConverter;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import retrofit2.Retrofit;

public class GetDepartmentListService extends HospitalBaseService<DepartmentInfoBean, BaseRequestModel> {
    private static final String TAG = "GetDepartmentListServic";

    private int hospitalId;

    /**
     * When true, sortData neither marks the user's own department nor records the undefined one.
     */
    private boolean isUpperOrLower;

    /**
     * Created lazily in sortData and used by getTime, so getTime needs sortData to have run first.
     */
    private SimpleDateFormat simpleDateFormat;

    public GetDepartmentListService(int hospitalId, boolean isUpperOrLower) {
        this.isUpperOrLower = isUpperOrLower;
        this.hospitalId = hospitalId;
    }

    /**
     * Each step returns at the first rule that decides: an undefined department on the left comes
     * first, then one on the right, then an entry marked imHere, then the earlier creation time,
     * then the lower first letter. Example: times 1000 and 2000 give -1, so d1 sorts first; equal
     * times with letters 'A' and 'B' also give -1.
     */
    private int compareDepartments(LocalDepartmentBean d1, LocalDepartmentBean d2) {
        if (d1.isUndefinedDepartment()) {
            return -1;
        }

        if (d2.isUndefinedDepartment()) {
            return 1;
        }

        if (d1.imHere) {
            return -1;
        }

        if (d2.imHere) {
            return 1;
        }

        long time1 = getTime(d1);
        long time2 = getTime(d2);

        if (time1 < time2) {
            return -1;
        }

        if (time1 > time2) {
            return 1;
        }

        if (d1.getFirstChar() < d2.getFirstChar()) {
            return -1;
        }

        return d1.getFirstChar() == d2.getFirstChar() ? 0 : 1;
    }

    /**
     * Returns 0 for a null bean and otherwise the cached createTimeLong when it is 0 or more.
     */
    private long getTime(LocalDepartmentBean departmentBean) {
        if (departmentBean == null) {
            return 0;
        }

        long time = departmentBean.getCreateTimeLong();

        // A negative cached value makes it parse the createTime string with the "yyyy-MM-dd
        // HH:mm:ss" pattern; an empty string, a null date or a ParseException all yield 0.
        if (time < 0) {
            if (!TextUtils.isEmpty(departmentBean.getCreateTime())) {
                try {
                    Date date = simpleDateFormat.parse(departmentBean.getCreateTime());

                    if (date != null) {
                        time = date.getTime();
                    } else {
                        time = 0;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    time = 0;
                }
            } else {
                time = 0;
            }

            // Writes the result back, so later comparisons of the same bean during the sort skip
            // parsing.
            departmentBean.setCreateTimeLong(time);
        }

        return time;
    }

    /**
     * Returns early on an empty or null list, which also keeps the last-element access below from
     * failing.
     */
    private void sortData(DepartmentInfoBean body) {
        if (CommonUtils.isEmpty(body.getDepartmentVoList())) {
            return;
        }

        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }

        boolean findMyDepartment = false;

        PinyinConverter converter = PinyinConverter.getInstance();

        LocalDepartmentBean undefinedDepartment = null;

        for (LocalDepartmentBean bean : body.getDepartmentVoList()) {
            // Only in this mode are own-department and undefined-department entries tracked; every
            // entry still gets a first letter.
            if (!isUpperOrLower) {
                // Every entry whose id matches is marked, so duplicates would all be flagged.
                if (body.getMyDepartmentId() == bean.getDepartmentId()) {
                    findMyDepartment = true;
                    bean.setImHere(true);
                }

                // If more than one entry is undefined, the last one seen is kept.
                if (bean.isUndefinedDepartment()) {
                    undefinedDepartment = bean;
                }
            }

            String py = converter.toPinyin(bean.getName());
            // Falls back to '#' when the pinyin is null or empty; otherwise it takes the first
            // upper-cased character, so "abc" gives 'A'.
            char firstChar = '#';

            if (py != null && py.length() > 0) {
                firstChar = py.toUpperCase().charAt(0);
            }

            bean.setFirstChar(firstChar);
        }

        // With no match for myDepartmentId, the undefined department is marked instead, so one
        // entry is still singled out.
        if (undefinedDepartment != null && !findMyDepartment) {
            undefinedDepartment.setImHere(true);
        }

        // Sorts the list in place; the caller's list object is the one reordered.
        Collections.sort(body.getDepartmentVoList(), (o1, o2) -> compareDepartments(o1, o2));

        // Flags the entry that ends up last after sorting, not the last one the server sent.
        body.getDepartmentVoList().get(body.getDepartmentVoList().size() - 1).setLast(true);
    }

    @Override
    public Observable<BaseResponseModel<DepartmentInfoBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getDepartments(hospitalId);
    }

    @Override
    protected void onLocalResponse(DepartmentInfoBean localBody) {
        // Sorting before super means every later handler of the body sees the ordered, flagged
        // list.
        sortData(localBody);

        super.onLocalResponse(localBody);
    }
}
