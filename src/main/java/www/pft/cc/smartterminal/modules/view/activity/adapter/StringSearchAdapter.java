/*
 * Backs a filterable list of strings whose matching is done by a pinyin MemoryIndex rather than by
 * plain substring comparison. getView shows the name part of each string and highlights the row
 * whose id part equals the selected id. When filtering runs for the first time, it snapshots the
 * current list, so an empty search can restore it later. A non-empty search replaces the shown
 * list with the index's suggestions. publishResults swaps the list on the UI side, and every count
 * and view read goes through that current list.
 */
package www.pft.cc.smartterminal.modules.view.activity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.nlpcn.commons.lang.index.MemoryIndex;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * Implements a ArrayAdapter that provides matched objects Filterable according to a search string
 * 可过滤的适配器
 */
public class StringSearchAdapter extends BaseAdapter implements Filterable {

	private Context mContext;
	private int mResource;

	private LayoutInflater mInflater;
	/**
	 * Index that answers non-empty searches; its suggestions become the displayed list as they
	 * are.
	 */
	private MemoryIndex<String> pinyinList;
	/**
	 * Starts as the constructor's list itself, not a copy, and is replaced by each filter result.
	 */
	private List<String> mObjects;
	// Lock for sync
	private final Object mLock = new Object();

	/**
	 * Null until the first filtering pass, which copies the then-current list into it under mLock.
	 */
	private ArrayList<String> mOriginalValues;
	private ArrayFilter mFilter;

	/**
	 * Compared as String.valueOf of this int with the value StringUtils.dealProductId returns for
	 * each item; e.g. 12 matches an item whose id part is "12".
	 */
	int selectorPosition = -1;

	private int maxMatch = 10;//最大显示的匹配项数目

	/**
	 * 构造函数
	 * @param context 上下文对象
	 * @param resource 布局Layout资源id
	 * @param maxMatch 最大显示的匹配项目
	 * @param pinyinList 搜索的Index索引
	 */
	public StringSearchAdapter(Context context, int resource, List<String> allItem, int maxMatch, MemoryIndex<String> pinyinList, int selectorPosition) {
		init(context, resource, 0, allItem);
		this.pinyinList = pinyinList;
		this.maxMatch = maxMatch;
		this.selectorPosition = selectorPosition;
	}

	private void init(Context context, int resource, int textViewResourceId, List<String> objects) {
		mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mResource = resource;

		mObjects = objects;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getCount() {
		return mObjects.size();
	}

	/**
	 * {@inheritDoc}
	 */
	public String getItem(int position) {
		return mObjects.get(position);
	}

	/**
	 * {@inheritDoc}
	 */
	public long getItemId(int position) {
		// Ids are plain positions, so they change whenever a filter replaces the list.
		return position;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return createViewFromResource(position, convertView, parent, mResource);
	}

	private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
		View view;
		TextView text;

		// Reuses the recycled view when one is given, inflating only when convertView is null.
		if (convertView == null) {
			view = mInflater.inflate(resource, parent, false);
		} else {
			view = convertView;
		}

		// If the view with that id is not a TextView, the ClassCastException is rethrown as an
		// IllegalStateException.
		try {
			text = (TextView) view.findViewById(R.id.tvTitle);
		} catch (ClassCastException e) {
			Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
			throw new IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", e);
		}

		String str =getItem(position).toString();
		text.setText(StringUtils.dealProductName(str));

		// Both branches reset the marker and text color, so a recycled view does not keep the
		// highlight from its previous item.
		if(StringUtils.dealProductId(str).equals(String.valueOf(selectorPosition))){
			view.findViewById(R.id.llCurrentlyUsing).setVisibility(View.VISIBLE);
			text.setTextColor(App.getInstance().getResources().getColorStateList(R.color.common_problem_text_color));
		}else{
			view.findViewById(R.id.llCurrentlyUsing).setVisibility(View.GONE);
			text.setTextColor(App.getInstance().getResources().getColorStateList(R.color.login_text_bg));
		}
		return view;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Filter getFilter() {
		if (mFilter == null) {
			mFilter = new ArrayFilter();
		}
		return mFilter;
	}

	/**
	 * <p>Filters the items through the pinyin index; an empty search restores the original list.</p>
	 */
	private class ArrayFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			//copy list to mOriginalValues
			if (mOriginalValues == null) {
				// The snapshot is taken only once, so later searches always restore or search
				// against the list as it was before the first filter.
				synchronized (mLock) {
					mOriginalValues = new ArrayList<String>(mObjects);
				}
			}

			if (prefix == null || prefix.length() == 0) {
				synchronized (mLock) {
					ArrayList<String> list = new ArrayList<String>(mOriginalValues);
					results.values = list;
					results.count = list.size();
				}
			} else {
				// The query is lowercased before it is looked up in the index.
				prefix = prefix.toString().toLowerCase();

				List<String> values = pinyinList.suggest(prefix.toString());

				results.values = values;
				results.count = values.size();
			}
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			mObjects = (List<String>) results.values;
			// An empty result invalidates the data set instead of only signalling a change.
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}

	/**
	 * Clears mObjects in place; before any filter has published, that is the same list the caller
	 * passed in. All references are dropped afterwards, so the adapter must not be used again.
	 */
	public void onDestroy() {
		if (mObjects != null) {
			mObjects.clear();
			mObjects = null;
		}
		if (pinyinList != null) {
			pinyinList = null;
		}
		if (mOriginalValues != null) {
			mOriginalValues.clear();
			mOriginalValues = null;
		}

		if (mFilter != null) {
			mFilter = null;
		}
	}
}
