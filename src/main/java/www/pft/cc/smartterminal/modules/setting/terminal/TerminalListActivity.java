/*
 * Shows a vertical list of terminal numbers passed in by the caller and returns the one the user
 * taps as an activity result. The caller supplies the list under "terminalnos" and may supply a
 * "title". A tap sends back the chosen string and its index with RESULT_OK and closes the screen.
 * Leaving through back() returns no data.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.ArrayList;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.StringAdapter;
import www.pft.cc.smartterminal.databinding.TerminalListActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.tools.Utils;

public class TerminalListActivity extends BaseActivity<EmptyPresenter, TerminalListActivityBinding> implements EmptyContract.View {

    @BindView(R.id.rvTerminalList)
    RecyclerView mRecyclerView;
    /**
     * The adapter shows this same list, so a tapped position indexes it directly; for example, a
     * tap on the third row returns mData.get(2) with position 2.
     */
    ArrayList<String> mData;

    @Override
    protected int getLayout() {
        return R.layout.terminal_list_activity;
    }

    protected void initView() {
        mData = getIntent().getStringArrayListExtra("terminalnos");
        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to the terminal number string resource.
        if(Utils.isEmpty(title)){
            title = getString(R.string.ternimalnum);
        }
        binding.setTitle(title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        StringAdapter mAdapter = new StringAdapter(mData);
        mAdapter.setOnItemClickListener(new StringAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                Intent intent = new Intent();
                intent.putExtra("terminalnos_val", mData.get(position));
                intent.putExtra("position", position);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            // Long presses do nothing.
            @Override
            public void OnItemLongClick(int position, View view) {

            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    /**
     * Closes without calling setResult, so the caller receives RESULT_CANCELED and no extras.
     */
    public void back(View view){
        finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

}
