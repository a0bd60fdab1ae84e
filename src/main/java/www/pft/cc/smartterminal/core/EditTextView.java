/*
 * A compound view that nests a single numeric EditText inside a centre layout, which sits inside a
 * main horizontal layout added to this LinearLayout. Each constructor sets num first and then runs
 * control(), which resets sizes, creates the views, applies layout params, inserts the views and
 * attaches the text watcher, in that order. From then on, the watcher parses each edit into num
 * and reports accepted values to the OnNumChangeListener. setNum goes through the same path by
 * writing the text.
 */
package www.pft.cc.smartterminal.core;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import www.pft.cc.smartterminal.R;

public class EditTextView extends LinearLayout
{

    EditText editText;
    LinearLayout mainLinearLayout;//主体
    LinearLayout centerLinearLayout;//中部

    /**
     * The last value accepted from the text. It is reset to 0 when the text is empty or longer
     * than 10 characters, and left unchanged when parsing fails or the value is negative.
     */
    int num;//组件内部数值

    int maxNum = 100;//最大值
    int minNum = 1;//最小值

    int editTextMinimumWidth;//输入框最小宽度
    int editTextHeight;//输入框高度
    int editTextLayoutHeight;//输入框高度
    int editTextLayoutWidth;//输入框宽度
    int editTextMinimumHeight;//输入框最小高度
    int editTextMinHeight;//输入框最小高度

    /**
     * Used to create the child views and to show the toasts from the text watcher.
     */
    Context context;
    OnNumChangeListener onNumChangeListener;//内部数量改变监听器


    //重写所有的构造函数
    public EditTextView(Context context)
    {
        super(context);
        this.context = context;
        //设置数量
        this.num = 0;

        control();
    }

    public EditTextView(Context context, int num)
    {
        super(context);
        this.context = context;
        //设置数量

        this.num = num;
        control();
    }


    public EditTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;

        //设置数量
        this.num = 0;

