/*
 * Swaps two fragments in fl_container when a tab is tapped. installViews creates both fragments
 * once and shows login, and they are reused on every switch. registerEvents wires the tabs to
 * onClick, which builds a join point and passes a LoginActivityClickClosure holding the activity,
 * view and join point to BuriedAspect's clickAfter. handleClick takes those same three values and
 * picks the tab.
 */
package com.solsalor.yunque.activitys.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Sign-in screen: two tabs, login and register, each a fragment shown in one container.
 */
public class LoginActivity extends AbsContentActivity implements View.OnClickListener {
    /**
     * Static description of onClick's execution, built once in the static block and reused to make
     * a fresh join point for every click.
     */
    private static final JoinPoint.StaticPart onClickPart;

    private TextView loginTab;
    private TextView registerTab;
    private LoginFragment loginFragment;
    private RegisterFragment registerFragment;

    static {
        // Built once when the class loads, before any click can ask for a join point.
        Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.solsalor.yunque.activitys.login.LoginActivity", "android.view.View", "view", "", "void"), 0);
    }

    /** Opens the sign-in screen from any context. */
    public static void gotoLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // A non-Activity context, such as the application, has no task of its own, so the sign-in
        // screen is given a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_login);
        loginTab = findViewById(R.id.tv_login_tab);
        registerTab = findViewById(R.id.tv_register_tab);
        loginTab.setText("登录");
        registerTab.setText("注册");
        loginFragment = new LoginFragment();
        registerFragment = new RegisterFragment();
        // Must run after both tabs and both fragments are assigned, because showTab reads all
        // four.
        showTab(true);
    }

    @Override
    protected void initTitleBar() {
    }

    @Override
    protected void registerEvents() {
        loginTab.setOnClickListener(this);
        registerTab.setOnClickListener(this);
    }

    private void showTab(boolean login) {
        Fragment fragment = login ? loginFragment : registerFragment;
        // replace drops whatever fragment is in the container. commitAllowingStateLoss lets a
        // switch made after onSaveInstanceState go through instead of throwing, but that change is
        // not saved with the state.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
        loginTab.setSelected(login);
        registerTab.setSelected(!login);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
            // The closure's array holds this, the view and the join point, in that order. The
            // number passed to linkClosureAndJoinPoint goes on unchanged, and any throwable from
            // the aspect is rethrown as is.
            BuriedAspect.aspectOf().clickAfter(new LoginActivityClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw LoginActivity.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * Ids other than the two tabs are ignored, so any other view sharing this listener does
     * nothing.
     */
    static final void handleClick(LoginActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tv_login_tab) {
            activity.showTab(true);
        } else if (view.getId() == R.id.tv_register_tab) {
            activity.showTab(false);
        }
    }

    /**
     * The generic cast lets a checked Throwable leave onClick without being declared or wrapped.
     * The RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
