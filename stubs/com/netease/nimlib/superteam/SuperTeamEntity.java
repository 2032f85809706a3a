// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a super team as its remove observers receive it.
package com.netease.nimlib.superteam;

public interface SuperTeamEntity {
}
