// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): the auth page shown
// for China Mobile numbers (same page as ShanYanOneKeyActivity).
package com.chuanglan.shanyan_sdk.view;

public class CmccLoginActivity extends ShanYanOneKeyActivity {
}
