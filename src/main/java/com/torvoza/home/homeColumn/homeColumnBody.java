/*
 * Wrapper whose only content is a list of homeColumnBody2 items; the list is null until set, and
 * the getter returns the stored reference itself.
 */
package com.torvoza.home.homeColumn;

import java.util.List;

public class homeColumnBody {

    private List<homeColumnBody2> iconColumnInformationModels;

    public List<homeColumnBody2> getIconColumnInformationModels() {
        return iconColumnInformationModels;
    }

    public void setIconColumnInformationModels(List<homeColumnBody2> iconColumnInformationModels) {
        this.iconColumnInformationModels = iconColumnInformationModels;
    }
}
