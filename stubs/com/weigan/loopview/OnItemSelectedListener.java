// Stand-in for LoopView 0.2 (not served): called with the index the wheel settled on.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
