/*
 * Maps old activity class names to replacement targets, either other activity class names or route
 * path strings. A lazily created shared instance fills the map in its constructor.
 * getTransformClassName returns the registered replacement, or the name it was given when none
 * exists.
 */
package com.solsalor.yunque.utils;

import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity;
import com.solsalor.yunque.activitys.famousteacherschool.CourseCategoryActivity;
import com.solsalor.yunque.activitys.followup.FollowUpManageActivity;
import com.solsalor.yunque.activitys.patienteduknowledge.HealthKonwledgeActivity;

import java.util.HashMap;
import java.util.Map;

public class ClassNameTransformManager {


    private static final String TEACHERSCHOOL_ACTIVITY = "com.solsalor.yunque.activitys.famousteacherschool.TeacherSchoolActivity";
    private static final String LOGIN_ACTIVITY = "com.solsalor.yunque.activitys.login.LoginActivity";
    private static final String HEALTHCARTOON_ACTIVITY = "com.solsalor.yunque.activitys.patienteduknowledge.HealthCartoonActivity";
    private static final String HEALTH_KNOWLEDGE_ACTIVITY = "com.solsalor.yunque.activitys.patienteduknowledge.TotalCartoonActivity";
    private static final String QRCODE_CARD_ACTIVITY = "com.solsalor.yunque.activitys.doctor.MyQRcodeActivity";
    private static final String PUSH_TO_MESSAGE_ACTIVITY = "com.solsalor.yunque.activitys.quickpush.QuickPushMsgActivity";
    private static final String ADD_PATIENT_ACTIVITY = "com.solsalor.yunque.activitys.patientmanagement.addpatient.AddPatientActivity";
    private static final String ALLDISEASE_ACTIVITY = "com.solsalor.yunque.activitys.famousteacherschool.AllDiseaseActivity";
    private static final String COURSEINTRODUCE_ACTIVITY = "com.solsalor.yunque.activitys.courseplaynew.CourseIntroduceActivity";
    private static final String FOLLOW_UP_MANAGE_ACTIVITY = "com.solsalor.yunque.activitys.followup.FollowUpManageActivity";

    private static ClassNameTransformManager instance;

    /**
     * Builds the instance on the first call and returns that same one afterwards. The constructor
     * is public, so separate instances can still be made, each filling its own identical map.
     */
    public static ClassNameTransformManager getInstance() {
        if(instance == null){
            instance = new ClassNameTransformManager();
        }
        return instance;
    }

    /**
     * Keys are full class names. Values are either a name from getName() or a path starting with
     * "/", so callers must handle both kinds of target. Several keys can share one value:
     * ALLDISEASE_ACTIVITY and TEACHERSCHOOL_ACTIVITY both lead to CourseCategoryActivity.
     */
    private Map<String,String> map = new HashMap<>();
    public ClassNameTransformManager(){
       map.put(ALLDISEASE_ACTIVITY, CourseCategoryActivity.class.getName());
       map.put(TEACHERSCHOOL_ACTIVITY, CourseCategoryActivity.class.getName());

       map.put(ADD_PATIENT_ACTIVITY, "/module_health/activity/qrcode_single_add_activity");
       map.put(PUSH_TO_MESSAGE_ACTIVITY, "/module_health/activity/push_resident_activity");

       map.put(HEALTH_KNOWLEDGE_ACTIVITY, HealthKonwledgeActivity.class.getName());
       map.put(QRCODE_CARD_ACTIVITY, "/module_health/activity/myqrcode_card_activity");
       map.put(HEALTHCARTOON_ACTIVITY, HealthKonwledgeActivity.class.getName());
       map.put(COURSEINTRODUCE_ACTIVITY, MyTcPlayVideoActivity.class.getName());
        // The value here is the same string as its key, so looking this name up returns it
        // unchanged.
        map.put(FOLLOW_UP_MANAGE_ACTIVITY, FollowUpManageActivity.class.getName());
       map.put(LOGIN_ACTIVITY, "/app/apis/account/utils/shanyanutil");
    }

    /**
     * A null argument or any unregistered name falls through and is returned exactly as given.
     */
    public String getTransformClassName(String name){
        return map.get(name) != null ? map.get(name) : name;
    }


}
