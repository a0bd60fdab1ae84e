/*
 * Shows a list of strings passed in through the launching Intent and returns the picked entry to
 * the caller as an activity result. initView reads the Intent extras and fills mData. In modes 1
 * and 3 it also shows the full list in a RecyclerView, and typing into atxSearch hides that list
 * so the drop-down suggestions are used instead. Pinyin spellings for every string are indexed
 * into memoryIndex on a background thread. Only after that finishes is the suggestion adapter
 * built and attached on the UI thread, so suggestions do not appear before then. The "from" extra
 * decides which result code and extras are sent back.
 */
package www.pft.cc.smartterminal.modules.view.activity.ticketsearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.nlpcn.commons.lang.index.MemoryIndex;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.view.BaseAdapter;
import www.pft.cc.smartterminal.activity.view.PullBaseView;
import www.pft.cc.smartterminal.databinding.TicktetSearchActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.view.activity.adapter.StringSearchAdapter;
import www.pft.cc.smartterminal.modules.view.activity.adapter.StringSelectorByIdAdapter;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.PinYin4j;
import www.pft.cc.smartterminal.tools.StringUtils;

public class TicketSearchActivity extends BaseActivity<TicketSearchPresenter, TicktetSearchActivityBinding>
        implements TicketSearchContract.View,
        BaseAdapter.OnItemClickListener,
        BaseAdapter.OnItemLongClickListener,
        BaseAdapter.OnViewClickListener,
        PullBaseView.OnRefreshListener{


    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.atxSearch)
    AutoCompleteTextView atxSearch;

    /**
     * Copy of the "title" strings. Positions in both adapters and the returned "position" extra
     * index into this list.
     */
    private ArrayList<String> mData = new ArrayList<>();
    public StringSearchAdapter adapter = null;

    /**
     * The raw "title" array. The RecyclerView click handler reads hanzi[position] directly, so its
     * order must match mData.
     */
    private String[] hanzi;
    private PinYin4j pinyin;
    @BindView(R.id.rvProductList)
    RecyclerView rvProductList;
    @BindView(R.id.llProductList)
    LinearLayout llProductList;

    /**
     * Mode taken from the "from" extra, with a default of 1. Mode 1 replies RESULT_OK and mode 3
     * replies with code 2, both with terminalnos_val and position. Mode 2 replies with code 1 and
     * only the typed text. Any other value hides the list.
     */
    int from=1;
    int currentSelectorId=-1;//当前选择的下拉列表中选中的id

    /**
     * Filled on the worker thread in getHanziSpellList and then handed to StringSearchAdapter. It
     * is complete before the adapter is created.
     */
    MemoryIndex<String> memoryIndex = new MemoryIndex<>();

    /**
     * Called on the worker thread once indexing ends, so an implementer must move UI work to the
     * main thread itself, as initView does.
     */
    public interface IListSet{
        void iListSet(MemoryIndex<String> listSet, AutoCompleteTextView atxSearch);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        llSearch.setVisibility(View.GONE);
        binding.setTitleName(getString(R.string.search_for_product));
        from=getIntent().getIntExtra("from",1);
        hanzi= getIntent().getStringArrayExtra("title");
        String currentId=getIntent().getStringExtra("currentId");
        // currentSelectorId stays -1 when the extra is missing or empty. Integer.valueOf throws
        // NumberFormatException on non-numeric text.
        if(!StringUtils.isNullOrEmpty(currentId))
            currentSelectorId=Integer.valueOf(currentId);
        if(hanzi!=null&&hanzi.length>0)
            mData.addAll(Arrays.asList(hanzi));
        // Only modes 1 and 3 show the full list with the current id marked. Other modes keep just
        // the search field.
        if(from==1||from==3){
            rvProductList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL,false));
            StringSelectorByIdAdapter adapter=new StringSelectorByIdAdapter(mData,currentSelectorId);
            rvProductList.setAdapter(adapter);
            adapter.setOnItemClickListener(new StringSelectorByIdAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(int position, View itemView) {
                    hiddenInputMethodManager(itemView);
                    if(from==1){
                        Intent intent=new Intent();
                        // The returned name is the StringUtils.dealProductName form of the tapped
                        // entry, and position is its index in hanzi and mData.
                        intent.putExtra("terminalnos_val", StringUtils.dealProductName(hanzi[position])  );
                        intent.putExtra("position", position );
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }
                    if(from==3){
                        Intent intent=new Intent();
                        intent.putExtra("terminalnos_val", StringUtils.dealProductName(hanzi[position])  );
                        intent.putExtra("position", position );
                        // Mode 3 replies with result code 2 rather than RESULT_OK, with the same
                        // extras as mode 1.
                        setResult(2,intent);
                        finish();
                    }
                }
                @Override
                public void OnItemLongClick(int position, View itemView) {

                }
            });
        }else {
            llProductList.setVisibility(View.GONE);
        }

        atxSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //有输入时隐藏列表，无输入时显示
                if(from==1||from==3) {
                    // Only an exactly empty string brings the list back, so a single space still
                    // keeps it hidden.
                    if("".equals(s.toString()))
                        llProductList.setVisibility(View.VISIBLE);
                    else
                        llProductList.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        atxSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hiddenInputMethodManager(view);
                if(from==1){
                    String terminalnos_val = StringUtils.dealProductName(binding.getEdit());
                    Intent intent=new Intent();
                    intent.putExtra("terminalnos_val", terminalnos_val  );
                    for(int i=0;i<mData.size();i++){
                        if(mData.get(i).equals(binding.getEdit())){
                            intent.putExtra("position", i );
                            setResult(Activity.RESULT_OK,intent);
                            finish();
                        }
                    }
                }
                // Mode 2 does no lookup. It returns the raw edit text under "getEdit" with result
                // code 1 and no position.
                if(from==2){
                    Intent intent=new Intent();
                    intent.putExtra("getEdit", binding.getEdit()  );
                    setResult(1,intent);
                    finish();
                }
                if(from==3){
                    String terminalnos_val = StringUtils.dealProductName(binding.getEdit());
                    Intent intent=new Intent();
                    intent.putExtra("terminalnos_val", terminalnos_val  );
                    for(int i=0;i<mData.size();i++){
                        if(mData.get(i).equals(binding.getEdit())){
                            intent.putExtra("position", i );
                            setResult(2,intent);
                            finish();
                        }
                    }
                    // Writes the dealProductName form back into the field whether or not a match
                    // was found.
                    binding.setEdit(terminalnos_val);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        //下拉框的水平位置
        int horFoffset =  - (int)this.getResources().getDisplayMetrics().density * 56;
        //触发AutoCompleteTextView提示的触发字符的个数
        atxSearch.setThreshold(1);
        //下拉框的水平位置
        atxSearch.setDropDownHorizontalOffset(horFoffset);
        //下拉框的垂直位置
        atxSearch.setDropDownVerticalOffset(60);
        //下拉框的宽度（match_parent）
        atxSearch.setDropDownWidth(-1);
        //下拉框的整体背景图（使用透明颜色）
        atxSearch.setDropDownBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        // Must be created before getHanziSpellList, because the worker thread calls
        // pinyin.getPinyinList.
        pinyin = new PinYin4j();
        getHanziSpellList(hanzi, new IListSet() {
            @Override
            public void iListSet(final MemoryIndex<String> listSet, final AutoCompleteTextView atxSearch) {
                // The callback arrives on the executor thread, and setting the adapter touches the
                // view, so the work is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter = new StringSearchAdapter(TicketSearchActivity.this, R.layout.string_seletor_item, mData, -1, listSet,currentSelectorId);
                        //这里的Adapter主要用来过滤提示条目（即下拉列表条目）
                        if(atxSearch!=null&&adapter!=null){
                            atxSearch.setAdapter(adapter);
                        }
                    }
                });
            }
        },atxSearch);
    }


    /**
     * Reads hanzi.length without a check, so the array must be non-null here. Each string is added
     * to memoryIndex together with the pinyin text that PinYin4j returns for it.
     */
    private void getHanziSpellList(final String[] hanzi, final IListSet iListSet, final AutoCompleteTextView atxSearch){
        /*
         比较耗时操作，放到子线程执行
         */
        ExecutorServiceUtils.destory();
        ExecutorServiceUtils.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                String spellList = null;
                for(int i=0;i<hanzi.length;i++) {
                    spellList = pinyin.getPinyinList(hanzi[i]);
                    memoryIndex.addItem(hanzi[i], hanzi[i],spellList);
                }
                //回调接口，加载完成再刷新
                iListSet.iListSet(memoryIndex,atxSearch);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the llBack and llClear clicks through
        // TicketSearchActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * These interface callbacks are required by the implemented listeners and do nothing on this
     * screen.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onViewClick(int position, int view, String parentid, String orgid) {

    }

    @Override
    public void onHeaderRefresh(PullBaseView view) {

    }

    @Override
    public void onFooterRefresh(PullBaseView view) {

    }

    @Override
    protected int getLayout() {
        return R.layout.ticktet_search_activity;
    }

    /**
     * llBack finishes without setting a result, so the caller receives RESULT_CANCELED. llClear
     * empties the bound edit text.
     */
    @OnClick({R.id.llBack, R.id.llClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                hiddenInputMethodManager(view);
                finish();
                break;
            case R.id.llClear:
                binding.setEdit("");
                break;
        }
    }
}
