/*
 * Response payload holding a list of status entries under the single field P216.
 */
package com.torvoza.GetFollowUpStatus;

import java.util.List;

public class GetFollowUpStatus {


    public List<EnterStatus> P216;

    public List<EnterStatus> getP216() {

        return P216;
    }

    public void setP216(List<EnterStatus> statusList) {

        this.P216 = statusList;
    }
}
