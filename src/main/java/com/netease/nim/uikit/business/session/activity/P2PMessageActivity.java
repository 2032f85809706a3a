package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * A one-to-one session page (also the customer-service session, whose parameters ride along as
 * the "params" extra).
 */
public class P2PMessageActivity extends AppCompatActivity {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_MENU_CODE = "menuCode";
    public static final String EXTRA_PARAMS = "params";

    public static Intent makeIntent(Context context, String account, String menuCode, Map<String, String> params) {
        Intent intent = new Intent(context, P2PMessageActivity.class)
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(EXTRA_MENU_CODE, menuCode);
        if (params != null) {
            intent.putExtra(EXTRA_PARAMS, (Serializable) params);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_activity);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        UserInfo info = NimUIKitImpl.getUserInfoProvider().getUserInfo(account);
        TextView name = findViewById(R.id.tv_name);
        if (name != null) {
            name.setText(info != null ? info.getName() : account);
        }
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.message_fragment_container,
                            MessageFragment.newInstance(account, SessionTypeEnum.P2P, getIntent().getStringExtra(EXTRA_MENU_CODE)))
                    .commit();
        }
    }
}
