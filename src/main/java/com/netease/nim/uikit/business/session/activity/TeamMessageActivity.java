package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.ui.widget.TeamTitle;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.solsalor.base.ui.BaseActivity;

/**
 * A team session page: the team title bar over the team's MessageFragment.
 */
public class TeamMessageActivity extends BaseActivity {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_MENU_CODE = "menuCode";
    private TeamTitle titleBar;

    public static Intent makeIntent(Context context, String teamId, String menuCode) {
        return new Intent(context, TeamMessageActivity.class)
                .putExtra(EXTRA_ACCOUNT, teamId)
                .putExtra(EXTRA_MENU_CODE, menuCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_team_message_activity);
        String teamId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftAreaClickListener(v -> finish());
        titleBar.setMidText("");
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team team, Throwable exception) {
                if (team != null && team.getName() != null) {
                    titleBar.setMidText(team.getName());
                }
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.message_fragment_container,
                            MessageFragment.newInstance(teamId, SessionTypeEnum.Team, getIntent().getStringExtra(EXTRA_MENU_CODE)))
                    .commit();
        }
    }

    /** Title text; a null listener makes the back area close the page. */
    public void updateTitle(View.OnClickListener backListener, String title) {
        titleBar.setLeftAreaClickListener(backListener != null ? backListener : v -> finish());
        titleBar.setMidText(title == null ? "" : title);
    }

    /** Right side: the other party's online state, shown during a consultation. */
    public void updateTitleRight(boolean online, boolean inConsultation) {
        titleBar.setRightText(online ? "对方在线" : "对方离线");
        titleBar.setRightAreaVisiable(inConsultation);
    }

    public void updateTitleRightShow(boolean show) {
        titleBar.setRightAreaVisiable(show);
    }
}
