// Stand-in for groupie's com.xwray.groupie.GroupieAdapter (not served here): a GroupAdapter of plain
// GroupieViewHolders.
package com.xwray.groupie;

public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
