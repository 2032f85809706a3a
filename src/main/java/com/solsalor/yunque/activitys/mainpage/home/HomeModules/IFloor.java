/*
 * Lets a home item give back the floorBody it was built from; HomeItem9 returns its inherited
 * body.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import com.torvoza.home.homeList.floorBody;

public interface IFloor {
    floorBody getFloor();
}
