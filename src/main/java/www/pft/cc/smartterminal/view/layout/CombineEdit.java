/*
 * Builds a labelled input row by inflating a text label, a ClearWriteEditText and an info icon
 * from combine_edit_widget into this layout. The combine_edit XML attributes are then pushed
 * through the public setters. Each setter stores its value in a field and changes the view only
 * when the value is non-null. A TextWatcher, added after the attributes are applied, keeps
 * combineEditText in step with what the user types and tells the CombineEditListener when the
 * field becomes empty.
 */
package www.pft.cc.smartterminal.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.view.extend.ClearWriteEditText;

public class CombineEdit extends RelativeLayout {

    View mView;
    Context mContext;

    TextView tvText;

    ClearWriteEditText clearWriteEditText;

    LinearLayout llCombineEdit;

    ImageView ivIconInfo;

    /**
     * Only this exact string switches the input to password mode; setCombineEditTextInputType
     * stores any other value without changing the edit text.
     */
    String InputTypeTextPassword = "textPassword";


    //最左边的控件
    String combineText;

    //中间的输入控件
    String combineEditHint;
    String combineEditText;
    String combineEditTextInputType;

    /**
     * Optional; when null, clearing the text notifies no one.
     */
    CombineEditListener combineEditListener;

    public void setCombineEditListener(CombineEditListener combineEditListener) {
        this.combineEditListener = combineEditListener;
    }

    public CombineEdit(Context context) {
        this(context, null);
    }

    public CombineEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CombineEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs);
        initEvent();
    }

    private void init(Context context, AttributeSet attrs) {
        // With parent this and attachToRoot true, the widget's children become direct children of
        // this RelativeLayout, and the returned view is this layout itself, so the lookups below
        // search it.
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.combine_edit_widget, this, true);

        tvText = mView.findViewById(R.id.tvText);
        clearWriteEditText = mView.findViewById(R.id.etInput);
        llCombineEdit = mView.findViewById(R.id.llCombineEdit);

        ivIconInfo = mView.findViewById(R.id.ivIconInfo);

        // The reads below go by position in the generated R.styleable.combine_edit array, so
        // reordering that declaration changes which attribute feeds which setter; the array is
        // recycled once all five positions are read.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.combine_edit);

        setCombineText(typedArray.getString(4));

        setCombineEditTextInputType(typedArray.getString(3));
        setCombineEditHint(typedArray.getString(0));
        // Runs before initEvent attaches the TextWatcher, so text set from XML does not reach the
        // listener.
        setCombineEditText(typedArray.getString(1));




        setCombineIconInfo(typedArray.getDrawable(2));

        typedArray.recycle();
    }

    /**
     * The drawable becomes the icon's background, not its image; null leaves the current
     * background.
     */
    public void setCombineIconInfo(Drawable drawable){
        if (drawable!=null)
            ivIconInfo.setBackground(drawable);

    }

    protected void initEvent() {

        clearWriteEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mContext == null)
                    return;
            }
        });


        clearWriteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each non-empty change stores the full text and moves the cursor to the end,
                // which also covers text placed by setCombineEditText, since setText passes
                // through this watcher.
                if (s.length() != 0) {
                    combineEditText = s.toString();
                    clearWriteEditText.setSelection(s.length());
                }
                else {
                    // Runs on every change that leaves the field empty, whether typed or set with
                    // setCombineEditText(""); e.g. deleting both characters of "ab" notifies the
                    // listener once, on the second deletion.
                    combineEditText = "";

                    if(combineEditListener!=null)
                        combineEditListener.onTextChangedEmtpy();
                }
            }
        });
    }


    public String getCombineText() {
        return combineText;
    }

    /**
     * A null argument still overwrites the field but leaves the label as it was, so the getter can
     * return null while text is shown; the other setters follow the same rule.
     */
    public void setCombineText(String combineText) {
        this.combineText = combineText;

        if(combineText!=null)
            tvText.setText(combineText);
    }

    public String getCombineEditHint() {
        return combineEditHint;
    }

    public void setCombineEditHint(String combineEditHint) {
        this.combineEditHint = combineEditHint;

        if(combineEditHint!=null)
            clearWriteEditText.setHint(combineEditHint);
    }

    public String getCombineEditText() {
        return combineEditText;
    }

    /**
     * setText runs the watcher, which writes the same value into combineEditText again and, for
     * "", calls the listener.
     */
    public void setCombineEditText(String combineEditText) {
        this.combineEditText = combineEditText;

        if(combineEditText!=null)
            clearWriteEditText.setText(combineEditText);
    }

    public String getCombineEditTextInputType() {
        return combineEditTextInputType;
    }

    public void setCombineEditTextInputType(String combineEditTextInputType) {
        this.combineEditTextInputType = combineEditTextInputType;

        if(combineEditTextInputType==null)
            return;

        // The password variation only has meaning within TYPE_CLASS_TEXT, so both flags are set
        // together; the transformation is applied after setInputType, so its masking is what
        // stays.
        if( InputTypeTextPassword.equals(combineEditTextInputType) ){
            clearWriteEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // 设置不可见密码
            clearWriteEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }



    }

    /**
     * The owner implements this to react when the input is cleared; onTextChanged calls its
     * method.
     */
    public interface CombineEditListener {
        public void onTextChangedEmtpy();
    }
}
