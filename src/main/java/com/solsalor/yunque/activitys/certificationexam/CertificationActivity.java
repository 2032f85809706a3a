/*
 * Hosts two certification screens as fragments in one container and switches between them from the
 * title bar. A map keyed by tag records each fragment the activity has created. installViews reads
 * the position info from the intent, empties the map and shows the admin fragment. Each later
 * switch hides every mapped fragment except the target, then shows the target or creates and adds
 * it, all in one transaction. Title-bar clicks are wrapped in AspectJ join points and passed to
 * BuriedAspect.clickAfter, and the static methods closeActivity and switchCertificationMode hold
 * the finish and switch logic for a given activity.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.PositionBean;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CertificationActivity extends AbsContentActivity {
    private static JoinPoint.StaticPart switchClickJoinPoint = null;
    private static JoinPoint.StaticPart backClickJoinPoint = null;
    /**
     * Keyed by fragment simple class name, which is also the transaction tag; only fragments
     * created through getOrCreateFragment land here, so hideOtherFragments can only hide those.
     */
    private ArrayMap<String, Fragment> fragments = new ArrayMap();
    private TitleBar titleBar;
    /**
     * Starts true while installViews shows the admin fragment, so the first switch tap moves to
     * the doctor fragment and sets it false; each tap after that alternates.
     */
    private boolean isDoctorMode = true;
    /**
     * Read from the intent in installViews and copied into the admin fragment's arguments only at
     * the moment that fragment is first created.
     */
    private PositionBean positionInfo;

    /**
     * A duplicate tag leaves the first fragment in place and returns false.
     */
    public boolean addFragment(final String tag, final Fragment fragment) {
        if (fragments.containsKey(tag)) {
            return false;
        }
        fragments.put(tag, fragment);
        return true;
    }

    /**
     * Assigns a new map instead of clearing, so a map obtained earlier through getFragments keeps
     * its old entries.
     */
    public void resetFragments() {
        fragments = new ArrayMap<>();
    }

    public ArrayMap<String, Fragment> getFragments() {
        return fragments;
    }

    public Fragment getFragment(final String tag) {
        return fragments.get(tag);
    }

    public boolean hasFragment(final String tag) {
        return fragments.containsKey(tag);
    }

    /**
     * A tag already in the map is shown; otherwise getOrCreateFragment builds and records the
     * fragment before it is added to ui_container under the same tag, so the next call for that
     * tag takes the show branch.
     */
    private void showOrAddFragment(final FragmentTransaction transaction, final String fragmentTag) {
        if (getFragments().containsKey(fragmentTag)) {
            transaction.show(getFragments().get(fragmentTag));
        } else {
            transaction.add(R.id.ui_container, getOrCreateFragment(fragmentTag), fragmentTag);
        }
    }

    /**
     * Runs before showOrAddFragment in the same transaction; a fragment about to be created is not
     * in the map yet, and the current tag is skipped, so only the other known fragments get
     * hidden.
     */
    private void hideOtherFragments(FragmentTransaction transaction, String currentClassName) {
        for (String tag : getFragments().keySet()) {
            if (!tag.equals(currentClassName)) {
                transaction.hide(getFragments().get(tag));
            }
        }
    }

    /**
     * A null name returns null; an unknown name first stores the result of createFragment, so
     * later lookups return that same instance.
     */
    private Fragment getOrCreateFragment(String className) {
        if (className != null) {
            if (!hasFragment(className)) {
                addFragment(className, createFragment(className));
            }
            return getFragment(className);
        }
        return null;
    }

    /**
     * Matches simple class names; any other name yields null. Only the admin fragment gets a
     * bundle, carrying positionInfo under admin_info.
     */
    private Fragment createFragment(String className) {
        if (className.equals(adminCertificationFragment.class.getSimpleName())) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("admin_info", positionInfo);
            adminCertificationFragment fragment = new adminCertificationFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (className.equals(doctorCertificationFragment.class.getSimpleName())) {
            return new doctorCertificationFragment();
        }
        return null;
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_certification);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        if (getIntent() != null) {
            // This has to happen before showAdminFragment, because creating the admin fragment
            // copies positionInfo into its bundle at that point.
            positionInfo = getIntent().getParcelableExtra("admin_info");
        }

        // An empty map makes the admin fragment below get created and added rather than shown.
        resetFragments();
        showAdminFragment();
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("行政管理");
        titleBar.setLeftAreaClickListener(v -> {
            handleBackClick(v);
        });
        // The right text names the screen a tap switches to; switchCertificationMode swaps the
        // middle and right texts on each switch.
        titleBar.setRightText("认证考试");
        titleBar.setRightTextColor(getResources().getColor(com.netease.nim.uikit.R.color.green2));
        titleBar.setRightAreaClickListener(v -> {
            handleSwitchClick(v);
        });
    }

    /**
     * Builds a join point from backClickJoinPoint, this activity and the view, then passes a
     * closure over those three values to BuriedAspect.clickAfter; any throwable is rethrown
     * unchanged.
     */
    private void handleBackClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.clickAfter(new CertificationLeftClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static final void closeActivity(final CertificationActivity activity, final View v, final JoinPoint joinPoint) {
        activity.finish();
    }

    private void handleSwitchClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(switchClickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.clickAfter(new CertificationRightClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Example: with isDoctorMode true, every other mapped fragment is hidden, the doctor fragment
     * is shown (created on the first tap), the flag becomes false and the titles swap; the next
     * call takes the else branch and restores the admin fragment and the original titles.
     */
    static final void switchCertificationMode(final CertificationActivity activity, final View v, final JoinPoint joinPoint) {
        if (activity.isDoctorMode) {
            activity.isDoctorMode = false;
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            activity.hideOtherFragments(transaction, doctorCertificationFragment.class.getSimpleName());
            activity.showOrAddFragment(transaction, doctorCertificationFragment.class.getSimpleName());
            transaction.commit();


            activity.titleBar.setMidText("认证考试");
            activity.titleBar.setRightText("行政管理");
        } else {
            activity.isDoctorMode = true;
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            activity.hideOtherFragments(transaction, adminCertificationFragment.class.getSimpleName());
            activity.showOrAddFragment(transaction, adminCertificationFragment.class.getSimpleName());
            transaction.commit();

            activity.titleBar.setMidText("行政管理");
            activity.titleBar.setRightText("认证考试");
        }
    }

    @Override
    protected void registerEvents() {

    }


    private void showAdminFragment() {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideOtherFragments(transaction, adminCertificationFragment.class.getSimpleName());
        showOrAddFragment(transaction, adminCertificationFragment.class.getSimpleName());
        transaction.commit();
    }

    /**
     * Builds method-execution static parts for the two title-bar lambdas; the static initializer
     * calls this at class load, so both fields are set before any handler passes them to
     * Factory.makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CertificationActivity.java", CertificationActivity.class);

        switchClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$1", "com.solsalor.yunque.activitys.certificationexam.CertificationActivity", "android.view.View", "v", "", "void"), 53);
        backClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.certificationexam.CertificationActivity", "android.view.View", "v", "", "void"), 48);
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
