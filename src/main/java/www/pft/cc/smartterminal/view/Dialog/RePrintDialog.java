/*
 * Dialog that shows a given text with a close button and a reprint button. Reprint calls the
 * supplied listener, then closes the dialog.
 */
package www.pft.cc.smartterminal.view.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;

public class RePrintDialog extends Dialog{

      public  interface OnReprintClickListener{
          void onReprint();
      }


    @BindView(R.id.tvContent)
    TextView tvContent;

    private OnReprintClickListener onClickListener;

    private String content;

    /**
     * The text is stored and only applied in onCreate, because tvContent exists only after
     * setContentView.
     */
    public RePrintDialog(@NonNull Context context, int themeResId,String content,OnReprintClickListener onReprintClickListener) {
        super(context, themeResId);
        this.onClickListener=onReprintClickListener;
        this.content=content;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.reprint_dialog);

        // Must follow setContentView, since ButterKnife looks up the views in the dialog's
        // content.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        tvContent.setText(content);

        // Only the buttons can close the dialog, because touches outside it do not cancel it.
        setCanceledOnTouchOutside(false);

    }

    @OnClick({R.id.btnClose, R.id.btnReprint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
            case R.id.btnReprint:

                // The listener runs before dismiss and must not be null.
                onClickListener.onReprint();
                dismiss();
                break;
        }
    }
}
