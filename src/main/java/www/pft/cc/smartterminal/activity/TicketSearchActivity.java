/*
 * Lets the user pick one entry from a string array passed in the "title" extra, either by tapping
 * it in a full list or by typing into an auto-complete box. The box matches entries by their
 * pinyin as well as their text. The "from" extra picks the mode: modes 1 and 3 show the list and
 * return the chosen text and its index, while mode 2 hides the list and returns only the typed
 * text. A background task builds a MemoryIndex of each entry with its pinyin. Its callback then
 * installs the drop-down adapter on the UI thread, so suggestions only appear once indexing has
 * finished.
 */
package www.pft.cc.smartterminal.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;

import org.nlpcn.commons.lang.index.MemoryIndex;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.StringAdapter;
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;
import www.pft.cc.smartterminal.activity.view.BaseAdapter;
import www.pft.cc.smartterminal.activity.view.PullBaseView;
import www.pft.cc.smartterminal.activity.view.PullRecyclerView;
import www.pft.cc.smartterminal.databinding.ActivityTicketSearchBinding;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.PinYin4j;
import www.pft.cc.smartterminal.tools.SearchAdapter;

/**
 * Implements the BaseAdapter and pull-refresh callbacks only as empty methods; real selection goes
 * through the StringAdapter and drop-down listeners set up in onCreate and initView.
 */
