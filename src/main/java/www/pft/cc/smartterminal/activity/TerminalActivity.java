/*
 * Lists the strings passed in the "terminalnos" extra and returns the one tapped. A click puts
 * that string under "terminalnos_val" and its index under "position", sets RESULT_OK and closes
 * the screen.
 */
package www.pft.cc.smartterminal.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.StringAdapter;
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;
import www.pft.cc.smartterminal.databinding.ActivityStringBinding;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * 终端列表选择
 */
public class TerminalActivity extends BaseAppCompatActivity {

    private RecyclerView mRecyclerView;

    private ArrayList<String> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityStringBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_string);

        // The same list feeds the adapter and the click lookup, so the value returned is always
        // the row shown at that position.
        mData = getIntent().getStringArrayListExtra("terminalnos");
        String title = getIntent().getStringExtra("title");
        // An empty "title" extra falls back to the ternimalnum string resource.
        binding.setTitle( Utils.isEmpty(title) ? getString(R.string.ternimalnum) : title);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

        StringAdapter adapter = new StringAdapter(mData);
        adapter.setOnItemClickListener(new StringAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {

                Intent intent = new Intent();
                intent.putExtra("terminalnos_val",mData.get(position));
                intent.putExtra("position",position);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void OnItemLongClick(int position, View view) {

            }
        });

        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Closes without setting a result, so the caller gets RESULT_CANCELED and no terminal value.
     */
    public void back(View view){
        finish();
    }
}
