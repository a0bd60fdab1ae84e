/*
 * Base class for ExpandableListView adapters. The group at a position comes from mParentList, and
 * its children from the same index of mChildList, so the two lists line up by position. For each
 * row the list asks for, getGroupView or getChildView passes convertView and the matching layout
 * id to ViewHolder.getInstance. It then hands the holder and the item to the subclass's
 * convertParent or convertChild to fill in.
 */
package www.pft.cc.smartterminal.activity.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

/**
 * Expandable list over a list of groups and, per group, a list of children; each row is inflated
 * from the group or child layout once and filled by convertParent / convertChild.
 */
public abstract class MyBaseExpandableAdapter<P, C> extends BaseExpandableListAdapter {

    protected Context mContext;
    protected List<P> mParentList;
    protected List<List<C>> mChildList;
    private int groupLayoutId;
    private int childLayoutId;

    public MyBaseExpandableAdapter(Context context, List<P> parentList, List<List<C>> childList,
                                   int groupLayoutId, int childLayoutId) {
        this.mContext = context;
        this.mParentList = parentList;
        this.mChildList = childList;
        this.groupLayoutId = groupLayoutId;
        this.childLayoutId = childLayoutId;
    }

    public abstract void convertParent(ViewHolder holder, P parentItem, int groupPosition, boolean isExpanded);

    public abstract void convertChild(ViewHolder holder, C childItem, int groupPosition, int childPosition, boolean isLastChild);

    @Override
    public int getGroupCount() {
        // A null group list shows as empty instead of failing.
        return mParentList == null ? 0 : mParentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group has zero children when the child list is null, shorter than the group list, or
        // holds null at this index, so a group need not have an entry. Example: with 3 groups and
        // a 2-element mChildList, group 2 reports 0 children.
        if (mChildList == null || groupPosition >= mChildList.size() || mChildList.get(groupPosition) == null) {
            return 0;
        }
        return mChildList.get(groupPosition).size();
    }

    @Override
    public P getGroup(int groupPosition) {
        // Unlike the counts, this has no null or range guard and relies on positions within
        // getGroupCount.
        return mParentList.get(groupPosition);
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        // Has no guard either, so a position outside getChildrenCount throws from the list.
        return mChildList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions: a child id is unique only within its group. Returning false from
        // hasStableIds tells the list not to rely on ids across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.getInstance(mContext, convertView, groupLayoutId, parent);
        convertParent(holder, getGroup(groupPosition), groupPosition, isExpanded);
        return holder.getConvertView();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.getInstance(mContext, convertView, childLayoutId, parent);
        convertChild(holder, getChild(groupPosition, childPosition), groupPosition, childPosition, isLastChild);
        return holder.getConvertView();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, which lets the list deliver child click events.
        return true;
    }
}
