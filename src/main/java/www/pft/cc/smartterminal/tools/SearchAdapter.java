/*
 * Backs a suggestion list with a current list, mObjects, which the filter replaces on each search.
 * The first filter run copies the starting list into mOriginalValues, so a later empty search
 * restores it. A non-empty search asks the pinyin index instead and cuts the result to maxMatch.
 * publishResults swaps in the new list and tells the view. onDestroy clears the lists under the
 * same lock that the filter uses.
 */
package www.pft.cc.smartterminal.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import org.nlpcn.commons.lang.index.MemoryIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions of a search field: the items whose text or pinyin begins with what was typed, found
 * through the pinyin index; at most maxMatch of them (all when maxMatch is not positive). An
 * empty search shows every item. The item layout is a TextView (or holds android.R.id.text1).
 */
public class SearchAdapter extends BaseAdapter implements Filterable {
    private final LayoutInflater mInflater;
    private final int mResource;
    private final int maxMatch;
    private MemoryIndex<String> pinyinList;
    private List<String> mObjects;
    private ArrayList<String> mOriginalValues;
    private final Object mLock = new Object();
    private Filter mFilter;

    /**
     * allItem is held as given, not copied, until the first filter run copies it.
     */
    public SearchAdapter(Context context, int resource, List<String> allItem, int maxMatch, MemoryIndex<String> pinyinList) {
        this.mInflater = LayoutInflater.from(context);
        this.mResource = resource;
        this.mObjects = allItem;
        this.maxMatch = maxMatch;
        this.pinyinList = pinyinList;
    }

    @Override
    public int getCount() {
        return mObjects == null ? 0 : mObjects.size();
    }

    @Override
    public String getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : mInflater.inflate(mResource, parent, false);
        TextView text = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.text1);
        text.setText(getItem(position));
        return view;
    }

    @Override
    public Filter getFilter() {
        // The filter is made once and reused, so its snapshot lasts across searches.
        if (mFilter == null) {
            mFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence prefix) {
                    FilterResults results = new FilterResults();
                    synchronized (mLock) {
                        // The snapshot is taken only once; later results never overwrite it, so an
                        // empty search always brings back the full starting list.
                        if (mOriginalValues == null) {
                            mOriginalValues = new ArrayList<>(mObjects == null ? new ArrayList<String>() : mObjects);
                        }
                    }
                    List<String> values;
                    // Without an index, every search shows all items, whatever was typed.
                    if (prefix == null || prefix.length() == 0 || pinyinList == null) {
                        synchronized (mLock) {
                            values = new ArrayList<>(mOriginalValues);
                        }
                    } else {
                        // The index is queried in lower case; typing "DH" looks up "dh".
                        values = new ArrayList<>(pinyinList.suggest(prefix.toString().toLowerCase()));
                        // With maxMatch 5 and 8 suggestions, the first 5 are kept in the order the
                        // index gave them.
                        if (maxMatch > 0 && values.size() > maxMatch) {
                            values = new ArrayList<>(values.subList(0, maxMatch));
                        }
                    }
                    results.values = values;
                    results.count = values.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the main thread; the list the filter built becomes the shown list.
                    mObjects = (List<String>) results.values;
                    // An empty result invalidates the data set instead of reporting a change.
                    if (results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
        }
        return mFilter;
    }

    /**
     * Drops the lists and the index; the adapter is not used afterwards.
     */
    public void onDestroy() {
        synchronized (mLock) {
            mObjects = null;
            mOriginalValues = null;
            pinyinList = null;
        }
    }
}
