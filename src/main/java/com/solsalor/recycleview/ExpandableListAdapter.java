// Own class missing from the first commit, written from its callers (SelectMemberAdapter, MyExpandableAdapter,
// PlaceholderItem and their screens): the load-more list adapter whose ExpandableEntity rows show or hide
// their sub rows in place, right below them.
package com.solsalor.recycleview;

import java.util.List;

public abstract class ExpandableListAdapter extends HomeLoadMoreView {

    /** Rows that are expanded already bring their sub rows along. */
    @Override
    public void setData(List<? extends ItemEntity> items) {
        super.setData(items);
        // data.size() is read on every pass, so rows inserted here are visited too and an expanded
        // sub row gets its own sub rows. Example: A is expanded over [B, C] and B is expanded over
        // [D], so the list becomes A, B, D, C.
        for (int i = 0; i < data.size(); i++) {
            ItemEntity item = data.get(i);
            if (item instanceof ExpandableEntity && ((ExpandableEntity) item).isExpanded()) {
                data.addAll(i + 1, ((ExpandableEntity) item).getSubItems());
            }
        }
        notifyDataSetChanged();
    }

    /** Expands the row at position and, below it, every expandable sub row. */
    public void expandAll(int position) {
        // position is an index into data, not an adapter position, so a head row is not counted.
        ItemEntity item = getData(position);
        if (!(item instanceof ExpandableEntity)) return;
        // Rows already shown below are removed first, so expanding again does not add them twice.
        collapseAll(position);
        ((ExpandableEntity) item).setExpanded(true);
        int at = position + 1;
        for (ItemEntity sub : ((ExpandableEntity) item).getSubItems()) {
            data.add(at, sub);
            if (sub instanceof ExpandableEntity) {
                ((ExpandableEntity) sub).setExpanded(false);
                expandAll(at);
                // Skips past the rows just added under the sub row, so the next sub row goes after
                // them. For A over [B, C] with B over [D], B lands at 1, D at 2 and C at 3.
                at += countShown(at);
            }
            at++;
        }
        notifyDataSetChanged();
    }

    /** Collapses the row at position, hiding all the rows shown below it. */
    public void collapseAll(int position) {
        ItemEntity item = getData(position);
        if (!(item instanceof ExpandableEntity)) return;
        int shown = countShown(position);
        for (int i = 0; i < shown; i++) data.remove(position + 1);
        ((ExpandableEntity) item).setExpanded(false);
        notifyDataSetChanged();
    }

    /** How many rows below position belong to the expanded row there. */
    private int countShown(int position) {
        ItemEntity item = getData(position);
        if (!(item instanceof ExpandableEntity) || !((ExpandableEntity) item).isExpanded()) return 0;
        int n = 0;
        for (ItemEntity sub : ((ExpandableEntity) item).getSubItems()) {
            // Each sub row counts itself plus what it shows, read at its own position. This
            // assumes the rows below follow getSubItems order.
            n += 1 + countShown(position + n + 1);
        }
        return n;
    }
}
