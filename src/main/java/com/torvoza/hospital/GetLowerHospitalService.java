/*
 * Loads the hospitals below the given hospital id as a paged model and, before passing it on,
 * gives each hospital a pinyin first letter. It then sorts the list by that letter and flags the
 * final entry as last. onLocalResponse runs this before super, so later handlers get the ordered
 * list.
 */
package com.torvoza.hospital;

import com.torvoza.ApiService;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.activitys.patientmanagement.addressbook.PinyinConverter;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.BaseResponsePageModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import java.util.Collections;

import retrofit2.Retrofit;

public class GetLowerHospitalService extends HospitalBaseService<BaseResponsePageModel<HospitalBean>, BaseRequestModel> {
    private int hospitalId;

    public GetLowerHospitalService(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    /**
     * The early return on an empty or null list protects the last-element access at the end.
     */
    private void sortData(BaseResponsePageModel<HospitalBean> body) {
        if (CommonUtils.isEmpty(body.getModelList())) {
            return;
        }

        PinyinConverter converter = PinyinConverter.getInstance();

        for (HospitalBean bean : body.getModelList()) {
            String py = converter.toPinyin(bean.getName());
            char firstChar = '#';
            // Uses '#' when the pinyin is null or empty; otherwise it takes the upper-cased first
            // character.
            if (py != null && py.length() > 0) {
                firstChar = py.toUpperCase().charAt(0);
            }
            bean.setFirstChar(firstChar);
        }

        // Compares letters by char code, so '#' (35) precedes 'A' (65): letters 'C', '#', 'A' end
        // up ordered '#', 'A', 'C'. Equal letters return 0, and the sort in Collections keeps
        // their server order.
        Collections.sort(body.getModelList(), (o1, o2) -> {
            if (o1.getFirstChar() < (o2.getFirstChar())) {
                return -1;
            }

            return o1.getFirstChar() == o2.getFirstChar() ? 0 : 1;
        });

        // Marks whichever hospital sorts last, not the last one received.
        body.getModelList().get(body.getModelList().size() - 1).setLast(true);
    }

    @Override
    public Observable<BaseResponseModel<BaseResponsePageModel<HospitalBean>>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getLowerHospital(hospitalId);
    }

    @Override
    protected void onLocalResponse(BaseResponsePageModel<HospitalBean> localBody) {
        sortData(localBody);
        super.onLocalResponse(localBody);
    }
}
