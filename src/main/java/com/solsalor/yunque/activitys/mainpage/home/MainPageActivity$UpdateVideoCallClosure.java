/*
 * AspectJ closure that replays MainPageActivity.handleDoctorCallClick; its state array must hold
 * the activity, the RunTeam and the view at indexes 0, 1 and 2.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.view.View;

import com.netease.nim.uikit.api.model.team.RunTeam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainPageActivity$UpdateVideoCallClosure extends AroundClosure {
    public MainPageActivity$UpdateVideoCallClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        ((MainPageActivity) state2[0]).handleDoctorCallClick((RunTeam) state2[1], (View) state2[2]);
        return null;
    }
}
