package com.solsalor.yunque.activitys.mainpage.workstation;

import com.solsalor.recycleview.ExpandableListAdapter;

/**
 * The member list of SelectMemberActivity: department rows that expand into their doctor rows. Each row
 * binds itself, so nothing is added to the expandable adapter.
 */
public class SelectMemberAdapter extends ExpandableListAdapter {
}