public class TicketSearchActivity extends BaseAppCompatActivity  implements BaseAdapter.OnItemClickListener, BaseAdapter.OnItemLongClickListener, BaseAdapter.OnViewClickListener, PullBaseView.OnRefreshListener {
    ActivityTicketSearchBinding binding;
    private PinYin4j pinyin;
    private String[] hanzi;
    private PullRecyclerView recyclerView;
    private AutoCompleteTextView search;
    /**
     * Copy of the passed entries, shared by the list adapter, the search adapter and the index
     * lookups in the drop-down click handler.
     */
    private ArrayList<String> mData = new ArrayList<>();
    public SearchAdapter adapter = null;
    /**
     * Caller mode from the "from" extra, defaulting to 1. Modes 1 and 3 differ only in result code
     * (RESULT_OK versus 2); mode 2 returns result code 1.
     */
    int from = 1;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(TicketSearchActivity.this, R.layout.activity_ticket_search);
        // Both extras must be read before initView, because initView indexes hanzi and the mode
        // decides whether the list is shown.
        from = getIntent().getIntExtra("from", 1);
        hanzi = getIntent().getStringArrayExtra("title");
        if(hanzi!=null&&hanzi.length>0){
            mData.addAll(Arrays.asList(hanzi));

        }
        mRecyclerView = findViewById(R.id.recycler);
        // Only modes 1 and 3 browse the full list; in mode 2 the recycler is hidden and stays
        // hidden, because the text watcher also checks the mode.
        if(from==1||from==3) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(
                    TicketSearchActivity.this, LinearLayoutManager.VERTICAL,false));
            StringAdapter adapter = new StringAdapter(mData);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new StringAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(int position, View view) {
                    if (from == 1) {
                        Intent intent = new Intent();
                        // The list shows mData, filled from hanzi in the same order, so the tapped
                        // position indexes hanzi directly.
                        intent.putExtra("terminalnos_val", hanzi[position]);
                        intent.putExtra("position", position);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    if (from == 3) {
                        Intent intent = new Intent();
                        intent.putExtra("terminalnos_val", hanzi[position]);
                        intent.putExtra("position", position);
                        setResult(2, intent);
                        finish();
                    }
                }

                @Override
                public void OnItemLongClick(int position, View view) {

                }
            });
        }else{
            mRecyclerView.setVisibility(View.GONE);
        }
        // initView assigns the search field, so it must run before the text watcher is attached on
        // the next line.
        initView();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              // The full list stays visible only while the query is empty and the drop-down
              // suggestions take its place otherwise. For example, typing one character hides it,
              // and deleting back to "" shows it again.
              if(from==1||from==3){
                  if("".equals(s.toString())){
                      mRecyclerView.setVisibility(View.VISIBLE);
                  }else{
                      mRecyclerView.setVisibility(View.GONE);
                  }
              }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {
        search = (AutoCompleteTextView)findViewById(R.id.main_auto_tx);
        search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                // The drop-down position refers to the filtered suggestions, not to mData. So the
                // handler searches mData for the entry equal to the current edit text to recover
                // its index. If nothing matches, no result is set and the screen stays open.
                if(from==1){
                    Intent intent = new Intent();
                    intent.putExtra("terminalnos_val",binding.getEdit());
                    for (int i = 0; i <mData.size() ; i++) {
                        if( mData.get(i).equals(binding.getEdit())){
                            intent.putExtra("position",i);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                }
                if(from==2){
                  Intent intent = new Intent();
                  intent.putExtra("getEdit",binding.getEdit());
                  setResult(1, intent);
                  finish();
                }
                if(from==3){
                    Intent intent = new Intent();
                    intent.putExtra("terminalnos_val",binding.getEdit());
                    for (int i = 0; i <mData.size() ; i++) {
                        if( mData.get(i).equals(binding.getEdit())){
                            intent.putExtra("position",i);
                            setResult(2, intent);
                            finish();
                        }
                    }

                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Shifts the drop-down left by 56 times the integer part of the density, so at density 3.0
        // the offset is -168 px.
        int d = -(int) getResources().getDisplayMetrics().density * 56;
        // Suggestions start after a single typed character.
        search.setThreshold(1);
        search.setDropDownHorizontalOffset(d);
        search.setDropDownVerticalOffset(10);
        // -1 is the MATCH_PARENT value, so the drop-down takes the full available width.
        search.setDropDownWidth(-1);
        search.setDropDownBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        pinyin = new PinYin4j();
        getHanziSpellList(hanzi, new IListSet() {
            @Override
            public void iListSet(final MemoryIndex<String> listSet) {
                // The index callback runs on the executor thread, so the adapter is created and
                // attached on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter = new SearchAdapter(TicketSearchActivity.this, android.R.layout.simple_dropdown_item_1line, mData, -1, listSet);
                        search.setAdapter(adapter);

                    }
                });
            }
        });
    }


    /**
     * Filled by the background task with each entry as key and value plus its pinyin list, then
     * handed to SearchAdapter for matching.
     */
    MemoryIndex<String> memoryIndex = new MemoryIndex<>();

    /**
     * 将所有的汉字转变为拼音
     */
    private void getHanziSpellList(final String[] hanzi, final IListSet iListSet) {
        // Calls destory on the shared executor utility before submitting the indexing task.
        ExecutorServiceUtils.destory();
        ExecutorServiceUtils.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // Each entry is indexed under its own text and the pinyin variants from PinYin4j,
                // so typing pinyin can find Chinese entries.
                for (int i = 0; i < hanzi.length; i++) {
                    String text = hanzi[i];
                    memoryIndex.addItem(text, text, pinyin.getPinyinList(text));
                }
                iListSet.iListSet(memoryIndex);
            }
        });
    }

    /**
     * Callback that receives the finished index from the background task.
     */
    public interface IListSet {
        void iListSet(MemoryIndex<String> listSet);
    }
    /**
     * Click handler that empties the search text through the binding's edit property.
     */
    public void clean(View v) {
        binding.setEdit("");
    }


    /**
     * Click handler for the back control; it closes the screen without setting a result.
     */
    public void TicketSearchBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the entry list and the index when the screen is destroyed. The search adapter
        // gets its own onDestroy only if indexing finished and created it.
        if (mData != null) {
            mData.clear();
            mData = null;
        }
        memoryIndex = null;
        if (adapter != null) {
            adapter.onDestroy();
        }
    }

    @Override
    public void onHeaderRefresh(PullBaseView view) {

    }

    @Override
    public void onFooterRefresh(PullBaseView view) {

    }

    @Override
    public void onViewClick(int groupPosition, int childPosition, String id, String num) {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(int position) {

    }
}