        control();
    }

    /**
     * 所有初始化
     */
    private void control()
    {
        // initialise must run before setViewsLayoutParm, because setTextWidthHeight casts and
        // edits editText's layout params. setViewListener runs last, so the initial setText raises
        // no callback.
        initTextWithHeight();//初始化尺寸
        initialise();//初始化
        setViewsLayoutParm();//设置布局参数
        insertView();//插入视图
        setViewListener();//设置监听器
    }

    private void initTextWithHeight()
    {
        // A value of -1 means "not set". setTextWidthHeight only applies a size that is greater
        // than 0, so with these defaults only the minimum width takes effect.
        editTextLayoutWidth = -1;
        editTextLayoutHeight = -1;
        editTextMinimumWidth = -1;
        editTextMinimumHeight = -1;
        editTextMinHeight = -1;
        editTextHeight = -1;
    }

    /**
     * 初始化控件 同时设置默认值
     */
    private void initialise()
    {
        //实例化主体，中部
        mainLinearLayout = new LinearLayout(context);
        centerLinearLayout = new LinearLayout(context);
        //编辑框
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setTextColor(0xFF556770);//数量的颜色
        // The text watcher is not attached yet, so showing the constructor's num does not notify
        // any listener.
        editText.setText(String.valueOf(num));//设置数字
        editText.setEnabled(true);
        editText.setBackgroundResource(R.drawable.radius);//设置圆角背景
        editText.setGravity(Gravity.CENTER);//设置内容居中显示
        // Gives the EditText concrete LinearLayout params, which setTextWidthHeight later casts
        // and changes.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(linearLayoutParams);
    }

    /**
     * 设置控件默认参数
     */
    private void setViewsLayoutParm()
    {
        //设置对齐方式
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.CENTER;

        setTextWidthHeight();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        params.gravity = Gravity.CENTER;
        //设置中间部分在主部中居中显示
        centerLinearLayout.setLayoutParams(params);
        //不争夺焦点，即在页面刷新时不选中输入框
        centerLinearLayout.setFocusable(true);
        centerLinearLayout.setFocusableInTouchMode(true);


        // params is the same object already given to centerLinearLayout, so both layouts end with
        // width MATCH_PARENT and weight 0.25.
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.weight = (float) 0.25;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        mainLinearLayout.setLayoutParams(params);


        mainLinearLayout.setOrientation(HORIZONTAL);//设置控件横向排版
    }


    private void setTextWidthHeight()
    {
        // The default minimum width is 80dp converted to pixels; for example, a display density of
        // 2.0 gives 160 px.
        if (editTextMinimumWidth < 0)
            editTextMinimumWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80.0F, context.getResources().getDisplayMetrics()));

        editText.setMinimumWidth(editTextMinimumWidth);

        // An explicit height is raised to editTextMinHeight when that is larger; for example, a
        // height of 40 with a minimum of 60 becomes 60.
        if (editTextHeight > 0)
        {
            if (editTextMinHeight >= 0 && (editTextMinHeight > editTextHeight))
                editTextHeight = editTextMinHeight;

            editText.setHeight(editTextHeight);
        }

        // The layout height is clamped upward by editTextMinimumHeight in the same way as the
        // height above.
        if (editTextLayoutHeight > 0)
        {
            if (editTextMinimumHeight > 0 && (editTextMinimumHeight > editTextLayoutHeight))
                editTextLayoutHeight = editTextMinimumHeight;

            LinearLayout.LayoutParams p = (LayoutParams) editText.getLayoutParams();
            p.height = editTextLayoutHeight;

            editText.setLayoutParams(p);
        }

        // Since editTextMinimumWidth always holds at least the 80dp default here, any smaller
        // layout width is raised to that value.
        if (editTextLayoutWidth > 0)
        {
            if (editTextMinimumWidth > 0 && (editTextMinimumWidth > editTextLayoutWidth))
                editTextLayoutWidth = editTextMinimumWidth;

            LinearLayout.LayoutParams p = (LayoutParams) editText.getLayoutParams();
            p.width = editTextLayoutWidth;

            editText.setLayoutParams(p);
        }
    }


    private void insertView()
    {
        //添加中心控件
        mainLinearLayout.addView(centerLinearLayout, 0);

        centerLinearLayout.addView(editText);
        //添加中间控件到本身
        addView(mainLinearLayout);
    }


    private void setViewListener()
    {
        editText.addTextChangedListener(new OnTextChangeListener());
    }

    //设置监听器的set方法
    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener)
    {
        this.onNumChangeListener = onNumChangeListener;
    }

    //设置外部变量的set方法。
    public void setNum(int num)
    {
        // num is assigned first. setText then triggers afterTextChanged, which parses the same
        // text again and notifies the listener with that value.
        this.num = num;
        editText.setText(String.valueOf(num));
    }

    public void setMaxNum(int maxNum)
    {
        this.maxNum = maxNum;
    }

    public void setMinNum(int minNum)
    {
        this.minNum = minNum;
    }

    /**
     * Reads the text itself rather than num, so the two can differ; for example, after an
     * 11-character entry num is 0, while this method still tries to parse the text.
     */
    public int getNum()
    {
        // Editable text is never null here. Empty text returns 0; non-digit text makes parseInt
        // throw NumberFormatException.
        if (!editText.getText().toString().isEmpty())
            return Integer.parseInt(editText.getText().toString());
        else
            return 0;
    }


    /**
     * 监听器接口
     */
    public interface OnNumChangeListener
    {
        /**
         * Receives this view and the newly accepted value.
         */
        void onNumChange(View view, int num);
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are required by TextWatcher and left
     * empty.
     */
    class OnTextChangeListener implements TextWatcher
    {

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // More than 10 characters cannot fit in an int, because Integer.MAX_VALUE 2147483647
            // has 10 digits. Such text is treated like empty text: num becomes 0 and the listener
            // is told 0.
            String info = s.toString();
            //编辑框无数量
            if (info == null || info.equals("") || info.length() > 10)
            {

                num = 0;
                //设置监听器不为空，不然会报空指针
                if (onNumChangeListener != null)
                {
                    //触发监听器
                    onNumChangeListener.onNumChange(EditTextView.this, num);
                }

            }
            else
            {

                if (info.length() > 10)
                {
                    Toast.makeText(context, context.getString(R.string.eid_error_code_13009), Toast.LENGTH_SHORT).show();
                    return;
                }

                int count = 0;
                try
                {
                    // A 10-digit value above the int range, such as 9999999999, fails here. The
                    // method then shows a toast and returns, leaving num and the listener
                    // untouched.
                    count = Integer.parseInt(info);
                } catch (NumberFormatException e)
                {
                    Toast.makeText(context, context.getString(R.string.eid_error_code_13009), Toast.LENGTH_SHORT).show();
                    return;
                }

                // A negative value only shows a toast; num keeps its previous value and no
                // callback is made.
                if (count < 0)
                {
                    Toast.makeText(context, context.getString(R.string.ple_inputcount), Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Keeps the cursor after the last digit.
                    editText.setSelection(editText.getText().toString().length());
                    num = count;
                    //设置监听器不为空，不然会报空指针
                    if (onNumChangeListener != null)
                    {
                        //触发监听器
                        onNumChangeListener.onNumChange(EditTextView.this, num);
                    }

                }
            }

        }

    }

}
